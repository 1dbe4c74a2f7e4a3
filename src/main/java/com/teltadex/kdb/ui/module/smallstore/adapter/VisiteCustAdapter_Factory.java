/*
 * Dagger factory returning a new VisiteCustAdapter from each get call, through one shared
 * stateless factory instance.
 */
package com.teltadex.kdb.ui.module.smallstore.adapter;

import dagger.internal.Factory;

public final class VisiteCustAdapter_Factory implements Factory<VisiteCustAdapter> {
  private static final VisiteCustAdapter_Factory INSTANCE = new VisiteCustAdapter_Factory();

  @Override
  public VisiteCustAdapter get() {
    return new VisiteCustAdapter();
  }

  public static Factory<VisiteCustAdapter> create() {
    return INSTANCE;
  }
}
