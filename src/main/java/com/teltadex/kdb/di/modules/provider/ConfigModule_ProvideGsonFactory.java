package com.teltadex.kdb.di.modules.provider;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ConfigModule_ProvideGsonFactory implements Factory<Gson> {
  private final ConfigModule module;

  public ConfigModule_ProvideGsonFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(ConfigModule module) {
    return proxyProvideGson(module);
  }

  public static ConfigModule_ProvideGsonFactory create(ConfigModule module) {
    return new ConfigModule_ProvideGsonFactory(module);
  }

  public static Gson proxyProvideGson(ConfigModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
