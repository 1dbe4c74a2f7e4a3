/*
 * Connects CustomerRequireInfoEditActivity to Dagger's Android injection, pairing a per-instance
 * subcomponent with an activity-map entry keyed by its class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.customer.activity.CustomerRequireInfoEditActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes its builder available to the binding below in whichever
 * component installs this module; without it, the builder parameter would have no binding.
 */
@dagger.Module(subcomponents = CustomerModule_CustomerRequireInfoEditActivityInject.CustomerRequireInfoEditActivitySubcomponent.class)
public abstract class CustomerModule_CustomerRequireInfoEditActivityInject {
    private CustomerModule_CustomerRequireInfoEditActivityInject() {}

    @Binds
    @IntoMap
    @ActivityKey(CustomerRequireInfoEditActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(CustomerRequireInfoEditActivitySubcomponent.Builder builder);

    @Subcomponent
    @ActivityScope
    public interface CustomerRequireInfoEditActivitySubcomponent extends AndroidInjector<CustomerRequireInfoEditActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CustomerRequireInfoEditActivity> {}
    }
}
