/*
 * Supplies CustomerRequireInfoEditPresenter instances for dependency injection. get constructs the
 * presenter with its no-argument constructor and sets its three fields through the members
 * injector's static setters. It pulls each value from its provider on every call, in the order
 * CustomerRepository, CommonRepository, ParmParserUtil.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CustomerRepository;
import com.teltadex.kdb.ui.module.customer.utils.ParmParserUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerRequireInfoEditPresenter_Factory implements Factory<CustomerRequireInfoEditPresenter> {
  /**
   * Held as given and queried only in get, once per created presenter.
   */
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ParmParserUtil> parmParserUtilProvider;

  public CustomerRequireInfoEditPresenter_Factory(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ParmParserUtil> parmParserUtilProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.parmParserUtilProvider = parmParserUtilProvider;
  }

  @Override
  public CustomerRequireInfoEditPresenter get() {
    // Fields are set after construction, so they are unset while the constructor runs.
    CustomerRequireInfoEditPresenter instance = newCustomerRequireInfoEditPresenter();
    CustomerRequireInfoEditPresenter_MembersInjector.injectCustomerRepository(instance, customerRepositoryProvider.get());
    CustomerRequireInfoEditPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    CustomerRequireInfoEditPresenter_MembersInjector.injectParmParserUtil(instance, parmParserUtilProvider.get());
    return instance;
  }

  /**
   * Static entry point wrapping the three providers in a new factory.
   */
  public static Factory<CustomerRequireInfoEditPresenter> create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ParmParserUtil> parmParserUtilProvider) {
    return new CustomerRequireInfoEditPresenter_Factory(customerRepositoryProvider, mCommonRepositoryProvider, parmParserUtilProvider);
  }

  /**
   * Construction only; no field is injected here.
   */
  public static CustomerRequireInfoEditPresenter newCustomerRequireInfoEditPresenter() {
    return new CustomerRequireInfoEditPresenter();
  }
}
