package com.teltadex.kdb.ui.module.loging.weidget;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class LogingRefreshUtils_Factory implements Factory<LogingRefreshUtils> {
  private static final LogingRefreshUtils_Factory INSTANCE = new LogingRefreshUtils_Factory();

  @Override
  public LogingRefreshUtils get() {
    return provideInstance();
  }

  public static LogingRefreshUtils provideInstance() {
    return new LogingRefreshUtils();
  }

  public static LogingRefreshUtils_Factory create() {
    return INSTANCE;
  }

  public static LogingRefreshUtils newLogingRefreshUtils() {
    return new LogingRefreshUtils();
  }
}
