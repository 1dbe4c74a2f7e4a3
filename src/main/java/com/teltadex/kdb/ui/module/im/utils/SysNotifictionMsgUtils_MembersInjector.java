/*
 * Sets the two repository fields of an existing SysNotifictionMsgUtils. injectMembers pulls one
 * value from each provider given at construction or to create and passes it to the matching static
 * setter. SysNotifictionMsgUtils_Factory uses the same setters after it constructs an instance, so
 * both paths leave an object in the same state.
 */
package com.teltadex.kdb.ui.module.im.utils;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SysNotifictionMsgUtils_MembersInjector implements MembersInjector<SysNotifictionMsgUtils> {
  private final Provider<MemberRepository> mMemberrepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public SysNotifictionMsgUtils_MembersInjector(
      Provider<MemberRepository> mMemberrepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mMemberrepositoryProvider = mMemberrepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<SysNotifictionMsgUtils> create(
      Provider<MemberRepository> mMemberrepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new SysNotifictionMsgUtils_MembersInjector(mMemberrepositoryProvider, mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(SysNotifictionMsgUtils instance) {
    // The order of these two calls does not matter, because neither setter reads the other field.
    injectMMemberrepository(instance, mMemberrepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  public static void injectMMemberrepository(SysNotifictionMsgUtils instance,
      MemberRepository mMemberrepository) {
    // Assigned straight into the field, so the field must be visible within this package.
    instance.mMemberrepository = mMemberrepository;
  }

  public static void injectMCommonRepository(SysNotifictionMsgUtils instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
