/*
 * Fills the dependency fields of a CustomerBaseInfoEditPresenter that already exists, using
 * Dagger's MembersInjector contract. The constructor or create stores five javax.inject Providers,
 * and injectMembers later calls get() on each of them once. Each result goes to the matching
 * static inject method, which writes it straight into the presenter's field. The static methods
 * can also be called on their own, so code that builds the presenter itself can set fields one at
 * a time without holding an injector.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CustomerRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.ui.module.customer.utils.ParmParserUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state except the five final providers, so one injector can be reused for many
 * presenters.
 */
public final class CustomerBaseInfoEditPresenter_MembersInjector implements MembersInjector<CustomerBaseInfoEditPresenter> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ParmParserUtil> parmParserUtilProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public CustomerBaseInfoEditPresenter_MembersInjector(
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

  /**
   * Does the same as the constructor but returns the interface type. Neither checks its arguments
   * for null, so a null provider only fails later, with a NullPointerException inside
   * injectMembers.
   */
  public static MembersInjector<CustomerBaseInfoEditPresenter> create(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ParmParserUtil> parmParserUtilProvider) {
      return new CustomerBaseInfoEditPresenter_MembersInjector(mMemberRepositoryProvider, mImageManagerProvider, customerRepositoryProvider, mCommonRepositoryProvider, parmParserUtilProvider);
  }

  @Override
  public void injectMembers(CustomerBaseInfoEditPresenter instance) {
    // Resolves and assigns in a fixed order, member repository first and the parser utility last.
    // If one provider's get() throws, the fields before it are already set and the rest keep their
    // old values.
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMImageManager(instance, mImageManagerProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectParmParserUtil(instance, parmParserUtilProvider.get());
  }

  /**
   * Writes the field directly, so mMemberRepository must be visible from this package. A null
   * instance throws NullPointerException, while a null value is stored as it is.
   */
  public static void injectMMemberRepository(
      CustomerBaseInfoEditPresenter instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMImageManager(
      CustomerBaseInfoEditPresenter instance, ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  public static void injectCustomerRepository(
      CustomerBaseInfoEditPresenter instance, CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectMCommonRepository(
      CustomerBaseInfoEditPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  /**
   * Uses the same direct, unchecked write as the other setters and replaces any value the field
   * already held.
   */
  public static void injectParmParserUtil(
      CustomerBaseInfoEditPresenter instance, ParmParserUtil parmParserUtil) {
    instance.parmParserUtil = parmParserUtil;
  }
}
