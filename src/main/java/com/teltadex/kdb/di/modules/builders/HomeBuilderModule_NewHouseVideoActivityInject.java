/*
 * Registers a Dagger subcomponent that injects NewHouseVideoActivity, stored in the activity
 * injector map under that class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.home.activity.NewHouseVideoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeBuilderModule_NewHouseVideoActivityInject.NewHouseVideoActivitySubcomponent.class)
public abstract class HomeBuilderModule_NewHouseVideoActivityInject {
  private HomeBuilderModule_NewHouseVideoActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(NewHouseVideoActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(NewHouseVideoActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface NewHouseVideoActivitySubcomponent extends AndroidInjector<NewHouseVideoActivity> {
    @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<NewHouseVideoActivity> {}
  }
}
