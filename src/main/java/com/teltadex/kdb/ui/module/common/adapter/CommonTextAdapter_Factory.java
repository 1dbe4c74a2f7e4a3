/*
 * Supplies CommonTextAdapter for injection. get() returns a new adapter on every call, and
 * create() always returns the one shared factory in INSTANCE.
 */
package com.teltadex.kdb.ui.module.common.adapter;

import dagger.internal.Factory;

public final class CommonTextAdapter_Factory implements Factory<CommonTextAdapter> {
  private static final CommonTextAdapter_Factory INSTANCE = new CommonTextAdapter_Factory();

  @Override
  public CommonTextAdapter get() {
    return new CommonTextAdapter();
  }

  public static Factory<CommonTextAdapter> create() {
    return INSTANCE;
  }
}
