package com.teltadex.kdb.ui.module.signin.adapter;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class SignInProgressAdapter_Factory implements Factory<SignInProgressAdapter> {
  private static final SignInProgressAdapter_Factory INSTANCE = new SignInProgressAdapter_Factory();

  @Override
  public SignInProgressAdapter get() {
    return provideInstance();
  }

  public static SignInProgressAdapter provideInstance() {
    return new SignInProgressAdapter();
  }

  public static SignInProgressAdapter_Factory create() {
    return INSTANCE;
  }

  public static SignInProgressAdapter newSignInProgressAdapter() {
    return new SignInProgressAdapter();
  }
}
