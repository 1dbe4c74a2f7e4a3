/*
 * Fills the three dependency fields of an already built customer order detail presenter.
 * injectMembers pulls one value from each provider and hands it to a static setter. The factory
 * calls those same static setters right after construction, so both paths assign the same fields
 * in the same order. The fields are written directly, so they must be visible from this package.
 */
package com.teltadex.kdb.ui.module.entrust.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerOrderDetailPresenter_MembersInjector implements MembersInjector<CustomerOrderDetailPresenter> {
    private final Provider<EntrustRepository> entrustRepositoryProvider;
    private final Provider<CommonRepository> commonRepositoryProvider;
    private final Provider<SessionHelper> mSessionHelperProvider;

    /**
     * Keeps providers rather than values, so every injection asks each provider again.
     */
    public CustomerOrderDetailPresenter_MembersInjector(Provider<EntrustRepository> entrustRepositoryProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<SessionHelper> mSessionHelperProvider) {
        this.entrustRepositoryProvider = entrustRepositoryProvider;
        this.commonRepositoryProvider = commonRepositoryProvider;
        this.mSessionHelperProvider = mSessionHelperProvider;
    }

    public static MembersInjector<CustomerOrderDetailPresenter> create(Provider<EntrustRepository> entrustRepositoryProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<SessionHelper> mSessionHelperProvider) {
        return new CustomerOrderDetailPresenter_MembersInjector(entrustRepositoryProvider, commonRepositoryProvider, mSessionHelperProvider);
    }

    @Override
    public void injectMembers(CustomerOrderDetailPresenter instance) {
        // With an unscoped provider, each injection receives a new object rather than a shared
        // one.
        injectEntrustRepository(instance, entrustRepositoryProvider.get());
        injectCommonRepository(instance, commonRepositoryProvider.get());
        injectMSessionHelper(instance, mSessionHelperProvider.get());
    }

    public static void injectEntrustRepository(CustomerOrderDetailPresenter instance, EntrustRepository entrustRepository) {
        // A plain field write; it compiles only while the presenter's field is not private.
        instance.entrustRepository = entrustRepository;
    }

    public static void injectCommonRepository(CustomerOrderDetailPresenter instance, CommonRepository commonRepository) {
        instance.commonRepository = commonRepository;
    }

    public static void injectMSessionHelper(CustomerOrderDetailPresenter instance, SessionHelper mSessionHelper) {
        instance.mSessionHelper = mSessionHelper;
    }
}
