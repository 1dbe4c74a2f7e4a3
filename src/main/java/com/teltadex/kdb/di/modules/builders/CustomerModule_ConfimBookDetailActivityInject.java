/*
 * Connects ConfirmBookDetailActivity to Dagger's Android injection by declaring a subcomponent for
 * it and binding that subcomponent's builder into the activity injector map under the activity's
 * class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.customer.activity.ConfirmBookDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CustomerModule_ConfimBookDetailActivityInject.ConfirmBookDetailActivitySubcomponent.class)
public abstract class CustomerModule_ConfimBookDetailActivityInject {
    private CustomerModule_ConfimBookDetailActivityInject() {}

    /**
     * The builder can stand in for the factory because AndroidInjector.Builder implements
     * AndroidInjector.Factory; its create call seeds the activity and then builds the
     * subcomponent.
     */
    @Binds
    @IntoMap
    @ActivityKey(ConfirmBookDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ConfirmBookDetailActivitySubcomponent.Builder builder);

    @Subcomponent
    @ActivityScope
    public interface ConfirmBookDetailActivitySubcomponent extends AndroidInjector<ConfirmBookDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ConfirmBookDetailActivity> {}
    }
}
