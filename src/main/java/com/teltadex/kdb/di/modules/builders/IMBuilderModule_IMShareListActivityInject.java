/*
 * Lets Dagger inject IMShareListActivity by declaring a subcomponent for it and adding that
 * subcomponent's builder to the activity injector factory map, under the activity's class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.im.activity.IMShareListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = IMBuilderModule_IMShareListActivityInject.IMShareListActivitySubcomponent.class)
public abstract class IMBuilderModule_IMShareListActivityInject {
    private IMBuilderModule_IMShareListActivityInject() {}

    @ActivityScope
    @Subcomponent
    public interface IMShareListActivitySubcomponent extends AndroidInjector<IMShareListActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<IMShareListActivity> {}
    }

    @Binds
    @IntoMap
    @ActivityKey(IMShareListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(IMShareListActivitySubcomponent.Builder builder);
}
