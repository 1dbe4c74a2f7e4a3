/*
 * Assigns the presenter's five injected fields on an existing instance. injectMembers reads each
 * provider once per call and hands the value to a static setter, and the factory calls those same
 * setters after constructing. The fields are package-private, so the setters can only reach them
 * from within this package.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CustomerRepository;
import com.teltadex.kdb.ui.module.customer.utils.ParmParserUtil;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCustomerCoreInfoEditPresenter_MembersInjector
    implements MembersInjector<NewCustomerCoreInfoEditPresenter> {
  /**
   * Providers are stored and not read until injectMembers runs, so each injection gets whatever
   * the provider yields at that moment.
   */
  private final Provider<CustomerRepository> mCustomerRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<ParmParserUtil> parmParserUtilProvider;

  private final Provider<Gson> mGsonProvider;

  public NewCustomerCoreInfoEditPresenter_MembersInjector(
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

  public static MembersInjector<NewCustomerCoreInfoEditPresenter> create(
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<ParmParserUtil> parmParserUtilProvider,
      Provider<Gson> mGsonProvider) {
    return new NewCustomerCoreInfoEditPresenter_MembersInjector(
        mCustomerRepositoryProvider,
        mCommonRepositoryProvider,
        mImageManagerProvider,
        parmParserUtilProvider,
        mGsonProvider);
  }

  @Override
  public void injectMembers(NewCustomerCoreInfoEditPresenter instance) {
    // No field depends on another during injection, so the order of these calls does not matter.
    // Calling injectMembers again overwrites the values already set.
    injectMCustomerRepository(instance, mCustomerRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMImageManager(instance, mImageManagerProvider.get());
    injectParmParserUtil(instance, parmParserUtilProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * Plain assignment, with no null check, that replaces any earlier value. It is public and static
   * so the factory can use it without an injector instance.
   */
  public static void injectMCustomerRepository(
      NewCustomerCoreInfoEditPresenter instance, CustomerRepository mCustomerRepository) {
    instance.mCustomerRepository = mCustomerRepository;
  }

  public static void injectMCommonRepository(
      NewCustomerCoreInfoEditPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMImageManager(
      NewCustomerCoreInfoEditPresenter instance, ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  public static void injectParmParserUtil(
      NewCustomerCoreInfoEditPresenter instance, ParmParserUtil parmParserUtil) {
    instance.parmParserUtil = parmParserUtil;
  }

  public static void injectMGson(
      NewCustomerCoreInfoEditPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
