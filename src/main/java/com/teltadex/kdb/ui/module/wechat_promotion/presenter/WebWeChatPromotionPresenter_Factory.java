/*
 * Builds WebWeChatPromotionPresenter objects for Dagger. Each get() call makes a presenter with
 * its no-argument constructor. It then pulls one value from each of seven providers and hands it
 * to the matching static setter on WebWeChatPromotionPresenter_MembersInjector. The static
 * create() maps its providers onto the constructor by name, while newWebWeChatPromotionPresenter()
 * returns a presenter without injecting anything.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.data.repository.WeChatPromotionRepository;
import com.teltadex.kdb.utils.ShareUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebWeChatPromotionPresenter_Factory implements Factory<WebWeChatPromotionPresenter> {
  /**
   * Providers are held unresolved. get() runs on them only when a presenter is built, so whether
   * two presenters share a repository depends on each provider's own scoping.
   */
  private final Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider;

  private final Provider<NewHouseRepository> mNewHouseRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  public WebWeChatPromotionPresenter_Factory(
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

  @Override
  public WebWeChatPromotionPresenter get() {
    // Fields are set only after construction, so the presenter's constructor cannot rely on any of
    // them.
    WebWeChatPromotionPresenter instance = new WebWeChatPromotionPresenter();
    // Providers are queried in this fixed order, one get() apiece per presenter; if one throws,
    // the build stops and no presenter is returned.
    WebWeChatPromotionPresenter_MembersInjector.injectMWeChatPromotionRepository(
        instance, mWeChatPromotionRepositoryProvider.get());
    WebWeChatPromotionPresenter_MembersInjector.injectMNewHouseRepository(
        instance, mNewHouseRepositoryProvider.get());
    WebWeChatPromotionPresenter_MembersInjector.injectMHouseRepository(
        instance, mHouseRepositoryProvider.get());
    WebWeChatPromotionPresenter_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    WebWeChatPromotionPresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    WebWeChatPromotionPresenter_MembersInjector.injectMPrefManager(
        instance, mPrefManagerProvider.get());
    WebWeChatPromotionPresenter_MembersInjector.injectMShareUtils(
        instance, mShareUtilsProvider.get());
    return instance;
  }

  /**
   * The parameter order differs from the constructor's: the member provider comes first and the
   * house and new-house providers are swapped. Each Provider has a distinct type argument, so
   * passing them in constructor order fails to compile rather than miswiring.
   */
  public static WebWeChatPromotionPresenter_Factory create(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<ShareUtils> mShareUtilsProvider) {
    return new WebWeChatPromotionPresenter_Factory(
        mWeChatPromotionRepositoryProvider,
        mNewHouseRepositoryProvider,
        mHouseRepositoryProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mShareUtilsProvider);
  }

  /**
   * The returned presenter has all seven fields unset, and they must be injected before it touches
   * any repository.
   */
  public static WebWeChatPromotionPresenter newWebWeChatPromotionPresenter() {
    return new WebWeChatPromotionPresenter();
  }
}
