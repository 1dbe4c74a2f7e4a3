package com.teltadex.kdb.ui.module.wechat_promotion.adapter;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class MarketingKitAdapter_Factory implements Factory<MarketingKitAdapter> {
  private static final MarketingKitAdapter_Factory INSTANCE = new MarketingKitAdapter_Factory();

  @Override
  public MarketingKitAdapter get() {
    return provideInstance();
  }

  public static MarketingKitAdapter provideInstance() {
    return new MarketingKitAdapter();
  }

  public static MarketingKitAdapter_Factory create() {
    return INSTANCE;
  }

  public static MarketingKitAdapter newMarketingKitAdapter() {
    return new MarketingKitAdapter();
  }
}
