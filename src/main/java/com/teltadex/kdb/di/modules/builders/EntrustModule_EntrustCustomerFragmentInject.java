/*
 * Makes EntrustCustomerFragment injectable. The map entry keyed by its class points at the builder
 * of a subcomponent whose only job is to inject that fragment's members.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.im.fragment.EntrustCustomerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EntrustModule_EntrustCustomerFragmentInject.EntrustCustomerFragmentSubcomponent.class)
public abstract class EntrustModule_EntrustCustomerFragmentInject {
  private EntrustModule_EntrustCustomerFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(EntrustCustomerFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(EntrustCustomerFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface EntrustCustomerFragmentSubcomponent extends AndroidInjector<EntrustCustomerFragment> {
    /**
     * Inherits seedInstance and build from AndroidInjector.Builder; creating the injector for an
     * instance first seeds that instance and then builds the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EntrustCustomerFragment> {}
  }
}
