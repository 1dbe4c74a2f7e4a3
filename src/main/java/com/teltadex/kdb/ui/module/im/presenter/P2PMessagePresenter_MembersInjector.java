/*
 * Fills the dependency fields of an existing P2PMessagePresenter from fourteen javax.inject
 * providers. The constructor, or create, captures the providers once. Each injectMembers call then
 * asks every provider for a value and hands it to a static setter, which writes one field of the
 * presenter. The static setters can also be called on their own, for example by a factory that
 * first constructs the presenter and then sets its fields. The setters assign the fields directly,
 * so every target field on P2PMessagePresenter must stay visible to this package; making one
 * private would stop this class compiling.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class P2PMessagePresenter_MembersInjector implements MembersInjector<P2PMessagePresenter> {
  /**
   * The providers are held, not their values. Each injectMembers call fetches again from every
   * provider, and the binding behind each provider decides whether that gives a fresh object or a
   * shared one.
   */
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CooperationRepository> mCooperationRepositoryProvider;

  private final Provider<SmallStoreRepository> smallStoreRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<CallUtils> mCallUtilsProvider;

  private final Provider<AutonymJudgeUtils> autonymJudgeUtilsProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  /**
   * This single provider feeds two presenter fields, mIMSendMessageUtil and imSendMessageUtil, so
   * no second IMSendMessageUtil provider is taken.
   */
  private final Provider<IMSendMessageUtil> mIMSendMessageUtilProvider;

  private final Provider<EntrustRepository> entrustRepositoryProvider;

  private final Provider<SynMessageUtils> mSynMessageUtilsProvider;

  private final Provider<ImChatRepository> mImChatRepositoryProvider;

  private final Provider<NewHouseRepository> mNewHouseRepositoryProvider;

  private final Provider<LogingRepository> mLogingRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * All fourteen parameters have distinct types, so passing them in the wrong order fails to
   * compile rather than wiring the wrong object into a field.
   */
  public P2PMessagePresenter_MembersInjector(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CooperationRepository> mCooperationRepositoryProvider,
      Provider<SmallStoreRepository> smallStoreRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<CallUtils> mCallUtilsProvider,
      Provider<AutonymJudgeUtils> autonymJudgeUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<IMSendMessageUtil> mIMSendMessageUtilProvider,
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
    this.mIMSendMessageUtilProvider = mIMSendMessageUtilProvider;
    this.entrustRepositoryProvider = entrustRepositoryProvider;
    this.mSynMessageUtilsProvider = mSynMessageUtilsProvider;
    this.mImChatRepositoryProvider = mImChatRepositoryProvider;
    this.mNewHouseRepositoryProvider = mNewHouseRepositoryProvider;
    this.mLogingRepositoryProvider = mLogingRepositoryProvider;
    this.mGsonProvider = mGsonProvider;
  }

  /**
   * Static entry point that only forwards to the constructor with the same arguments in the same
   * order. It returns the MembersInjector interface type, so callers need nothing beyond
   * injectMembers.
   */
  public static MembersInjector<P2PMessagePresenter> create(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CooperationRepository> mCooperationRepositoryProvider,
      Provider<SmallStoreRepository> smallStoreRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<CallUtils> mCallUtilsProvider,
      Provider<AutonymJudgeUtils> autonymJudgeUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<IMSendMessageUtil> mIMSendMessageUtilProvider,
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<SynMessageUtils> mSynMessageUtilsProvider,
      Provider<ImChatRepository> mImChatRepositoryProvider,
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<LogingRepository> mLogingRepositoryProvider,
      Provider<Gson> mGsonProvider) {
    return new P2PMessagePresenter_MembersInjector(mMemberRepositoryProvider, mCooperationRepositoryProvider, smallStoreRepositoryProvider, mPrefManagerProvider, mCallUtilsProvider, autonymJudgeUtilsProvider, mCommonRepositoryProvider, mIMSendMessageUtilProvider, entrustRepositoryProvider, mSynMessageUtilsProvider, mImChatRepositoryProvider, mNewHouseRepositoryProvider, mLogingRepositoryProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(P2PMessagePresenter instance) {
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMCooperationRepository(instance, mCooperationRepositoryProvider.get());
    injectSmallStoreRepository(instance, smallStoreRepositoryProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMCallUtils(instance, mCallUtilsProvider.get());
    injectAutonymJudgeUtils(instance, autonymJudgeUtilsProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    // First of two get calls on mIMSendMessageUtilProvider; this value goes to mIMSendMessageUtil.
    injectMIMSendMessageUtil(instance, mIMSendMessageUtilProvider.get());
    injectEntrustRepository(instance, entrustRepositoryProvider.get());
    injectMSynMessageUtils(instance, mSynMessageUtilsProvider.get());
    // Second get call on the same provider, for imSendMessageUtil. The two fields hold the same
    // object only if the binding returns a shared instance; otherwise they hold two separate
    // IMSendMessageUtil objects.
    injectImSendMessageUtil(instance, mIMSendMessageUtilProvider.get());
    injectMImChatRepository(instance, mImChatRepositoryProvider.get());
    injectMNewHouseRepository(instance, mNewHouseRepositoryProvider.get());
    injectMLogingRepository(instance, mLogingRepositoryProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * Each setter stores its argument as given, with no null check and no copy, and overwrites any
   * value the field already held.
   */
  public static void injectMMemberRepository(P2PMessagePresenter instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMCooperationRepository(P2PMessagePresenter instance,
      CooperationRepository mCooperationRepository) {
    instance.mCooperationRepository = mCooperationRepository;
  }

  public static void injectSmallStoreRepository(P2PMessagePresenter instance,
      SmallStoreRepository smallStoreRepository) {
    instance.smallStoreRepository = smallStoreRepository;
  }

  public static void injectMPrefManager(P2PMessagePresenter instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMCallUtils(P2PMessagePresenter instance, CallUtils mCallUtils) {
    instance.mCallUtils = mCallUtils;
  }

  public static void injectAutonymJudgeUtils(P2PMessagePresenter instance,
      AutonymJudgeUtils autonymJudgeUtils) {
    instance.autonymJudgeUtils = autonymJudgeUtils;
  }

  public static void injectMCommonRepository(P2PMessagePresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMIMSendMessageUtil(P2PMessagePresenter instance,
      IMSendMessageUtil mIMSendMessageUtil) {
    instance.mIMSendMessageUtil = mIMSendMessageUtil;
  }

  public static void injectEntrustRepository(P2PMessagePresenter instance,
      EntrustRepository entrustRepository) {
    instance.entrustRepository = entrustRepository;
  }

  public static void injectMSynMessageUtils(P2PMessagePresenter instance,
      SynMessageUtils mSynMessageUtils) {
    instance.mSynMessageUtils = mSynMessageUtils;
  }

  /**
   * Writes imSendMessageUtil, which is a separate field from mIMSendMessageUtil even though both
   * have the IMSendMessageUtil type. Changing one setter does not affect the other field.
   */
  public static void injectImSendMessageUtil(P2PMessagePresenter instance,
      IMSendMessageUtil imSendMessageUtil) {
    instance.imSendMessageUtil = imSendMessageUtil;
  }

  public static void injectMImChatRepository(P2PMessagePresenter instance,
      ImChatRepository mImChatRepository) {
    instance.mImChatRepository = mImChatRepository;
  }

  public static void injectMNewHouseRepository(P2PMessagePresenter instance,
      NewHouseRepository mNewHouseRepository) {
    instance.mNewHouseRepository = mNewHouseRepository;
  }

  public static void injectMLogingRepository(P2PMessagePresenter instance,
      LogingRepository mLogingRepository) {
    instance.mLogingRepository = mLogingRepository;
  }

  /**
   * Last field written by injectMembers, so code that runs in between the setters would still see
   * mGson unset.
   */
  public static void injectMGson(P2PMessagePresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
