/*
 * Builds PrefManager instances for Dagger: get() takes the SharedPreferences from one provider,
 * runs the constructor, and then sets the Gson field from the second provider through
 * PrefManager_MembersInjector. Each get() call creates a new instance. The static newPrefManager
 * only runs the constructor and leaves the Gson field unset.
 */
package com.teltadex.kdb.data.manager;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefManager_Factory implements Factory<PrefManager> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> mGsonProvider;

  public PrefManager_Factory(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> mGsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public PrefManager get() {
    PrefManager instance = new PrefManager(preferencesProvider.get());
    // Field injection must follow construction, because the field belongs to the instance that was
    // just built.
    PrefManager_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static Factory<PrefManager> create(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> mGsonProvider) {
    return new PrefManager_Factory(preferencesProvider, mGsonProvider);
  }

  /** Proxies {@link PrefManager#PrefManager(SharedPreferences)}. */
  public static PrefManager newPrefManager(SharedPreferences preferences) {
    return new PrefManager(preferences);
  }
}
