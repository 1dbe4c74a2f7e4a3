/*
 * Gives HouseIntroEditFragment a Dagger Android injector: its subcomponent builder is bound into
 * the map of support-library fragment injector factories, keyed by the fragment class, so a
 * support fragment injection call can find it.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.fafun.fragment.HouseIntroEditFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FaFunBuilderModule_HouseIntroEditFragmentInject.HouseIntroEditFragmentSubcomponent.class
)
public abstract class FaFunBuilderModule_HouseIntroEditFragmentInject {

    private FaFunBuilderModule_HouseIntroEditFragmentInject() {
    }

    /**
     * The key is the fragment's exact class, and lookup uses the runtime class, so a subclass
     * would find no entry and its injection would fail.
     */
    @Binds
    @IntoMap
    @FragmentKey(HouseIntroEditFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HouseIntroEditFragmentSubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface HouseIntroEditFragmentSubcomponent extends AndroidInjector<HouseIntroEditFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HouseIntroEditFragment> {
        }
    }
}
