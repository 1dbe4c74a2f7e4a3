/*
 * Builds a new FileManager on each get() call, reading the Application from the injected provider
 * at that moment rather than when the factory is constructed.
 */
package com.teltadex.kdb.data.manager;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileManager_Factory implements Factory<FileManager> {
  private final Provider<Application> contextProvider;

  public FileManager_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileManager get() {
    return new FileManager(contextProvider.get());
  }

  public static FileManager_Factory create(Provider<Application> contextProvider) {
    return new FileManager_Factory(contextProvider);
  }
}
