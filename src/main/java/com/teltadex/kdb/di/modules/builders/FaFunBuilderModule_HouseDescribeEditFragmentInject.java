/*
 * Supplies the injector for the support fragment HouseDescribeEditFragment. The nested
 * subcomponent builder is bound as that class's factory in the support fragment map, so each
 * injection builds a fresh subcomponent.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.fafun.fragment.HouseDescribeEditFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FaFunBuilderModule_HouseDescribeEditFragmentInject.HouseDescribeEditFragmentSubcomponent.class)
public abstract class FaFunBuilderModule_HouseDescribeEditFragmentInject {
  private FaFunBuilderModule_HouseDescribeEditFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(HouseDescribeEditFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HouseDescribeEditFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface HouseDescribeEditFragmentSubcomponent extends AndroidInjector<HouseDescribeEditFragment> {
    /**
     * Declaring the builder abstract lets Dagger provide its implementation. seedInstance must
     * receive the fragment before build is called, and create does both in that order.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HouseDescribeEditFragment> {}
  }
}
