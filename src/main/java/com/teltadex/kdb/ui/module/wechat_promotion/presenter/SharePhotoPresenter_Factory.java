/*
 * Builds a new SharePhotoPresenter on each get() call. It runs the empty constructor, then takes
 * one instance from each of five providers and stores it through
 * SharePhotoPresenter_MembersInjector's static setters. The providers are read at get() time, not
 * when the factory is built, so each call stores whatever they return at that moment.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.data.repository.WeChatPromotionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharePhotoPresenter_Factory implements Factory<SharePhotoPresenter> {
  /**
   * Kept unchanged from construction; none of them is read until get().
   */
  private final Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<NewHouseRepository> newHouseRepositoryProvider;

  public SharePhotoPresenter_Factory(
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<NewHouseRepository> newHouseRepositoryProvider) {
    this.mWeChatPromotionRepositoryProvider = mWeChatPromotionRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.newHouseRepositoryProvider = newHouseRepositoryProvider;
  }

  @Override
  public SharePhotoPresenter get() {
    // Fields are set only after construction, so the repositories are still null inside the
    // presenter's constructor; the ON_CREATE code that uses them runs later.
    SharePhotoPresenter instance = newSharePhotoPresenter();
    SharePhotoPresenter_MembersInjector.injectMWeChatPromotionRepository(instance, mWeChatPromotionRepositoryProvider.get());
    SharePhotoPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    SharePhotoPresenter_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    SharePhotoPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    SharePhotoPresenter_MembersInjector.injectNewHouseRepository(instance, newHouseRepositoryProvider.get());
    return instance;
  }

  /**
   * Only forwards the five providers; the result is the same as calling the constructor.
   */
  public static Factory<SharePhotoPresenter> create(
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<NewHouseRepository> newHouseRepositoryProvider) {
    return new SharePhotoPresenter_Factory(mWeChatPromotionRepositoryProvider, mCommonRepositoryProvider, mHouseRepositoryProvider, mMemberRepositoryProvider, newHouseRepositoryProvider);
  }

  /**
   * Returns a presenter whose repository fields are all still null.
   */
  public static SharePhotoPresenter newSharePhotoPresenter() {
    return new SharePhotoPresenter();
  }
}
