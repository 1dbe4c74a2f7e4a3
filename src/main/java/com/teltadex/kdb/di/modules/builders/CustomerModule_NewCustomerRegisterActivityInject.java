/*
 * Connects NewCustomerRegisterActivity to Dagger's Android injection by pairing a per-instance
 * subcomponent with an activity-map entry keyed by its class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.customer.activity.NewCustomerRegisterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CustomerModule_NewCustomerRegisterActivityInject.NewCustomerRegisterActivitySubcomponent.class)
public abstract class CustomerModule_NewCustomerRegisterActivityInject {
    private CustomerModule_NewCustomerRegisterActivityInject() {}

    @Binds
    @IntoMap
    @ActivityKey(NewCustomerRegisterActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(NewCustomerRegisterActivitySubcomponent.Builder builder);

    @Subcomponent
    @ActivityScope
    public interface NewCustomerRegisterActivitySubcomponent extends AndroidInjector<NewCustomerRegisterActivity> {
        /**
         * Calling create on this builder runs seedInstance with the activity and then build, so
         * each injection gets its own subcomponent bound to that instance.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewCustomerRegisterActivity> {}
    }
}
