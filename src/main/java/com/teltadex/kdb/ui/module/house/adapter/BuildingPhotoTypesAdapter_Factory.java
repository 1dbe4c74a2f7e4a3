/*
 * Dagger factory that builds a new BuildingPhotoTypesAdapter with its no-argument constructor on
 * every get call, while create hands out a single shared factory instance.
 */
package com.teltadex.kdb.ui.module.house.adapter;

import dagger.internal.Factory;

public final class BuildingPhotoTypesAdapter_Factory
    implements Factory<BuildingPhotoTypesAdapter> {
  private static final BuildingPhotoTypesAdapter_Factory INSTANCE =
      new BuildingPhotoTypesAdapter_Factory();

  @Override
  public BuildingPhotoTypesAdapter get() {
    return new BuildingPhotoTypesAdapter();
  }

  public static Factory<BuildingPhotoTypesAdapter> create() {
    return INSTANCE;
  }
}
