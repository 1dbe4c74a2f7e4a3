/*
 * Adapts ConfigModule.providePushMessagePluginModule to Dagger's Factory interface. Each get()
 * call produces a PushMessagePluginManager and throws NullPointerException if the module returns
 * null.
 */
package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.receiver.strategy.PushMessagePluginManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvidePushMessagePluginModuleFactory
    implements Factory<PushMessagePluginManager> {
  private final ConfigModule module;

  public ConfigModule_ProvidePushMessagePluginModuleFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public PushMessagePluginManager get() {
    return Preconditions.checkNotNull(
        module.providePushMessagePluginModule(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Unlike several sibling factories, create here returns the concrete factory type rather than
   * Factory.
   */
  public static ConfigModule_ProvidePushMessagePluginModuleFactory create(ConfigModule module) {
    return new ConfigModule_ProvidePushMessagePluginModuleFactory(module);
  }
}
