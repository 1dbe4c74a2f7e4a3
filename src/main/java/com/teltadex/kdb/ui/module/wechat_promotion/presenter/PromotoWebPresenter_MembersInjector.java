/*
 * Sets the three dependency fields of an already built PromotoWebPresenter. injectMembers pulls
 * one value from each provider and passes it to the matching static setter, and
 * PromotoWebPresenter_Factory calls the same setters right after constructing a presenter. Because
 * the setters assign the fields directly from this class, those fields on PromotoWebPresenter
 * cannot be private.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.WeChatPromotionRepository;
import com.teltadex.kdb.utils.UseFdOrAnbiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotoWebPresenter_MembersInjector implements MembersInjector<PromotoWebPresenter> {
  private final Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider;

  public PromotoWebPresenter_MembersInjector(
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider) {
    this.mWeChatPromotionRepositoryProvider = mWeChatPromotionRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mUseFdOrAnbiUtilsProvider = mUseFdOrAnbiUtilsProvider;
  }

  /**
   * Parameter order matches the constructor here, unlike the factory's create.
   */
  public static MembersInjector<PromotoWebPresenter> create(
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider) {
    return new PromotoWebPresenter_MembersInjector(
        mWeChatPromotionRepositoryProvider, mMemberRepositoryProvider, mUseFdOrAnbiUtilsProvider);
  }

  /**
   * Sets the promotion repository, then the member repository, then the utils; each call
   * overwrites what the field held, so injecting twice replaces the earlier values.
   */
  @Override
  public void injectMembers(PromotoWebPresenter instance) {
    injectMWeChatPromotionRepository(instance, mWeChatPromotionRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMUseFdOrAnbiUtils(instance, mUseFdOrAnbiUtilsProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null from a provider leaves the field null.
   */
  public static void injectMWeChatPromotionRepository(PromotoWebPresenter instance,
      WeChatPromotionRepository mWeChatPromotionRepository) {
    instance.mWeChatPromotionRepository = mWeChatPromotionRepository;
  }

  public static void injectMMemberRepository(PromotoWebPresenter instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMUseFdOrAnbiUtils(PromotoWebPresenter instance,
      UseFdOrAnbiUtils mUseFdOrAnbiUtils) {
    instance.mUseFdOrAnbiUtils = mUseFdOrAnbiUtils;
  }
}
