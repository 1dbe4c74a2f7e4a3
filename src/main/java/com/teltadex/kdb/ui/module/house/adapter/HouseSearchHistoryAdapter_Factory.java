package com.teltadex.kdb.ui.module.house.adapter;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class HouseSearchHistoryAdapter_Factory implements Factory<HouseSearchHistoryAdapter> {
  private static final HouseSearchHistoryAdapter_Factory INSTANCE =
      new HouseSearchHistoryAdapter_Factory();

  @Override
  public HouseSearchHistoryAdapter get() {
    return provideInstance();
  }

  public static HouseSearchHistoryAdapter provideInstance() {
    return new HouseSearchHistoryAdapter();
  }

  public static HouseSearchHistoryAdapter_Factory create() {
    return INSTANCE;
  }

  public static HouseSearchHistoryAdapter newHouseSearchHistoryAdapter() {
    return new HouseSearchHistoryAdapter();
  }
}
