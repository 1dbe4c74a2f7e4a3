/*
 * Sets the eight dependency fields on an existing WebSharePresenter. An injector made by create()
 * keeps one provider per field. In injectMembers, it takes a value from each provider and hands it
 * to the static setter for that field. WebSharePresenter_Factory.get calls those same setters
 * directly, so both routes assign fields through one set of methods. Each setter writes straight
 * into a presenter field, which must be reachable from this package.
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Serves presenters built outside the factory that still need their fields, such as the one from
 * newWebSharePresenter.
 */
public final class WebSharePresenter_MembersInjector implements MembersInjector<WebSharePresenter> {
  /**
   * Values are drawn from these providers anew on each injectMembers call, so running it twice can
   * replace the fields with different objects.
   */
  private final Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<AutonymJudgeUtils> mAutonymJudgeUtilsProvider;

  private final Provider<SmallStoreRepository> mSmallStoreRepositoryProvider;

  public WebSharePresenter_MembersInjector(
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

  /**
   * Takes the providers in the constructor's own order and passes them through unchanged, unlike
   * WebSharePresenter_Factory.create.
   */
  public static MembersInjector<WebSharePresenter> create(
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<AutonymJudgeUtils> mAutonymJudgeUtilsProvider,
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider) {
    return new WebSharePresenter_MembersInjector(mWeChatPromotionRepositoryProvider, mHouseRepositoryProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mShareUtilsProvider, mAutonymJudgeUtilsProvider, mSmallStoreRepositoryProvider);
  }

  @Override
  public void injectMembers(WebSharePresenter instance) {
    // The order only governs when each provider is asked; the eight assignments do not depend on
    // one another.
    injectMWeChatPromotionRepository(instance, mWeChatPromotionRepositoryProvider.get());
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMShareUtils(instance, mShareUtilsProvider.get());
    injectMAutonymJudgeUtils(instance, mAutonymJudgeUtilsProvider.get());
    injectMSmallStoreRepository(instance, mSmallStoreRepositoryProvider.get());
  }

  /**
   * Static so the factory can call it without an injector object. There is no check, so a null
   * argument simply clears the field.
   */
  public static void injectMWeChatPromotionRepository(
      WebSharePresenter instance, WeChatPromotionRepository mWeChatPromotionRepository) {
    instance.mWeChatPromotionRepository = mWeChatPromotionRepository;
  }

  public static void injectMHouseRepository(
      WebSharePresenter instance, HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  public static void injectMMemberRepository(
      WebSharePresenter instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMCommonRepository(
      WebSharePresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMPrefManager(WebSharePresenter instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMShareUtils(WebSharePresenter instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }

  public static void injectMAutonymJudgeUtils(
      WebSharePresenter instance, AutonymJudgeUtils mAutonymJudgeUtils) {
    instance.mAutonymJudgeUtils = mAutonymJudgeUtils;
  }

  /**
   * Last of the eight setters. Unlike the injector for WebPrivateDynamicSharePresenter, this one
   * sets no Gson field.
   */
  public static void injectMSmallStoreRepository(
      WebSharePresenter instance, SmallStoreRepository mSmallStoreRepository) {
    instance.mSmallStoreRepository = mSmallStoreRepository;
  }
}
