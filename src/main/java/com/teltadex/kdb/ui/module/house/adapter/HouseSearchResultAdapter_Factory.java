package com.teltadex.kdb.ui.module.house.adapter;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class HouseSearchResultAdapter_Factory implements Factory<HouseSearchResultAdapter> {
  private static final HouseSearchResultAdapter_Factory INSTANCE =
      new HouseSearchResultAdapter_Factory();

  @Override
  public HouseSearchResultAdapter get() {
    return provideInstance();
  }

  public static HouseSearchResultAdapter provideInstance() {
    return new HouseSearchResultAdapter();
  }

  public static HouseSearchResultAdapter_Factory create() {
    return INSTANCE;
  }

  public static HouseSearchResultAdapter newHouseSearchResultAdapter() {
    return new HouseSearchResultAdapter();
  }
}
