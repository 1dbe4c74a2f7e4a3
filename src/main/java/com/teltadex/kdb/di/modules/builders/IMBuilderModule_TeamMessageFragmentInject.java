/*
 * Sets up Dagger injection for TeamMessageFragment by declaring its subcomponent and placing the
 * subcomponent's builder in the support-fragment injector map under the fragment's class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.im.fragment.TeamMessageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = IMBuilderModule_TeamMessageFragmentInject.TeamMessageFragmentSubcomponent.class)
public abstract class IMBuilderModule_TeamMessageFragmentInject {
    private IMBuilderModule_TeamMessageFragmentInject() {}

    @ActivityScope
    @Subcomponent
    public interface TeamMessageFragmentSubcomponent extends AndroidInjector<TeamMessageFragment> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<TeamMessageFragment> {}
    }

    /**
     * Support fragment injection looks up this class-keyed entry. Without it, injecting a
     * TeamMessageFragment finds no factory unless another module binds one.
     */
    @Binds
    @IntoMap
    @FragmentKey(TeamMessageFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(TeamMessageFragmentSubcomponent.Builder builder);
}
