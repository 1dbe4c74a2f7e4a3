/*
 * Registers ExpertActivity in the activity injector map, with the builder of its own scoped
 * subcomponent as the factory that injects it.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.expert.activity.ExpertActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ExpertModule_MExpertActivityInject.ExpertActivitySubcomponent.class)
public abstract class ExpertModule_MExpertActivityInject {
  private ExpertModule_MExpertActivityInject() {}

  /**
   * The activity key must match the exact runtime class; subclasses of ExpertActivity are not
   * covered by this entry.
   */
  @Binds
  @IntoMap
  @ActivityKey(ExpertActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ExpertActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface ExpertActivitySubcomponent extends AndroidInjector<ExpertActivity> {
    /**
     * Its inherited create method seeds the activity and builds the subcomponent in a single call.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ExpertActivity> {}
  }
}
