package com.teltadex.kdb.ui.module.house.adapter;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class HousePhotoDetailAdapter_Factory implements Factory<HousePhotoDetailAdapter> {
  private static final HousePhotoDetailAdapter_Factory INSTANCE =
      new HousePhotoDetailAdapter_Factory();

  @Override
  public HousePhotoDetailAdapter get() {
    return provideInstance();
  }

  public static HousePhotoDetailAdapter provideInstance() {
    return new HousePhotoDetailAdapter();
  }

  public static HousePhotoDetailAdapter_Factory create() {
    return INSTANCE;
  }

  public static HousePhotoDetailAdapter newHousePhotoDetailAdapter() {
    return new HousePhotoDetailAdapter();
  }
}
