/*
 * Makes ComplainHouseInfoFragment injectable by adding a Dagger subcomponent for it to the map of
 * support-library fragment injector factories.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.house.fragment.ComplainHouseInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeBuilderModule_ComplainHouseInfoFragmentInject.ComplainHouseInfoFragmentSubcomponent.class)
public abstract class HomeBuilderModule_ComplainHouseInfoFragmentInject {
    private HomeBuilderModule_ComplainHouseInfoFragmentInject() {
    }

    /**
     * FragmentKey from dagger.android.support keys this entry by a support Fragment class, so the
     * fragment is reached through the support fragment injector of a parent fragment, its activity
     * or the application, never through the activity map.
     */
    @Binds
    @IntoMap
    @FragmentKey(ComplainHouseInfoFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ComplainHouseInfoFragmentSubcomponent.Builder builder);

    @Subcomponent
    @ActivityScope
    public interface ComplainHouseInfoFragmentSubcomponent extends AndroidInjector<ComplainHouseInfoFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ComplainHouseInfoFragment> {
        }
    }
}
