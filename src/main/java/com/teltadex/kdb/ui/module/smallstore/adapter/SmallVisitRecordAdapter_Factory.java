/*
 * Dagger factory for the adapter. The factory is one shared instance, and each get call builds a
 * new adapter through the empty constructor.
 */
package com.teltadex.kdb.ui.module.smallstore.adapter;

import dagger.internal.Factory;

public final class SmallVisitRecordAdapter_Factory implements Factory<SmallVisitRecordAdapter> {
  private static final SmallVisitRecordAdapter_Factory INSTANCE = new SmallVisitRecordAdapter_Factory();

  @Override
  public SmallVisitRecordAdapter get() {
    return new SmallVisitRecordAdapter();
  }

  public static Factory<SmallVisitRecordAdapter> create() {
    return INSTANCE;
  }
}
