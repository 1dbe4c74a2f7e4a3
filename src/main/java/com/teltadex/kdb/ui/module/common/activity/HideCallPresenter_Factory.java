/*
 * Builds HideCallPresenter instances for Dagger. get constructs a presenter with its no-argument
 * constructor and then fills its three fields through HideCallPresenter_MembersInjector, calling
 * each Provider once per presenter. create wraps three providers into a factory.
 * newHideCallPresenter returns a presenter with no fields set, so whoever uses it must inject the
 * fields before calling into it.
 */
package com.teltadex.kdb.ui.module.common.activity;

import com.teltadex.kdb.data.repository.CaseRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.utils.CallUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HideCallPresenter_Factory implements Factory<HideCallPresenter> {
    /**
     * Providers are only stored here and are not queried until get runs.
     */
    private final Provider<CaseRepository> mCaseRepositoryProvider;

    private final Provider<SmallStoreRepository> smallStoreRepositoryProvider;

    private final Provider<CallUtils> mCallUtilsProvider;

    public HideCallPresenter_Factory(Provider<CaseRepository> mCaseRepositoryProvider, Provider<SmallStoreRepository> smallStoreRepositoryProvider, Provider<CallUtils> mCallUtilsProvider) {
        this.mCaseRepositoryProvider = mCaseRepositoryProvider;
        this.smallStoreRepositoryProvider = smallStoreRepositoryProvider;
        this.mCallUtilsProvider = mCallUtilsProvider;
    }

    @Override
    public HideCallPresenter get() {
        // Fields are injected after construction, so the constructor cannot use the repositories
        // or CallUtils.
        HideCallPresenter instance = new HideCallPresenter();
        HideCallPresenter_MembersInjector.injectMCaseRepository(instance, mCaseRepositoryProvider.get());
        HideCallPresenter_MembersInjector.injectSmallStoreRepository(instance, smallStoreRepositoryProvider.get());
        HideCallPresenter_MembersInjector.injectMCallUtils(instance, mCallUtilsProvider.get());
        return instance;
    }

    public static Factory<HideCallPresenter> create(Provider<CaseRepository> mCaseRepositoryProvider, Provider<SmallStoreRepository> smallStoreRepositoryProvider, Provider<CallUtils> mCallUtilsProvider) {
        return new HideCallPresenter_Factory(mCaseRepositoryProvider, smallStoreRepositoryProvider, mCallUtilsProvider);
    }

    public static HideCallPresenter newHideCallPresenter() {
        return new HideCallPresenter();
    }
}
