package com.teltadex.kdb.ui.module.wechat_promotion.adapter;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ShareChangeTextAdapter_Factory implements Factory<ShareChangeTextAdapter> {
  private static final ShareChangeTextAdapter_Factory INSTANCE =
      new ShareChangeTextAdapter_Factory();

  @Override
  public ShareChangeTextAdapter get() {
    return provideInstance();
  }

  public static ShareChangeTextAdapter provideInstance() {
    return new ShareChangeTextAdapter();
  }

  public static ShareChangeTextAdapter_Factory create() {
    return INSTANCE;
  }

  public static ShareChangeTextAdapter newShareChangeTextAdapter() {
    return new ShareChangeTextAdapter();
  }
}
