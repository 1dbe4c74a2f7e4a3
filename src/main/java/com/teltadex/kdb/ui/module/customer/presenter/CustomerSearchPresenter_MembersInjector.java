/*
 * Writes PrefManager and Gson into an existing CustomerSearchPresenter's package-private fields.
 * injectMembers takes them from the stored providers, and the static methods set them directly;
 * the factory also calls these static methods.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerSearchPresenter_MembersInjector implements MembersInjector<CustomerSearchPresenter> {
  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  public CustomerSearchPresenter_MembersInjector(
      Provider<PrefManager> prefManagerProvider, Provider<Gson> mGsonProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<CustomerSearchPresenter> create(
      Provider<PrefManager> prefManagerProvider, Provider<Gson> mGsonProvider) {
    return new CustomerSearchPresenter_MembersInjector(prefManagerProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(CustomerSearchPresenter instance) {
    // Each call asks both providers for a value once, in this order, and overwrites any fields
    // already set.
    injectPrefManager(instance, prefManagerProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * Direct assignment works only because the field has package access and this class shares its
   * package.
   */
  public static void injectPrefManager(CustomerSearchPresenter instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectMGson(CustomerSearchPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
