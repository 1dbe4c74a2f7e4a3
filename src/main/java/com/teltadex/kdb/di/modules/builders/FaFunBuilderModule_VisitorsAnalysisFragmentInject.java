/*
 * Registers the support-library VisitorsAnalysisFragment for Dagger Android injection by binding
 * the builder of the subcomponent declared here into the fragment injector map keyed by the
 * fragment class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.fafun.fragment.VisitorsAnalysisFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FaFunBuilderModule_VisitorsAnalysisFragmentInject.VisitorsAnalysisFragmentSubcomponent.class
)
public abstract class FaFunBuilderModule_VisitorsAnalysisFragmentInject {

    private FaFunBuilderModule_VisitorsAnalysisFragmentInject() {
    }

    /**
     * The support FragmentKey puts the entry in the support-fragment map rather than the
     * platform-fragment one.
     */
    @Binds
    @IntoMap
    @FragmentKey(VisitorsAnalysisFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(VisitorsAnalysisFragmentSubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface VisitorsAnalysisFragmentSubcomponent extends AndroidInjector<VisitorsAnalysisFragment> {
        /**
         * Dagger generates the concrete builder.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VisitorsAnalysisFragment> {
        }
    }
}
