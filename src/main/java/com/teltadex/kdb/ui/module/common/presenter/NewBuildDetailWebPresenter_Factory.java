/*
 * Builds a NewBuildDetailWebPresenter from eight providers. Five of them feed the constructor, and
 * the other three are then written into the presenter's injected fields through
 * NewBuildDetailWebPresenter_MembersInjector. Every get() call reads each provider once and
 * returns a new instance.
 */
package com.teltadex.kdb.ui.module.common.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.data.repository.WeChatPromotionRepository;
import com.teltadex.kdb.ui.module.video.utils.BusinessUtils;
import com.teltadex.kdb.utils.ShareUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewBuildDetailWebPresenter_Factory implements Factory<NewBuildDetailWebPresenter> {
  /**
   * Providers are stored instead of values, so each dependency is resolved at the moment get()
   * runs rather than when the factory is built.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<NewHouseRepository> newHouseRepositoryProvider;

  private final Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<BusinessUtils> mBusinessUtilsProvider;

  /**
   * The parameter order must match create() and the order callers use. Swapping two providers of
   * the same type would wire dependencies silently into the wrong slots.
   */
  public NewBuildDetailWebPresenter_Factory(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<NewHouseRepository> newHouseRepositoryProvider,
      Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<BusinessUtils> mBusinessUtilsProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.newHouseRepositoryProvider = newHouseRepositoryProvider;
    this.weChatPromotionRepositoryProvider = weChatPromotionRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.mBusinessUtilsProvider = mBusinessUtilsProvider;
  }

  @Override
  public NewBuildDetailWebPresenter get() {
    // Construction comes first and field injection second. Until the three inject calls finish,
    // mPrefManager, shareUtils and mBusinessUtils are null on the new instance.
    NewBuildDetailWebPresenter instance = newNewBuildDetailWebPresenter(commonRepositoryProvider.get(), memberRepositoryProvider.get(), houseRepositoryProvider.get(), newHouseRepositoryProvider.get(), weChatPromotionRepositoryProvider.get());
    NewBuildDetailWebPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    NewBuildDetailWebPresenter_MembersInjector.injectShareUtils(instance, shareUtilsProvider.get());
    NewBuildDetailWebPresenter_MembersInjector.injectMBusinessUtils(instance, mBusinessUtilsProvider.get());
    return instance;
  }

  /**
   * Only wraps the constructor; it holds no cache and no shared state.
   */
  public static Factory<NewBuildDetailWebPresenter> create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<NewHouseRepository> newHouseRepositoryProvider,
      Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<BusinessUtils> mBusinessUtilsProvider) {
    return new NewBuildDetailWebPresenter_Factory(commonRepositoryProvider, memberRepositoryProvider, houseRepositoryProvider, newHouseRepositoryProvider, weChatPromotionRepositoryProvider, mPrefManagerProvider, shareUtilsProvider, mBusinessUtilsProvider);
  }

  /**
   * Calls only the constructor and does no field injection. An instance built this way alone has a
   * null mPrefManager, so getNewBuildDetailThenShowDialog would throw NullPointerException.
   */
  public static NewBuildDetailWebPresenter newNewBuildDetailWebPresenter(CommonRepository commonRepository, MemberRepository memberRepository, HouseRepository houseRepository, NewHouseRepository newHouseRepository, WeChatPromotionRepository weChatPromotionRepository) {
    return new NewBuildDetailWebPresenter(commonRepository, memberRepository, houseRepository, newHouseRepository, weChatPromotionRepository);
  }
}
