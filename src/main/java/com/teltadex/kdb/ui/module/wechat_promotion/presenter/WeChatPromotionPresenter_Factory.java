/*
 * Builds WeChatPromotionPresenter instances for Dagger. It holds one Provider per dependency. Each
 * get() call constructs the presenter with its no-argument constructor, then assigns all six
 * dependencies through the static setters of WeChatPromotionPresenter_MembersInjector. Because of
 * that order, the presenter's constructor cannot rely on any of these fields. The create method
 * takes the providers in a different order from the constructor and reorders them, so callers of
 * create must follow its own parameter order.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.data.repository.WeChatPromotionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeChatPromotionPresenter_Factory implements Factory<WeChatPromotionPresenter> {
  /**
   * Providers are kept rather than resolved here; get() asks each provider once per presenter
   * built, so each provider's scoping decides whether presenters share an instance.
   */
  private final Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider;

  private final Provider<NewHouseRepository> mNewHouseRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public WeChatPromotionPresenter_Factory(
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider,
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.mWeChatPromotionRepositoryProvider = mWeChatPromotionRepositoryProvider;
    this.mNewHouseRepositoryProvider = mNewHouseRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  @Override
  public WeChatPromotionPresenter get() {
    // Every dependency field is still null at this point, until the injector calls below assign
    // them.
    WeChatPromotionPresenter instance = new WeChatPromotionPresenter();
    // Each provider is asked for its value once per get() call, and the value is written straight
    // into the presenter's field.
    WeChatPromotionPresenter_MembersInjector.injectMWeChatPromotionRepository(
        instance, mWeChatPromotionRepositoryProvider.get());
    WeChatPromotionPresenter_MembersInjector.injectMNewHouseRepository(
        instance, mNewHouseRepositoryProvider.get());
    WeChatPromotionPresenter_MembersInjector.injectMHouseRepository(
        instance, mHouseRepositoryProvider.get());
    WeChatPromotionPresenter_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    WeChatPromotionPresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    WeChatPromotionPresenter_MembersInjector.injectMPrefManager(
        instance, mPrefManagerProvider.get());
    return instance;
  }

  /**
   * Parameter order here is house, promotion, pref, common, member, new-house, unlike the
   * constructor. The body passes each one by name to its matching slot, and the distinct generic
   * types mean a mismatch would not compile.
   */
  public static WeChatPromotionPresenter_Factory create(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<NewHouseRepository> mNewHouseRepositoryProvider) {
    return new WeChatPromotionPresenter_Factory(
        mWeChatPromotionRepositoryProvider,
        mNewHouseRepositoryProvider,
        mHouseRepositoryProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider);
  }

  /**
   * Returns a presenter with no injection at all, so its six repository and manager fields stay
   * null until the MembersInjector setters are applied.
   */
  public static WeChatPromotionPresenter newWeChatPromotionPresenter() {
    return new WeChatPromotionPresenter();
  }
}
