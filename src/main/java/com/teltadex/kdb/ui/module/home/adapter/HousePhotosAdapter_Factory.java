package com.teltadex.kdb.ui.module.home.adapter;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class HousePhotosAdapter_Factory implements Factory<HousePhotosAdapter> {
  private static final HousePhotosAdapter_Factory INSTANCE = new HousePhotosAdapter_Factory();

  @Override
  public HousePhotosAdapter get() {
    return provideInstance();
  }

  public static HousePhotosAdapter provideInstance() {
    return new HousePhotosAdapter();
  }

  public static HousePhotosAdapter_Factory create() {
    return INSTANCE;
  }

  public static HousePhotosAdapter newHousePhotosAdapter() {
    return new HousePhotosAdapter();
  }
}
