/*
 * Dagger factory that builds a JumpFDUtil with its empty constructor. It then sets
 * mCommonRepository from the provider through JumpFDUtil_MembersInjector. Each get() creates a new
 * instance and asks the provider again.
 */
package com.teltadex.kdb.utils;

import com.teltadex.kdb.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JumpFDUtil_Factory implements Factory<JumpFDUtil> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public JumpFDUtil_Factory(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public JumpFDUtil get() {
    JumpFDUtil instance = new JumpFDUtil();
    JumpFDUtil_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    return instance;
  }

  public static Factory<JumpFDUtil> create(Provider<CommonRepository> mCommonRepositoryProvider) {
    return new JumpFDUtil_Factory(mCommonRepositoryProvider);
  }

  /**
   * The instance returned here has no repository set, so calling jumpFDUrl on it before injection
   * throws a NullPointerException.
   */
  public static JumpFDUtil newJumpFDUtil() {
    return new JumpFDUtil();
  }
}
