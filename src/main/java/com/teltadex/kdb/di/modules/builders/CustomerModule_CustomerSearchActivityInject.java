/*
 * Connects CustomerSearchActivity to Dagger's Android injection by declaring a subcomponent for it
 * and binding its builder into the activity injector map.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.customer.activity.CustomerSearchActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CustomerModule_CustomerSearchActivityInject.CustomerSearchActivitySubcomponent.class)
public abstract class CustomerModule_CustomerSearchActivityInject {
    private CustomerModule_CustomerSearchActivityInject() {}

    @Binds
    @IntoMap
    @ActivityKey(CustomerSearchActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(CustomerSearchActivitySubcomponent.Builder builder);

    @Subcomponent
    @ActivityScope
    public interface CustomerSearchActivitySubcomponent extends AndroidInjector<CustomerSearchActivity> {
        /**
         * Dagger implements this abstract builder; the activity given to create is seeded so that
         * it can itself be injected inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CustomerSearchActivity> {}
    }
}
