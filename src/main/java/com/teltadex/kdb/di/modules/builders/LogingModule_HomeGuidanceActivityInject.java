/*
 * Supplies the injector for HomeGuidanceActivity: an @ActivityScope subcomponent whose builder is
 * placed in the activity-keyed factory map under HomeGuidanceActivity.class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.loging.activity.HomeGuidanceActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      LogingModule_HomeGuidanceActivityInject.HomeGuidanceActivitySubcomponent.class
)
public abstract class LogingModule_HomeGuidanceActivityInject {
  private LogingModule_HomeGuidanceActivityInject() {}

  @ActivityScope
  @Subcomponent
  public interface HomeGuidanceActivitySubcomponent extends AndroidInjector<HomeGuidanceActivity> {
    /**
     * AndroidInjector.Builder turns create(activity) into seedInstance(activity) followed by
     * build(). The activity instance is therefore bound inside the new subcomponent before its
     * members are injected.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeGuidanceActivity> {}
  }

  @Binds
  @IntoMap
  @ActivityKey(HomeGuidanceActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      HomeGuidanceActivitySubcomponent.Builder builder);
}
