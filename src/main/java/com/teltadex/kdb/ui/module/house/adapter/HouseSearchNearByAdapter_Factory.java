package com.teltadex.kdb.ui.module.house.adapter;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class HouseSearchNearByAdapter_Factory implements Factory<HouseSearchNearByAdapter> {
  private static final HouseSearchNearByAdapter_Factory INSTANCE =
      new HouseSearchNearByAdapter_Factory();

  @Override
  public HouseSearchNearByAdapter get() {
    return provideInstance();
  }

  public static HouseSearchNearByAdapter provideInstance() {
    return new HouseSearchNearByAdapter();
  }

  public static HouseSearchNearByAdapter_Factory create() {
    return INSTANCE;
  }

  public static HouseSearchNearByAdapter newHouseSearchNearByAdapter() {
    return new HouseSearchNearByAdapter();
  }
}
