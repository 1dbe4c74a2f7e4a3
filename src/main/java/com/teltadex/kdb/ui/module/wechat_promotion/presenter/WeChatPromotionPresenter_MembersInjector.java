/*
 * Assigns WeChatPromotionPresenter's six injectable fields. injectMembers pulls one value from
 * each stored Provider and hands it to the matching static setter.
 * WeChatPromotionPresenter_Factory.get() calls these same static setters directly, so both paths
 * write the fields in the same way. The setters write directly into the presenter's fields, so
 * those fields must be visible from this package. Calling injectMembers again replaces every field
 * with a fresh value from the providers.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.data.repository.WeChatPromotionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeChatPromotionPresenter_MembersInjector
    implements MembersInjector<WeChatPromotionPresenter> {
  private final Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider;

  private final Provider<NewHouseRepository> mNewHouseRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  /**
   * Parameter order matches create here, with the promotion repository first and the preference
   * manager last.
   */
  public WeChatPromotionPresenter_MembersInjector(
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

  public static MembersInjector<WeChatPromotionPresenter> create(
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider,
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new WeChatPromotionPresenter_MembersInjector(
        mWeChatPromotionRepositoryProvider,
        mNewHouseRepositoryProvider,
        mHouseRepositoryProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider);
  }

  /**
   * Each dependency is fetched immediately before it is assigned. If a provider throws, the fields
   * already assigned stay set and the later ones keep their previous values.
   */
  @Override
  public void injectMembers(WeChatPromotionPresenter instance) {
    injectMWeChatPromotionRepository(instance, mWeChatPromotionRepositoryProvider.get());
    injectMNewHouseRepository(instance, mNewHouseRepositoryProvider.get());
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
  }

  /**
   * Static so the factory can reuse it without building an injector instance. A null argument is
   * stored as-is, with no check.
   */
  public static void injectMWeChatPromotionRepository(
      WeChatPromotionPresenter instance, WeChatPromotionRepository mWeChatPromotionRepository) {
    instance.mWeChatPromotionRepository = mWeChatPromotionRepository;
  }

  /**
   * The same direct field write as the other setters, one setter per injected field.
   */
  public static void injectMNewHouseRepository(
      WeChatPromotionPresenter instance, NewHouseRepository mNewHouseRepository) {
    instance.mNewHouseRepository = mNewHouseRepository;
  }

  public static void injectMHouseRepository(
      WeChatPromotionPresenter instance, HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  public static void injectMMemberRepository(
      WeChatPromotionPresenter instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMCommonRepository(
      WeChatPromotionPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  /**
   * Last field written, both in injectMembers and in the factory's get().
   */
  public static void injectMPrefManager(
      WeChatPromotionPresenter instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }
}
