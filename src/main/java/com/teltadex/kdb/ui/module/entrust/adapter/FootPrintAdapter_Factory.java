package com.teltadex.kdb.ui.module.entrust.adapter;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class FootPrintAdapter_Factory implements Factory<FootPrintAdapter> {
  private static final FootPrintAdapter_Factory INSTANCE = new FootPrintAdapter_Factory();

  @Override
  public FootPrintAdapter get() {
    return provideInstance();
  }

  public static FootPrintAdapter provideInstance() {
    return new FootPrintAdapter();
  }

  public static FootPrintAdapter_Factory create() {
    return INSTANCE;
  }

  public static FootPrintAdapter newFootPrintAdapter() {
    return new FootPrintAdapter();
  }
}
