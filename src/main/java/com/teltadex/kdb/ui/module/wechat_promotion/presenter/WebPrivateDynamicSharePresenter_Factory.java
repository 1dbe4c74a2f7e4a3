/*
 * Builds WebPrivateDynamicSharePresenter objects for a Dagger graph. The class holds nine
 * javax.inject providers. Each get() call constructs a presenter with its no-argument constructor,
 * then fills its nine dependency fields by passing each provider's value to the matching static
 * setter of WebPrivateDynamicSharePresenter_MembersInjector. The static create() is the method a
 * component uses; it takes the same providers in its own parameter order.
 * newWebPrivateDynamicSharePresenter() returns a bare instance with no fields set.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.data.repository.WeChatPromotionRepository;
import com.teltadex.kdb.utils.AutonymJudgeUtils;
import com.teltadex.kdb.utils.ShareUtils;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the graph calls get() each time a
 * WebPrivateDynamicSharePresenter is requested. The factory keeps no presenter between calls.
 */
public final class WebPrivateDynamicSharePresenter_Factory implements Factory<WebPrivateDynamicSharePresenter> {
  /**
   * Each field holds a provider rather than a value. Dependencies are resolved at every get() and
   * follow whatever scoping that provider applies.
   */
  private final Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<AutonymJudgeUtils> mAutonymJudgeUtilsProvider;

  private final Provider<SmallStoreRepository> mSmallStoreRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  public WebPrivateDynamicSharePresenter_Factory(
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<AutonymJudgeUtils> mAutonymJudgeUtilsProvider,
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<Gson> mGsonProvider) {
    this.mWeChatPromotionRepositoryProvider = mWeChatPromotionRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mAutonymJudgeUtilsProvider = mAutonymJudgeUtilsProvider;
    this.mSmallStoreRepositoryProvider = mSmallStoreRepositoryProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public WebPrivateDynamicSharePresenter get() {
    // The presenter is built first and filled afterwards. Its constructor therefore cannot see any
    // injected field, and all nine stay null until the setters below run.
    WebPrivateDynamicSharePresenter instance = new WebPrivateDynamicSharePresenter();
    // Every get() asks each provider again. A scoped provider returns the same object, an unscoped
    // one returns a new object, and a null result is stored without a check.
    WebPrivateDynamicSharePresenter_MembersInjector.injectMWeChatPromotionRepository(instance, mWeChatPromotionRepositoryProvider.get());
    WebPrivateDynamicSharePresenter_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    WebPrivateDynamicSharePresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    WebPrivateDynamicSharePresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    WebPrivateDynamicSharePresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    WebPrivateDynamicSharePresenter_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    WebPrivateDynamicSharePresenter_MembersInjector.injectMAutonymJudgeUtils(instance, mAutonymJudgeUtilsProvider.get());
    WebPrivateDynamicSharePresenter_MembersInjector.injectMSmallStoreRepository(instance, mSmallStoreRepositoryProvider.get());
    WebPrivateDynamicSharePresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  /**
   * The parameters arrive in a different order from the constructor's; for example, Gson is fourth
   * here but ninth there. The call below reorders them by name, so callers must match this
   * signature, not the constructor's.
   */
  public static WebPrivateDynamicSharePresenter_Factory create(
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<AutonymJudgeUtils> mAutonymJudgeUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new WebPrivateDynamicSharePresenter_Factory(mWeChatPromotionRepositoryProvider, mHouseRepositoryProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mShareUtilsProvider, mAutonymJudgeUtilsProvider, mSmallStoreRepositoryProvider, mGsonProvider);
  }

  /**
   * Returns a presenter whose injected fields are all null. Callers that need its dependencies
   * must run WebPrivateDynamicSharePresenter_MembersInjector.injectMembers on it themselves.
   */
  public static WebPrivateDynamicSharePresenter newWebPrivateDynamicSharePresenter() {
    return new WebPrivateDynamicSharePresenter();
  }
}
