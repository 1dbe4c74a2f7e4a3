/*
 * Connects PrivateCustomerSelectActivity to Dagger's Android injection by declaring a subcomponent
 * for it and binding its builder into the activity injector map under the activity's class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.customer.activity.PrivateCustomerSelectActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CustomerModule_PrivateCustomerSelectActivityInject.PrivateCustomerSelectActivitySubcomponent.class)
public abstract class CustomerModule_PrivateCustomerSelectActivityInject {
    private CustomerModule_PrivateCustomerSelectActivityInject() {}

    @Binds
    @IntoMap
    @ActivityKey(PrivateCustomerSelectActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(PrivateCustomerSelectActivitySubcomponent.Builder builder);

    /**
     * The subcomponent is declared as a child of whichever component installs this module, so it
     * can use that component's bindings while it injects PrivateCustomerSelectActivity.
     */
    @Subcomponent
    @ActivityScope
    public interface PrivateCustomerSelectActivitySubcomponent extends AndroidInjector<PrivateCustomerSelectActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PrivateCustomerSelectActivity> {}
    }
}
