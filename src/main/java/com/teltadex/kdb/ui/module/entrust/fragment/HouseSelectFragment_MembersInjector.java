/*
 * Fills the injected fields of a HouseSelectFragment from five Dagger providers. injectMembers
 * sets the two FrameFragment fields through FrameFragment_MembersInjector, then the presenter, the
 * adapter and the common repository, and finally mPrefManager once more through this class's own
 * setter. The PrefManager provider is therefore asked twice per injection, and if it is unscoped
 * the two writes can receive different objects. The static setters write package-visible fields
 * directly, so each can also be used alone.
 */
package com.teltadex.kdb.ui.module.entrust.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.entrust.adapter.HouseSelectAdapter;
import com.teltadex.kdb.ui.module.entrust.presenter.HouseSelectPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseSelectFragment_MembersInjector implements MembersInjector<HouseSelectFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<PrefManager> mPrefManagerProvider;

    private final Provider<HouseSelectPresenter> houseSelectPresenterProvider;

    private final Provider<HouseSelectAdapter> houseSelectAdapterProvider;

    /**
     * Source of the repository; the other four providers match those of the base fragment and the
     * screen's presenter and adapter.
     */
    private final Provider<CommonRepository> mCommonRepositoryProvider;

    /**
     * Only stores the providers; nothing is fetched until injectMembers runs.
     */
    public HouseSelectFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<PrefManager> mPrefManagerProvider, Provider<HouseSelectPresenter> houseSelectPresenterProvider, Provider<HouseSelectAdapter> houseSelectAdapterProvider, Provider<CommonRepository> mCommonRepositoryProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.houseSelectPresenterProvider = houseSelectPresenterProvider;
        this.houseSelectAdapterProvider = houseSelectAdapterProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    }

    public static MembersInjector<HouseSelectFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<PrefManager> mPrefManagerProvider, Provider<HouseSelectPresenter> houseSelectPresenterProvider, Provider<HouseSelectAdapter> houseSelectAdapterProvider, Provider<CommonRepository> mCommonRepositoryProvider) {
        return new HouseSelectFragment_MembersInjector(childFragmentInjectorProvider, mPrefManagerProvider, houseSelectPresenterProvider, houseSelectAdapterProvider, mCommonRepositoryProvider);
    }

    /**
     * Order matters for mPrefManager: the last write comes from this class's injectMPrefManager,
     * so that value is what instance.mPrefManager holds once injection finishes.
     */
    @Override
    public void injectMembers(HouseSelectFragment instance) {
        FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        injectHouseSelectPresenter(instance, houseSelectPresenterProvider.get());
        injectHouseSelectAdapter(instance, houseSelectAdapterProvider.get());
        injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        // Second get on the same provider; with a scoped binding both writes receive the same
        // object.
        injectMPrefManager(instance, mPrefManagerProvider.get());
    }

    public static void injectHouseSelectPresenter(HouseSelectFragment instance, HouseSelectPresenter houseSelectPresenter) {
        instance.houseSelectPresenter = houseSelectPresenter;
    }

    public static void injectHouseSelectAdapter(HouseSelectFragment instance, HouseSelectAdapter houseSelectAdapter) {
        instance.houseSelectAdapter = houseSelectAdapter;
    }

    public static void injectMCommonRepository(HouseSelectFragment instance, CommonRepository mCommonRepository) {
        instance.mCommonRepository = mCommonRepository;
    }

    /**
     * Writes the mPrefManager field as seen through the HouseSelectFragment type, which is why it
     * is called here after the base injector's write.
     */
    public static void injectMPrefManager(HouseSelectFragment instance, PrefManager mPrefManager) {
        instance.mPrefManager = mPrefManager;
    }
}
