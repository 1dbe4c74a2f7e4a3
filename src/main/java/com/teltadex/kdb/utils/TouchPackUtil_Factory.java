/*
 * Creates TouchPackUtil instances for dependency injection. It keeps one provider per injected
 * field. Each get call builds a new instance through the no-arg constructor and then sets its
 * three fields through TouchPackUtil_MembersInjector's static setters. create only wraps the
 * providers. newTouchPackUtil returns an instance with no fields set.
 */
package com.teltadex.kdb.utils;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TouchPackUtil_Factory implements Factory<TouchPackUtil> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public TouchPackUtil_Factory(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public TouchPackUtil get() {
    // The constructor sets nothing, so the three inject calls below must run before the instance
    // is used. Otherwise showTouchPack would find mCommonRepository null.
    TouchPackUtil instance = new TouchPackUtil();
    TouchPackUtil_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    TouchPackUtil_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    TouchPackUtil_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    return instance;
  }

  public static Factory<TouchPackUtil> create(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new TouchPackUtil_Factory(
        mMemberRepositoryProvider, mShareUtilsProvider, mCommonRepositoryProvider);
  }

  /**
   * The instance returned here has all fields null until injectMembers is called on it.
   */
  public static TouchPackUtil newTouchPackUtil() {
    return new TouchPackUtil();
  }
}
