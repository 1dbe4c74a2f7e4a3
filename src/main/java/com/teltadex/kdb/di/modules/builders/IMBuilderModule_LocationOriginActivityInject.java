/*
 * Registers LocationOriginActivity for Dagger Android injection by declaring its subcomponent and
 * binding that subcomponent's builder into the activity factory map under the activity's class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.im.activity.LocationOriginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = IMBuilderModule_LocationOriginActivityInject.LocationOriginActivitySubcomponent.class)
public abstract class IMBuilderModule_LocationOriginActivityInject {
    private IMBuilderModule_LocationOriginActivityInject() {}

    @ActivityScope
    @Subcomponent
    public interface LocationOriginActivitySubcomponent extends AndroidInjector<LocationOriginActivity> {
        /**
         * The builder adds nothing to AndroidInjector.Builder. The dispatching injector calls its
         * create with the activity, which seeds the instance and builds the subcomponent in one
         * step.
         */
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<LocationOriginActivity> {}
    }

    @Binds
    @IntoMap
    @ActivityKey(LocationOriginActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LocationOriginActivitySubcomponent.Builder builder);
}
