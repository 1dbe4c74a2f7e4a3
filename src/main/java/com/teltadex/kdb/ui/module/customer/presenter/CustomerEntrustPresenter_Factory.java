/*
 * Supplies CustomerEntrustPresenter through one shared factory instance that returns a new
 * presenter on every get(), with no fields to inject.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import dagger.internal.Factory;

public final class CustomerEntrustPresenter_Factory implements Factory<CustomerEntrustPresenter> {
  private static final CustomerEntrustPresenter_Factory INSTANCE = new CustomerEntrustPresenter_Factory();

  @Override
  public CustomerEntrustPresenter get() {
    return new CustomerEntrustPresenter();
  }

  public static Factory<CustomerEntrustPresenter> create() {
    return INSTANCE;
  }
}
