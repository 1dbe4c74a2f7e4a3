/*
 * Fills the seven dependency fields of an already built WebWeChatPromotionPresenter. An injector
 * instance holds one provider per field, and injectMembers() writes all seven fields in one pass.
 * The static inject methods each set a single field from a value already obtained, which is how
 * WebWeChatPromotionPresenter_Factory uses them. The presenter fields are assigned directly, so
 * they must stay visible to this package.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.data.repository.WeChatPromotionRepository;
import com.teltadex.kdb.utils.ShareUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebWeChatPromotionPresenter_MembersInjector implements MembersInjector<WebWeChatPromotionPresenter> {
  /**
   * Kept in the same order as the constructor parameters and the assignments in injectMembers();
   * none is resolved until injection.
   */
  private final Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider;

  private final Provider<NewHouseRepository> mNewHouseRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  public WebWeChatPromotionPresenter_MembersInjector(
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider,
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<ShareUtils> mShareUtilsProvider) {
    this.mWeChatPromotionRepositoryProvider = mWeChatPromotionRepositoryProvider;
    this.mNewHouseRepositoryProvider = mNewHouseRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
  }

  /**
   * Unlike the factory's create(), this one takes providers in field order. It returns a fresh
   * injector on each call, typed as the MembersInjector interface.
   */
  public static MembersInjector<WebWeChatPromotionPresenter> create(
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider,
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<ShareUtils> mShareUtilsProvider) {
    return new WebWeChatPromotionPresenter_MembersInjector(
        mWeChatPromotionRepositoryProvider,
        mNewHouseRepositoryProvider,
        mHouseRepositoryProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mShareUtilsProvider);
  }

  @Override
  public void injectMembers(WebWeChatPromotionPresenter instance) {
    instance.mWeChatPromotionRepository = mWeChatPromotionRepositoryProvider.get();
    instance.mNewHouseRepository = mNewHouseRepositoryProvider.get();
    instance.mHouseRepository = mHouseRepositoryProvider.get();
    instance.mMemberRepository = mMemberRepositoryProvider.get();
    instance.mCommonRepository = mCommonRepositoryProvider.get();
    instance.mPrefManager = mPrefManagerProvider.get();
    instance.mShareUtils = mShareUtilsProvider.get();
  }

  /**
   * Single-field setter called by the factory. It stores the value as given, null included, and
   * replaces any earlier one.
   */
  public static void injectMWeChatPromotionRepository(
      WebWeChatPromotionPresenter instance,
      WeChatPromotionRepository mWeChatPromotionRepository) {
    instance.mWeChatPromotionRepository = mWeChatPromotionRepository;
  }

  /**
   * Like every static setter here, it does no checking and takes no provider, so the caller
   * decides when the value is resolved.
   */
  public static void injectMNewHouseRepository(
      WebWeChatPromotionPresenter instance,
      NewHouseRepository mNewHouseRepository) {
    instance.mNewHouseRepository = mNewHouseRepository;
  }

  public static void injectMHouseRepository(
      WebWeChatPromotionPresenter instance,
      HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  public static void injectMMemberRepository(
      WebWeChatPromotionPresenter instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMCommonRepository(
      WebWeChatPromotionPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMPrefManager(
      WebWeChatPromotionPresenter instance,
      PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMShareUtils(
      WebWeChatPromotionPresenter instance,
      ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }
}
