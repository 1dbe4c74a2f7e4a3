/*
 * Builds SysNotifictionMsgUtils instances: get() calls the no-argument constructor, then sets the
 * member repository and common repository fields through SysNotifictionMsgUtils_MembersInjector.
 * Each field comes from its own provider, and both providers are asked again on every get().
 * Whether repositories are shared between instances therefore depends on how those providers are
 * bound.
 */
package com.teltadex.kdb.ui.module.im.utils;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SysNotifictionMsgUtils_Factory implements Factory<SysNotifictionMsgUtils> {
  private final Provider<MemberRepository> mMemberrepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public SysNotifictionMsgUtils_Factory(
      Provider<MemberRepository> mMemberrepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mMemberrepositoryProvider = mMemberrepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public SysNotifictionMsgUtils get() {
    SysNotifictionMsgUtils instance = new SysNotifictionMsgUtils();
    SysNotifictionMsgUtils_MembersInjector.injectMMemberrepository(instance, mMemberrepositoryProvider.get());
    SysNotifictionMsgUtils_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    return instance;
  }

  public static SysNotifictionMsgUtils_Factory create(
      Provider<MemberRepository> mMemberrepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new SysNotifictionMsgUtils_Factory(mMemberrepositoryProvider, mCommonRepositoryProvider);
  }

  /**
   * Returns an instance with neither repository set. getSysNoticOldDataLoadToTime on it always
   * returns 0, either by short-circuit for other tables or through its catch for "sys_notice".
   */
  public static SysNotifictionMsgUtils newSysNotifictionMsgUtils() {
    return new SysNotifictionMsgUtils();
  }
}
