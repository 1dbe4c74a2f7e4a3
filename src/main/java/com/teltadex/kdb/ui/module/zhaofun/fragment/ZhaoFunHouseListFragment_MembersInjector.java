/*
 * Fills the injected fields of ZhaoFunHouseListFragment from six Dagger providers. injectMembers
 * hands the base-class child fragment injector and PrefManager to FrameFragment_MembersInjector.
 * It then sets the presenter, adapter, CallUtils and CommonRepository through this class's own
 * static setters. It ends by writing instance.mPrefManager again through its own setter, so the
 * PrefManager provider is asked for a value twice per injection.
 */
package com.teltadex.kdb.ui.module.zhaofun.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.zhaofun.adapter.HouseSoSoListIntroAdapter;
import com.teltadex.kdb.ui.module.zhaofun.prensenter.ZhaofunHouseListtPresenter;
import com.teltadex.kdb.utils.CallUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ZhaoFunHouseListFragment_MembersInjector implements MembersInjector<ZhaoFunHouseListFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<PrefManager> mPrefManagerProvider;

    private final Provider<ZhaofunHouseListtPresenter> houseSoSoListPresenterProvider;

    private final Provider<HouseSoSoListIntroAdapter> mHouseSoSoListIntroAdapterProvider;

    private final Provider<CallUtils> mCallUtilsProvider;

    private final Provider<CommonRepository> mCommonRepositoryProvider;

    /**
     * Only stores the providers; the six must be given in the order that create() also uses.
     */
    public ZhaoFunHouseListFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<ZhaofunHouseListtPresenter> houseSoSoListPresenterProvider,
            Provider<HouseSoSoListIntroAdapter> mHouseSoSoListIntroAdapterProvider,
            Provider<CallUtils> mCallUtilsProvider,
            Provider<CommonRepository> mCommonRepositoryProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.houseSoSoListPresenterProvider = houseSoSoListPresenterProvider;
        this.mHouseSoSoListIntroAdapterProvider = mHouseSoSoListIntroAdapterProvider;
        this.mCallUtilsProvider = mCallUtilsProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    }

    public static MembersInjector<ZhaoFunHouseListFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<ZhaofunHouseListtPresenter> houseSoSoListPresenterProvider,
            Provider<HouseSoSoListIntroAdapter> mHouseSoSoListIntroAdapterProvider,
            Provider<CallUtils> mCallUtilsProvider,
            Provider<CommonRepository> mCommonRepositoryProvider) {
        return new ZhaoFunHouseListFragment_MembersInjector(childFragmentInjectorProvider, mPrefManagerProvider, houseSoSoListPresenterProvider, mHouseSoSoListIntroAdapterProvider, mCallUtilsProvider, mCommonRepositoryProvider);
    }

    @Override
    public void injectMembers(ZhaoFunHouseListFragment instance) {
        // The two base-class fields go through FrameFragment_MembersInjector before any of the
        // fragment's own fields are set.
        FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        // Each of the next lines calls get() once on its provider and hands the result to the
        // matching static setter.
        injectHouseSoSoListPresenter(instance, houseSoSoListPresenterProvider.get());
        injectMHouseSoSoListIntroAdapter(instance, mHouseSoSoListIntroAdapterProvider.get());
        injectMCallUtils(instance, mCallUtilsProvider.get());
        injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        // Asks mPrefManagerProvider for a second value and assigns it as the last step, replacing
        // what instance.mPrefManager held. If that provider is unscoped, the two get() calls can
        // return different objects.
        injectMPrefManager(instance, mPrefManagerProvider.get());
    }

    /**
     * Every setter here writes a package-private field directly, so this class has to stay in the
     * fragment's package.
     */
    public static void injectHouseSoSoListPresenter(ZhaoFunHouseListFragment instance, ZhaofunHouseListtPresenter houseSoSoListPresenter) {
        instance.houseSoSoListPresenter = houseSoSoListPresenter;
    }

    public static void injectMHouseSoSoListIntroAdapter(ZhaoFunHouseListFragment instance, HouseSoSoListIntroAdapter mHouseSoSoListIntroAdapter) {
        instance.mHouseSoSoListIntroAdapter = mHouseSoSoListIntroAdapter;
    }

    public static void injectMCallUtils(ZhaoFunHouseListFragment instance, CallUtils mCallUtils) {
        instance.mCallUtils = mCallUtils;
    }

    public static void injectMCommonRepository(ZhaoFunHouseListFragment instance, CommonRepository mCommonRepository) {
        instance.mCommonRepository = mCommonRepository;
    }

    /**
     * Writes mPrefManager as seen from ZhaoFunHouseListFragment; injectMembers calls it after the
     * base-class setter has already run.
     */
    public static void injectMPrefManager(ZhaoFunHouseListFragment instance, PrefManager mPrefManager) {
        instance.mPrefManager = mPrefManager;
    }
}
