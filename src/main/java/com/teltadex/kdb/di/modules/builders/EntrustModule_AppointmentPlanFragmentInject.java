/*
 * Lets Dagger inject an AppointmentPlanFragment. A scoped subcomponent performs the injection, and
 * its builder is bound into the support fragment injector map under the fragment's class, where
 * the dispatching injector finds it by the instance's exact class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.entrust.fragment.AppointmentPlanFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EntrustModule_AppointmentPlanFragmentInject.AppointmentPlanFragmentSubcomponent.class)
public abstract class EntrustModule_AppointmentPlanFragmentInject {
  /**
   * Never instantiated; only Dagger reads the abstract binding and the nested types.
   */
  private EntrustModule_AppointmentPlanFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(AppointmentPlanFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AppointmentPlanFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface AppointmentPlanFragmentSubcomponent extends AndroidInjector<AppointmentPlanFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AppointmentPlanFragment> {}
  }
}
