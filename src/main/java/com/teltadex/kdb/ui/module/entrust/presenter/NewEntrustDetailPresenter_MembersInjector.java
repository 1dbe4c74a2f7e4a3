/*
 * Fills the ten dependency fields of an already-built NewEntrustDetailPresenter. An instance made
 * by create() keeps ten Providers. Its injectMembers pulls one value from each Provider and hands
 * it to the matching static inject method, which writes a single field directly.
 * NewEntrustDetailPresenter_Factory.get() also calls those static methods one by one, so they are
 * the one place naming each presenter field; renaming a field means updating its method here. The
 * direct writes only compile while the presenter fields are visible from this package.
 */
package com.teltadex.kdb.ui.module.entrust.presenter;

import com.teltadex.kdb.data.repository.BuriedPointRepository;
import com.teltadex.kdb.data.repository.CaseRepository;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CustomerRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;
import com.teltadex.kdb.utils.CallUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewEntrustDetailPresenter_MembersInjector implements MembersInjector<NewEntrustDetailPresenter> {
  /**
   * These Providers match those in NewEntrustDetailPresenter_Factory in type and order, and
   * injectMembers reads each one once per call.
   */
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CallUtils> mCallUtilsProvider;

  private final Provider<CaseRepository> mCaseRepositoryProvider;

  private final Provider<EntrustRepository> entrustRepositoryProvider;

  private final Provider<SessionHelper> mSessionHelperProvider;

  private final Provider<SmallStoreRepository> mSmallStoreRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<CustomerRepository> mCustomerRepositoryProvider;

  private final Provider<BuriedPointRepository> mBuriedPointRepositoryProvider;

  /**
   * Unlike the factory's create(), this constructor and the static create() below both take their
   * arguments in field order.
   */
  public NewEntrustDetailPresenter_MembersInjector(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CallUtils> mCallUtilsProvider,
      Provider<CaseRepository> mCaseRepositoryProvider,
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<SessionHelper> mSessionHelperProvider,
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<BuriedPointRepository> mBuriedPointRepositoryProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mCallUtilsProvider = mCallUtilsProvider;
    this.mCaseRepositoryProvider = mCaseRepositoryProvider;
    this.entrustRepositoryProvider = entrustRepositoryProvider;
    this.mSessionHelperProvider = mSessionHelperProvider;
    this.mSmallStoreRepositoryProvider = mSmallStoreRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mCustomerRepositoryProvider = mCustomerRepositoryProvider;
    this.mBuriedPointRepositoryProvider = mBuriedPointRepositoryProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers reach only injectMembers and not the
   * static setters.
   */
  public static MembersInjector<NewEntrustDetailPresenter> create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CallUtils> mCallUtilsProvider,
      Provider<CaseRepository> mCaseRepositoryProvider,
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<SessionHelper> mSessionHelperProvider,
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<BuriedPointRepository> mBuriedPointRepositoryProvider) {
    return new NewEntrustDetailPresenter_MembersInjector(memberRepositoryProvider, mCallUtilsProvider, mCaseRepositoryProvider, entrustRepositoryProvider, mSessionHelperProvider, mSmallStoreRepositoryProvider, mCommonRepositoryProvider, mHouseRepositoryProvider, mCustomerRepositoryProvider, mBuriedPointRepositoryProvider);
  }

  @Override
  public void injectMembers(NewEntrustDetailPresenter instance) {
    injectMemberRepository(instance, memberRepositoryProvider.get());
    injectMCallUtils(instance, mCallUtilsProvider.get());
    injectMCaseRepository(instance, mCaseRepositoryProvider.get());
    injectEntrustRepository(instance, entrustRepositoryProvider.get());
    injectMSessionHelper(instance, mSessionHelperProvider.get());
    injectMSmallStoreRepository(instance, mSmallStoreRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    injectMCustomerRepository(instance, mCustomerRepositoryProvider.get());
    injectMBuriedPointRepository(instance, mBuriedPointRepositoryProvider.get());
  }

  /**
   * Each static setter is one plain field write with no check, so a null value is stored in the
   * presenter as is.
   */
  public static void injectMemberRepository(NewEntrustDetailPresenter instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectMCallUtils(NewEntrustDetailPresenter instance, CallUtils mCallUtils) {
    instance.mCallUtils = mCallUtils;
  }

  public static void injectMCaseRepository(NewEntrustDetailPresenter instance,
      CaseRepository mCaseRepository) {
    instance.mCaseRepository = mCaseRepository;
  }

  public static void injectEntrustRepository(NewEntrustDetailPresenter instance,
      EntrustRepository entrustRepository) {
    instance.entrustRepository = entrustRepository;
  }

  public static void injectMSessionHelper(NewEntrustDetailPresenter instance,
      SessionHelper mSessionHelper) {
    instance.mSessionHelper = mSessionHelper;
  }

  public static void injectMSmallStoreRepository(NewEntrustDetailPresenter instance,
      SmallStoreRepository mSmallStoreRepository) {
    instance.mSmallStoreRepository = mSmallStoreRepository;
  }

  public static void injectMCommonRepository(NewEntrustDetailPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMHouseRepository(NewEntrustDetailPresenter instance,
      HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  public static void injectMCustomerRepository(NewEntrustDetailPresenter instance,
      CustomerRepository mCustomerRepository) {
    instance.mCustomerRepository = mCustomerRepository;
  }

  /**
   * Last in injection order both in injectMembers and in the factory's get(), so every other field
   * is already set when this one is written.
   */
  public static void injectMBuriedPointRepository(NewEntrustDetailPresenter instance,
      BuriedPointRepository mBuriedPointRepository) {
    instance.mBuriedPointRepository = mBuriedPointRepository;
  }
}
