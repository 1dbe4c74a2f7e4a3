/*
 * Dagger factory that supplies CustomerBaseInfoEditPresenter instances. get() builds a presenter
 * with its no-argument constructor, then sets its five injected fields through the members
 * injector. Each field is pulled fresh from its own Provider on every call. create wraps a set of
 * providers in a factory, while newCustomerBaseInfoEditPresenter builds a presenter with no fields
 * injected.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CustomerRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.ui.module.customer.utils.ParmParserUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerBaseInfoEditPresenter_Factory implements Factory<CustomerBaseInfoEditPresenter> {
  /**
   * Each provider is kept for the factory's lifetime and queried again on every get().
   */
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ParmParserUtil> parmParserUtilProvider;

  public CustomerBaseInfoEditPresenter_Factory(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ParmParserUtil> parmParserUtilProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.parmParserUtilProvider = parmParserUtilProvider;
  }

  @Override
  public CustomerBaseInfoEditPresenter get() {
    // Every call returns a new presenter; whether the dependencies are shared depends on what each
    // provider returns.
    CustomerBaseInfoEditPresenter instance = new CustomerBaseInfoEditPresenter();
    // Every injected field is set before the instance is returned, so the presenter's lifecycle
    // methods find their repositories and helpers present.
    CustomerBaseInfoEditPresenter_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    CustomerBaseInfoEditPresenter_MembersInjector.injectMImageManager(
        instance, mImageManagerProvider.get());
    CustomerBaseInfoEditPresenter_MembersInjector.injectCustomerRepository(
        instance, customerRepositoryProvider.get());
    CustomerBaseInfoEditPresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    CustomerBaseInfoEditPresenter_MembersInjector.injectParmParserUtil(
        instance, parmParserUtilProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the given providers; nothing is resolved until get().
   */
  public static Factory<CustomerBaseInfoEditPresenter> create(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ParmParserUtil> parmParserUtilProvider) {
    return new CustomerBaseInfoEditPresenter_Factory(mMemberRepositoryProvider, mImageManagerProvider, customerRepositoryProvider, mCommonRepositoryProvider, parmParserUtilProvider);
  }

  public static CustomerBaseInfoEditPresenter newCustomerBaseInfoEditPresenter() {
    // The result has none of its injected fields set, so the caller must inject them before
    // initData or other calls use the repositories.
    return new CustomerBaseInfoEditPresenter();
  }
}
