/*
 * Wraps ConfigModule.provideTeamSensitiveWordFilter as a Dagger Factory whose only dependency is
 * the module. get() calls the module method on every call.
 */
package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.utils.TeamSensitiveWordFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideTeamSensitiveWordFilterFactory
    implements Factory<TeamSensitiveWordFilter> {
  private final ConfigModule module;

  public ConfigModule_ProvideTeamSensitiveWordFilterFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public TeamSensitiveWordFilter get() {
    // A null TeamSensitiveWordFilter from the module throws NullPointerException with this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(
        module.provideTeamSensitiveWordFilter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TeamSensitiveWordFilter> create(ConfigModule module) {
    return new ConfigModule_ProvideTeamSensitiveWordFilterFactory(module);
  }
}
