/*
 * Registers a Dagger subcomponent that injects HousePhotoSelectorActivity, stored in the activity
 * injector map under that class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.home.activity.HousePhotoSelectorActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeBuilderModule_HousePhotoSelectorActivityInject.HousePhotoSelectorActivitySubcomponent.class)
public abstract class HomeBuilderModule_HousePhotoSelectorActivityInject {
  private HomeBuilderModule_HousePhotoSelectorActivityInject() {}

  /**
   * The lookup uses the instance's exact runtime class, so a subclass of
   * HousePhotoSelectorActivity finds no factory here, and its injection fails with an exception
   * unless it gets a key of its own.
   */
  @Binds
  @IntoMap
  @ActivityKey(HousePhotoSelectorActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HousePhotoSelectorActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface HousePhotoSelectorActivitySubcomponent extends AndroidInjector<HousePhotoSelectorActivity> {
    @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<HousePhotoSelectorActivity> {}
  }
}
