package com.teltadex.kdb.di.modules.provider;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ConfigModule_ProvideSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final ConfigModule module;

  public ConfigModule_ProvideSharedPreferencesFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module);
  }

  public static SharedPreferences provideInstance(ConfigModule module) {
    return proxyProvideSharedPreferences(module);
  }

  public static ConfigModule_ProvideSharedPreferencesFactory create(ConfigModule module) {
    return new ConfigModule_ProvideSharedPreferencesFactory(module);
  }

  public static SharedPreferences proxyProvideSharedPreferences(ConfigModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSharedPreferences(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
