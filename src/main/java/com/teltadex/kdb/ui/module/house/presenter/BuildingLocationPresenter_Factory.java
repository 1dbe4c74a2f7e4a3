/*
 * Shares one factory with no state that hands Dagger a new BuildingLocationPresenter on every get.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import dagger.internal.Factory;

public final class BuildingLocationPresenter_Factory implements Factory<BuildingLocationPresenter> {
  private static final BuildingLocationPresenter_Factory INSTANCE = new BuildingLocationPresenter_Factory();

  @Override
  public BuildingLocationPresenter get() {
    return new BuildingLocationPresenter();
  }

  public static Factory<BuildingLocationPresenter> create() {
    return INSTANCE;
  }
}
