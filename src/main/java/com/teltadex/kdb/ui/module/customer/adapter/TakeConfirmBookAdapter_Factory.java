/*
 * Supplies TakeConfirmBookAdapter instances to dependency injection: create hands out one shared
 * factory, and each get call builds a new adapter.
 */
package com.teltadex.kdb.ui.module.customer.adapter;

import dagger.internal.Factory;

public final class TakeConfirmBookAdapter_Factory implements Factory<TakeConfirmBookAdapter> {
  private static final TakeConfirmBookAdapter_Factory INSTANCE = new TakeConfirmBookAdapter_Factory();

  @Override
  public TakeConfirmBookAdapter get() {
    return new TakeConfirmBookAdapter();
  }

  public static Factory<TakeConfirmBookAdapter> create() {
    return INSTANCE;
  }
}
