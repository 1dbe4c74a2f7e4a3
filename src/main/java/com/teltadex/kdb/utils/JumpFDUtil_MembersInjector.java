/*
 * Dagger members injector for JumpFDUtil that sets its mCommonRepository field. It does so either
 * from its provider through injectMembers or directly through the static injectMCommonRepository,
 * which JumpFDUtil_Factory also calls.
 */
package com.teltadex.kdb.utils;

import com.teltadex.kdb.data.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JumpFDUtil_MembersInjector implements MembersInjector<JumpFDUtil> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public JumpFDUtil_MembersInjector(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<JumpFDUtil> create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new JumpFDUtil_MembersInjector(mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(JumpFDUtil instance) {
    // The provider is asked on every injection, so each call assigns whatever the provider returns
    // at that moment.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  public static void injectMCommonRepository(
      JumpFDUtil instance, CommonRepository mCommonRepository) {
    // Writes the field directly, which needs mCommonRepository in JumpFDUtil to be visible within
    // the package; making it private would stop this from compiling.
    instance.mCommonRepository = mCommonRepository;
  }
}
