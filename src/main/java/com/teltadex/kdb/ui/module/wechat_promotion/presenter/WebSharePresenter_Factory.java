/*
 * Builds WebSharePresenter objects from eight stored providers. Each get() constructs a presenter
 * with its no-argument constructor and sets its eight dependency fields through the static setters
 * of WebSharePresenter_MembersInjector. The static create() takes the same providers in another
 * order and reorders them into the constructor. newWebSharePresenter() returns an instance with
 * nothing set.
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

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory: the graph calls get() on each request, and this class holds no presenter between
 * calls.
 */
public final class WebSharePresenter_Factory implements Factory<WebSharePresenter> {
  /**
   * Providers are stored instead of values, so every get() resolves each dependency again, subject
   * to that provider's own scoping.
   */
  private final Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<AutonymJudgeUtils> mAutonymJudgeUtilsProvider;

  private final Provider<SmallStoreRepository> mSmallStoreRepositoryProvider;

  public WebSharePresenter_Factory(
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<AutonymJudgeUtils> mAutonymJudgeUtilsProvider,
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider) {
    this.mWeChatPromotionRepositoryProvider = mWeChatPromotionRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mAutonymJudgeUtilsProvider = mAutonymJudgeUtilsProvider;
    this.mSmallStoreRepositoryProvider = mSmallStoreRepositoryProvider;
  }

  @Override
  public WebSharePresenter get() {
    // Fields are set only after construction, so the presenter's constructor runs while all eight
    // are still null.
    WebSharePresenter instance = new WebSharePresenter();
    // Each provider.get() here runs on every call, and any null it returns is assigned as it is.
    WebSharePresenter_MembersInjector.injectMWeChatPromotionRepository(instance, mWeChatPromotionRepositoryProvider.get());
    WebSharePresenter_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    WebSharePresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    WebSharePresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    WebSharePresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    WebSharePresenter_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    WebSharePresenter_MembersInjector.injectMAutonymJudgeUtils(instance, mAutonymJudgeUtilsProvider.get());
    WebSharePresenter_MembersInjector.injectMSmallStoreRepository(instance, mSmallStoreRepositoryProvider.get());
    return instance;
  }

  /**
   * The argument order differs from the constructor's: it starts with CommonRepository and ends
   * with AutonymJudgeUtils. The call below maps each argument by name, so a caller must follow
   * this list.
   */
  public static WebSharePresenter_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<AutonymJudgeUtils> mAutonymJudgeUtilsProvider) {
    return new WebSharePresenter_Factory(mWeChatPromotionRepositoryProvider, mHouseRepositoryProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mShareUtilsProvider, mAutonymJudgeUtilsProvider, mSmallStoreRepositoryProvider);
  }

  /**
   * Returns a bare presenter with no dependencies set. Anyone using it has to run
   * WebSharePresenter_MembersInjector on it to fill the fields.
   */
  public static WebSharePresenter newWebSharePresenter() {
    return new WebSharePresenter();
  }
}
