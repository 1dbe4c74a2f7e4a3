/*
 * Sets the mPrefManager field on an existing ParamsInterceptor. injectMembers takes the value from
 * its provider, while the static injectMPrefManager assigns a given value and is also used by
 * ParamsInterceptor_Factory.
 */
package com.teltadex.kdb.data.interceptor;

import com.teltadex.kdb.data.manager.PrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParamsInterceptor_MembersInjector
    implements MembersInjector<ParamsInterceptor> {
  private final Provider<PrefManager> mPrefManagerProvider;

  public ParamsInterceptor_MembersInjector(Provider<PrefManager> mPrefManagerProvider) {
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  public static MembersInjector<ParamsInterceptor> create(
      Provider<PrefManager> mPrefManagerProvider) {
    return new ParamsInterceptor_MembersInjector(mPrefManagerProvider);
  }

  @Override
  public void injectMembers(ParamsInterceptor instance) {
    injectMPrefManager(instance, mPrefManagerProvider.get());
  }

  public static void injectMPrefManager(ParamsInterceptor instance, PrefManager mPrefManager) {
    // Writes the package-visible field directly, so the field cannot be private.
    instance.mPrefManager = mPrefManager;
  }
}
