/*
 * Dagger factory that builds NewHouseDetailPresenter from seven providers. Each get() call
 * constructs a new presenter with the member repository and pref manager. It then fills the five
 * field-injected dependencies through NewHouseDetailPresenter_MembersInjector, so those fields are
 * still null while the constructor runs. create() only wraps the providers, and
 * newNewHouseDetailPresenter calls the constructor alone, without field injection.
 */
package com.teltadex.kdb.ui.module.newhouse.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.data.repository.WeChatPromotionRepository;
import com.teltadex.kdb.ui.module.im.utils.ApplyCooperationUtils;
import com.teltadex.kdb.utils.ShareUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewHouseDetailPresenter_Factory implements Factory<NewHouseDetailPresenter> {
  /**
   * One provider per dependency: the first two feed the constructor and the other five feed field
   * injection.
   */
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ApplyCooperationUtils> mApplyCooperationUtilsProvider;

  private final Provider<NewHouseRepository> newHouseRepositoryProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider;

  public NewHouseDetailPresenter_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ApplyCooperationUtils> mApplyCooperationUtilsProvider,
      Provider<NewHouseRepository> newHouseRepositoryProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mApplyCooperationUtilsProvider = mApplyCooperationUtilsProvider;
    this.newHouseRepositoryProvider = newHouseRepositoryProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.mWeChatPromotionRepositoryProvider = mWeChatPromotionRepositoryProvider;
  }

  /**
   * Every provider is queried on each get(), so a provider that does not cache hands each
   * presenter fresh dependencies.
   */
  @Override
  public NewHouseDetailPresenter get() {
    // Construction has to come first because the members injector writes into an existing
    // instance.
    NewHouseDetailPresenter instance =
        new NewHouseDetailPresenter(memberRepositoryProvider.get(), prefManagerProvider.get());
    NewHouseDetailPresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    NewHouseDetailPresenter_MembersInjector.injectMApplyCooperationUtils(
        instance, mApplyCooperationUtilsProvider.get());
    NewHouseDetailPresenter_MembersInjector.injectNewHouseRepository(
        instance, newHouseRepositoryProvider.get());
    NewHouseDetailPresenter_MembersInjector.injectShareUtils(instance, shareUtilsProvider.get());
    NewHouseDetailPresenter_MembersInjector.injectMWeChatPromotionRepository(
        instance, mWeChatPromotionRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry for building the factory; it stores the providers without calling any of them.
   */
  public static Factory<NewHouseDetailPresenter> create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ApplyCooperationUtils> mApplyCooperationUtilsProvider,
      Provider<NewHouseRepository> newHouseRepositoryProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider) {
    return new NewHouseDetailPresenter_Factory(
        memberRepositoryProvider,
        prefManagerProvider,
        mCommonRepositoryProvider,
        mApplyCooperationUtilsProvider,
        newHouseRepositoryProvider,
        shareUtilsProvider,
        mWeChatPromotionRepositoryProvider);
  }

  /**
   * Proxies {@link NewHouseDetailPresenter#NewHouseDetailPresenter(MemberRepository, PrefManager)}
   */
  public static NewHouseDetailPresenter newNewHouseDetailPresenter(
      MemberRepository memberRepository, PrefManager prefManager) {
    // Only the constructor arguments are set here; the five injected fields stay unset unless the
    // caller injects them.
    return new NewHouseDetailPresenter(memberRepository, prefManager);
  }
}
