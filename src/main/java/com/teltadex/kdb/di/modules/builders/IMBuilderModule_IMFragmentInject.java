/*
 * Supplies the per-instance Dagger injector for IMFragment by declaring a scoped subcomponent and
 * binding its builder into the support-fragment injector map under IMFragment's class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.im.fragment.IMFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = IMBuilderModule_IMFragmentInject.IMFragmentSubcomponent.class)
public abstract class IMBuilderModule_IMFragmentInject {
    private IMBuilderModule_IMFragmentInject() {}

    @ActivityScope
    @Subcomponent
    public interface IMFragmentSubcomponent extends AndroidInjector<IMFragment> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<IMFragment> {}
    }

    @Binds
    @IntoMap
    @FragmentKey(IMFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(IMFragmentSubcomponent.Builder builder);
}
