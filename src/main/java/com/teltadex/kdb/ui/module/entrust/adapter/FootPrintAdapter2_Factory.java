package com.teltadex.kdb.ui.module.entrust.adapter;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class FootPrintAdapter2_Factory implements Factory<FootPrintAdapter2> {
  private static final FootPrintAdapter2_Factory INSTANCE = new FootPrintAdapter2_Factory();

  @Override
  public FootPrintAdapter2 get() {
    return provideInstance();
  }

  public static FootPrintAdapter2 provideInstance() {
    return new FootPrintAdapter2();
  }

  public static FootPrintAdapter2_Factory create() {
    return INSTANCE;
  }

  public static FootPrintAdapter2 newFootPrintAdapter2() {
    return new FootPrintAdapter2();
  }
}
