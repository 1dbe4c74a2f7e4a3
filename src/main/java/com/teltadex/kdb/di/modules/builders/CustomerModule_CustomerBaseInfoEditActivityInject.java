/*
 * Connects CustomerBaseInfoEditActivity to Dagger's Android injection: a subcomponent is declared
 * for it, and its builder is bound into the activity injector map under that class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.customer.activity.CustomerBaseInfoEditActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CustomerModule_CustomerBaseInfoEditActivityInject.CustomerBaseInfoEditActivitySubcomponent.class)
public abstract class CustomerModule_CustomerBaseInfoEditActivityInject {
    private CustomerModule_CustomerBaseInfoEditActivityInject() {}

    @Binds
    @IntoMap
    @ActivityKey(CustomerBaseInfoEditActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(CustomerBaseInfoEditActivitySubcomponent.Builder builder);

    @Subcomponent
    @ActivityScope
    public interface CustomerBaseInfoEditActivitySubcomponent extends AndroidInjector<CustomerBaseInfoEditActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CustomerBaseInfoEditActivity> {}
    }
}
