/*
 * Lets Dagger Android inject VisiteCustActivity by binding a subcomponent builder into the
 * Activity injector map under the activity class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.smallstore.activity.VisiteCustActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SmallStoreBuilderModule_VisiteCustActivityInject.VisiteCustActivitySubcomponent.class)
public abstract class SmallStoreBuilderModule_VisiteCustActivityInject {
    private SmallStoreBuilderModule_VisiteCustActivityInject() {
    }

    /**
     * Keyed with ActivityKey, this entry lands in the framework Activity map, so it is found
     * through the activity injector, not the fragment one.
     */
    @Binds
    @IntoMap
    @ActivityKey(VisiteCustActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(VisiteCustActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface VisiteCustActivitySubcomponent extends AndroidInjector<VisiteCustActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VisiteCustActivity> {
        }
    }
}
