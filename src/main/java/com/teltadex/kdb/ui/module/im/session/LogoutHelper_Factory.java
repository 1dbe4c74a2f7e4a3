package com.teltadex.kdb.ui.module.im.session;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class LogoutHelper_Factory implements Factory<LogoutHelper> {
  private static final LogoutHelper_Factory INSTANCE = new LogoutHelper_Factory();

  @Override
  public LogoutHelper get() {
    return provideInstance();
  }

  public static LogoutHelper provideInstance() {
    return new LogoutHelper();
  }

  public static LogoutHelper_Factory create() {
    return INSTANCE;
  }

  public static LogoutHelper newLogoutHelper() {
    return new LogoutHelper();
  }
}
