/*
 * Returns one shared static factory from create; each get makes a new VideoChangeTextAdapter,
 * which needs no dependencies.
 */
package com.teltadex.kdb.ui.module.video.adapter;

import dagger.internal.Factory;

public final class VideoChangeTextAdapter_Factory implements Factory<VideoChangeTextAdapter> {
  private static final VideoChangeTextAdapter_Factory INSTANCE =
      new VideoChangeTextAdapter_Factory();

  @Override
  public VideoChangeTextAdapter get() {
    return new VideoChangeTextAdapter();
  }

  public static Factory<VideoChangeTextAdapter> create() {
    return INSTANCE;
  }
}
