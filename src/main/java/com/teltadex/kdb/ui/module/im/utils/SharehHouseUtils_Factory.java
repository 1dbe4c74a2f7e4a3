/*
 * Dagger factory that builds SharehHouseUtils through its constructor, passing the
 * MemberRepository and IMSendMessageUtil that the providers supply on each get() call.
 */
package com.teltadex.kdb.ui.module.im.utils;

import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharehHouseUtils_Factory implements Factory<SharehHouseUtils> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<IMSendMessageUtil> mImSendMessageUtilProvider;

  public SharehHouseUtils_Factory(Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mImSendMessageUtilProvider = mImSendMessageUtilProvider;
  }

  @Override
  public SharehHouseUtils get() {
    // A new instance is created per call, and both dependencies arrive through the constructor, so
    // no field is left unset.
    return new SharehHouseUtils(mMemberRepositoryProvider.get(), mImSendMessageUtilProvider.get());
  }

  public static SharehHouseUtils_Factory create(Provider<MemberRepository> mMemberRepositoryProvider, Provider<IMSendMessageUtil> mImSendMessageUtilProvider) {
    return new SharehHouseUtils_Factory(mMemberRepositoryProvider, mImSendMessageUtilProvider);
  }
}
