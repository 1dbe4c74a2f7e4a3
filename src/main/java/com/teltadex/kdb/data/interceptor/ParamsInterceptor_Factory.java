/*
 * Builds ParamsInterceptor in two steps: it constructs the interceptor with the no-argument
 * constructor, then sets its mPrefManager field from the provider through
 * ParamsInterceptor_MembersInjector.
 */
package com.teltadex.kdb.data.interceptor;

import com.teltadex.kdb.data.manager.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParamsInterceptor_Factory implements Factory<ParamsInterceptor> {
  private final Provider<PrefManager> mPrefManagerProvider;

  public ParamsInterceptor_Factory(Provider<PrefManager> mPrefManagerProvider) {
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  @Override
  public ParamsInterceptor get() {
    // The field is set before the instance is returned, so callers never receive it without a
    // PrefManager.
    ParamsInterceptor instance = newParamsInterceptor();
    ParamsInterceptor_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    return instance;
  }

  public static Factory<ParamsInterceptor> create(Provider<PrefManager> mPrefManagerProvider) {
    return new ParamsInterceptor_Factory(mPrefManagerProvider);
  }

  public static ParamsInterceptor newParamsInterceptor() {
    return new ParamsInterceptor();
  }
}
