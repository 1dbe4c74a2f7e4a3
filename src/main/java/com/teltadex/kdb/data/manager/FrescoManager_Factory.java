/*
 * Produces a new FrescoManager on each get() call from the provider's current Application; create
 * hands the factory back typed only as the Factory interface.
 */
package com.teltadex.kdb.data.manager;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FrescoManager_Factory implements Factory<FrescoManager> {
  private final Provider<Application> contextProvider;

  public FrescoManager_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FrescoManager get() {
    return new FrescoManager(contextProvider.get());
  }

  public static Factory<FrescoManager> create(Provider<Application> contextProvider) {
    return new FrescoManager_Factory(contextProvider);
  }
}
