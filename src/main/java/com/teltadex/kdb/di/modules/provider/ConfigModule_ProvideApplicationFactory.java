package com.teltadex.kdb.di.modules.provider;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ConfigModule_ProvideApplicationFactory implements Factory<Application> {
  private final ConfigModule module;

  public ConfigModule_ProvideApplicationFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideInstance(module);
  }

  public static Application provideInstance(ConfigModule module) {
    return proxyProvideApplication(module);
  }

  public static ConfigModule_ProvideApplicationFactory create(ConfigModule module) {
    return new ConfigModule_ProvideApplicationFactory(module);
  }

  public static Application proxyProvideApplication(ConfigModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
