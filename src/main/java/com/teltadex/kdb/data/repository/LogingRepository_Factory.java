/*
 * Builds LogingRepository for Dagger by calling the no-argument constructor, then setting
 * LogingService and PrefManager through LogingRepository_MembersInjector. Both fields are set
 * before get() returns, so callers of get() never receive a half-injected instance.
 * newLogingRepository, by contrast, returns an instance with both fields still null.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.LogingService;
import com.teltadex.kdb.data.manager.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogingRepository_Factory implements Factory<LogingRepository> {
  private final Provider<LogingService> mLogingServiceProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public LogingRepository_Factory(
      Provider<LogingService> mLogingServiceProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.mLogingServiceProvider = mLogingServiceProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  @Override
  public LogingRepository get() {
    LogingRepository instance = newLogingRepository();
    LogingRepository_MembersInjector.injectMLogingService(instance, mLogingServiceProvider.get());
    LogingRepository_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    return instance;
  }

  public static LogingRepository_Factory create(
      Provider<LogingService> mLogingServiceProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new LogingRepository_Factory(mLogingServiceProvider, mPrefManagerProvider);
  }

  public static LogingRepository newLogingRepository() {
    return new LogingRepository();
  }
}
