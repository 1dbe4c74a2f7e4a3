/*
 * Declares the @ActivityScope injector subcomponent for ChooseRegionSectionActivity and binds its
 * builder into the map of activity injector factories under that class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.member.activity.ChooseRegionSectionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      MemberBuilderModule_ChooseRegionSectionActivityInject.ChooseRegionSectionActivitySubcomponent.class
)
public abstract class MemberBuilderModule_ChooseRegionSectionActivityInject {
  private MemberBuilderModule_ChooseRegionSectionActivityInject() {}

  @ActivityScope
  @Subcomponent
  public interface ChooseRegionSectionActivitySubcomponent
      extends AndroidInjector<ChooseRegionSectionActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChooseRegionSectionActivity> {}
  }

  /**
   * The factory is provided per lookup from the builder binding, so each injection gets a new
   * builder and a new subcomponent. A duplicate ChooseRegionSectionActivity.class key elsewhere
   * would fail the build.
   */
  @Binds
  @IntoMap
  @ActivityKey(ChooseRegionSectionActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ChooseRegionSectionActivitySubcomponent.Builder builder);
}
