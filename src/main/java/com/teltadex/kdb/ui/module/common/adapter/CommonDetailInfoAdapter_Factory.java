/*
 * Supplies CommonDetailInfoAdapter for injection. get() builds a fresh adapter on every call, and
 * create() always returns the single stateless factory held in INSTANCE.
 */
package com.teltadex.kdb.ui.module.common.adapter;

import dagger.internal.Factory;

public final class CommonDetailInfoAdapter_Factory implements Factory<CommonDetailInfoAdapter> {
  private static final CommonDetailInfoAdapter_Factory INSTANCE = new CommonDetailInfoAdapter_Factory();

  @Override
  public CommonDetailInfoAdapter get() {
    return new CommonDetailInfoAdapter();
  }

  public static Factory<CommonDetailInfoAdapter> create() {
    return INSTANCE;
  }
}
