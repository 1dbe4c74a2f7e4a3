/*
 * Builds NewCustomerRegisterPresenter objects for Dagger. get() creates one with the no-argument
 * constructor, then sets its four dependencies through the static setters of
 * NewCustomerRegisterPresenter_MembersInjector, pulling each value from its provider. Each get()
 * call returns a new presenter and asks every provider again.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CustomerRepository;
import com.teltadex.kdb.ui.module.customer.utils.ParmParserUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCustomerRegisterPresenter_Factory implements Factory<NewCustomerRegisterPresenter> {
  private final Provider<CustomerRepository> mCustomerRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<ParmParserUtil> parmParserUtilProvider;

  public NewCustomerRegisterPresenter_Factory(
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<ParmParserUtil> parmParserUtilProvider) {
    this.mCustomerRepositoryProvider = mCustomerRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.parmParserUtilProvider = parmParserUtilProvider;
  }

  @Override
  public NewCustomerRegisterPresenter get() {
    NewCustomerRegisterPresenter instance = newNewCustomerRegisterPresenter();
    // Fields are set right after construction and before the instance is returned, so the
    // presenter's constructor cannot rely on any of them.
    NewCustomerRegisterPresenter_MembersInjector.injectMCustomerRepository(instance, mCustomerRepositoryProvider.get());
    NewCustomerRegisterPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    NewCustomerRegisterPresenter_MembersInjector.injectMImageManager(instance, mImageManagerProvider.get());
    NewCustomerRegisterPresenter_MembersInjector.injectParmParserUtil(instance, parmParserUtilProvider.get());
    return instance;
  }

  /**
   * Takes the image manager first and the customer repository third, unlike the constructor, and
   * reorders them itself, so callers must follow this signature's order.
   */
  public static NewCustomerRegisterPresenter_Factory create(
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<ParmParserUtil> parmParserUtilProvider) {
    return new NewCustomerRegisterPresenter_Factory(mCustomerRepositoryProvider, mCommonRepositoryProvider, mImageManagerProvider, parmParserUtilProvider);
  }

  /**
   * Public static so a bare presenter can be built without providers; its four fields stay unset
   * until they are injected.
   */
  public static NewCustomerRegisterPresenter newNewCustomerRegisterPresenter() {
    return new NewCustomerRegisterPresenter();
  }
}
