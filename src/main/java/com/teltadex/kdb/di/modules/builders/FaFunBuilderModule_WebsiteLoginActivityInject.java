/*
 * Gives WebsiteLoginActivity a Dagger Android injector: the module declares its subcomponent and
 * binds that subcomponent's builder into the activity injector map under the activity class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.fafun.activity.WebsiteLoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FaFunBuilderModule_WebsiteLoginActivityInject.WebsiteLoginActivitySubcomponent.class
)
public abstract class FaFunBuilderModule_WebsiteLoginActivityInject {

    private FaFunBuilderModule_WebsiteLoginActivityInject() {
    }

    /**
     * The ActivityKey value must match the activity's runtime class exactly, since the map lookup
     * uses that class.
     */
    @Binds
    @IntoMap
    @ActivityKey(WebsiteLoginActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WebsiteLoginActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface WebsiteLoginActivitySubcomponent extends AndroidInjector<WebsiteLoginActivity> {
        /**
         * Dagger implements seedInstance and build for this builder.
         */
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<WebsiteLoginActivity> {
        }
    }
}
