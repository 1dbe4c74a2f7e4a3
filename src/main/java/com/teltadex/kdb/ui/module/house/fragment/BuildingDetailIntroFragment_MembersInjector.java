/*
 * Fills the injected fields of BuildingDetailIntroFragment. The three providers are stored at
 * construction. Each injectMembers call resolves each provider once, writing the two FrameFragment
 * base fields through FrameFragment_MembersInjector before the fragment's presenter. Whether
 * instances are shared across injections depends on each provider's scope.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.house.presenter.HouseDetailBuildingInfoPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BuildingDetailIntroFragment_MembersInjector implements MembersInjector<BuildingDetailIntroFragment> {
    /**
     * Providers are kept, not values, so each injection resolves them afresh.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<PrefManager> mPrefManagerProvider;

    private final Provider<HouseDetailBuildingInfoPresenter> presenterProvider;

    public BuildingDetailIntroFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
                                                       Provider<PrefManager> mPrefManagerProvider,
                                                       Provider<HouseDetailBuildingInfoPresenter> presenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<BuildingDetailIntroFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
                                                                      Provider<PrefManager> mPrefManagerProvider,
                                                                      Provider<HouseDetailBuildingInfoPresenter> presenterProvider) {
        return new BuildingDetailIntroFragment_MembersInjector(childFragmentInjectorProvider, mPrefManagerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(BuildingDetailIntroFragment instance) {
        // Base-class fields go first, the child injector and then the preference manager, before
        // the presenter.
        FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * This is static so a caller can set the presenter directly. It writes the package-private
     * presenter field, which needs this class in the same package as the fragment.
     */
    public static void injectPresenter(BuildingDetailIntroFragment instance, HouseDetailBuildingInfoPresenter presenter) {
        instance.presenter = presenter;
    }
}
