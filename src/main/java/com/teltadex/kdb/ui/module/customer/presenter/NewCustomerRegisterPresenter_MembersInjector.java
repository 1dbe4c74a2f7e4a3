/*
 * Fills the four field dependencies of an existing NewCustomerRegisterPresenter: customer
 * repository, common repository, image manager and parameter parser. injectMembers asks each
 * stored provider for a value and passes it to the matching static setter, which assigns the field
 * directly. NewCustomerRegisterPresenter_Factory calls these same static setters right after it
 * builds a presenter, so both paths set the fields the same way.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CustomerRepository;
import com.teltadex.kdb.ui.module.customer.utils.ParmParserUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCustomerRegisterPresenter_MembersInjector
    implements MembersInjector<NewCustomerRegisterPresenter> {
  private final Provider<CustomerRepository> mCustomerRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<ParmParserUtil> parmParserUtilProvider;

  public NewCustomerRegisterPresenter_MembersInjector(
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<ParmParserUtil> parmParserUtilProvider) {
    this.mCustomerRepositoryProvider = mCustomerRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.parmParserUtilProvider = parmParserUtilProvider;
  }

  /**
   * Unlike the factory's create, this takes its providers in the same order as the constructor and
   * passes them through unchanged.
   */
  public static MembersInjector<NewCustomerRegisterPresenter> create(
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<ParmParserUtil> parmParserUtilProvider) {
    return new NewCustomerRegisterPresenter_MembersInjector(mCustomerRepositoryProvider, mCommonRepositoryProvider, mImageManagerProvider, parmParserUtilProvider);
  }

  @Override
  public void injectMembers(NewCustomerRegisterPresenter instance) {
    // Fields are set one at a time in this order; a provider that throws leaves the later fields
    // at their previous values.
    injectMCustomerRepository(instance, mCustomerRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMImageManager(instance, mImageManagerProvider.get());
    injectParmParserUtil(instance, parmParserUtilProvider.get());
  }

  public static void injectMCustomerRepository(
      NewCustomerRegisterPresenter instance, CustomerRepository mCustomerRepository) {
    // A direct field write, so the presenter's field must stay visible to this package; null is
    // stored without a check.
    instance.mCustomerRepository = mCustomerRepository;
  }

  public static void injectMCommonRepository(
      NewCustomerRegisterPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMImageManager(
      NewCustomerRegisterPresenter instance, ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  public static void injectParmParserUtil(
      NewCustomerRegisterPresenter instance, ParmParserUtil parmParserUtil) {
    instance.parmParserUtil = parmParserUtil;
  }
}
