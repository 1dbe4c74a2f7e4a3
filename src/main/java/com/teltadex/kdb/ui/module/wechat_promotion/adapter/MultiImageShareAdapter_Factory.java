package com.teltadex.kdb.ui.module.wechat_promotion.adapter;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class MultiImageShareAdapter_Factory implements Factory<MultiImageShareAdapter> {
  private static final MultiImageShareAdapter_Factory INSTANCE =
      new MultiImageShareAdapter_Factory();

  @Override
  public MultiImageShareAdapter get() {
    return provideInstance();
  }

  public static MultiImageShareAdapter provideInstance() {
    return new MultiImageShareAdapter();
  }

  public static MultiImageShareAdapter_Factory create() {
    return INSTANCE;
  }

  public static MultiImageShareAdapter newMultiImageShareAdapter() {
    return new MultiImageShareAdapter();
  }
}
