/*
 * Connects NewCustomerIntentionInfoEditActivity to Dagger's Android injection by declaring a
 * subcomponent for it and binding its builder into the activity injector map.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.customer.activity.NewCustomerIntentionInfoEditActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

/**
 * The module name comes from the method NewCustomerIntentionEditActivityInject, but the activity
 * class in the map key and the subcomponent type decides which screen is injected, so the two
 * names need not match.
 */
@dagger.Module(subcomponents = CustomerModule_NewCustomerIntentionEditActivityInject.NewCustomerIntentionInfoEditActivitySubcomponent.class)
public abstract class CustomerModule_NewCustomerIntentionEditActivityInject {
    private CustomerModule_NewCustomerIntentionEditActivityInject() {}

    @Binds
    @IntoMap
    @ActivityKey(NewCustomerIntentionInfoEditActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(NewCustomerIntentionInfoEditActivitySubcomponent.Builder builder);

    @Subcomponent
    @ActivityScope
    public interface NewCustomerIntentionInfoEditActivitySubcomponent extends AndroidInjector<NewCustomerIntentionInfoEditActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewCustomerIntentionInfoEditActivity> {}
    }
}
