/*
 * Makes the support-library WebsiteSettingFragment injectable via Dagger Android, binding the
 * builder of its subcomponent into the fragment injector map under the fragment class once a
 * parent component includes this module.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.fafun.fragment.WebsiteSettingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FaFunBuilderModule_WebsiteSettingFragmentInject.WebsiteSettingFragmentSubcomponent.class
)
public abstract class FaFunBuilderModule_WebsiteSettingFragmentInject {

    private FaFunBuilderModule_WebsiteSettingFragmentInject() {
    }

    /**
     * The builder serves as the map's factory, since AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @FragmentKey(WebsiteSettingFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(WebsiteSettingFragmentSubcomponent.Builder builder);

    /**
     * Scoped objects are cached per subcomponent instance, so each injected fragment gets its own.
     */
    @ActivityScope
    @Subcomponent
    public interface WebsiteSettingFragmentSubcomponent extends AndroidInjector<WebsiteSettingFragment> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<WebsiteSettingFragment> {
        }
    }
}
