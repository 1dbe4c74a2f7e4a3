/*
 * Assigns the six injected fields of CustomerEntrustListPresenter. It can do so all at once
 * through injectMembers, using the held providers, or one field at a time through static setters,
 * which CustomerEntrustListPresenter_Factory also calls. The setters write the presenter's
 * package-visible fields directly, which works only because those fields are not private and both
 * classes share a package. Each injectMembers call asks every provider again.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.data.repository.BuriedPointRepository;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CustomerRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.ui.module.customer.utils.RegionAndSectionUtil;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerEntrustListPresenter_MembersInjector implements MembersInjector<CustomerEntrustListPresenter> {
  private final Provider<BuriedPointRepository> mBuriedPointRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CustomerRepository> mCustomerRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<RegionAndSectionUtil> regionAndSectionUtilProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public CustomerEntrustListPresenter_MembersInjector(
      Provider<BuriedPointRepository> mBuriedPointRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<RegionAndSectionUtil> regionAndSectionUtilProvider,
      Provider<Gson> mGsonProvider) {
    this.mBuriedPointRepositoryProvider = mBuriedPointRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCustomerRepositoryProvider = mCustomerRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.regionAndSectionUtilProvider = regionAndSectionUtilProvider;
    this.mGsonProvider = mGsonProvider;
  }

  /**
   * Static entry that wraps the six providers in a new injector; it behaves the same as calling
   * the constructor.
   */
  public static MembersInjector<CustomerEntrustListPresenter> create(
      Provider<BuriedPointRepository> mBuriedPointRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<RegionAndSectionUtil> regionAndSectionUtilProvider,
      Provider<Gson> mGsonProvider) {
    return new CustomerEntrustListPresenter_MembersInjector(
        mBuriedPointRepositoryProvider, 
        mMemberRepositoryProvider, 
        mCustomerRepositoryProvider, 
        mCommonRepositoryProvider, 
        regionAndSectionUtilProvider, 
        mGsonProvider);
  }

  @Override
  public void injectMembers(CustomerEntrustListPresenter instance) {
    // The assignments run in a fixed order. Injecting the same presenter twice overwrites each
    // field with whatever its provider returns at that moment, which may be a new object if the
    // provider is unscoped.
    injectMBuriedPointRepository(instance, mBuriedPointRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMCustomerRepository(instance, mCustomerRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectRegionAndSectionUtil(instance, regionAndSectionUtilProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * Assigns with no null check, so passing null clears the field; the same holds for the five
   * setters below.
   */
  public static void injectMBuriedPointRepository(CustomerEntrustListPresenter instance,
      BuriedPointRepository mBuriedPointRepository) {
    instance.mBuriedPointRepository = mBuriedPointRepository;
  }

  public static void injectMMemberRepository(CustomerEntrustListPresenter instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMCustomerRepository(CustomerEntrustListPresenter instance,
      CustomerRepository mCustomerRepository) {
    instance.mCustomerRepository = mCustomerRepository;
  }

  public static void injectMCommonRepository(CustomerEntrustListPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectRegionAndSectionUtil(CustomerEntrustListPresenter instance,
      RegionAndSectionUtil regionAndSectionUtil) {
    instance.regionAndSectionUtil = regionAndSectionUtil;
  }

  public static void injectMGson(CustomerEntrustListPresenter instance,
      Gson mGson) {
    instance.mGson = mGson;
  }
}
