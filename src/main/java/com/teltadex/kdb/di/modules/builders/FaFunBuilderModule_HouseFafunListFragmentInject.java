/*
 * Supplies the injector for the support fragment HouseFafunListFragment. The builder of the nested
 * subcomponent is registered under that class in the support fragment factory map, so each
 * injection builds its own subcomponent.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.fafun.fragment.HouseFafunListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FaFunBuilderModule_HouseFafunListFragmentInject.HouseFafunListFragmentSubcomponent.class)
public abstract class FaFunBuilderModule_HouseFafunListFragmentInject {
  private FaFunBuilderModule_HouseFafunListFragmentInject() {}

  /**
   * This entry lives in the support fragment map, so it is found only when the fragment is
   * injected through dagger.android's support injection path.
   */
  @Binds
  @IntoMap
  @FragmentKey(HouseFafunListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HouseFafunListFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface HouseFafunListFragmentSubcomponent extends AndroidInjector<HouseFafunListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HouseFafunListFragment> {}
  }
}
