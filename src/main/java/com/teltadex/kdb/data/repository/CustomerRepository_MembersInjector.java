/*
 * Assigns the two public fields of an already constructed CustomerRepository, the CustomerService
 * and the Gson instance, from providers kept since construction. injectMembers calls each provider
 * once per call and delegates to the static setters. The repository factory also calls those
 * setters directly after running the constructor.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.CustomerService;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerRepository_MembersInjector implements MembersInjector<CustomerRepository> {
  private final Provider<CustomerService> mCustomerServiceProvider;

  private final Provider<Gson> mGsonProvider;

  public CustomerRepository_MembersInjector(
      Provider<CustomerService> mCustomerServiceProvider, Provider<Gson> mGsonProvider) {
    this.mCustomerServiceProvider = mCustomerServiceProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<CustomerRepository> create(
      Provider<CustomerService> mCustomerServiceProvider, Provider<Gson> mGsonProvider) {
    return new CustomerRepository_MembersInjector(mCustomerServiceProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(CustomerRepository instance) {
    injectMCustomerService(instance, mCustomerServiceProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMCustomerService(
      CustomerRepository instance, CustomerService mCustomerService) {
    instance.mCustomerService = mCustomerService;
  }

  /**
   * Plain field assignment without checks; a null Gson would make saveOrUpdateCustInfo fail at its
   * first conversion.
   */
  public static void injectMGson(CustomerRepository instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
