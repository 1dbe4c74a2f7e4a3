/*
 * Gives NewHousePrimaryInfoFragment a Dagger Android injector by declaring its subcomponent and
 * binding the subcomponent's builder into the fragment injector map under the fragment class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.newhouse.fragment.NewHousePrimaryInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NewHouseModule_NewHousePrimaryInfoFragmentInject.NewHousePrimaryInfoFragmentSubcomponent.class)
public abstract class NewHouseModule_NewHousePrimaryInfoFragmentInject {
    private NewHouseModule_NewHousePrimaryInfoFragmentInject() {
    }

    /**
     * If any other installed module binds a factory under the same key, Dagger rejects the graph
     * with a duplicate map key error.
     */
    @Binds
    @IntoMap
    @FragmentKey(NewHousePrimaryInfoFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(NewHousePrimaryInfoFragmentSubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface NewHousePrimaryInfoFragmentSubcomponent extends AndroidInjector<NewHousePrimaryInfoFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewHousePrimaryInfoFragment> {
        }
    }
}
