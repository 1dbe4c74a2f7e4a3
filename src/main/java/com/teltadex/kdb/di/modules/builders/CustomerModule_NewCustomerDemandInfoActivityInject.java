/*
 * Connects NewCustomerDemandInfoActivity to Dagger's Android injection: its subcomponent builder
 * is bound into the activity injector map under the activity's class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.customer.activity.NewCustomerDemandInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CustomerModule_NewCustomerDemandInfoActivityInject.NewCustomerDemandInfoActivitySubcomponent.class)
public abstract class CustomerModule_NewCustomerDemandInfoActivityInject {
    private CustomerModule_NewCustomerDemandInfoActivityInject() {}

    /**
     * The class key must be unique in the map; if another installed module also binds
     * NewCustomerDemandInfoActivity, Dagger reports a duplicate key and the graph fails to build.
     */
    @Binds
    @IntoMap
    @ActivityKey(NewCustomerDemandInfoActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(NewCustomerDemandInfoActivitySubcomponent.Builder builder);

    @Subcomponent
    @ActivityScope
    public interface NewCustomerDemandInfoActivitySubcomponent extends AndroidInjector<NewCustomerDemandInfoActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewCustomerDemandInfoActivity> {}
    }
}
