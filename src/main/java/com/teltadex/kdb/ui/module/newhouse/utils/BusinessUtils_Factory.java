/*
 * Dagger factory for BusinessUtils that shares one instance of itself yet builds a new
 * BusinessUtils on every get call.
 */
package com.teltadex.kdb.ui.module.newhouse.utils;

import dagger.internal.Factory;

public final class BusinessUtils_Factory implements Factory<BusinessUtils> {
  private static final BusinessUtils_Factory INSTANCE = new BusinessUtils_Factory();

  @Override
  public BusinessUtils get() {
    return new BusinessUtils();
  }

  public static Factory<BusinessUtils> create() {
    return INSTANCE;
  }
}
