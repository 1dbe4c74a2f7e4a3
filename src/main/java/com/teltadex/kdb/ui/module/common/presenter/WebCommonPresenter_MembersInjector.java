/*
 * Fills the injected fields of an existing WebCommonPresenter from ten providers. injectMembers
 * asks each provider for a value and assigns it through one static setter per field, twelve
 * setters in all, because the member and entrust repository providers each feed two fields.
 * WebCommonPresenter_Factory.get calls the same static setters in the same order, so adding,
 * removing or renaming a presenter field means changing both classes.
 */
package com.teltadex.kdb.ui.module.common.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.BuriedPointRepository;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CustomerRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.UseFdOrAnbiUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebCommonPresenter_MembersInjector implements MembersInjector<WebCommonPresenter> {
  private final Provider<PrefManager> mPrefManagerProvider;

  /**
   * Serves both mMemberRepository and memberRepository.
   */
  private final Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<SmallStoreRepository> mSmallStoreRepositoryProvider;

  private final Provider<LogingRefreshUtils> mRefreshUtilsProvider;

  /**
   * Serves both mEntrustRepository and entrustRepository.
   */
  private final Provider<EntrustRepository> entrustRepositoryAndMEntrustRepositoryProvider;

  private final Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<BuriedPointRepository> mBuriedPointRepositoryProvider;

  /**
   * Takes the providers in the same order as WebCommonPresenter_Factory's constructor and only
   * stores them.
   */
  public WebCommonPresenter_MembersInjector(Provider<PrefManager> mPrefManagerProvider,
      Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<LogingRefreshUtils> mRefreshUtilsProvider,
      Provider<EntrustRepository> entrustRepositoryAndMEntrustRepositoryProvider,
      Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider, Provider<Gson> mGsonProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<BuriedPointRepository> mBuriedPointRepositoryProvider) {
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mMemberRepositoryAndMemberRepositoryProvider = mMemberRepositoryAndMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mSmallStoreRepositoryProvider = mSmallStoreRepositoryProvider;
    this.mRefreshUtilsProvider = mRefreshUtilsProvider;
    this.entrustRepositoryAndMEntrustRepositoryProvider = entrustRepositoryAndMEntrustRepositoryProvider;
    this.mUseFdOrAnbiUtilsProvider = mUseFdOrAnbiUtilsProvider;
    this.mGsonProvider = mGsonProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.mBuriedPointRepositoryProvider = mBuriedPointRepositoryProvider;
  }

  /**
   * Unlike WebCommonPresenter_Factory.create, keeps the constructor's parameter order, with the
   * pref manager provider first.
   */
  public static MembersInjector<WebCommonPresenter> create(
      Provider<PrefManager> mPrefManagerProvider,
      Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<LogingRefreshUtils> mRefreshUtilsProvider,
      Provider<EntrustRepository> entrustRepositoryAndMEntrustRepositoryProvider,
      Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider, Provider<Gson> mGsonProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<BuriedPointRepository> mBuriedPointRepositoryProvider) {
    return new WebCommonPresenter_MembersInjector(mPrefManagerProvider, mMemberRepositoryAndMemberRepositoryProvider, mCommonRepositoryProvider, mSmallStoreRepositoryProvider, mRefreshUtilsProvider, entrustRepositoryAndMEntrustRepositoryProvider, mUseFdOrAnbiUtilsProvider, mGsonProvider, customerRepositoryProvider, mBuriedPointRepositoryProvider);
  }

  @Override
  public void injectMembers(WebCommonPresenter instance) {
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryAndMemberRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMSmallStoreRepository(instance, mSmallStoreRepositoryProvider.get());
    injectMRefreshUtils(instance, mRefreshUtilsProvider.get());
    injectMEntrustRepository(instance, entrustRepositoryAndMEntrustRepositoryProvider.get());
    injectMUseFdOrAnbiUtils(instance, mUseFdOrAnbiUtilsProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectMBuriedPointRepository(instance, mBuriedPointRepositoryProvider.get());
    // These last two calls query the member and entrust providers a second time, for the
    // presenter's second field of each of those types.
    injectMemberRepository(instance, mMemberRepositoryAndMemberRepositoryProvider.get());
    injectEntrustRepository(instance, entrustRepositoryAndMEntrustRepositoryProvider.get());
  }

  /**
   * Each static setter writes straight into a package-visible presenter field, with no check and
   * no return value, which requires the presenter to stay in this package with those fields
   * non-private.
   */
  public static void injectMPrefManager(WebCommonPresenter instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  /**
   * Sets mMemberRepository; memberRepository is set separately by injectMemberRepository from the
   * same provider.
   */
  public static void injectMMemberRepository(WebCommonPresenter instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMCommonRepository(WebCommonPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMSmallStoreRepository(WebCommonPresenter instance,
      SmallStoreRepository mSmallStoreRepository) {
    instance.mSmallStoreRepository = mSmallStoreRepository;
  }

  public static void injectMRefreshUtils(WebCommonPresenter instance,
      LogingRefreshUtils mRefreshUtils) {
    instance.mRefreshUtils = mRefreshUtils;
  }

  /**
   * Sets mEntrustRepository; its twin field entrustRepository is set by injectEntrustRepository
   * from the same provider.
   */
  public static void injectMEntrustRepository(WebCommonPresenter instance,
      EntrustRepository mEntrustRepository) {
    instance.mEntrustRepository = mEntrustRepository;
  }

  public static void injectMUseFdOrAnbiUtils(WebCommonPresenter instance,
      UseFdOrAnbiUtils mUseFdOrAnbiUtils) {
    instance.mUseFdOrAnbiUtils = mUseFdOrAnbiUtils;
  }

  /**
   * Stores whatever Gson instance the provider supplies, so its configuration is decided by the
   * provider.
   */
  public static void injectMGson(WebCommonPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectCustomerRepository(WebCommonPresenter instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectMBuriedPointRepository(WebCommonPresenter instance,
      BuriedPointRepository mBuriedPointRepository) {
    instance.mBuriedPointRepository = mBuriedPointRepository;
  }

  /**
   * Sets memberRepository, the second field of the member repository type, after all fields other
   * than entrustRepository in both injection paths.
   */
  public static void injectMemberRepository(WebCommonPresenter instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  /**
   * Sets entrustRepository, the last field written both in injectMembers and in
   * WebCommonPresenter_Factory.get.
   */
  public static void injectEntrustRepository(WebCommonPresenter instance,
      EntrustRepository entrustRepository) {
    instance.entrustRepository = entrustRepository;
  }
}
