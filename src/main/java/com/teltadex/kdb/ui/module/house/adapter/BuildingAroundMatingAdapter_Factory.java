/*
 * Dagger factory for BuildingAroundMatingAdapter: get builds a new adapter through its no-argument
 * constructor on each call, and create returns the one shared factory instance.
 */
package com.teltadex.kdb.ui.module.house.adapter;

import dagger.internal.Factory;

public final class BuildingAroundMatingAdapter_Factory
    implements Factory<BuildingAroundMatingAdapter> {
  private static final BuildingAroundMatingAdapter_Factory INSTANCE =
      new BuildingAroundMatingAdapter_Factory();

  @Override
  public BuildingAroundMatingAdapter get() {
    return new BuildingAroundMatingAdapter();
  }

  public static Factory<BuildingAroundMatingAdapter> create() {
    return INSTANCE;
  }
}
