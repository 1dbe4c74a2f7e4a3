package com.teltadex.kdb.ui.module.fafun.adapter;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class HouseFafunUnitAdapter_Factory implements Factory<HouseFafunUnitAdapter> {
  private static final HouseFafunUnitAdapter_Factory INSTANCE = new HouseFafunUnitAdapter_Factory();

  @Override
  public HouseFafunUnitAdapter get() {
    return provideInstance();
  }

  public static HouseFafunUnitAdapter provideInstance() {
    return new HouseFafunUnitAdapter();
  }

  public static HouseFafunUnitAdapter_Factory create() {
    return INSTANCE;
  }

  public static HouseFafunUnitAdapter newHouseFafunUnitAdapter() {
    return new HouseFafunUnitAdapter();
  }
}
