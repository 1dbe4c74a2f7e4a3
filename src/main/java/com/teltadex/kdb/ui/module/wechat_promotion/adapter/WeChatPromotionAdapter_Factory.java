package com.teltadex.kdb.ui.module.wechat_promotion.adapter;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class WeChatPromotionAdapter_Factory implements Factory<WeChatPromotionAdapter> {
  private static final WeChatPromotionAdapter_Factory INSTANCE =
      new WeChatPromotionAdapter_Factory();

  @Override
  public WeChatPromotionAdapter get() {
    return provideInstance();
  }

  public static WeChatPromotionAdapter provideInstance() {
    return new WeChatPromotionAdapter();
  }

  public static WeChatPromotionAdapter_Factory create() {
    return INSTANCE;
  }

  public static WeChatPromotionAdapter newWeChatPromotionAdapter() {
    return new WeChatPromotionAdapter();
  }
}
