package com.teltadex.kdb.utils;

import android.app.Application;
import dagger.internal.Factory;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class WechatMinUtils_Factory implements Factory<WechatMinUtils> {
  private final Provider<Application> contextProvider;

  public WechatMinUtils_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WechatMinUtils get() {
    return provideInstance(contextProvider);
  }

  public static WechatMinUtils provideInstance(Provider<Application> contextProvider) {
    return new WechatMinUtils(contextProvider.get());
  }

  public static WechatMinUtils_Factory create(Provider<Application> contextProvider) {
    return new WechatMinUtils_Factory(contextProvider);
  }

  public static WechatMinUtils newWechatMinUtils(Application context) {
    return new WechatMinUtils(context);
  }
}
