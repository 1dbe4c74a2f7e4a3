/*
 * Registers a Dagger subcomponent that injects BuildDetailAlbumFragment, stored in the support
 * fragment injector map under that class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.house.fragment.BuildDetailAlbumFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HouseModule_BuildDetailAlbumFragmentInject.BuildDetailAlbumFragmentSubcomponent.class)
public abstract class HouseModule_BuildDetailAlbumFragmentInject {
    private HouseModule_BuildDetailAlbumFragmentInject() {
    }

    /**
     * Binding the Builder and not the subcomponent itself lets the map hold a factory that makes a
     * separate subcomponent for each BuildDetailAlbumFragment instance, each one seeded with that
     * fragment.
     */
    @Binds
    @IntoMap
    @FragmentKey(BuildDetailAlbumFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(BuildDetailAlbumFragmentSubcomponent.Builder builder);

    @Subcomponent
    @ActivityScope
    public interface BuildDetailAlbumFragmentSubcomponent extends AndroidInjector<BuildDetailAlbumFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BuildDetailAlbumFragment> {
        }
    }
}
