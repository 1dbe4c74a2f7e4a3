/*
 * Supplies CustomerLevelAdapter instances: get creates a new adapter on each call, and create
 * returns the one static factory.
 */
package com.teltadex.kdb.ui.module.customer.adapter;

import dagger.internal.Factory;

public final class CustomerLevelAdapter_Factory implements Factory<CustomerLevelAdapter> {
  private static final CustomerLevelAdapter_Factory INSTANCE = new CustomerLevelAdapter_Factory();

  @Override
  public CustomerLevelAdapter get() {
    return new CustomerLevelAdapter();
  }

  public static Factory<CustomerLevelAdapter> create() {
    return INSTANCE;
  }
}
