/*
 * Fills the nine dependency fields of a WebPrivateDynamicSharePresenter that has already been
 * constructed. An injector built by create() keeps nine providers. On injectMembers, it pulls one
 * value from each provider and passes it to the static setter for that field.
 * WebPrivateDynamicSharePresenter_Factory.get calls the same static setters directly, so both
 * paths write the fields through one place. Each setter is a plain assignment into a presenter
 * field, so that field has to be visible from this package.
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Used when something other than the factory creates the presenter and only the fields still need
 * setting, for example the bare instance from newWebPrivateDynamicSharePresenter.
 */
public final class WebPrivateDynamicSharePresenter_MembersInjector implements MembersInjector<WebPrivateDynamicSharePresenter> {
  /**
   * Providers are held instead of their values. A repeated injectMembers call asks them again and
   * may overwrite the fields with fresh objects.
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

  public WebPrivateDynamicSharePresenter_MembersInjector(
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

  /**
   * Unlike the factory's create, this one takes the providers in exactly the constructor's order
   * and passes them straight through.
   */
  public static MembersInjector<WebPrivateDynamicSharePresenter> create(
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<AutonymJudgeUtils> mAutonymJudgeUtilsProvider,
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<Gson> mGsonProvider) {
    return new WebPrivateDynamicSharePresenter_MembersInjector(mWeChatPromotionRepositoryProvider, mHouseRepositoryProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mShareUtilsProvider, mAutonymJudgeUtilsProvider, mSmallStoreRepositoryProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(WebPrivateDynamicSharePresenter instance) {
    // The order only decides the sequence in which providers are asked. The assignments are
    // independent of each other, so reordering them leaves the resulting fields the same.
    injectMWeChatPromotionRepository(instance, mWeChatPromotionRepositoryProvider.get());
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMShareUtils(instance, mShareUtilsProvider.get());
    injectMAutonymJudgeUtils(instance, mAutonymJudgeUtilsProvider.get());
    injectMSmallStoreRepository(instance, mSmallStoreRepositoryProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * Static so the factory can reuse it without an injector instance. It performs no check, so
   * passing null clears the field.
   */
  public static void injectMWeChatPromotionRepository(WebPrivateDynamicSharePresenter instance, WeChatPromotionRepository mWeChatPromotionRepository) {
    instance.mWeChatPromotionRepository = mWeChatPromotionRepository;
  }

  public static void injectMHouseRepository(WebPrivateDynamicSharePresenter instance, HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  public static void injectMMemberRepository(WebPrivateDynamicSharePresenter instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMCommonRepository(WebPrivateDynamicSharePresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMPrefManager(WebPrivateDynamicSharePresenter instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMShareUtils(WebPrivateDynamicSharePresenter instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }

  public static void injectMAutonymJudgeUtils(WebPrivateDynamicSharePresenter instance, AutonymJudgeUtils mAutonymJudgeUtils) {
    instance.mAutonymJudgeUtils = mAutonymJudgeUtils;
  }

  public static void injectMSmallStoreRepository(WebPrivateDynamicSharePresenter instance, SmallStoreRepository mSmallStoreRepository) {
    instance.mSmallStoreRepository = mSmallStoreRepository;
  }

  /**
   * Gson is the one dependency this injector sets that WebSharePresenter_MembersInjector does not.
   * It is stored exactly like the others.
   */
  public static void injectMGson(WebPrivateDynamicSharePresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
