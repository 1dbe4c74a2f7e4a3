/*
 * Supplies the injector for the support fragment HouseCoreInformationFragment. The nested
 * subcomponent's builder is bound into the fragment factory map under that class and is looked up
 * when the fragment requests injection.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.fafun.fragment.HouseCoreInformationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FaFunBuilderModule_HouseCoreInformationFragmentInject.HouseCoreInformationFragmentSubcomponent.class)
public abstract class FaFunBuilderModule_HouseCoreInformationFragmentInject {
  private FaFunBuilderModule_HouseCoreInformationFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(HouseCoreInformationFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HouseCoreInformationFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent extends AndroidInjector for exactly HouseCoreInformationFragment, so only
   * that class is bound as the seed instance, and only its members are injected.
   */
  @Subcomponent
  @ActivityScope
  public interface HouseCoreInformationFragmentSubcomponent extends AndroidInjector<HouseCoreInformationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HouseCoreInformationFragment> {}
  }
}
