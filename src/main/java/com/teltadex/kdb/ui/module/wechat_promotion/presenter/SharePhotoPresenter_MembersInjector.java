/*
 * Fills the five repository fields of an existing SharePhotoPresenter. injectMembers reads each
 * provider once per call and passes the result to a static setter. SharePhotoPresenter_Factory.get
 * calls the same setters directly, so both paths assign the same fields in the same order.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.data.repository.WeChatPromotionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharePhotoPresenter_MembersInjector implements MembersInjector<SharePhotoPresenter> {
  /**
   * Used only by injectMembers; the static setters below take their values as arguments instead.
   */
  private final Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<NewHouseRepository> newHouseRepositoryProvider;

  /**
   * Stores the providers without calling them.
   */
  public SharePhotoPresenter_MembersInjector(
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

  /**
   * Only forwards the five providers to the constructor.
   */
  public static MembersInjector<SharePhotoPresenter> create(
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<NewHouseRepository> newHouseRepositoryProvider) {
    return new SharePhotoPresenter_MembersInjector(mWeChatPromotionRepositoryProvider, mCommonRepositoryProvider, mHouseRepositoryProvider, mMemberRepositoryProvider, newHouseRepositoryProvider);
  }

  @Override
  public void injectMembers(SharePhotoPresenter instance) {
    // Each provider's get() runs at injection time, so calling injectMembers twice may store
    // different instances, depending on how the providers are scoped.
    injectMWeChatPromotionRepository(instance, mWeChatPromotionRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectNewHouseRepository(instance, newHouseRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only because the presenter's fields are non-private
   * and this class is in the same package. The value is stored as given, with no null check.
   */
  public static void injectMWeChatPromotionRepository(SharePhotoPresenter instance,
      WeChatPromotionRepository mWeChatPromotionRepository) {
    instance.mWeChatPromotionRepository = mWeChatPromotionRepository;
  }

  public static void injectMCommonRepository(SharePhotoPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMHouseRepository(SharePhotoPresenter instance,
      HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  public static void injectMMemberRepository(SharePhotoPresenter instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  /**
   * The setter name follows the field, which has no m prefix.
   */
  public static void injectNewHouseRepository(SharePhotoPresenter instance,
      NewHouseRepository newHouseRepository) {
    instance.newHouseRepository = newHouseRepository;
  }
}
