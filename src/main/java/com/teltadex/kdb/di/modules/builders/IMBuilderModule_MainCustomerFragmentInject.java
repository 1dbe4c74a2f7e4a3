/*
 * Provides MainCustomerFragment with a Dagger injector by declaring its subcomponent and binding
 * the subcomponent's builder into the support-fragment injector map, keyed by the fragment's
 * class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.im.fragment.MainCustomerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = IMBuilderModule_MainCustomerFragmentInject.MainCustomerFragmentSubcomponent.class)
public abstract class IMBuilderModule_MainCustomerFragmentInject {
    private IMBuilderModule_MainCustomerFragmentInject() {}

    @ActivityScope
    @Subcomponent
    public interface MainCustomerFragmentSubcomponent extends AndroidInjector<MainCustomerFragment> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<MainCustomerFragment> {}
    }

    /**
     * Support fragment injection looks in this map, not the activity one. That is why the key is
     * the support FragmentKey and the bound factory is typed to the support Fragment.
     */
    @Binds
    @IntoMap
    @FragmentKey(MainCustomerFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MainCustomerFragmentSubcomponent.Builder builder);
}
