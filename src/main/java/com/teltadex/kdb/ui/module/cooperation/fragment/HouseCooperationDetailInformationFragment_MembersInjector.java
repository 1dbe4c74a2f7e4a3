/*
 * Dagger members injector that fills this fragment's injected fields from four providers.
 * injectMembers first sets the two fields the fragment inherits from FrameFragment through that
 * class's injector, then the presenter and the detail-info adapter. Each provider's get is called
 * once for each instance injected. The static inject methods write the package-visible fields
 * directly, so they can also set one field on its own.
 */
package com.teltadex.kdb.ui.module.cooperation.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.common.adapter.CommonDetailInfoAdapter;
import com.teltadex.kdb.ui.module.cooperation.presenter.HouseDetailInformationPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseCooperationDetailInformationFragment_MembersInjector implements MembersInjector<HouseCooperationDetailInformationFragment> {
    /**
     * One final provider per injected field, passed in at construction and never replaced.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<PrefManager> mPrefManagerProvider;
    private final Provider<HouseDetailInformationPresenter> houseDetailInformationPresenterProvider;
    private final Provider<CommonDetailInfoAdapter> mCommonDetailInfoAdapterProvider;

    public HouseCooperationDetailInformationFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<PrefManager> mPrefManagerProvider, Provider<HouseDetailInformationPresenter> houseDetailInformationPresenterProvider, Provider<CommonDetailInfoAdapter> mCommonDetailInfoAdapterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.houseDetailInformationPresenterProvider = houseDetailInformationPresenterProvider;
        this.mCommonDetailInfoAdapterProvider = mCommonDetailInfoAdapterProvider;
    }

    /**
     * Static factory that returns a new injector wrapping the same four providers.
     */
    public static MembersInjector<HouseCooperationDetailInformationFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<PrefManager> mPrefManagerProvider, Provider<HouseDetailInformationPresenter> houseDetailInformationPresenterProvider, Provider<CommonDetailInfoAdapter> mCommonDetailInfoAdapterProvider) {
        return new HouseCooperationDetailInformationFragment_MembersInjector(childFragmentInjectorProvider, mPrefManagerProvider, houseDetailInformationPresenterProvider, mCommonDetailInfoAdapterProvider);
    }

    @Override
    public void injectMembers(HouseCooperationDetailInformationFragment instance) {
        // Inherited fields are set before this class's own, so the presenter and adapter are
        // assigned last.
        FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        injectHouseDetailInformationPresenter(instance, houseDetailInformationPresenterProvider.get());
        injectMCommonDetailInfoAdapter(instance, mCommonDetailInfoAdapterProvider.get());
    }

    public static void injectHouseDetailInformationPresenter(HouseCooperationDetailInformationFragment instance, HouseDetailInformationPresenter houseDetailInformationPresenter) {
        instance.houseDetailInformationPresenter = houseDetailInformationPresenter;
    }

    public static void injectMCommonDetailInfoAdapter(HouseCooperationDetailInformationFragment instance, CommonDetailInfoAdapter mCommonDetailInfoAdapter) {
        instance.mCommonDetailInfoAdapter = mCommonDetailInfoAdapter;
    }
}
