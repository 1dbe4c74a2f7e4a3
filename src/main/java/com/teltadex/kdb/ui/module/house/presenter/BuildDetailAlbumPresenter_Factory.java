/*
 * Dagger factory for BuildDetailAlbumPresenter: create returns one shared factory, and each get
 * call builds a new presenter with the no-argument constructor.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import dagger.internal.Factory;

public final class BuildDetailAlbumPresenter_Factory implements Factory<BuildDetailAlbumPresenter> {
  private static final BuildDetailAlbumPresenter_Factory INSTANCE = new BuildDetailAlbumPresenter_Factory();

  @Override
  public BuildDetailAlbumPresenter get() {
    return new BuildDetailAlbumPresenter();
  }

  public static Factory<BuildDetailAlbumPresenter> create() {
    return INSTANCE;
  }
}
