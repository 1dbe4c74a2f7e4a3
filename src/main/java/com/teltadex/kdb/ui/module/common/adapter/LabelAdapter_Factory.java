/*
 * Supplies LabelAdapter for injection. get() builds a new adapter each time, and create() always
 * returns the shared factory in INSTANCE.
 */
package com.teltadex.kdb.ui.module.common.adapter;

import dagger.internal.Factory;

public final class LabelAdapter_Factory implements Factory<LabelAdapter> {
  private static final LabelAdapter_Factory INSTANCE = new LabelAdapter_Factory();

  @Override
  public LabelAdapter get() {
    return new LabelAdapter();
  }

  public static Factory<LabelAdapter> create() {
    return INSTANCE;
  }
}
