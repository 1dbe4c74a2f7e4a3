/*
 * Builds RecentContactsPresenter instances on demand. get calls the two-argument constructor with
 * an IMSendMessageUtil and a PrefManager, then sets six fields through the static setters of
 * RecentContactsPresenter_MembersInjector, in the same order that injector's injectMembers uses.
 * create and newRecentContactsPresenter are static entry points that only forward to the
 * constructors.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CooperationRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.ui.module.im.utils.IMSendMessageUtil;
import com.teltadex.kdb.ui.module.im.utils.SysNotifictionMsgUtils;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentContactsPresenter_Factory implements Factory<RecentContactsPresenter> {
  /**
   * Used only as a constructor argument; no field setter receives this value.
   */
  private final Provider<IMSendMessageUtil> sendMessageUtilProvider;

  /**
   * Read twice per get: once for the constructor and once for the mPrefManager field.
   */
  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CooperationRepository> mCooperationRepositoryProvider;

  private final Provider<SysNotifictionMsgUtils> sysNotifictionMsgUtilsProvider;

  private final Provider<EntrustRepository> mEntrustRepositoryProvider;

  public RecentContactsPresenter_Factory(
      Provider<IMSendMessageUtil> sendMessageUtilProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CooperationRepository> mCooperationRepositoryProvider,
      Provider<SysNotifictionMsgUtils> sysNotifictionMsgUtilsProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider) {
    this.sendMessageUtilProvider = sendMessageUtilProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCooperationRepositoryProvider = mCooperationRepositoryProvider;
    this.sysNotifictionMsgUtilsProvider = sysNotifictionMsgUtilsProvider;
    this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
  }

  @Override
  public RecentContactsPresenter get() {
    // The constructor runs before any field below is set. Code inside RecentContactsPresenter's
    // constructor therefore sees mGson, the repositories and sysNotifictionMsgUtils still null.
    RecentContactsPresenter instance = newRecentContactsPresenter(sendMessageUtilProvider.get(), mPrefManagerProvider.get());
    RecentContactsPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecentContactsPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    // A second get on the PrefManager provider. The constructor argument and the mPrefManager
    // field are the same object only if the binding returns a shared instance.
    RecentContactsPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    RecentContactsPresenter_MembersInjector.injectMCooperationRepository(instance, mCooperationRepositoryProvider.get());
    RecentContactsPresenter_MembersInjector.injectSysNotifictionMsgUtils(instance, sysNotifictionMsgUtilsProvider.get());
    RecentContactsPresenter_MembersInjector.injectMEntrustRepository(instance, mEntrustRepositoryProvider.get());
    // Each get returns a newly built presenter; this class keeps no instance between calls.
    return instance;
  }

  public static Factory<RecentContactsPresenter> create(
      Provider<IMSendMessageUtil> sendMessageUtilProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CooperationRepository> mCooperationRepositoryProvider,
      Provider<SysNotifictionMsgUtils> sysNotifictionMsgUtilsProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider) {
    return new RecentContactsPresenter_Factory(sendMessageUtilProvider, mPrefManagerProvider, mGsonProvider, mMemberRepositoryProvider, mCooperationRepositoryProvider, sysNotifictionMsgUtilsProvider, mEntrustRepositoryProvider);
  }

  /**
   * Static helper, so code that needs only the constructor call can build a presenter without the
   * field injection in get.
   */
  public static RecentContactsPresenter newRecentContactsPresenter(IMSendMessageUtil sendMessageUtil,
      PrefManager prefManager) {
    return new RecentContactsPresenter(sendMessageUtil, prefManager);
  }
}
