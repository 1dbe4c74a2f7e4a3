/*
 * Lets Dagger Android inject NewHouseCoopRuleFragment: the module declares a subcomponent for it
 * and binds that subcomponent's builder into the support Fragment injector map, keyed by the
 * fragment class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.newhouse.fragment.NewHouseCoopRuleFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NewHouseModule_NewHouseCoopRuleFragmentInject.NewHouseCoopRuleFragmentSubcomponent.class)
public abstract class NewHouseModule_NewHouseCoopRuleFragmentInject {
    private NewHouseModule_NewHouseCoopRuleFragmentInject() {
    }

    /**
     * Lookup goes by the exact runtime class, so a subclass of the fragment gets no injector from
     * this entry.
     */
    @Binds
    @IntoMap
    @FragmentKey(NewHouseCoopRuleFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(NewHouseCoopRuleFragmentSubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface NewHouseCoopRuleFragmentSubcomponent extends AndroidInjector<NewHouseCoopRuleFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewHouseCoopRuleFragment> {
        }
    }
}
