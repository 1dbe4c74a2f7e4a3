/*
 * Lets HouseExpertFragment be injected. The map entry under its class holds the builder of a
 * subcomponent, scoped with @ActivityScope, that injects the fragment's fields and methods.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.expert.fragment.HouseExpertFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ExpertModule_MHouseExpertFragmentInject.HouseExpertFragmentSubcomponent.class)
public abstract class ExpertModule_MHouseExpertFragmentInject {
  private ExpertModule_MHouseExpertFragmentInject() {}

  /**
   * Without this entry the support fragment injector has no factory for HouseExpertFragment, and
   * injecting one fails with an exception.
   */
  @Binds
  @IntoMap
  @FragmentKey(HouseExpertFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HouseExpertFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface HouseExpertFragmentSubcomponent extends AndroidInjector<HouseExpertFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HouseExpertFragment> {}
  }
}
