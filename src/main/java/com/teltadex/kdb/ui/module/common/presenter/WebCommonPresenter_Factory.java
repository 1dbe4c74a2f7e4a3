/*
 * Creates WebCommonPresenter instances for Dagger from ten providers. get calls the no-argument
 * constructor and then sets every injected field through the static setters of
 * WebCommonPresenter_MembersInjector, so the presenter's fields are complete only once get
 * returns. Two providers each fill two fields: the member repository provider feeds
 * mMemberRepository and memberRepository, and the entrust repository provider feeds
 * mEntrustRepository and entrustRepository.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebCommonPresenter_Factory implements Factory<WebCommonPresenter> {
  private final Provider<PrefManager> mPrefManagerProvider;

  /**
   * Named for the two presenter fields it serves; get asks it once per field.
   */
  private final Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<SmallStoreRepository> mSmallStoreRepositoryProvider;

  private final Provider<LogingRefreshUtils> mRefreshUtilsProvider;

  /**
   * Also serves two fields, mEntrustRepository and entrustRepository, with one get call each.
   */
  private final Provider<EntrustRepository> entrustRepositoryAndMEntrustRepositoryProvider;

  private final Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<BuriedPointRepository> mBuriedPointRepositoryProvider;

  /**
   * Only stores the providers; none is queried until get runs, so a failing provider surfaces in
   * get, not here.
   */
  public WebCommonPresenter_Factory(Provider<PrefManager> mPrefManagerProvider,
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

  @Override
  public WebCommonPresenter get() {
    // The instance is built first and its fields are written afterwards, so the presenter's
    // constructor cannot rely on any of them.
    WebCommonPresenter instance = newWebCommonPresenter();
    WebCommonPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    WebCommonPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryAndMemberRepositoryProvider.get());
    WebCommonPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    WebCommonPresenter_MembersInjector.injectMSmallStoreRepository(instance, mSmallStoreRepositoryProvider.get());
    WebCommonPresenter_MembersInjector.injectMRefreshUtils(instance, mRefreshUtilsProvider.get());
    WebCommonPresenter_MembersInjector.injectMEntrustRepository(instance, entrustRepositoryAndMEntrustRepositoryProvider.get());
    WebCommonPresenter_MembersInjector.injectMUseFdOrAnbiUtils(instance, mUseFdOrAnbiUtilsProvider.get());
    WebCommonPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WebCommonPresenter_MembersInjector.injectCustomerRepository(instance, customerRepositoryProvider.get());
    WebCommonPresenter_MembersInjector.injectMBuriedPointRepository(instance, mBuriedPointRepositoryProvider.get());
    // A second get call on the member repository provider fills memberRepository, and the next
    // line does the same for entrustRepository. Whether each pair ends up holding one object or
    // two depends on the providers' scope.
    WebCommonPresenter_MembersInjector.injectMemberRepository(instance, mMemberRepositoryAndMemberRepositoryProvider.get());
    WebCommonPresenter_MembersInjector.injectEntrustRepository(instance, entrustRepositoryAndMEntrustRepositoryProvider.get());
    return instance;
  }

  /**
   * Takes the member repository provider first and the pref manager provider fourth, unlike the
   * constructor, and passes them on in the constructor's order. Callers must follow this method's
   * order, not the constructor's.
   */
  public static WebCommonPresenter_Factory create(
      Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<LogingRefreshUtils> mRefreshUtilsProvider,
      Provider<EntrustRepository> entrustRepositoryAndMEntrustRepositoryProvider,
      Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<BuriedPointRepository> mBuriedPointRepositoryProvider) {
    return new WebCommonPresenter_Factory(mPrefManagerProvider, mMemberRepositoryAndMemberRepositoryProvider, mCommonRepositoryProvider, mSmallStoreRepositoryProvider, mRefreshUtilsProvider, entrustRepositoryAndMEntrustRepositoryProvider, mUseFdOrAnbiUtilsProvider, mGsonProvider, customerRepositoryProvider, mBuriedPointRepositoryProvider);
  }

  /**
   * Returns the presenter with every injected field still null until the setters run.
   */
  public static WebCommonPresenter newWebCommonPresenter() {
    return new WebCommonPresenter();
  }
}
