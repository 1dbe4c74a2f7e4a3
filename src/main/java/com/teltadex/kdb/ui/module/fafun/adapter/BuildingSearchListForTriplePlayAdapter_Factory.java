package com.teltadex.kdb.ui.module.fafun.adapter;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class BuildingSearchListForTriplePlayAdapter_Factory
    implements Factory<BuildingSearchListForTriplePlayAdapter> {
  private static final BuildingSearchListForTriplePlayAdapter_Factory INSTANCE =
      new BuildingSearchListForTriplePlayAdapter_Factory();

  @Override
  public BuildingSearchListForTriplePlayAdapter get() {
    return provideInstance();
  }

  public static BuildingSearchListForTriplePlayAdapter provideInstance() {
    return new BuildingSearchListForTriplePlayAdapter();
  }

  public static BuildingSearchListForTriplePlayAdapter_Factory create() {
    return INSTANCE;
  }

  public static BuildingSearchListForTriplePlayAdapter newBuildingSearchListForTriplePlayAdapter() {
    return new BuildingSearchListForTriplePlayAdapter();
  }
}
