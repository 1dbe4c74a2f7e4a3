/*
 * Supplies HostSelectionInterceptor instances. The factory holds no state, so create always
 * returns the same shared object, while get builds a new interceptor on each call.
 */
package com.teltadex.kdb.data.interceptor;

import dagger.internal.Factory;

public final class HostSelectionInterceptor_Factory
    implements Factory<HostSelectionInterceptor> {
  private static final HostSelectionInterceptor_Factory INSTANCE =
      new HostSelectionInterceptor_Factory();

  @Override
  public HostSelectionInterceptor get() {
    return new HostSelectionInterceptor();
  }

  public static Factory<HostSelectionInterceptor> create() {
    return INSTANCE;
  }
}
