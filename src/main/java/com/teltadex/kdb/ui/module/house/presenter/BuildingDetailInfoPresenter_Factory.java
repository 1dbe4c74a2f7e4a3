package com.teltadex.kdb.ui.module.house.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory for BuildingDetailInfoPresenter: create returns one shared factory, and each get
 * call builds a new presenter with the no-argument constructor.
 */
public final class BuildingDetailInfoPresenter_Factory implements Factory<BuildingDetailInfoPresenter> {
  private static final BuildingDetailInfoPresenter_Factory INSTANCE = new BuildingDetailInfoPresenter_Factory();

  @Override
  public BuildingDetailInfoPresenter get() {
    return new BuildingDetailInfoPresenter();
  }

  public static Factory<BuildingDetailInfoPresenter> create() {
    return INSTANCE;
  }
}
