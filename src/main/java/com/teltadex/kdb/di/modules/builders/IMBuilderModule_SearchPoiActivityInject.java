/*
 * Declares a Dagger subcomponent that injects SearchPoiActivity and binds its builder into the
 * activity factory map under SearchPoiActivity.class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.im.activity.SearchPoiActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component includes this module, so
 * it can inject anything that parent provides into SearchPoiActivity.
 */
@Module(subcomponents = IMBuilderModule_SearchPoiActivityInject.SearchPoiActivitySubcomponent.class)
public abstract class IMBuilderModule_SearchPoiActivityInject {
    private IMBuilderModule_SearchPoiActivityInject() {}

    @ActivityScope
    @Subcomponent
    public interface SearchPoiActivitySubcomponent extends AndroidInjector<SearchPoiActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<SearchPoiActivity> {}
    }

    @Binds
    @IntoMap
    @ActivityKey(SearchPoiActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SearchPoiActivitySubcomponent.Builder builder);
}
