/*
 * Dagger factory for the presenter. Each get() calls the no-argument constructor and then assigns
 * every injected field through the members injector's static setters, taking one value from each
 * provider. The same setters serve field injection, so both construction paths set the fields in
 * the same way.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CustomerRepository;
import com.teltadex.kdb.ui.module.customer.utils.ParmParserUtil;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCustomerCoreInfoEditPresenter_Factory
    implements Factory<NewCustomerCoreInfoEditPresenter> {
  private final Provider<CustomerRepository> mCustomerRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<ParmParserUtil> parmParserUtilProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * Holds the providers unread; nothing is resolved until get is called.
   */
  public NewCustomerCoreInfoEditPresenter_Factory(
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<ParmParserUtil> parmParserUtilProvider,
      Provider<Gson> mGsonProvider) {
    this.mCustomerRepositoryProvider = mCustomerRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.parmParserUtilProvider = parmParserUtilProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public NewCustomerCoreInfoEditPresenter get() {
    // Every call builds a new presenter. Whether the injected dependencies are shared between
    // presenters depends on what each provider returns.
    NewCustomerCoreInfoEditPresenter instance = new NewCustomerCoreInfoEditPresenter();
    NewCustomerCoreInfoEditPresenter_MembersInjector.injectMCustomerRepository(
        instance, mCustomerRepositoryProvider.get());
    NewCustomerCoreInfoEditPresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    NewCustomerCoreInfoEditPresenter_MembersInjector.injectMImageManager(
        instance, mImageManagerProvider.get());
    NewCustomerCoreInfoEditPresenter_MembersInjector.injectParmParserUtil(
        instance, parmParserUtilProvider.get());
    NewCustomerCoreInfoEditPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  /**
   * create takes the ImageManager provider second and the CommonRepository provider third, unlike
   * the constructor. It passes them on by name, so callers of create must follow its own order.
   */
  public static NewCustomerCoreInfoEditPresenter_Factory create(
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ParmParserUtil> parmParserUtilProvider,
      Provider<Gson> mGsonProvider) {
    return new NewCustomerCoreInfoEditPresenter_Factory(
        mCustomerRepositoryProvider,
        mCommonRepositoryProvider,
        mImageManagerProvider,
        parmParserUtilProvider,
        mGsonProvider);
  }

  /** Proxies {@link NewCustomerCoreInfoEditPresenter#NewCustomerCoreInfoEditPresenter()}. */
  public static NewCustomerCoreInfoEditPresenter newNewCustomerCoreInfoEditPresenter() {
    // Returns a presenter whose injected fields are all still null; it needs the members injector
    // before onCreate, which uses the Gson field.
    return new NewCustomerCoreInfoEditPresenter();
  }
}
