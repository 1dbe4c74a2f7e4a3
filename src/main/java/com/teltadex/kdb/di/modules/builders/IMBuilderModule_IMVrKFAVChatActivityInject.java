/*
 * Declares a subcomponent that injects IMVrKFAVChatActivity and maps its builder, keyed by that
 * activity class, into Dagger's activity injector factories.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.im.activity.IMVrKFAVChatActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = IMBuilderModule_IMVrKFAVChatActivityInject.IMVrKFAVChatActivitySubcomponent.class)
public abstract class IMBuilderModule_IMVrKFAVChatActivityInject {
    private IMBuilderModule_IMVrKFAVChatActivityInject() {}

    @ActivityScope
    @Subcomponent
    public interface IMVrKFAVChatActivitySubcomponent extends AndroidInjector<IMVrKFAVChatActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<IMVrKFAVChatActivity> {}
    }

    @Binds
    @IntoMap
    @ActivityKey(IMVrKFAVChatActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(IMVrKFAVChatActivitySubcomponent.Builder builder);
}
