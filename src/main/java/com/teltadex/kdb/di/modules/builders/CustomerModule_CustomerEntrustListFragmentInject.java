/*
 * Connects the support-library CustomerEntrustListFragment to Dagger's Android injection: its
 * subcomponent builder is bound into the fragment injector map under the fragment's class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.customer.fragment.CustomerEntrustListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CustomerModule_CustomerEntrustListFragmentInject.CustomerEntrustListFragmentSubcomponent.class)
public abstract class CustomerModule_CustomerEntrustListFragmentInject {
    private CustomerModule_CustomerEntrustListFragmentInject() {}

    @Binds
    @IntoMap
    @FragmentKey(CustomerEntrustListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(CustomerEntrustListFragmentSubcomponent.Builder builder);

    @Subcomponent
    @ActivityScope
    public interface CustomerEntrustListFragmentSubcomponent extends AndroidInjector<CustomerEntrustListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CustomerEntrustListFragment> {}
    }
}
