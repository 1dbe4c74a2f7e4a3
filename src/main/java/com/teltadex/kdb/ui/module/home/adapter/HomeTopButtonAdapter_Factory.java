package com.teltadex.kdb.ui.module.home.adapter;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class HomeTopButtonAdapter_Factory implements Factory<HomeTopButtonAdapter> {
  private static final HomeTopButtonAdapter_Factory INSTANCE = new HomeTopButtonAdapter_Factory();

  @Override
  public HomeTopButtonAdapter get() {
    return provideInstance();
  }

  public static HomeTopButtonAdapter provideInstance() {
    return new HomeTopButtonAdapter();
  }

  public static HomeTopButtonAdapter_Factory create() {
    return INSTANCE;
  }

  public static HomeTopButtonAdapter newHomeTopButtonAdapter() {
    return new HomeTopButtonAdapter();
  }
}
