package com.teltadex.kdb.ui.module.united.adapter;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class UnitedHouseListAdapter_Factory implements Factory<UnitedHouseListAdapter> {
  private static final UnitedHouseListAdapter_Factory INSTANCE =
      new UnitedHouseListAdapter_Factory();

  @Override
  public UnitedHouseListAdapter get() {
    return provideInstance();
  }

  public static UnitedHouseListAdapter provideInstance() {
    return new UnitedHouseListAdapter();
  }

  public static UnitedHouseListAdapter_Factory create() {
    return INSTANCE;
  }

  public static UnitedHouseListAdapter newUnitedHouseListAdapter() {
    return new UnitedHouseListAdapter();
  }
}
