package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.data.dao.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ConfigModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final ConfigModule module;

  public ConfigModule_ProvideAppDatabaseFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(module);
  }

  public static AppDatabase provideInstance(ConfigModule module) {
    return proxyProvideAppDatabase(module);
  }

  public static ConfigModule_ProvideAppDatabaseFactory create(ConfigModule module) {
    return new ConfigModule_ProvideAppDatabaseFactory(module);
  }

  public static AppDatabase proxyProvideAppDatabase(ConfigModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAppDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
