/*
 * Supplies PromotoWebPresenter instances: get() calls the no-argument constructor, then fills
 * three fields by passing each provider's current value to the static setters of
 * PromotoWebPresenter_MembersInjector. The providers are fixed at construction and read again on
 * every get(), so whether presenters share repositories depends on what the providers return.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.WeChatPromotionRepository;
import com.teltadex.kdb.utils.UseFdOrAnbiUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotoWebPresenter_Factory implements Factory<PromotoWebPresenter> {
  private final Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider;

  public PromotoWebPresenter_Factory(
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider) {
    this.mWeChatPromotionRepositoryProvider = mWeChatPromotionRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mUseFdOrAnbiUtilsProvider = mUseFdOrAnbiUtilsProvider;
  }

  @Override
  public PromotoWebPresenter get() {
    // The three fields stay null until the setters below run, so the instance must not be handed
    // out before all three calls finish.
    PromotoWebPresenter instance = new PromotoWebPresenter();
    PromotoWebPresenter_MembersInjector.injectMWeChatPromotionRepository(
        instance, mWeChatPromotionRepositoryProvider.get());
    PromotoWebPresenter_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    PromotoWebPresenter_MembersInjector.injectMUseFdOrAnbiUtils(
        instance, mUseFdOrAnbiUtilsProvider.get());
    return instance;
  }

  /**
   * Parameters arrive as utils, member, promotion but are passed to the constructor by type in its
   * own order, so callers must follow this signature rather than the constructor's.
   */
  public static PromotoWebPresenter_Factory create(
      Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider) {
    return new PromotoWebPresenter_Factory(
        mWeChatPromotionRepositoryProvider, mMemberRepositoryProvider, mUseFdOrAnbiUtilsProvider);
  }

  /**
   * Returns a presenter with none of the three fields set; the caller must inject them before use.
   */
  public static PromotoWebPresenter newPromotoWebPresenter() {
    return new PromotoWebPresenter();
  }
}
