package com.teltadex.kdb.ui.module.home.adapter;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class HomeNewHouseAdapter_Factory implements Factory<HomeNewHouseAdapter> {
  private static final HomeNewHouseAdapter_Factory INSTANCE = new HomeNewHouseAdapter_Factory();

  @Override
  public HomeNewHouseAdapter get() {
    return provideInstance();
  }

  public static HomeNewHouseAdapter provideInstance() {
    return new HomeNewHouseAdapter();
  }

  public static HomeNewHouseAdapter_Factory create() {
    return INSTANCE;
  }

  public static HomeNewHouseAdapter newHomeNewHouseAdapter() {
    return new HomeNewHouseAdapter();
  }
}
