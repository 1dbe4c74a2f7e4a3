package com.teltadex.kdb.ui.module.member.adapter;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class MyPlotAdapter_Factory implements Factory<MyPlotAdapter> {
  private static final MyPlotAdapter_Factory INSTANCE = new MyPlotAdapter_Factory();

  @Override
  public MyPlotAdapter get() {
    return provideInstance();
  }

  public static MyPlotAdapter provideInstance() {
    return new MyPlotAdapter();
  }

  public static MyPlotAdapter_Factory create() {
    return INSTANCE;
  }

  public static MyPlotAdapter newMyPlotAdapter() {
    return new MyPlotAdapter();
  }
}
