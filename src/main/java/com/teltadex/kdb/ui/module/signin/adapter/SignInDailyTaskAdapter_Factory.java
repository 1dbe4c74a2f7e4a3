package com.teltadex.kdb.ui.module.signin.adapter;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class SignInDailyTaskAdapter_Factory implements Factory<SignInDailyTaskAdapter> {
  private static final SignInDailyTaskAdapter_Factory INSTANCE =
      new SignInDailyTaskAdapter_Factory();

  @Override
  public SignInDailyTaskAdapter get() {
    return provideInstance();
  }

  public static SignInDailyTaskAdapter provideInstance() {
    return new SignInDailyTaskAdapter();
  }

  public static SignInDailyTaskAdapter_Factory create() {
    return INSTANCE;
  }

  public static SignInDailyTaskAdapter newSignInDailyTaskAdapter() {
    return new SignInDailyTaskAdapter();
  }
}
