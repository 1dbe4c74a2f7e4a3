/*
 * Sets the two repository fields of AutonymJudgeUtils. injectMembers takes the values from the
 * held providers. The static setters take them directly and are also called by the factory. The
 * setters write package-private fields, which this class can reach only because it sits in the
 * same package.
 */
package com.teltadex.kdb.utils;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutonymJudgeUtils_MembersInjector implements MembersInjector<AutonymJudgeUtils> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public AutonymJudgeUtils_MembersInjector(Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  public static MembersInjector<AutonymJudgeUtils> create(Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider) {
    return new AutonymJudgeUtils_MembersInjector(mCommonRepositoryProvider, mMemberRepositoryProvider);
  }

  @Override
  public void injectMembers(AutonymJudgeUtils instance) {
    // Calls the providers on each injection; whether the same objects come back depends on the
    // providers' scope.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
  }

  /**
   * Plain field assignment with no null check.
   */
  public static void injectMCommonRepository(AutonymJudgeUtils instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMMemberRepository(AutonymJudgeUtils instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }
}
