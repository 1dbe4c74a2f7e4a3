/*
 * Connects CustomerDetailActivity to Dagger's Android injection by pairing a per-instance
 * subcomponent with a map entry keyed by the activity class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.customer.activity.CustomerDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CustomerModule_CustomerDetailActivityInject.CustomerDetailActivitySubcomponent.class)
public abstract class CustomerModule_CustomerDetailActivityInject {
    /**
     * The private constructor keeps the module from being instantiated; it holds only abstract
     * bindings, so Dagger never needs an instance.
     */
    private CustomerModule_CustomerDetailActivityInject() {}

    @Binds
    @IntoMap
    @ActivityKey(CustomerDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(CustomerDetailActivitySubcomponent.Builder builder);

    @Subcomponent
    @ActivityScope
    public interface CustomerDetailActivitySubcomponent extends AndroidInjector<CustomerDetailActivity> {
        /**
         * The builder adds no setters, so the activity passed to create is the only value it feeds
         * into the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CustomerDetailActivity> {}
    }
}
