/*
 * Builds a new ImageManager on each get() call, taking the Application from the injected provider
 * at call time rather than when the factory is made.
 */
package com.teltadex.kdb.data.manager;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageManager_Factory implements Factory<ImageManager> {
  private final Provider<Application> contextProvider;

  public ImageManager_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageManager get() {
    return new ImageManager(contextProvider.get());
  }

  public static ImageManager_Factory create(Provider<Application> contextProvider) {
    return new ImageManager_Factory(contextProvider);
  }
}
