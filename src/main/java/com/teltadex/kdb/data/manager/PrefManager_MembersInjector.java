/*
 * Sets PrefManager's package-visible Gson field for Dagger. It does this on a given instance
 * through injectMembers with the stored provider, or through the static injectMGson, which the
 * factory calls right after construction. Each injection asks the provider for a Gson instance
 * again.
 */
package com.teltadex.kdb.data.manager;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrefManager_MembersInjector implements MembersInjector<PrefManager> {
  private final Provider<Gson> mGsonProvider;

  public PrefManager_MembersInjector(Provider<Gson> mGsonProvider) {
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<PrefManager> create(Provider<Gson> mGsonProvider) {
    return new PrefManager_MembersInjector(mGsonProvider);
  }

  @Override
  public void injectMembers(PrefManager instance) {
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMGson(PrefManager instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
