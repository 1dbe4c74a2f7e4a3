/*
 * Builds CustomerSearchPresenter instances for the injection graph. get() creates one with the
 * no-argument constructor and then fills its PrefManager and Gson fields through the members
 * injector. It pulls a fresh value from each provider on every call.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerSearchPresenter_Factory implements Factory<CustomerSearchPresenter> {
  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  public CustomerSearchPresenter_Factory(
      Provider<PrefManager> prefManagerProvider, Provider<Gson> mGsonProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public CustomerSearchPresenter get() {
    CustomerSearchPresenter instance = new CustomerSearchPresenter();
    CustomerSearchPresenter_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    CustomerSearchPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static Factory<CustomerSearchPresenter> create(
      Provider<PrefManager> prefManagerProvider, Provider<Gson> mGsonProvider) {
    return new CustomerSearchPresenter_Factory(prefManagerProvider, mGsonProvider);
  }

  /**
   * Returns a presenter with neither field set, so the caller must inject both before any storage
   * method runs.
   */
  public static CustomerSearchPresenter newCustomerSearchPresenter() {
    return new CustomerSearchPresenter();
  }
}
