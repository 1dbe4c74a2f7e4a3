/*
 * Binds an injector factory for SmallStoreListActivity into Dagger Android's Activity map so the
 * activity can be field-injected when a dispatching injector is asked for it.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.smallstore.activity.SmallStoreListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SmallStoreBuilderModule_SmallStoreListActivityInject.SmallStoreListActivitySubcomponent.class)
public abstract class SmallStoreBuilderModule_SmallStoreListActivityInject {
    /**
     * Private: the module holds only an abstract binding, so Dagger never needs an instance of it.
     */
    private SmallStoreBuilderModule_SmallStoreListActivityInject() {
    }

    @Binds
    @IntoMap
    @ActivityKey(SmallStoreListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SmallStoreListActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface SmallStoreListActivitySubcomponent extends AndroidInjector<SmallStoreListActivity> {
        /**
         * Dagger implements the builder's seedInstance and build, so the body stays empty.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SmallStoreListActivity> {
        }
    }
}
