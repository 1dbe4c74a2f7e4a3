/*
 * Builds CustomerEntrustListPresenter instances as a dagger Factory. Each get() constructs a fresh
 * presenter and then fills its six injected fields from the held providers through the static
 * setters of CustomerEntrustListPresenter_MembersInjector. Every provider is asked once per
 * presenter, so whether two presenters share a repository depends on how that provider is scoped.
 * create only wraps the six providers, and newCustomerEntrustListPresenter does the bare
 * construction without injection.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.data.repository.BuriedPointRepository;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CustomerRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.ui.module.customer.utils.RegionAndSectionUtil;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerEntrustListPresenter_Factory implements Factory<CustomerEntrustListPresenter> {
  private final Provider<BuriedPointRepository> mBuriedPointRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CustomerRepository> mCustomerRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<RegionAndSectionUtil> regionAndSectionUtilProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * The providers are only stored here; no dependency is created until get() is called.
   */
  public CustomerEntrustListPresenter_Factory(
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

  @Override
  public CustomerEntrustListPresenter get() {
    // Construction comes first and injection follows, so the presenter's constructor cannot use
    // these fields; they stay null until the six calls below have run.
    CustomerEntrustListPresenter instance = newCustomerEntrustListPresenter();
    CustomerEntrustListPresenter_MembersInjector.injectMBuriedPointRepository(
        instance, mBuriedPointRepositoryProvider.get());
    CustomerEntrustListPresenter_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    CustomerEntrustListPresenter_MembersInjector.injectMCustomerRepository(
        instance, mCustomerRepositoryProvider.get());
    CustomerEntrustListPresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    CustomerEntrustListPresenter_MembersInjector.injectRegionAndSectionUtil(
        instance, regionAndSectionUtilProvider.get());
    CustomerEntrustListPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static Factory<CustomerEntrustListPresenter> create(
      Provider<BuriedPointRepository> mBuriedPointRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<RegionAndSectionUtil> regionAndSectionUtilProvider,
      Provider<Gson> mGsonProvider) {
    return new CustomerEntrustListPresenter_Factory(
        mBuriedPointRepositoryProvider,
        mMemberRepositoryProvider,
        mCustomerRepositoryProvider,
        mCommonRepositoryProvider,
        regionAndSectionUtilProvider,
        mGsonProvider);
  }

  /**
   * Returns a presenter with every injected field still null; a caller using this directly must
   * inject the fields itself.
   */
  public static CustomerEntrustListPresenter newCustomerEntrustListPresenter() {
    return new CustomerEntrustListPresenter();
  }
}
