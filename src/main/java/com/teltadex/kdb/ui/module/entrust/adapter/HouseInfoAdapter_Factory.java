package com.teltadex.kdb.ui.module.entrust.adapter;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class HouseInfoAdapter_Factory implements Factory<HouseInfoAdapter> {
  private static final HouseInfoAdapter_Factory INSTANCE = new HouseInfoAdapter_Factory();

  @Override
  public HouseInfoAdapter get() {
    return provideInstance();
  }

  public static HouseInfoAdapter provideInstance() {
    return new HouseInfoAdapter();
  }

  public static HouseInfoAdapter_Factory create() {
    return INSTANCE;
  }

  public static HouseInfoAdapter newHouseInfoAdapter() {
    return new HouseInfoAdapter();
  }
}
