/*
 * Injects the three @Inject fields of CustomerRequireInfoEditPresenter by direct assignment,
 * relying on package-private access from the same package. injectMembers draws one value from each
 * provider and hands it to a static setter. The factory calls those setters directly without
 * creating an injector instance.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CustomerRepository;
import com.teltadex.kdb.ui.module.customer.utils.ParmParserUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerRequireInfoEditPresenter_MembersInjector implements MembersInjector<CustomerRequireInfoEditPresenter> {
  /**
   * Each provider is queried once per injectMembers call.
   */
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ParmParserUtil> parmParserUtilProvider;

  public CustomerRequireInfoEditPresenter_MembersInjector(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ParmParserUtil> parmParserUtilProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.parmParserUtilProvider = parmParserUtilProvider;
  }

  public static MembersInjector<CustomerRequireInfoEditPresenter> create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ParmParserUtil> parmParserUtilProvider) {
    return new CustomerRequireInfoEditPresenter_MembersInjector(customerRepositoryProvider, mCommonRepositoryProvider, parmParserUtilProvider);
  }

  @Override
  public void injectMembers(CustomerRequireInfoEditPresenter instance) {
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectParmParserUtil(instance, parmParserUtilProvider.get());
  }

  /**
   * Static setter shared with the factory; it overwrites any value already present.
   */
  public static void injectCustomerRepository(CustomerRequireInfoEditPresenter instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectMCommonRepository(CustomerRequireInfoEditPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectParmParserUtil(CustomerRequireInfoEditPresenter instance,
      ParmParserUtil parmParserUtil) {
    instance.parmParserUtil = parmParserUtil;
  }
}
