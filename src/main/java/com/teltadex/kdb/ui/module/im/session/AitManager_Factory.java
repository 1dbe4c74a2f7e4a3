package com.teltadex.kdb.ui.module.im.session;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class AitManager_Factory implements Factory<AitManager> {
  private static final AitManager_Factory INSTANCE = new AitManager_Factory();

  @Override
  public AitManager get() {
    return provideInstance();
  }

  public static AitManager provideInstance() {
    return new AitManager();
  }

  public static AitManager_Factory create() {
    return INSTANCE;
  }

  public static AitManager newAitManager() {
    return new AitManager();
  }
}
