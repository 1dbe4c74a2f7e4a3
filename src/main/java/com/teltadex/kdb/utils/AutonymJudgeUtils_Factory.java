/*
 * Dagger factory that builds AutonymJudgeUtils and fills its two repository fields from the
 * providers. get asks each provider on every call. newAutonymJudgeUtils returns an instance whose
 * fields stay null.
 */
package com.teltadex.kdb.utils;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutonymJudgeUtils_Factory implements Factory<AutonymJudgeUtils> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public AutonymJudgeUtils_Factory(Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  @Override
  public AutonymJudgeUtils get() {
    // The instance is constructed first and injected afterwards, because the repositories are
    // fields rather than constructor arguments.
    AutonymJudgeUtils instance = new AutonymJudgeUtils();
    AutonymJudgeUtils_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    AutonymJudgeUtils_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    return instance;
  }

  public static AutonymJudgeUtils_Factory create(Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider) {
    return new AutonymJudgeUtils_Factory(mCommonRepositoryProvider, mMemberRepositoryProvider);
  }

  /** Proxies {@link AutonymJudgeUtils#AutonymJudgeUtils()}. */
  public static AutonymJudgeUtils newAutonymJudgeUtils() {
    // No injection happens here; the caller must set both repository fields before using the
    // instance.
    return new AutonymJudgeUtils();
  }
}
