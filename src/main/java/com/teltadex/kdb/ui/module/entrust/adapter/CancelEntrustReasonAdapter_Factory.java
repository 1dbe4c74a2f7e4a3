/*
 * Supplies CancelEntrustReasonAdapter instances to Dagger; the adapter has no dependencies to
 * inject.
 */
package com.teltadex.kdb.ui.module.entrust.adapter;

import dagger.internal.Factory;

public final class CancelEntrustReasonAdapter_Factory implements Factory<CancelEntrustReasonAdapter> {
  /**
   * Stateless, so one shared instance is returned from create().
   */
  private static final CancelEntrustReasonAdapter_Factory INSTANCE =
      new CancelEntrustReasonAdapter_Factory();

  @Override
  public CancelEntrustReasonAdapter get() {
    return new CancelEntrustReasonAdapter();
  }

  public static Factory<CancelEntrustReasonAdapter> create() {
    return INSTANCE;
  }
}
