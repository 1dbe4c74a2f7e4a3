/*
 * Supplies the injector for the support-library FaFaMatchHouseInfoFragment. Its subcomponent
 * builder goes into the map keyed by support Fragment classes, and the host's fragment injector
 * reads that map when the fragment asks to be injected.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.fafun.fragment.FaFaMatchHouseInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FaFunBuilderModule_FaFaMatchHouseInfoFragmentInject.FaFaMatchHouseInfoFragmentSubcomponent.class)
public abstract class FaFunBuilderModule_FaFaMatchHouseInfoFragmentInject {
  private FaFunBuilderModule_FaFaMatchHouseInfoFragmentInject() {}

  /**
   * The FragmentKey from dagger.android.support keys on android.support.v4.app.Fragment, so the
   * framework android.app.Fragment injector never sees this entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(FaFaMatchHouseInfoFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FaFaMatchHouseInfoFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface FaFaMatchHouseInfoFragmentSubcomponent extends AndroidInjector<FaFaMatchHouseInfoFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FaFaMatchHouseInfoFragment> {}
  }
}
