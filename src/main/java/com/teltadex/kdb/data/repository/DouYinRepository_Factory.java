/*
 * Creates a DouYinRepository on each get() call by passing the provided service to the
 * constructor, then setting mGson through DouYinRepository_MembersInjector. The returned instance
 * therefore has both dependencies.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.DouYinService;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DouYinRepository_Factory implements Factory<DouYinRepository> {
  private final Provider<DouYinService> serviceProvider;

  private final Provider<Gson> mGsonProvider;

  public DouYinRepository_Factory(
      Provider<DouYinService> serviceProvider, Provider<Gson> mGsonProvider) {
    this.serviceProvider = serviceProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public DouYinRepository get() {
    DouYinRepository instance = new DouYinRepository(serviceProvider.get());
    DouYinRepository_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static Factory<DouYinRepository> create(
      Provider<DouYinService> serviceProvider, Provider<Gson> mGsonProvider) {
    return new DouYinRepository_Factory(serviceProvider, mGsonProvider);
  }

  /**
   * Constructs with the service only. mGson stays null, so the template query cannot parse
   * animation data until Gson is injected separately.
   */
  public static DouYinRepository newDouYinRepository(DouYinService service) {
    return new DouYinRepository(service);
  }
}
