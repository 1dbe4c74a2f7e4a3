package com.teltadex.kdb.ui.module.home.adapter;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class HomeToolsAdapter_Factory implements Factory<HomeToolsAdapter> {
  private static final HomeToolsAdapter_Factory INSTANCE = new HomeToolsAdapter_Factory();

  @Override
  public HomeToolsAdapter get() {
    return provideInstance();
  }

  public static HomeToolsAdapter provideInstance() {
    return new HomeToolsAdapter();
  }

  public static HomeToolsAdapter_Factory create() {
    return INSTANCE;
  }

  public static HomeToolsAdapter newHomeToolsAdapter() {
    return new HomeToolsAdapter();
  }
}
