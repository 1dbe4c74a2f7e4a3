/*
 * Wires P2PMessageActivity into Dagger's Android injection with a dedicated subcomponent, plus an
 * entry for its builder in the activity injector map keyed by the activity class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.im.activity.P2PMessageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = IMBuilderModule_P2PMessageActivityInject.P2PMessageActivitySubcomponent.class)
public abstract class IMBuilderModule_P2PMessageActivityInject {
    private IMBuilderModule_P2PMessageActivityInject() {}

    @ActivityScope
    @Subcomponent
    public interface P2PMessageActivitySubcomponent extends AndroidInjector<P2PMessageActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<P2PMessageActivity> {}
    }

    /**
     * Each time a P2PMessageActivity is injected, this builder is looked up by class and builds a
     * new subcomponent, which then fills the activity's injected members.
     */
    @Binds
    @IntoMap
    @ActivityKey(P2PMessageActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(P2PMessageActivitySubcomponent.Builder builder);
}
