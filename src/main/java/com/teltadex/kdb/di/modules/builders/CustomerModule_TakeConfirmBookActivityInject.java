/*
 * Connects TakeConfirmBookActivity to Dagger's Android injection, pairing a per-instance
 * subcomponent with an activity-map entry keyed by its class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.customer.activity.TakeConfirmBookActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CustomerModule_TakeConfirmBookActivityInject.TakeConfirmBookActivitySubcomponent.class)
public abstract class CustomerModule_TakeConfirmBookActivityInject {
    private CustomerModule_TakeConfirmBookActivityInject() {}

    /**
     * Binding the builder, not a finished injector, lets each TakeConfirmBookActivity instance get
     * a fresh subcomponent seeded with itself.
     */
    @Binds
    @IntoMap
    @ActivityKey(TakeConfirmBookActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(TakeConfirmBookActivitySubcomponent.Builder builder);

    @Subcomponent
    @ActivityScope
    public interface TakeConfirmBookActivitySubcomponent extends AndroidInjector<TakeConfirmBookActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TakeConfirmBookActivity> {}
    }
}
