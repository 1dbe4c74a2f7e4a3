/*
 * Lets Dagger Android inject SmallStoreCustomerDetailActivity: its subcomponent builder is bound
 * into the Activity injector map under the activity class, from which a dispatching injector picks
 * it when that activity asks to be injected.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.smallstore.activity.SmallStoreCustomerDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SmallStoreBuilderModule_SmallStoreCustomerDetailActivityInject.SmallStoreCustomerDetailActivitySubcomponent.class)
public abstract class SmallStoreBuilderModule_SmallStoreCustomerDetailActivityInject {
    private SmallStoreBuilderModule_SmallStoreCustomerDetailActivityInject() {
    }

    @Binds
    @IntoMap
    @ActivityKey(SmallStoreCustomerDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SmallStoreCustomerDetailActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface SmallStoreCustomerDetailActivitySubcomponent extends AndroidInjector<SmallStoreCustomerDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SmallStoreCustomerDetailActivity> {
        }
    }
}
