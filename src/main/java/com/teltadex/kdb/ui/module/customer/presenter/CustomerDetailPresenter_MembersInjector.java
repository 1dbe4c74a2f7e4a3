/*
 * Injects eight dependencies into an existing CustomerDetailPresenter. Providers are stored at
 * construction. injectMembers pulls one value from each provider and hands it to a static setter
 * that assigns the presenter's field directly. CustomerDetailPresenter_Factory also calls these
 * static setters one by one after it constructs a presenter, so it relies on their names and
 * parameters. Both paths set the same eight fields in the same order.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.data.repository.BuriedPointRepository;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CustomerRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.ui.module.customer.utils.ParmParserUtil;
import com.teltadex.kdb.ui.module.customer.utils.RegionAndSectionUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state except the final providers, so it can inject many presenters. Injecting the same
 * presenter twice overwrites each field with whatever its provider returns on the second call.
 */
public final class CustomerDetailPresenter_MembersInjector implements MembersInjector<CustomerDetailPresenter> {
  private final Provider<CustomerRepository> mCustomerRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ParmParserUtil> parmParserUtilProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<BuriedPointRepository> mBuriedPointRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<RegionAndSectionUtil> regionAndSectionUtilProvider;

  private final Provider<EntrustRepository> entrustRepositoryProvider;

  /**
   * Stores the providers without resolving them, so construction cannot fail because a dependency
   * is missing.
   */
  public CustomerDetailPresenter_MembersInjector(
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ParmParserUtil> parmParserUtilProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<BuriedPointRepository> mBuriedPointRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<RegionAndSectionUtil> regionAndSectionUtilProvider,
      Provider<EntrustRepository> entrustRepositoryProvider) {
    this.mCustomerRepositoryProvider = mCustomerRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.parmParserUtilProvider = parmParserUtilProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mBuriedPointRepositoryProvider = mBuriedPointRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.regionAndSectionUtilProvider = regionAndSectionUtilProvider;
    this.entrustRepositoryProvider = entrustRepositoryProvider;
  }

  /**
   * A static alternative to the constructor that returns the MembersInjector interface. It adds no
   * checks.
   */
  public static MembersInjector<CustomerDetailPresenter> create(
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ParmParserUtil> parmParserUtilProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<BuriedPointRepository> mBuriedPointRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<RegionAndSectionUtil> regionAndSectionUtilProvider,
      Provider<EntrustRepository> entrustRepositoryProvider) {
      return new CustomerDetailPresenter_MembersInjector(mCustomerRepositoryProvider, mCommonRepositoryProvider, parmParserUtilProvider, mMemberRepositoryProvider, mBuriedPointRepositoryProvider, mHouseRepositoryProvider, regionAndSectionUtilProvider, entrustRepositoryProvider);
  }

  @Override
  public void injectMembers(CustomerDetailPresenter instance) {
    // Runs the eight assignments in the same order as CustomerDetailPresenter_Factory.get(). A
    // provider that throws leaves the earlier fields set and the later ones unchanged.
    injectMCustomerRepository(instance, mCustomerRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectParmParserUtil(instance, parmParserUtilProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMBuriedPointRepository(instance, mBuriedPointRepositoryProvider.get());
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    injectRegionAndSectionUtil(instance, regionAndSectionUtilProvider.get());
    injectEntrustRepository(instance, entrustRepositoryProvider.get());
  }

  /**
   * Assigns directly to mCustomerRepository, so that field must be visible from this package. A
   * null value is stored without a check, and a null instance throws NullPointerException.
   */
  public static void injectMCustomerRepository(
      CustomerDetailPresenter instance, CustomerRepository mCustomerRepository) {
    instance.mCustomerRepository = mCustomerRepository;
  }

  public static void injectMCommonRepository(
      CustomerDetailPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  /**
   * Public and static so the factory can fill a new presenter without building an injector.
   */
  public static void injectParmParserUtil(
      CustomerDetailPresenter instance, ParmParserUtil parmParserUtil) {
    instance.parmParserUtil = parmParserUtil;
  }

  public static void injectMMemberRepository(
      CustomerDetailPresenter instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMBuriedPointRepository(
      CustomerDetailPresenter instance, BuriedPointRepository mBuriedPointRepository) {
    instance.mBuriedPointRepository = mBuriedPointRepository;
  }

  public static void injectMHouseRepository(
      CustomerDetailPresenter instance, HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  public static void injectRegionAndSectionUtil(
      CustomerDetailPresenter instance, RegionAndSectionUtil regionAndSectionUtil) {
    instance.regionAndSectionUtil = regionAndSectionUtil;
  }

  /**
   * The last field that both paths fill. Like the other fields, it replaces any value already
   * held.
   */
  public static void injectEntrustRepository(
      CustomerDetailPresenter instance, EntrustRepository entrustRepository) {
    instance.entrustRepository = entrustRepository;
  }
}
