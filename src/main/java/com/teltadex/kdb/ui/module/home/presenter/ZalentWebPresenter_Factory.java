/*
 * Dagger factory that builds the web presenter. It calls the no-argument constructor and then
 * fills the seven injected fields from providers held since construction. Each get() asks every
 * provider again and injects in a fixed order. The static newZalentWebPresenter returns an
 * instance without any injection.
 */
package com.teltadex.kdb.ui.module.home.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.ZalentRepository;
import com.teltadex.kdb.ui.module.im.utils.IMSendMessageUtil;
import com.teltadex.kdb.utils.ShareUtils;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZalentWebPresenter_Factory implements Factory<ZalentWebPresenter> {
  private final Provider<IMSendMessageUtil> imSendMessageUtilProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<ZalentRepository> zalentRepositoryProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  /**
   * Only stores the providers; none is asked for a value until get() runs.
   */
  public ZalentWebPresenter_Factory(
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<ZalentRepository> zalentRepositoryProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.imSendMessageUtilProvider = imSendMessageUtilProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.zalentRepositoryProvider = zalentRepositoryProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public ZalentWebPresenter get() {
    // Fields are set after construction, so the presenter's constructor must not use any injected
    // member.
    ZalentWebPresenter instance = new ZalentWebPresenter();
    ZalentWebPresenter_MembersInjector.injectImSendMessageUtil(
        instance, imSendMessageUtilProvider.get());
    ZalentWebPresenter_MembersInjector.injectMemberRepository(
        instance, memberRepositoryProvider.get());
    ZalentWebPresenter_MembersInjector.injectZalentRepository(
        instance, zalentRepositoryProvider.get());
    ZalentWebPresenter_MembersInjector.injectShareUtils(instance, shareUtilsProvider.get());
    ZalentWebPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    ZalentWebPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ZalentWebPresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the seven providers in a new factory.
   */
  public static Factory<ZalentWebPresenter> create(
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<ZalentRepository> zalentRepositoryProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new ZalentWebPresenter_Factory(
        imSendMessageUtilProvider,
        memberRepositoryProvider,
        zalentRepositoryProvider,
        shareUtilsProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mCommonRepositoryProvider);
  }

  /**
   * Returns a presenter whose injected fields are all null until some other code injects them.
   */
  public static ZalentWebPresenter newZalentWebPresenter() {
    return new ZalentWebPresenter();
  }
}
