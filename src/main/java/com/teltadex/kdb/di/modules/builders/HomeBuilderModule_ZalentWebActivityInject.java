/*
 * Registers a Dagger subcomponent that injects ZalentWebActivity, stored in the activity injector
 * map under that class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.home.activity.ZalentWebActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeBuilderModule_ZalentWebActivityInject.ZalentWebActivitySubcomponent.class)
public abstract class HomeBuilderModule_ZalentWebActivityInject {
  private HomeBuilderModule_ZalentWebActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(ZalentWebActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ZalentWebActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface ZalentWebActivitySubcomponent extends AndroidInjector<ZalentWebActivity> {
    @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<ZalentWebActivity> {}
  }
}
