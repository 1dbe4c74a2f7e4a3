/*
 * Dagger factory that shares one instance; each get builds a new CallUtils, which needs no
 * dependencies.
 */
package com.teltadex.kdb.utils;

import dagger.internal.Factory;

public final class CallUtils_Factory implements Factory<CallUtils> {
  private static final CallUtils_Factory INSTANCE = new CallUtils_Factory();

  @Override
  public CallUtils get() {
    return new CallUtils();
  }

  public static Factory<CallUtils> create() {
    return INSTANCE;
  }
}
