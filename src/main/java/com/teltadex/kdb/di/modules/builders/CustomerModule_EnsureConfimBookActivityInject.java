/*
 * Connects EnsureConfimBookActivity to Dagger's Android injection: a subcomponent is declared for
 * it, and its builder is bound into the activity injector map under that class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.customer.activity.EnsureConfimBookActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CustomerModule_EnsureConfimBookActivityInject.EnsureConfimBookActivitySubcomponent.class)
public abstract class CustomerModule_EnsureConfimBookActivityInject {
    private CustomerModule_EnsureConfimBookActivityInject() {}

    @Binds
    @IntoMap
    @ActivityKey(EnsureConfimBookActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(EnsureConfimBookActivitySubcomponent.Builder builder);

    @Subcomponent
    @ActivityScope
    public interface EnsureConfimBookActivitySubcomponent extends AndroidInjector<EnsureConfimBookActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EnsureConfimBookActivity> {}
    }
}
