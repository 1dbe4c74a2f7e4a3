/*
 * Supplies the injector for FaFaBuildingSearchForTriplePlayActivity. It binds this module's
 * subcomponent builder into the activity-keyed factory map, so a dagger.android injection of that
 * activity builds a fresh subcomponent and fills its fields.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.fafun.activity.FaFaBuildingSearchForTriplePlayActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FaFunBuilderModule_FaFaBuildingSearchForTriplePlayActivityInject.FaFaBuildingSearchForTriplePlayActivitySubcomponent.class)
public abstract class FaFunBuilderModule_FaFaBuildingSearchForTriplePlayActivityInject {
  private FaFunBuilderModule_FaFaBuildingSearchForTriplePlayActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(FaFaBuildingSearchForTriplePlayActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FaFaBuildingSearchForTriplePlayActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface FaFaBuildingSearchForTriplePlayActivitySubcomponent extends AndroidInjector<FaFaBuildingSearchForTriplePlayActivity> {
    /**
     * AndroidInjector.Builder's create(instance) calls seedInstance and then build. The activity
     * is therefore bound inside the subcomponent before inject() fills in its members.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FaFaBuildingSearchForTriplePlayActivity> {}
  }
}
