/*
 * Dagger factory for VipAndAnbiPayUtils. get() constructs the object, then sets its
 * CommonRepository, MemberRepository and PrefManager fields through the static setters of
 * VipAndAnbiPayUtils_MembersInjector. Every get() call builds a new instance and queries each
 * provider again. This factory does no caching, so the class's activity scope is not applied here.
 */
package com.teltadex.kdb.utils;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipAndAnbiPayUtils_Factory implements Factory<VipAndAnbiPayUtils> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public VipAndAnbiPayUtils_Factory(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  @Override
  public VipAndAnbiPayUtils get() {
    VipAndAnbiPayUtils instance = new VipAndAnbiPayUtils();
    VipAndAnbiPayUtils_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    VipAndAnbiPayUtils_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    VipAndAnbiPayUtils_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    return instance;
  }

  /**
   * create receives PrefManager first, but the constructor takes CommonRepository first; the call
   * below reorders the arguments by name.
   */
  public static VipAndAnbiPayUtils_Factory create(
      Provider<PrefManager> mPrefManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new VipAndAnbiPayUtils_Factory(mCommonRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider);
  }

  /**
   * Returns an instance with all three fields unset.
   */
  public static VipAndAnbiPayUtils newVipAndAnbiPayUtils() {
    return new VipAndAnbiPayUtils();
  }
}
