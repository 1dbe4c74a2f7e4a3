/*
 * Hands out one shared factory from create; every get call on it constructs a new
 * MyVideoInfoAdapter, so no adapter is reused.
 */
package com.teltadex.kdb.ui.module.video.adapter;

import dagger.internal.Factory;

public final class MyVideoInfoAdapter_Factory implements Factory<MyVideoInfoAdapter> {
  private static final MyVideoInfoAdapter_Factory INSTANCE = new MyVideoInfoAdapter_Factory();

  @Override
  public MyVideoInfoAdapter get() {
    return new MyVideoInfoAdapter();
  }

  public static Factory<MyVideoInfoAdapter> create() {
    return INSTANCE;
  }
}
