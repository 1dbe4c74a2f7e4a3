/*
 * Builds a new CustomerIntentionEditAdapter on every get call through its no-argument constructor.
 * create always returns the single shared factory instance.
 */
package com.teltadex.kdb.ui.module.customer.adapter;

import dagger.internal.Factory;

public final class CustomerIntentionEditAdapter_Factory implements Factory<CustomerIntentionEditAdapter> {
  private static final CustomerIntentionEditAdapter_Factory INSTANCE = new CustomerIntentionEditAdapter_Factory();

  @Override
  public CustomerIntentionEditAdapter get() {
    return new CustomerIntentionEditAdapter();
  }

  public static Factory<CustomerIntentionEditAdapter> create() {
    return INSTANCE;
  }
}
