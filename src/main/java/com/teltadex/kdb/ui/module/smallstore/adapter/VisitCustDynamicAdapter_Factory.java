/*
 * Dagger factory that builds a new VisitCustDynamicAdapter on each get call; the factory itself is
 * one shared instance because it holds no state.
 */
package com.teltadex.kdb.ui.module.smallstore.adapter;

import dagger.internal.Factory;

public final class VisitCustDynamicAdapter_Factory implements Factory<VisitCustDynamicAdapter> {
  private static final VisitCustDynamicAdapter_Factory INSTANCE = new VisitCustDynamicAdapter_Factory();

  @Override
  public VisitCustDynamicAdapter get() {
    return new VisitCustDynamicAdapter();
  }

  public static Factory<VisitCustDynamicAdapter> create() {
    return INSTANCE;
  }
}
