/*
 * Makes SelectCityActivity injectable by pairing it with its own @ActivityScope subcomponent. The
 * subcomponent's builder is registered in the activity-class-keyed map of injector factories.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.loging.activity.SelectCityActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      LogingModule_SelectCityActivityInject.SelectCityActivitySubcomponent.class
)
public abstract class LogingModule_SelectCityActivityInject {
  private LogingModule_SelectCityActivityInject() {}

  @ActivityScope
  @Subcomponent
  public interface SelectCityActivitySubcomponent extends AndroidInjector<SelectCityActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectCityActivity> {}
  }

  /**
   * The entry key must be SelectCityActivity.class exactly. The dispatcher looks up the runtime
   * class of the activity it is given, so a subclass would find no factory here.
   */
  @Binds
  @IntoMap
  @ActivityKey(SelectCityActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SelectCityActivitySubcomponent.Builder builder);
}
