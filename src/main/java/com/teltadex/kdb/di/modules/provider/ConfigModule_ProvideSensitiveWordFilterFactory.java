/*
 * Wraps ConfigModule.provideSensitiveWordFilter as a Dagger Factory. get() needs no provider
 * arguments and calls the module method on every call.
 */
package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.utils.SensitiveWordFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideSensitiveWordFilterFactory
    implements Factory<SensitiveWordFilter> {
  private final ConfigModule module;

  public ConfigModule_ProvideSensitiveWordFilterFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public SensitiveWordFilter get() {
    // A null SensitiveWordFilter from the module fails fast with NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        module.provideSensitiveWordFilter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SensitiveWordFilter> create(ConfigModule module) {
    return new ConfigModule_ProvideSensitiveWordFilterFactory(module);
  }
}
