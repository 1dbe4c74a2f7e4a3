/*
 * Provides the injector for NewHouseBuildLocFragment. Its subcomponent builder goes into the
 * support-fragment injector map under the fragment's class, and support-fragment injection seeds
 * it with the fragment, builds it and injects members.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.newhouse.fragment.NewHouseBuildLocFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewHouseModule_NewHouseBuildLocFragmentInject.NewHouseBuildLocFragmentSubcomponent.class)
public abstract class NewHouseModule_NewHouseBuildLocFragmentInject {

    private NewHouseModule_NewHouseBuildLocFragmentInject() {
    }

    @ActivityScope
    @Subcomponent
    public interface NewHouseBuildLocFragmentSubcomponent extends AndroidInjector<NewHouseBuildLocFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewHouseBuildLocFragment> {

        }
    }

    /**
     * The same key is also contributed by NewHouseModule, so a component can install only one of
     * the two modules without a duplicate map key.
     */
    @Binds
    @IntoMap
    @FragmentKey(NewHouseBuildLocFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            NewHouseBuildLocFragmentSubcomponent.Builder builder);
}
