/*
 * Builds wired CustomerDetailPresenter instances for Dagger. It keeps eight Providers. Each get()
 * constructs a new presenter with the no-argument constructor, then fills its eight fields by
 * calling the static inject methods of CustomerDetailPresenter_MembersInjector, with one value
 * from each provider. The factory therefore depends on those static methods and on the presenter's
 * fields being reachable from this package.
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

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only final providers, so one factory can be asked for many presenters, and each get() call
 * returns a distinct object.
 */
public final class CustomerDetailPresenter_Factory implements Factory<CustomerDetailPresenter> {
  private final Provider<CustomerRepository> mCustomerRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ParmParserUtil> parmParserUtilProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<BuriedPointRepository> mBuriedPointRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<RegionAndSectionUtil> regionAndSectionUtilProvider;

  private final Provider<EntrustRepository> entrustRepositoryProvider;

  /**
   * Only stores the providers and calls none of them until get(). Every parameter has a distinct
   * type, so arguments passed in the wrong order fail to compile instead of being swapped
   * silently.
   */
  public CustomerDetailPresenter_Factory(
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

  @Override
  public CustomerDetailPresenter get() {
    // The object is created with new and its fields are set afterwards, so the presenter's
    // constructor runs before any dependency is present and must not use these fields.
    CustomerDetailPresenter instance = new CustomerDetailPresenter();
    // Dependencies are resolved in a fixed order, with one get() per provider. If a provider
    // throws, the half-filled presenter is dropped and the exception reaches the caller of get().
    CustomerDetailPresenter_MembersInjector.injectMCustomerRepository(instance, mCustomerRepositoryProvider.get());
    CustomerDetailPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    CustomerDetailPresenter_MembersInjector.injectParmParserUtil(instance, parmParserUtilProvider.get());
    CustomerDetailPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    CustomerDetailPresenter_MembersInjector.injectMBuriedPointRepository(instance, mBuriedPointRepositoryProvider.get());
    CustomerDetailPresenter_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    CustomerDetailPresenter_MembersInjector.injectRegionAndSectionUtil(instance, regionAndSectionUtilProvider.get());
    CustomerDetailPresenter_MembersInjector.injectEntrustRepository(instance, entrustRepositoryProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor but returns the result as the Factory interface, and adds no
   * checks.
   */
  public static Factory<CustomerDetailPresenter> create(
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ParmParserUtil> parmParserUtilProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<BuriedPointRepository> mBuriedPointRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<RegionAndSectionUtil> regionAndSectionUtilProvider,
      Provider<EntrustRepository> entrustRepositoryProvider) {
    return new CustomerDetailPresenter_Factory(mCustomerRepositoryProvider, mCommonRepositoryProvider, parmParserUtilProvider, mMemberRepositoryProvider, mBuriedPointRepositoryProvider, mHouseRepositoryProvider, regionAndSectionUtilProvider, entrustRepositoryProvider);
  }

  /**
   * Returns a presenter with every dependency field left unset. A caller must fill those fields,
   * for example through CustomerDetailPresenter_MembersInjector, before the presenter uses them.
   */
  public static CustomerDetailPresenter newCustomerDetailPresenter() {
    return new CustomerDetailPresenter();
  }
}
