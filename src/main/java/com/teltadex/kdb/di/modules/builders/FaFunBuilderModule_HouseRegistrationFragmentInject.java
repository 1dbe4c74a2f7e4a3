/*
 * Registers a Dagger Android injector for the support-library HouseRegistrationFragment: the
 * subcomponent declared here is listed on the module, and its builder is bound into the fragment
 * factory map under the fragment class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.fafun.fragment.HouseRegistrationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FaFunBuilderModule_HouseRegistrationFragmentInject.HouseRegistrationFragmentSubcomponent.class
)
public abstract class FaFunBuilderModule_HouseRegistrationFragmentInject {

    private FaFunBuilderModule_HouseRegistrationFragmentInject() {
    }

    /**
     * The builder itself is bound as the factory because AndroidInjector.Builder implements
     * AndroidInjector.Factory, so no provider method body is needed.
     */
    @Binds
    @IntoMap
    @FragmentKey(HouseRegistrationFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HouseRegistrationFragmentSubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface HouseRegistrationFragmentSubcomponent extends AndroidInjector<HouseRegistrationFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HouseRegistrationFragment> {
        }
    }
}
