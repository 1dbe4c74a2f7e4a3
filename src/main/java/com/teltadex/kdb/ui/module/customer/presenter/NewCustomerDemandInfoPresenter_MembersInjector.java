/*
 * Sets the four dependency fields of a NewCustomerDemandInfoPresenter that has already been
 * constructed. injectMembers takes one value from each stored Provider and passes it to the
 * matching static setter. The factory calls those static setters directly as well. Each setter
 * assigns the field directly, so the presenter's fields must be reachable from this package.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CustomerRepository;
import com.teltadex.kdb.ui.module.customer.utils.ParmParserUtil;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCustomerDemandInfoPresenter_MembersInjector implements MembersInjector<NewCustomerDemandInfoPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CustomerRepository> mCustomerRepositoryProvider;

  private final Provider<ParmParserUtil> parmParserUtilProvider;

  private final Provider<Gson> mGsonProvider;

  public NewCustomerDemandInfoPresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<ParmParserUtil> parmParserUtilProvider, Provider<Gson> mGsonProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mCustomerRepositoryProvider = mCustomerRepositoryProvider;
    this.parmParserUtilProvider = parmParserUtilProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<NewCustomerDemandInfoPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<ParmParserUtil> parmParserUtilProvider, Provider<Gson> mGsonProvider) {
    return new NewCustomerDemandInfoPresenter_MembersInjector(mCommonRepositoryProvider, mCustomerRepositoryProvider, parmParserUtilProvider, mGsonProvider);
  }

  /**
   * Each call fetches new values from the providers, so calling it twice on one presenter
   * reassigns all four fields. The order matches the factory's get: common repository, customer
   * repository, ParmParserUtil, Gson.
   */
  @Override
  public void injectMembers(NewCustomerDemandInfoPresenter instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMCustomerRepository(instance, mCustomerRepositoryProvider.get());
    injectParmParserUtil(instance, parmParserUtilProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * Writes the field directly without checking the argument, so a null argument leaves the
   * presenter's field null.
   */
  public static void injectMCommonRepository(NewCustomerDemandInfoPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMCustomerRepository(NewCustomerDemandInfoPresenter instance,
      CustomerRepository mCustomerRepository) {
    instance.mCustomerRepository = mCustomerRepository;
  }

  public static void injectParmParserUtil(NewCustomerDemandInfoPresenter instance,
      ParmParserUtil parmParserUtil) {
    instance.parmParserUtil = parmParserUtil;
  }

  public static void injectMGson(NewCustomerDemandInfoPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
