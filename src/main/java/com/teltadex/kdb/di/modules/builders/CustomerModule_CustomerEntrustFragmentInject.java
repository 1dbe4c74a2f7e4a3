/*
 * Connects the support-library CustomerEntrustFragment to Dagger's Android injection by declaring
 * a subcomponent for it and binding its builder into the fragment injector map.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.customer.fragment.CustomerEntrustFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CustomerModule_CustomerEntrustFragmentInject.CustomerEntrustFragmentSubcomponent.class)
public abstract class CustomerModule_CustomerEntrustFragmentInject {
    private CustomerModule_CustomerEntrustFragmentInject() {}

    /**
     * FragmentKey from dagger.android.support keys the map of android.support.v4 fragments, so
     * this entry is found only by the support-fragment injector, not by the one for framework
     * fragments.
     */
    @Binds
    @IntoMap
    @FragmentKey(CustomerEntrustFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(CustomerEntrustFragmentSubcomponent.Builder builder);

    @Subcomponent
    @ActivityScope
    public interface CustomerEntrustFragmentSubcomponent extends AndroidInjector<CustomerEntrustFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CustomerEntrustFragment> {}
    }
}
