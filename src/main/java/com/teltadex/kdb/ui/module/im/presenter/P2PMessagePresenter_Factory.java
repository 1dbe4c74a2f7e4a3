/*
 * Builds a fully wired P2PMessagePresenter. The factory holds fourteen Providers, and get()
 * creates the presenter with its no-argument constructor. It then assigns fifteen fields one at a
 * time through the static setters of P2PMessagePresenter_MembersInjector. The extra field exists
 * because one IMSendMessageUtil Provider feeds two separate fields of the presenter. The factory
 * keeps nothing but the providers, so each get() gives a new presenter whose dependencies are
 * whatever the providers return at that moment.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CooperationRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.ImChatRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.ui.module.im.utils.IMSendMessageUtil;
import com.teltadex.kdb.ui.module.im.utils.SynMessageUtils;
import com.teltadex.kdb.utils.AutonymJudgeUtils;
import com.teltadex.kdb.utils.CallUtils;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class P2PMessagePresenter_Factory implements Factory<P2PMessagePresenter> {
  /**
   * Each field holds a Provider, not a value, so a dependency is produced only inside get().
   */
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CooperationRepository> mCooperationRepositoryProvider;

  private final Provider<SmallStoreRepository> smallStoreRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<CallUtils> mCallUtilsProvider;

  private final Provider<AutonymJudgeUtils> autonymJudgeUtilsProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  /**
   * This one Provider serves both the mIMSendMessageUtil field and the imSendMessageUtil field of
   * the presenter, and get() asks it twice per presenter built.
   */
  private final Provider<IMSendMessageUtil> imSendMessageUtilAndMIMSendMessageUtilProvider;

  private final Provider<EntrustRepository> entrustRepositoryProvider;

  private final Provider<SynMessageUtils> mSynMessageUtilsProvider;

  private final Provider<ImChatRepository> mImChatRepositoryProvider;

  private final Provider<NewHouseRepository> mNewHouseRepositoryProvider;

  private final Provider<LogingRepository> mLogingRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependency.
   * create rearranges its own arguments into the order used here.
   */
  public P2PMessagePresenter_Factory(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CooperationRepository> mCooperationRepositoryProvider,
      Provider<SmallStoreRepository> smallStoreRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<CallUtils> mCallUtilsProvider,
      Provider<AutonymJudgeUtils> autonymJudgeUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilAndMIMSendMessageUtilProvider,
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<SynMessageUtils> mSynMessageUtilsProvider,
      Provider<ImChatRepository> mImChatRepositoryProvider,
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<LogingRepository> mLogingRepositoryProvider,
      Provider<Gson> mGsonProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCooperationRepositoryProvider = mCooperationRepositoryProvider;
    this.smallStoreRepositoryProvider = smallStoreRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mCallUtilsProvider = mCallUtilsProvider;
    this.autonymJudgeUtilsProvider = autonymJudgeUtilsProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.imSendMessageUtilAndMIMSendMessageUtilProvider = imSendMessageUtilAndMIMSendMessageUtilProvider;
    this.entrustRepositoryProvider = entrustRepositoryProvider;
    this.mSynMessageUtilsProvider = mSynMessageUtilsProvider;
    this.mImChatRepositoryProvider = mImChatRepositoryProvider;
    this.mNewHouseRepositoryProvider = mNewHouseRepositoryProvider;
    this.mLogingRepositoryProvider = mLogingRepositoryProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public P2PMessagePresenter get() {
    // The presenter exists before any field is set, so code in its constructor sees all fifteen
    // injectable fields unset.
    P2PMessagePresenter instance = new P2PMessagePresenter();
    P2PMessagePresenter_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    P2PMessagePresenter_MembersInjector.injectMCooperationRepository(
        instance, mCooperationRepositoryProvider.get());
    P2PMessagePresenter_MembersInjector.injectSmallStoreRepository(
        instance, smallStoreRepositoryProvider.get());
    P2PMessagePresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    P2PMessagePresenter_MembersInjector.injectMCallUtils(instance, mCallUtilsProvider.get());
    P2PMessagePresenter_MembersInjector.injectAutonymJudgeUtils(
        instance, autonymJudgeUtilsProvider.get());
    P2PMessagePresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    // This is the first of two requests to the shared IMSendMessageUtil Provider; the second
    // request, for imSendMessageUtil, comes after the sync helper.
    P2PMessagePresenter_MembersInjector.injectMIMSendMessageUtil(
        instance, imSendMessageUtilAndMIMSendMessageUtilProvider.get());
    P2PMessagePresenter_MembersInjector.injectEntrustRepository(
        instance, entrustRepositoryProvider.get());
    P2PMessagePresenter_MembersInjector.injectMSynMessageUtils(
        instance, mSynMessageUtilsProvider.get());
    // get() is called again rather than reusing the first result. The two fields therefore hold
    // the same object only if this Provider returns the same object on each call, for example
    // through a scoped binding; otherwise they hold two separate instances.
    P2PMessagePresenter_MembersInjector.injectImSendMessageUtil(
        instance, imSendMessageUtilAndMIMSendMessageUtilProvider.get());
    P2PMessagePresenter_MembersInjector.injectMImChatRepository(
        instance, mImChatRepositoryProvider.get());
    P2PMessagePresenter_MembersInjector.injectMNewHouseRepository(
        instance, mNewHouseRepositoryProvider.get());
    P2PMessagePresenter_MembersInjector.injectMLogingRepository(
        instance, mLogingRepositoryProvider.get());
    // The Gson instance is set last; like every other field, it comes from a fresh Provider.get()
    // for each presenter built.
    P2PMessagePresenter_MembersInjector.injectMGson(
        instance, mGsonProvider.get());
    return instance;
  }

  /**
   * Takes the fourteen providers in a different order from the constructor, with
   * mLogingRepositoryProvider first and mImChatRepositoryProvider last, and passes them on in
   * constructor order. Every parameter has a distinct Provider type, so a call with two arguments
   * swapped does not compile.
   */
  public static P2PMessagePresenter_Factory create(
      Provider<LogingRepository> mLogingRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<Gson> mGsonProvider,
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<CooperationRepository> mCooperationRepositoryProvider,
      Provider<SmallStoreRepository> smallStoreRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilAndMIMSendMessageUtilProvider,
      Provider<CallUtils> mCallUtilsProvider,
      Provider<AutonymJudgeUtils> autonymJudgeUtilsProvider,
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<SynMessageUtils> mSynMessageUtilsProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<ImChatRepository> mImChatRepositoryProvider) {
    return new P2PMessagePresenter_Factory(
        mMemberRepositoryProvider,
        mCooperationRepositoryProvider,
        smallStoreRepositoryProvider,
        mPrefManagerProvider,
        mCallUtilsProvider,
        autonymJudgeUtilsProvider,
        mCommonRepositoryProvider,
        imSendMessageUtilAndMIMSendMessageUtilProvider,
        entrustRepositoryProvider,
        mSynMessageUtilsProvider,
        mImChatRepositoryProvider,
        mNewHouseRepositoryProvider,
        mLogingRepositoryProvider,
        mGsonProvider);
  }

  /**
   * Proxies {@link P2PMessagePresenter#P2PMessagePresenter()}.
   */
  public static P2PMessagePresenter newP2PMessagePresenter() {
    // Returns a presenter with all fifteen injectable fields still unset; a caller must assign
    // them, for example through the P2PMessagePresenter_MembersInjector setters, before relying on
    // them.
    return new P2PMessagePresenter();
  }
}
