/*
 * Connects NewCustomersLabelActivity to Dagger's Android injection: a subcomponent is declared for
 * it, and its builder is bound into the activity injector map.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.customer.activity.NewCustomersLabelActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CustomerModule_NewCustomersLabelActivityInject.NewCustomersLabelActivitySubcomponent.class)
public abstract class CustomerModule_NewCustomersLabelActivityInject {
    private CustomerModule_NewCustomersLabelActivityInject() {}

    /**
     * The map entry is a provider, so no builder is made until a NewCustomersLabelActivity is
     * actually injected.
     */
    @Binds
    @IntoMap
    @ActivityKey(NewCustomersLabelActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(NewCustomersLabelActivitySubcomponent.Builder builder);

    @Subcomponent
    @ActivityScope
    public interface NewCustomersLabelActivitySubcomponent extends AndroidInjector<NewCustomersLabelActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewCustomersLabelActivity> {}
    }
}
