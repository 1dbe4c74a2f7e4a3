/*
 * Dagger factory that hands out a fresh ParmParserUtil from every get() call, while create()
 * always returns one shared factory instance.
 */
package com.teltadex.kdb.ui.module.customer.utils;

import dagger.internal.Factory;

public final class ParmParserUtil_Factory implements Factory<ParmParserUtil> {
  private static final ParmParserUtil_Factory INSTANCE = new ParmParserUtil_Factory();

  @Override
  public ParmParserUtil get() {
    return new ParmParserUtil();
  }

  public static Factory<ParmParserUtil> create() {
    return INSTANCE;
  }
}
