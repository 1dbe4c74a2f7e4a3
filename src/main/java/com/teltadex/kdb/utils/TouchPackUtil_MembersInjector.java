/*
 * Sets the three injected fields of an existing TouchPackUtil. injectMembers asks each stored
 * provider for a value and assigns it. The static inject methods are also called directly by
 * TouchPackUtil_Factory. The fields have default (package) access and this class is in the same
 * package, so plain assignment reaches them.
 */
package com.teltadex.kdb.utils;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TouchPackUtil_MembersInjector implements MembersInjector<TouchPackUtil> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public TouchPackUtil_MembersInjector(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<TouchPackUtil> create(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new TouchPackUtil_MembersInjector(
        mMemberRepositoryProvider, mShareUtilsProvider, mCommonRepositoryProvider);
  }

  /**
   * Each provider's get is called once per injection. The three assignments do not depend on each
   * other, so their order does not matter.
   */
  @Override
  public void injectMembers(TouchPackUtil instance) {
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMShareUtils(instance, mShareUtilsProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  public static void injectMMemberRepository(
      TouchPackUtil instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMShareUtils(
      TouchPackUtil instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }

  public static void injectMCommonRepository(
      TouchPackUtil instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
