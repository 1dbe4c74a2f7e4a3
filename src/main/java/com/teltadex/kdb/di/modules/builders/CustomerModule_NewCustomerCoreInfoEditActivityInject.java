/*
 * Connects NewCustomerCoreInfoEditActivity to Dagger's Android injection by declaring a
 * subcomponent for it and binding its builder into the activity injector map.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.customer.activity.NewCustomerCoreInfoEditActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CustomerModule_NewCustomerCoreInfoEditActivityInject.NewCustomerCoreInfoEditActivitySubcomponent.class)
public abstract class CustomerModule_NewCustomerCoreInfoEditActivityInject {
    private CustomerModule_NewCustomerCoreInfoEditActivityInject() {}

    @Binds
    @IntoMap
    @ActivityKey(NewCustomerCoreInfoEditActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(NewCustomerCoreInfoEditActivitySubcomponent.Builder builder);

    @Subcomponent
    @ActivityScope
    public interface NewCustomerCoreInfoEditActivitySubcomponent extends AndroidInjector<NewCustomerCoreInfoEditActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewCustomerCoreInfoEditActivity> {}
    }
}
