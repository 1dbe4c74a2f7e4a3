package com.teltadex.kdb.ui.module.fafun.adapter;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class FaFunHouseListAdapter_Factory implements Factory<FaFunHouseListAdapter> {
  private static final FaFunHouseListAdapter_Factory INSTANCE = new FaFunHouseListAdapter_Factory();

  @Override
  public FaFunHouseListAdapter get() {
    return provideInstance();
  }

  public static FaFunHouseListAdapter provideInstance() {
    return new FaFunHouseListAdapter();
  }

  public static FaFunHouseListAdapter_Factory create() {
    return INSTANCE;
  }

  public static FaFunHouseListAdapter newFaFunHouseListAdapter() {
    return new FaFunHouseListAdapter();
  }
}
