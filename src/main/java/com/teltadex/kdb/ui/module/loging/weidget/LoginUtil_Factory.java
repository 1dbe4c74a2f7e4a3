package com.teltadex.kdb.ui.module.loging.weidget;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class LoginUtil_Factory implements Factory<LoginUtil> {
  private static final LoginUtil_Factory INSTANCE = new LoginUtil_Factory();

  @Override
  public LoginUtil get() {
    return provideInstance();
  }

  public static LoginUtil provideInstance() {
    return new LoginUtil();
  }

  public static LoginUtil_Factory create() {
    return INSTANCE;
  }

  public static LoginUtil newLoginUtil() {
    return new LoginUtil();
  }
}
