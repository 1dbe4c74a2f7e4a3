/*
 * Builds NewCustomerIntentionInfoEditPresenter instances for Dagger by calling the no-argument
 * constructor and then setting four fields through
 * NewCustomerIntentionInfoEditPresenter_MembersInjector's static inject methods. Each dependency
 * comes from its own Provider, which the constructor stores. Every call to get creates a new
 * presenter and takes new values from the providers.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CustomerRepository;
import com.teltadex.kdb.ui.module.customer.utils.ParmParserUtil;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCustomerIntentionInfoEditPresenter_Factory implements Factory<NewCustomerIntentionInfoEditPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CustomerRepository> mCustomerRepositoryProvider;

  private final Provider<ParmParserUtil> parmParserUtilProvider;

  private final Provider<Gson> mGsonProvider;

  public NewCustomerIntentionInfoEditPresenter_Factory(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<ParmParserUtil> parmParserUtilProvider, Provider<Gson> mGsonProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mCustomerRepositoryProvider = mCustomerRepositoryProvider;
    this.parmParserUtilProvider = parmParserUtilProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public NewCustomerIntentionInfoEditPresenter get() {
    // The constructor sets none of the injected fields, so all four inject calls must run before
    // the presenter is used. onCreate, for example, needs mGson.
    NewCustomerIntentionInfoEditPresenter instance = new NewCustomerIntentionInfoEditPresenter();
    NewCustomerIntentionInfoEditPresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    NewCustomerIntentionInfoEditPresenter_MembersInjector.injectMCustomerRepository(
        instance, mCustomerRepositoryProvider.get());
    NewCustomerIntentionInfoEditPresenter_MembersInjector.injectParmParserUtil(
        instance, parmParserUtilProvider.get());
    NewCustomerIntentionInfoEditPresenter_MembersInjector.injectMGson(
        instance, mGsonProvider.get());
    return instance;
  }

  /**
   * The create method takes Gson before ParmParserUtil, unlike the constructor, and reorders the
   * arguments when it calls the constructor. Callers must use this method's order: common
   * repository, customer repository, Gson, ParmParserUtil.
   */
  public static NewCustomerIntentionInfoEditPresenter_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<Gson> mGsonProvider,
      Provider<ParmParserUtil> parmParserUtilProvider) {
    return new NewCustomerIntentionInfoEditPresenter_Factory(mCommonRepositoryProvider, mCustomerRepositoryProvider, parmParserUtilProvider, mGsonProvider);
  }

  /**
   * Returns a presenter whose repositories, Gson and ParmParserUtil are all unset, so it must be
   * injected before its lifecycle methods run.
   */
  public static NewCustomerIntentionInfoEditPresenter newNewCustomerIntentionInfoEditPresenter() {
    return new NewCustomerIntentionInfoEditPresenter();
  }
}
