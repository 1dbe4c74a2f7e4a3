/*
 * Builds VideoThumbAdapter for Dagger from a Context provider. Each get call asks the provider for
 * a Context and returns a new adapter, and create wraps the given provider in a new factory.
 */
package com.teltadex.kdb.ui.module.home.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoThumbAdapter_Factory implements Factory<VideoThumbAdapter> {
  private final Provider<Context> contextProvider;

  public VideoThumbAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoThumbAdapter get() {
    return new VideoThumbAdapter(contextProvider.get());
  }

  public static Factory<VideoThumbAdapter> create(Provider<Context> contextProvider) {
    return new VideoThumbAdapter_Factory(contextProvider);
  }
}
