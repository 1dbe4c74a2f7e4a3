/*
 * Connects CustomerOtherRequireEditActivity to Dagger's Android injection by declaring a
 * subcomponent for it and binding its builder into the activity injector map.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.customer.activity.CustomerOtherRequireEditActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CustomerModule_CustomerOtherRequireEditActivityInject.CustomerOtherRequireEditActivitySubcomponent.class)
public abstract class CustomerModule_CustomerOtherRequireEditActivityInject {
    private CustomerModule_CustomerOtherRequireEditActivityInject() {}

    /**
     * The dispatching injector looks this entry up by the injected object's exact runtime class,
     * so a subclass of CustomerOtherRequireEditActivity would not match this key and would find no
     * factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(CustomerOtherRequireEditActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(CustomerOtherRequireEditActivitySubcomponent.Builder builder);

    @Subcomponent
    @ActivityScope
    public interface CustomerOtherRequireEditActivitySubcomponent extends AndroidInjector<CustomerOtherRequireEditActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CustomerOtherRequireEditActivity> {}
    }
}
