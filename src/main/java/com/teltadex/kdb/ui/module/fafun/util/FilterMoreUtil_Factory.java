/*
 * Dagger factory that returns a new FilterMoreUtil on every get() through the no-argument
 * constructor; create() hands out one shared factory instance.
 */
package com.teltadex.kdb.ui.module.fafun.util;

import dagger.internal.Factory;

public final class FilterMoreUtil_Factory implements Factory<FilterMoreUtil> {
  private static final FilterMoreUtil_Factory INSTANCE = new FilterMoreUtil_Factory();

  @Override
  public FilterMoreUtil get() {
    return new FilterMoreUtil();
  }

  public static Factory<FilterMoreUtil> create() {
    return INSTANCE;
  }
}
