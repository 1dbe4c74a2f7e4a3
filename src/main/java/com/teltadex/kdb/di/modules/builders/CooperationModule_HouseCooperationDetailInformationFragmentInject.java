/*
 * Registers HouseCooperationDetailInformationFragment in the support Fragment injector map, keyed
 * by its class. The support injector uses this entry to build the fragment's subcomponent when the
 * fragment asks for injection.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.cooperation.fragment.HouseCooperationDetailInformationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = CooperationModule_HouseCooperationDetailInformationFragmentInject.HouseCooperationDetailInformationFragmentSubcomponent.class
)
public abstract class CooperationModule_HouseCooperationDetailInformationFragmentInject {
  private CooperationModule_HouseCooperationDetailInformationFragmentInject() {}

  /**
   * Uses the support FragmentKey, whose map is read by the support injector rather than the
   * framework Fragment one.
   */
  @Binds
  @IntoMap
  @FragmentKey(HouseCooperationDetailInformationFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HouseCooperationDetailInformationFragmentSubcomponent.Builder builder);

  /**
   * Creates a new subcomponent per fragment instance, scoped by ActivityScope.
   */
  @Subcomponent
  @ActivityScope
  public interface HouseCooperationDetailInformationFragmentSubcomponent extends AndroidInjector<HouseCooperationDetailInformationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HouseCooperationDetailInformationFragment> {}
  }
}
