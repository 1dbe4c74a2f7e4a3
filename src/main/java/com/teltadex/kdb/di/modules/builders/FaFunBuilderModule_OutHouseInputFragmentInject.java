/*
 * Supplies a Dagger Android injector for the support-library OutHouseInputFragment: the
 * subcomponent declared below is attached to this module and its builder joins the fragment
 * factory map under the fragment's class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.house.fragment.OutHouseInputFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FaFunBuilderModule_OutHouseInputFragmentInject.OutHouseInputFragmentSubcomponent.class
)
public abstract class FaFunBuilderModule_OutHouseInputFragmentInject {

    /**
     * Private so the holder is never instantiated; the only method here is abstract and is read by
     * Dagger's annotation processor.
     */
    private FaFunBuilderModule_OutHouseInputFragmentInject() {
    }

    @Binds
    @IntoMap
    @FragmentKey(OutHouseInputFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OutHouseInputFragmentSubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface OutHouseInputFragmentSubcomponent extends AndroidInjector<OutHouseInputFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OutHouseInputFragment> {
        }
    }
}
