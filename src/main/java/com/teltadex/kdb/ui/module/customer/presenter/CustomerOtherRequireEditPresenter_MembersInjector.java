/*
 * Injects the three @Inject fields of CustomerOtherRequireEditPresenter by assigning them
 * directly, which works because those fields are package-private in the same package.
 * injectMembers fetches one value from each provider and delegates to the static setters. The
 * factory calls those same setters without creating an injector.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CustomerRepository;
import com.teltadex.kdb.ui.module.customer.utils.ParmParserUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerOtherRequireEditPresenter_MembersInjector implements MembersInjector<CustomerOtherRequireEditPresenter> {
  /**
   * Each provider is asked for a new value on every injectMembers call.
   */
  private final Provider<ParmParserUtil> parmParserUtilProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public CustomerOtherRequireEditPresenter_MembersInjector(
      Provider<ParmParserUtil> parmParserUtilProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.parmParserUtilProvider = parmParserUtilProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<CustomerOtherRequireEditPresenter> create(
      Provider<ParmParserUtil> parmParserUtilProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new CustomerOtherRequireEditPresenter_MembersInjector(parmParserUtilProvider, customerRepositoryProvider, mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(CustomerOtherRequireEditPresenter instance) {
    injectParmParserUtil(instance, parmParserUtilProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  /**
   * Static so the factory can inject without an injector instance; it overwrites any earlier
   * value.
   */
  public static void injectParmParserUtil(CustomerOtherRequireEditPresenter instance,
      ParmParserUtil parmParserUtil) {
    instance.parmParserUtil = parmParserUtil;
  }

  public static void injectCustomerRepository(CustomerOtherRequireEditPresenter instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  /**
   * The repository used by initData's dictionary query.
   */
  public static void injectMCommonRepository(CustomerOtherRequireEditPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
