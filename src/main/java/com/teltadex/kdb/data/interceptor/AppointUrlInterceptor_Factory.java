/*
 * Supplies AppointUrlInterceptor instances: get builds a new one on each call, while create always
 * hands back the one stateless factory.
 */
package com.teltadex.kdb.data.interceptor;

import dagger.internal.Factory;

public final class AppointUrlInterceptor_Factory implements Factory<AppointUrlInterceptor> {
  private static final AppointUrlInterceptor_Factory INSTANCE = new AppointUrlInterceptor_Factory();

  @Override
  public AppointUrlInterceptor get() {
    return new AppointUrlInterceptor();
  }

  public static Factory<AppointUrlInterceptor> create() {
    return INSTANCE;
  }
}
