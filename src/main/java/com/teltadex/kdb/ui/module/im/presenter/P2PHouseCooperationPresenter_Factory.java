/*
 * Builds a fully wired P2PHouseCooperationPresenter on demand. The factory keeps one Provider per
 * dependency. Each get() call creates the presenter through its no-argument constructor and then
 * sets its seven dependencies one by one through the static setters of
 * P2PHouseCooperationPresenter_MembersInjector. The factory holds no other state, so every get()
 * returns a new presenter whose dependencies are whatever the providers hand back at that moment.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CooperationRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.ui.module.im.utils.ApplyCooperationUtils;
import com.teltadex.kdb.ui.module.im.utils.IMSendMessageUtil;
import com.teltadex.kdb.ui.module.im.utils.SynMessageUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class P2PHouseCooperationPresenter_Factory implements Factory<P2PHouseCooperationPresenter> {
  /**
   * Providers are stored rather than values, so each dependency is fetched only when get() runs,
   * once per presenter built.
   */
  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<IMSendMessageUtil> mImSendMessageUtilProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CooperationRepository> mCooperationRepositoryProvider;

  private final Provider<ApplyCooperationUtils> mApplyCooperationUtilsProvider;

  private final Provider<SynMessageUtils> mSynMessageUtilsProvider;

  /**
   * The static create method accepts the same seven providers in a different order and rearranges
   * them into this order before calling here.
   */
  public P2PHouseCooperationPresenter_Factory(
      Provider<PrefManager> mPrefManagerProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CooperationRepository> mCooperationRepositoryProvider,
      Provider<ApplyCooperationUtils> mApplyCooperationUtilsProvider,
      Provider<SynMessageUtils> mSynMessageUtilsProvider) {
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mImSendMessageUtilProvider = mImSendMessageUtilProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCooperationRepositoryProvider = mCooperationRepositoryProvider;
    this.mApplyCooperationUtilsProvider = mApplyCooperationUtilsProvider;
    this.mSynMessageUtilsProvider = mSynMessageUtilsProvider;
  }

  @Override
  public P2PHouseCooperationPresenter get() {
    // The presenter is built empty first, so its constructor cannot use any of these dependencies;
    // they are assigned only after it returns, by the calls below.
    P2PHouseCooperationPresenter instance = new P2PHouseCooperationPresenter();
    // Setters run in a fixed order: preference manager, message sender, the common, member and
    // cooperation repositories, the cooperation-apply helper, then the message sync helper. That
    // order decides when each Provider.get() is called.
    P2PHouseCooperationPresenter_MembersInjector.injectMPrefManager(
        instance, mPrefManagerProvider.get());
    P2PHouseCooperationPresenter_MembersInjector.injectMImSendMessageUtil(
        instance, mImSendMessageUtilProvider.get());
    P2PHouseCooperationPresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    P2PHouseCooperationPresenter_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    P2PHouseCooperationPresenter_MembersInjector.injectMCooperationRepository(
        instance, mCooperationRepositoryProvider.get());
    P2PHouseCooperationPresenter_MembersInjector.injectMApplyCooperationUtils(
        instance, mApplyCooperationUtilsProvider.get());
    P2PHouseCooperationPresenter_MembersInjector.injectMSynMessageUtils(
        instance, mSynMessageUtilsProvider.get());
    return instance;
  }

  /**
   * Parameters arrive in a different order from the constructor, with the message sender first and
   * the preference manager second, and are passed on in constructor order. Every parameter has a
   * distinct Provider type, so a call with two of them swapped does not compile.
   */
  public static P2PHouseCooperationPresenter_Factory create(
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<CooperationRepository> mCooperationRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<SynMessageUtils> mSynMessageUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ApplyCooperationUtils> mApplyCooperationUtilsProvider) {
    return new P2PHouseCooperationPresenter_Factory(mPrefManagerProvider,
        mImSendMessageUtilProvider, mCommonRepositoryProvider, mMemberRepositoryProvider,
        mCooperationRepositoryProvider, mApplyCooperationUtilsProvider, mSynMessageUtilsProvider);
  }

  /** Proxies {@link P2PHouseCooperationPresenter#P2PHouseCooperationPresenter()}. */
  public static P2PHouseCooperationPresenter newP2PHouseCooperationPresenter() {
    // Returns a bare presenter with none of the seven fields set; a caller must assign them, for
    // example with P2PHouseCooperationPresenter_MembersInjector, before the presenter uses them.
    return new P2PHouseCooperationPresenter();
  }
}
