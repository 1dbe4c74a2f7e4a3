/*
 * Makes NewHouseBuildInfoFragment injectable by binding its subcomponent builder into the
 * support-fragment injector map under the fragment's class. A host's fragment injector then builds
 * one subcomponent for each fragment it injects.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.newhouse.fragment.NewHouseBuildInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewHouseModule_NewHouseBuildInfoFragmentInject.NewHouseBuildInfoFragmentSubcomponent.class)
public abstract class NewHouseModule_NewHouseBuildInfoFragmentInject {

    private NewHouseModule_NewHouseBuildInfoFragmentInject() {
    }

    @ActivityScope
    @Subcomponent
    public interface NewHouseBuildInfoFragmentSubcomponent extends AndroidInjector<NewHouseBuildInfoFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewHouseBuildInfoFragment> {

        }
    }

    /**
     * NewHouseModule also contributes this fragment, so only one of the two modules can be
     * installed in a component without a duplicate map key error.
     */
    @Binds
    @IntoMap
    @FragmentKey(NewHouseBuildInfoFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            NewHouseBuildInfoFragmentSubcomponent.Builder builder);
}
