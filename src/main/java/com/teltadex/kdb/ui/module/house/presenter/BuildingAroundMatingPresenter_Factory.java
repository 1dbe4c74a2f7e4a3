package com.teltadex.kdb.ui.module.house.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory for BuildingAroundMatingPresenter: create returns one shared factory, and each
 * get call builds a new presenter with the no-argument constructor.
 */
public final class BuildingAroundMatingPresenter_Factory implements Factory<BuildingAroundMatingPresenter> {
  private static final BuildingAroundMatingPresenter_Factory INSTANCE = new BuildingAroundMatingPresenter_Factory();

  @Override
  public BuildingAroundMatingPresenter get() {
    return new BuildingAroundMatingPresenter();
  }

  public static Factory<BuildingAroundMatingPresenter> create() {
    return INSTANCE;
  }
}
