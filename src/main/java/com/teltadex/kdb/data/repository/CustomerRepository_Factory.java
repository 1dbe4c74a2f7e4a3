/*
 * Produces a CustomerRepository on each get() call by running the no-argument constructor, then
 * setting the service and Gson fields through CustomerRepository_MembersInjector. The instance
 * returned from get() therefore already has both fields set.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.CustomerService;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerRepository_Factory implements Factory<CustomerRepository> {
  private final Provider<CustomerService> mCustomerServiceProvider;

  private final Provider<Gson> mGsonProvider;

  public CustomerRepository_Factory(
      Provider<CustomerService> mCustomerServiceProvider, Provider<Gson> mGsonProvider) {
    this.mCustomerServiceProvider = mCustomerServiceProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public CustomerRepository get() {
    CustomerRepository instance = new CustomerRepository();
    CustomerRepository_MembersInjector.injectMCustomerService(
        instance, mCustomerServiceProvider.get());
    CustomerRepository_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static Factory<CustomerRepository> create(
      Provider<CustomerService> mCustomerServiceProvider, Provider<Gson> mGsonProvider) {
    return new CustomerRepository_Factory(mCustomerServiceProvider, mGsonProvider);
  }

  /**
   * Returns a bare repository whose service and Gson fields are still null; the caller must inject
   * them before using any request method.
   */
  public static CustomerRepository newCustomerRepository() {
    return new CustomerRepository();
  }
}
