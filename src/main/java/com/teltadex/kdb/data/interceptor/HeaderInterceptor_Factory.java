/*
 * Creates HeaderInterceptor from a PrefManager provider: each get call asks the provider for a
 * PrefManager and constructs a new interceptor with it.
 */
package com.teltadex.kdb.data.interceptor;

import com.teltadex.kdb.data.manager.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  private final Provider<PrefManager> prefManagerProvider;

  public HeaderInterceptor_Factory(Provider<PrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public HeaderInterceptor get() {
    // The provider decides whether that PrefManager is shared or new.
    return new HeaderInterceptor(prefManagerProvider.get());
  }

  public static Factory<HeaderInterceptor> create(Provider<PrefManager> prefManagerProvider) {
    return new HeaderInterceptor_Factory(prefManagerProvider);
  }
}
