/*
 * Hands a Gson instance to a DouYinRepository by assigning its mGson field. injectMembers takes
 * one Gson from the provider on each call and passes it to the static injectMGson, which does the
 * assignment.
 */
package com.teltadex.kdb.data.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DouYinRepository_MembersInjector implements MembersInjector<DouYinRepository> {
  private final Provider<Gson> mGsonProvider;

  public DouYinRepository_MembersInjector(Provider<Gson> mGsonProvider) {
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<DouYinRepository> create(Provider<Gson> mGsonProvider) {
    return new DouYinRepository_MembersInjector(mGsonProvider);
  }

  @Override
  public void injectMembers(DouYinRepository instance) {
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMGson(DouYinRepository instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
