package com.teltadex.kdb.ui.module.united.adapter;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class UnitedHouseComplaintAdapter_Factory
    implements Factory<UnitedHouseComplaintAdapter> {
  private static final UnitedHouseComplaintAdapter_Factory INSTANCE =
      new UnitedHouseComplaintAdapter_Factory();

  @Override
  public UnitedHouseComplaintAdapter get() {
    return provideInstance();
  }

  public static UnitedHouseComplaintAdapter provideInstance() {
    return new UnitedHouseComplaintAdapter();
  }

  public static UnitedHouseComplaintAdapter_Factory create() {
    return INSTANCE;
  }

  public static UnitedHouseComplaintAdapter newUnitedHouseComplaintAdapter() {
    return new UnitedHouseComplaintAdapter();
  }
}
