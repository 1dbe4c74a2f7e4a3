/*
 * Dagger factory that builds a customer order detail presenter through its no-argument constructor
 * and then sets its three dependencies with the members injector's static setters. Each get call
 * asks every provider for a value, so whether instances are shared depends on how those providers
 * are scoped. create only wraps the three providers in a new factory.
 */
package com.teltadex.kdb.ui.module.entrust.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerOrderDetailPresenter_Factory implements Factory<CustomerOrderDetailPresenter> {
    private final Provider<EntrustRepository> entrustRepositoryProvider;
    private final Provider<CommonRepository> commonRepositoryProvider;
    private final Provider<SessionHelper> mSessionHelperProvider;

    public CustomerOrderDetailPresenter_Factory(Provider<EntrustRepository> entrustRepositoryProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<SessionHelper> mSessionHelperProvider) {
        this.entrustRepositoryProvider = entrustRepositoryProvider;
        this.commonRepositoryProvider = commonRepositoryProvider;
        this.mSessionHelperProvider = mSessionHelperProvider;
    }

    @Override
    public CustomerOrderDetailPresenter get() {
        // Construction must come first because the dependencies are fields, not constructor
        // arguments; until the three inject calls below run, the repositories and session helper
        // on the instance are unset.
        CustomerOrderDetailPresenter instance = newCustomerOrderDetailPresenter();
        CustomerOrderDetailPresenter_MembersInjector.injectEntrustRepository(instance, entrustRepositoryProvider.get());
        CustomerOrderDetailPresenter_MembersInjector.injectCommonRepository(instance, commonRepositoryProvider.get());
        CustomerOrderDetailPresenter_MembersInjector.injectMSessionHelper(instance, mSessionHelperProvider.get());
        return instance;
    }

    public static Factory<CustomerOrderDetailPresenter> create(Provider<EntrustRepository> entrustRepositoryProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<SessionHelper> mSessionHelperProvider) {
        return new CustomerOrderDetailPresenter_Factory(entrustRepositoryProvider, commonRepositoryProvider, mSessionHelperProvider);
    }

    /**
     * Returns a presenter with no dependencies set; a caller using it directly must inject the
     * three fields before use.
     */
    public static CustomerOrderDetailPresenter newCustomerOrderDetailPresenter() {
        return new CustomerOrderDetailPresenter();
    }
}
