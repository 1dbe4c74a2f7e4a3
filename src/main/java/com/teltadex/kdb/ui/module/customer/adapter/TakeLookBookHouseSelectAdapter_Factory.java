package com.teltadex.kdb.ui.module.customer.adapter;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class TakeLookBookHouseSelectAdapter_Factory
    implements Factory<TakeLookBookHouseSelectAdapter> {
  private static final TakeLookBookHouseSelectAdapter_Factory INSTANCE =
      new TakeLookBookHouseSelectAdapter_Factory();

  @Override
  public TakeLookBookHouseSelectAdapter get() {
    return provideInstance();
  }

  public static TakeLookBookHouseSelectAdapter provideInstance() {
    return new TakeLookBookHouseSelectAdapter();
  }

  public static TakeLookBookHouseSelectAdapter_Factory create() {
    return INSTANCE;
  }

  public static TakeLookBookHouseSelectAdapter newTakeLookBookHouseSelectAdapter() {
    return new TakeLookBookHouseSelectAdapter();
  }
}
