/*
 * Registers a Dagger subcomponent that injects BuildIngPhotoTypesActivity, stored in the activity
 * injector map under that class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.house.activity.BuildIngPhotoTypesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HouseModule_BuildIngPhotoTypesActivityInject.BuildIngPhotoTypesActivitySubcomponent.class)
public abstract class HouseModule_BuildIngPhotoTypesActivityInject {
  private HouseModule_BuildIngPhotoTypesActivityInject() {}

  /**
   * As an activity key, this entry lives in the map of platform Activity factories; the support
   * fragment factories in this package sit in a separate map and are never searched for
   * activities.
   */
  @Binds
  @IntoMap
  @ActivityKey(BuildIngPhotoTypesActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BuildIngPhotoTypesActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface BuildIngPhotoTypesActivitySubcomponent extends AndroidInjector<BuildIngPhotoTypesActivity> {
    @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<BuildIngPhotoTypesActivity> {}
  }
}
