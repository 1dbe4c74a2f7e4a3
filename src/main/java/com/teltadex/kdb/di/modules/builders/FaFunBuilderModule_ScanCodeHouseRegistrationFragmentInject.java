/*
 * Makes the support-library ScanCodeHouseRegistrationFragment injectable via Dagger Android: a
 * subcomponent is declared for it, and its builder is contributed into the fragment injector map
 * under the fragment class, to be resolved when the fragment requests injection.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.fafun.fragment.ScanCodeHouseRegistrationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FaFunBuilderModule_ScanCodeHouseRegistrationFragmentInject.ScanCodeHouseRegistrationFragmentSubcomponent.class
)
public abstract class FaFunBuilderModule_ScanCodeHouseRegistrationFragmentInject {

    private FaFunBuilderModule_ScanCodeHouseRegistrationFragmentInject() {
    }

    /**
     * A second binding under the same fragment key in the same map would make Dagger report a
     * duplicate-key error at compile time.
     */
    @Binds
    @IntoMap
    @FragmentKey(ScanCodeHouseRegistrationFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ScanCodeHouseRegistrationFragmentSubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface ScanCodeHouseRegistrationFragmentSubcomponent extends AndroidInjector<ScanCodeHouseRegistrationFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ScanCodeHouseRegistrationFragment> {
        }
    }
}
