/*
 * Gives Dagger new BuildingDetailMatingPresenter instances through one shared factory that holds
 * no state.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import dagger.internal.Factory;

public final class BuildingDetailMatingPresenter_Factory implements Factory<BuildingDetailMatingPresenter> {
  private static final BuildingDetailMatingPresenter_Factory INSTANCE = new BuildingDetailMatingPresenter_Factory();

  @Override
  public BuildingDetailMatingPresenter get() {
    // Each call builds a new presenter, and the factory keeps no reference to it.
    return new BuildingDetailMatingPresenter();
  }

  public static Factory<BuildingDetailMatingPresenter> create() {
    return INSTANCE;
  }
}
