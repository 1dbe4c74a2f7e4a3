/*
 * Sets six dependency fields on an existing RecentContactsPresenter. The constructor, or create,
 * captures the providers. injectMembers then fetches one value from each provider and passes it to
 * a static setter that assigns a single field directly. RecentContactsPresenter_Factory calls
 * these same setters after constructing the presenter, so adding or removing a field here means
 * updating the factory's get too. No IMSendMessageUtil setter exists here; that value reaches the
 * presenter only through its constructor.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CooperationRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.ui.module.im.utils.SysNotifictionMsgUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentContactsPresenter_MembersInjector implements MembersInjector<RecentContactsPresenter> {
  /**
   * Only providers are kept. Each injectMembers call asks them again, so repeated injection can
   * replace fields with different objects if the bindings are not shared.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<CooperationRepository> mCooperationRepositoryProvider;

  private final Provider<SysNotifictionMsgUtils> sysNotifictionMsgUtilsProvider;

  private final Provider<EntrustRepository> mEntrustRepositoryProvider;

  /**
   * The parameter order here starts with Gson and differs from the factory's constructor. Each
   * type is distinct, though, so a mismatch fails to compile.
   */
  public RecentContactsPresenter_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<CooperationRepository> mCooperationRepositoryProvider,
      Provider<SysNotifictionMsgUtils> sysNotifictionMsgUtilsProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mCooperationRepositoryProvider = mCooperationRepositoryProvider;
    this.sysNotifictionMsgUtilsProvider = sysNotifictionMsgUtilsProvider;
    this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
  }

  public static MembersInjector<RecentContactsPresenter> create(
      Provider<Gson> mGsonProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<CooperationRepository> mCooperationRepositoryProvider,
      Provider<SysNotifictionMsgUtils> sysNotifictionMsgUtilsProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider) {
    return new RecentContactsPresenter_MembersInjector(mGsonProvider, mMemberRepositoryProvider, mPrefManagerProvider, mCooperationRepositoryProvider, sysNotifictionMsgUtilsProvider, mEntrustRepositoryProvider);
  }

  @Override
  public void injectMembers(RecentContactsPresenter instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMCooperationRepository(instance, mCooperationRepositoryProvider.get());
    injectSysNotifictionMsgUtils(instance, sysNotifictionMsgUtilsProvider.get());
    injectMEntrustRepository(instance, mEntrustRepositoryProvider.get());
  }

  /**
   * Each setter assigns its argument straight to the presenter field, without a null check. The
   * fields must stay non-private for this package to reach them.
   */
  public static void injectMGson(RecentContactsPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMMemberRepository(RecentContactsPresenter instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  /**
   * This field is also fed to the presenter's constructor by the factory. Through the factory the
   * presenter receives PrefManager twice, and the field keeps the value from this later call.
   */
  public static void injectMPrefManager(RecentContactsPresenter instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMCooperationRepository(RecentContactsPresenter instance,
      CooperationRepository mCooperationRepository) {
    instance.mCooperationRepository = mCooperationRepository;
  }

  /**
   * The parameter name keeps the spelling used by the presenter field it writes.
   */
  public static void injectSysNotifictionMsgUtils(RecentContactsPresenter instance,
      SysNotifictionMsgUtils sysNotifictionMsgUtils) {
    instance.sysNotifictionMsgUtils = sysNotifictionMsgUtils;
  }

  public static void injectMEntrustRepository(RecentContactsPresenter instance,
      EntrustRepository mEntrustRepository) {
    instance.mEntrustRepository = mEntrustRepository;
  }
}
