/*
 * Gives RecentContactsFragment its own Dagger injector by declaring a subcomponent for it and
 * mapping that subcomponent's builder, under the fragment's class, into the support-fragment
 * injector factories.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.im.fragment.RecentContactsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = IMBuilderModule_RecentContactsFragmentInject.RecentContactsFragmentSubcomponent.class)
public abstract class IMBuilderModule_RecentContactsFragmentInject {
    private IMBuilderModule_RecentContactsFragmentInject() {}

    @ActivityScope
    @Subcomponent
    public interface RecentContactsFragmentSubcomponent extends AndroidInjector<RecentContactsFragment> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<RecentContactsFragment> {}
    }

    @Binds
    @IntoMap
    @FragmentKey(RecentContactsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RecentContactsFragmentSubcomponent.Builder builder);
}
