/*
 * Supplies CustomerOtherRequireEditPresenter instances for dependency injection. get builds the
 * presenter with its no-argument constructor, then fills the three @Inject fields through the
 * members injector's static setters. It pulls each value from its provider on every call, in the
 * order ParmParserUtil, CustomerRepository, CommonRepository.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CustomerRepository;
import com.teltadex.kdb.ui.module.customer.utils.ParmParserUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerOtherRequireEditPresenter_Factory implements Factory<CustomerOtherRequireEditPresenter> {
  /**
   * Providers are held as given and queried only inside get, so each presenter receives whatever
   * its provider returns at that moment.
   */
  private final Provider<ParmParserUtil> parmParserUtilProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public CustomerOtherRequireEditPresenter_Factory(
      Provider<ParmParserUtil> parmParserUtilProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.parmParserUtilProvider = parmParserUtilProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public CustomerOtherRequireEditPresenter get() {
    // Field injection happens after construction, so the presenter's constructor must not use
    // these fields.
    CustomerOtherRequireEditPresenter instance = newCustomerOtherRequireEditPresenter();
    CustomerOtherRequireEditPresenter_MembersInjector.injectParmParserUtil(instance, parmParserUtilProvider.get());
    CustomerOtherRequireEditPresenter_MembersInjector.injectCustomerRepository(instance, customerRepositoryProvider.get());
    CustomerOtherRequireEditPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the three providers in a new factory.
   */
  public static Factory<CustomerOtherRequireEditPresenter> create(
      Provider<ParmParserUtil> parmParserUtilProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new CustomerOtherRequireEditPresenter_Factory(parmParserUtilProvider, customerRepositoryProvider, mCommonRepositoryProvider);
  }

  /**
   * Plain construction without injection; callers must set the fields themselves.
   */
  public static CustomerOtherRequireEditPresenter newCustomerOtherRequireEditPresenter() {
    return new CustomerOtherRequireEditPresenter();
  }
}
