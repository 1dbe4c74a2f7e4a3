package com.teltadex.kdb.ui.module.entrust.adapter;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class HouseSelectAdapter_Factory implements Factory<HouseSelectAdapter> {
  private static final HouseSelectAdapter_Factory INSTANCE = new HouseSelectAdapter_Factory();

  @Override
  public HouseSelectAdapter get() {
    return provideInstance();
  }

  public static HouseSelectAdapter provideInstance() {
    return new HouseSelectAdapter();
  }

  public static HouseSelectAdapter_Factory create() {
    return INSTANCE;
  }

  public static HouseSelectAdapter newHouseSelectAdapter() {
    return new HouseSelectAdapter();
  }
}
