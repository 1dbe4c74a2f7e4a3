/*
 * Writes LogingService and PrefManager into the package-private fields of an existing
 * LogingRepository. injectMembers reads one value from each provider per call, while each static
 * injector sets a single field from a value already in hand, which is what
 * LogingRepository_Factory uses. The class must stay in the same package, because the fields have
 * default access.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.LogingService;
import com.teltadex.kdb.data.manager.PrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogingRepository_MembersInjector implements MembersInjector<LogingRepository> {
  private final Provider<LogingService> mLogingServiceProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public LogingRepository_MembersInjector(
      Provider<LogingService> mLogingServiceProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.mLogingServiceProvider = mLogingServiceProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  @Override
  public void injectMembers(LogingRepository instance) {
    injectMLogingService(instance, mLogingServiceProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
  }

  public static MembersInjector<LogingRepository> create(
      Provider<LogingService> mLogingServiceProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new LogingRepository_MembersInjector(mLogingServiceProvider, mPrefManagerProvider);
  }

  public static void injectMLogingService(
      LogingRepository instance, LogingService mLogingService) {
    // Replaces any earlier value, and the argument is not checked.
    instance.mLogingService = mLogingService;
  }

  public static void injectMPrefManager(LogingRepository instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }
}
