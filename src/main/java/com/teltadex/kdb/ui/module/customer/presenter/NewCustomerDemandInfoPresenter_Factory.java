/*
 * Builds NewCustomerDemandInfoPresenter instances for Dagger by calling the no-argument
 * constructor and then setting four fields through the static inject methods of
 * NewCustomerDemandInfoPresenter_MembersInjector. Each dependency comes from its own Provider, and
 * the constructor stores those providers in four final fields. The factory and the members
 * injector write the same fields in the same way.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CustomerRepository;
import com.teltadex.kdb.ui.module.customer.utils.ParmParserUtil;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCustomerDemandInfoPresenter_Factory implements Factory<NewCustomerDemandInfoPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CustomerRepository> mCustomerRepositoryProvider;

  private final Provider<ParmParserUtil> parmParserUtilProvider;

  private final Provider<Gson> mGsonProvider;

  public NewCustomerDemandInfoPresenter_Factory(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<ParmParserUtil> parmParserUtilProvider, Provider<Gson> mGsonProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mCustomerRepositoryProvider = mCustomerRepositoryProvider;
    this.parmParserUtilProvider = parmParserUtilProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public NewCustomerDemandInfoPresenter get() {
    // Every call to get builds a new presenter and asks each provider again, in this order: common
    // repository, customer repository, ParmParserUtil, Gson. Whether two presenters share a
    // dependency therefore depends only on the providers that were passed in.
    NewCustomerDemandInfoPresenter instance = new NewCustomerDemandInfoPresenter();
    NewCustomerDemandInfoPresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    NewCustomerDemandInfoPresenter_MembersInjector.injectMCustomerRepository(
        instance, mCustomerRepositoryProvider.get());
    NewCustomerDemandInfoPresenter_MembersInjector.injectParmParserUtil(
        instance, parmParserUtilProvider.get());
    NewCustomerDemandInfoPresenter_MembersInjector.injectMGson(
        instance, mGsonProvider.get());
    return instance;
  }

  /**
   * Returns the factory typed as Dagger's Factory interface, and takes its arguments in the same
   * order as the constructor.
   */
  public static Factory<NewCustomerDemandInfoPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<ParmParserUtil> parmParserUtilProvider, Provider<Gson> mGsonProvider) {
    return new NewCustomerDemandInfoPresenter_Factory(mCommonRepositoryProvider, mCustomerRepositoryProvider, parmParserUtilProvider, mGsonProvider);
  }

  /**
   * Returns a presenter with none of the four dependency fields set, so the caller must inject
   * them before any method that uses a repository, the parser or Gson runs.
   */
  public static NewCustomerDemandInfoPresenter newNewCustomerDemandInfoPresenter() {
    return new NewCustomerDemandInfoPresenter();
  }
}
