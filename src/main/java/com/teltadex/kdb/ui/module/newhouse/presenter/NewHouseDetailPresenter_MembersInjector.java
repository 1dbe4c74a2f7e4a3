/*
 * Dagger members injector that fills five fields of an already constructed NewHouseDetailPresenter
 * from the providers it holds. A caller builds it through create or the constructor with one
 * provider per field, then calls injectMembers on the presenter. Each field is set from its own
 * get call on the matching provider, so whether the presenter shares an instance with other
 * objects depends only on how that provider is bound. The static inject methods set one field each
 * from a ready value, which lets a factory or a test assign fields without holding any providers.
 */
package com.teltadex.kdb.ui.module.newhouse.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.data.repository.WeChatPromotionRepository;
import com.teltadex.kdb.ui.module.im.utils.ApplyCooperationUtils;
import com.teltadex.kdb.utils.ShareUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewHouseDetailPresenter_MembersInjector implements MembersInjector<NewHouseDetailPresenter> {
  /**
   * Providers are stored rather than values, so every injectMembers call asks them again; none is
   * checked for null here, so a null provider only throws once injectMembers reaches it.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ApplyCooperationUtils> mApplyCooperationUtilsProvider;

  private final Provider<NewHouseRepository> newHouseRepositoryProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider;

  public NewHouseDetailPresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider, 
      Provider<ApplyCooperationUtils> mApplyCooperationUtilsProvider, 
      Provider<NewHouseRepository> newHouseRepositoryProvider, 
      Provider<ShareUtils> shareUtilsProvider, 
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mApplyCooperationUtilsProvider = mApplyCooperationUtilsProvider;
    this.newHouseRepositoryProvider = newHouseRepositoryProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.mWeChatPromotionRepositoryProvider = mWeChatPromotionRepositoryProvider;
  }

  /**
   * Same as calling the constructor; all five arguments are passed through by position, so their
   * order must match the constructor's.
   */
  public static MembersInjector<NewHouseDetailPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider, 
      Provider<ApplyCooperationUtils> mApplyCooperationUtilsProvider, 
      Provider<NewHouseRepository> newHouseRepositoryProvider, 
      Provider<ShareUtils> shareUtilsProvider, 
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider) {
    return new NewHouseDetailPresenter_MembersInjector(
        mCommonRepositoryProvider, 
        mApplyCooperationUtilsProvider, 
        newHouseRepositoryProvider, 
        shareUtilsProvider, 
        mWeChatPromotionRepositoryProvider);
  }

  @Override
  public void injectMembers(NewHouseDetailPresenter instance) {
    // Fields are written directly, so the presenter's fields must be visible within this package;
    // if a provider throws, the fields assigned after it stay unset.
    instance.mCommonRepository = mCommonRepositoryProvider.get();
    instance.mApplyCooperationUtils = mApplyCooperationUtilsProvider.get();
    instance.newHouseRepository = newHouseRepositoryProvider.get();
    instance.shareUtils = shareUtilsProvider.get();
    instance.mWeChatPromotionRepository = mWeChatPromotionRepositoryProvider.get();
  }

  /**
   * Each static injector overwrites one field with the given value and reads no provider, so it
   * can also be called on a presenter that has already been injected.
   */
  public static void injectMCommonRepository(NewHouseDetailPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMApplyCooperationUtils(NewHouseDetailPresenter instance, ApplyCooperationUtils mApplyCooperationUtils) {
    instance.mApplyCooperationUtils = mApplyCooperationUtils;
  }

  public static void injectNewHouseRepository(NewHouseDetailPresenter instance, NewHouseRepository newHouseRepository) {
    instance.newHouseRepository = newHouseRepository;
  }

  public static void injectShareUtils(NewHouseDetailPresenter instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }

  public static void injectMWeChatPromotionRepository(NewHouseDetailPresenter instance, WeChatPromotionRepository mWeChatPromotionRepository) {
    instance.mWeChatPromotionRepository = mWeChatPromotionRepository;
  }
}
