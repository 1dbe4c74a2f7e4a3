/*
 * Dagger factory for IMSendMessageUtil. Each get() takes a TeamSensitiveWordFilter from the
 * provider and passes it to the constructor, so no instance is cached here. create() only wraps a
 * provider.
 */
package com.teltadex.kdb.ui.module.im.utils;

import com.teltadex.kdb.utils.TeamSensitiveWordFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IMSendMessageUtil_Factory implements Factory<IMSendMessageUtil> {
  private final Provider<TeamSensitiveWordFilter> teamSensitiveWordFilterProvider;

  public IMSendMessageUtil_Factory(
      Provider<TeamSensitiveWordFilter> teamSensitiveWordFilterProvider) {
    this.teamSensitiveWordFilterProvider = teamSensitiveWordFilterProvider;
  }

  @Override
  public IMSendMessageUtil get() {
    return new IMSendMessageUtil(teamSensitiveWordFilterProvider.get());
  }

  public static IMSendMessageUtil_Factory create(
      Provider<TeamSensitiveWordFilter> teamSensitiveWordFilterProvider) {
    return new IMSendMessageUtil_Factory(teamSensitiveWordFilterProvider);
  }
}
