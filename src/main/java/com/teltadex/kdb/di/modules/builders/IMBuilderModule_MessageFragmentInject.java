/*
 * Declares the scoped subcomponent that injects MessageFragment and adds its builder to Dagger's
 * support-fragment factory map under MessageFragment.class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.im.fragment.MessageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = IMBuilderModule_MessageFragmentInject.MessageFragmentSubcomponent.class)
public abstract class IMBuilderModule_MessageFragmentInject {
    /**
     * Only annotations and abstract members matter to Dagger here, so the private constructor
     * simply stops the class from being instantiated or subclassed from outside.
     */
    private IMBuilderModule_MessageFragmentInject() {}

    @ActivityScope
    @Subcomponent
    public interface MessageFragmentSubcomponent extends AndroidInjector<MessageFragment> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<MessageFragment> {}
    }

    @Binds
    @IntoMap
    @FragmentKey(MessageFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MessageFragmentSubcomponent.Builder builder);
}
