/*
 * Supplies ZalentRepository to Dagger. Each get() pulls a ZalentService from the stored provider
 * and constructs a new repository, so nothing is cached here; create is the static way to wire in
 * the provider.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.ZalentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZalentRepository_Factory implements Factory<ZalentRepository> {
  private final Provider<ZalentService> zalentServiceProvider;

  public ZalentRepository_Factory(Provider<ZalentService> zalentServiceProvider) {
    this.zalentServiceProvider = zalentServiceProvider;
  }

  @Override
  public ZalentRepository get() {
    return new ZalentRepository(zalentServiceProvider.get());
  }

  public static ZalentRepository_Factory create(Provider<ZalentService> zalentServiceProvider) {
    return new ZalentRepository_Factory(zalentServiceProvider);
  }
}
