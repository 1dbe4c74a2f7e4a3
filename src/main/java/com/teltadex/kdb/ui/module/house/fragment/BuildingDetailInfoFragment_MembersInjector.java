/*
 * Fills the injected fields of BuildingDetailInfoFragment. The three providers are stored at
 * construction. Each injectMembers call resolves each provider once. The two base FrameFragment
 * fields are written through FrameFragment_MembersInjector first, then the fragment's own
 * presenter. Whether repeated injections share instances depends on how each provider is scoped,
 * not on this class.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.house.presenter.BuildingDetailInfoPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BuildingDetailInfoFragment_MembersInjector implements MembersInjector<BuildingDetailInfoFragment> {
    /**
     * Providers are kept instead of values so that resolution happens at each injectMembers call,
     * not when the injector is built.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<PrefManager> mPrefManagerProvider;

    private final Provider<BuildingDetailInfoPresenter> buildingDetailInfoPresenterProvider;

    public BuildingDetailInfoFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
                                                      Provider<PrefManager> mPrefManagerProvider,
                                                      Provider<BuildingDetailInfoPresenter> buildingDetailInfoPresenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.buildingDetailInfoPresenterProvider = buildingDetailInfoPresenterProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<BuildingDetailInfoFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
                                                                     Provider<PrefManager> mPrefManagerProvider,
                                                                     Provider<BuildingDetailInfoPresenter> buildingDetailInfoPresenterProvider) {
        return new BuildingDetailInfoFragment_MembersInjector(childFragmentInjectorProvider, mPrefManagerProvider, buildingDetailInfoPresenterProvider);
    }

    @Override
    public void injectMembers(BuildingDetailInfoFragment instance) {
        // The order is the child injector, then the preference manager, then the presenter, so
        // base-class fields are set before the subclass's field.
        FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        injectBuildingDetailInfoPresenter(instance, buildingDetailInfoPresenterProvider.get());
    }

    /**
     * This is static so a caller can set the presenter directly. It writes a package-private
     * field, which requires this class to share the fragment's package.
     */
    public static void injectBuildingDetailInfoPresenter(BuildingDetailInfoFragment instance, BuildingDetailInfoPresenter buildingDetailInfoPresenter) {
        instance.buildingDetailInfoPresenter = buildingDetailInfoPresenter;
    }
}
