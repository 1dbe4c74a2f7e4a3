/*
 * Fills the three @Inject fields of an existing HideCallPresenter. injectMembers reads each
 * Provider once and assigns the values in the order CaseRepository, SmallStoreRepository,
 * CallUtils. The static inject methods each do a single assignment, and HideCallPresenter_Factory
 * calls the same methods, so both paths set the same fields. Those fields are package-private, so
 * these direct writes compile only because this class shares the presenter's package.
 */
package com.teltadex.kdb.ui.module.common.activity;

import com.teltadex.kdb.data.repository.CaseRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.utils.CallUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HideCallPresenter_MembersInjector implements MembersInjector<HideCallPresenter> {
    private final Provider<CaseRepository> mCaseRepositoryProvider;

    private final Provider<SmallStoreRepository> smallStoreRepositoryProvider;

    private final Provider<CallUtils> mCallUtilsProvider;

    public HideCallPresenter_MembersInjector(Provider<CaseRepository> mCaseRepositoryProvider, Provider<SmallStoreRepository> smallStoreRepositoryProvider, Provider<CallUtils> mCallUtilsProvider) {
        this.mCaseRepositoryProvider = mCaseRepositoryProvider;
        this.smallStoreRepositoryProvider = smallStoreRepositoryProvider;
        this.mCallUtilsProvider = mCallUtilsProvider;
    }

    @Override
    public void injectMembers(HideCallPresenter instance) {
        // Each injectMembers call fetches values from the providers again and overwrites whatever
        // the fields held before.
        injectMCaseRepository(instance, mCaseRepositoryProvider.get());
        injectSmallStoreRepository(instance, smallStoreRepositoryProvider.get());
        injectMCallUtils(instance, mCallUtilsProvider.get());
    }

    public static MembersInjector<HideCallPresenter> create(Provider<CaseRepository> mCaseRepositoryProvider, Provider<SmallStoreRepository> smallStoreRepositoryProvider, Provider<CallUtils> mCallUtilsProvider) {
        return new HideCallPresenter_MembersInjector(mCaseRepositoryProvider, smallStoreRepositoryProvider, mCallUtilsProvider);
    }

    /**
     * Assigns the given value as is, null included.
     */
    public static void injectMCaseRepository(HideCallPresenter instance, CaseRepository mCaseRepository) {
        instance.mCaseRepository = mCaseRepository;
    }

    public static void injectSmallStoreRepository(HideCallPresenter instance, SmallStoreRepository smallStoreRepository) {
        instance.smallStoreRepository = smallStoreRepository;
    }

    public static void injectMCallUtils(HideCallPresenter instance, CallUtils mCallUtils) {
        instance.mCallUtils = mCallUtils;
    }
}
