/*
 * Dagger factory that builds LocationAction by constructor injection. It asks the provider for an
 * IMSendMessageUtil on each get call. Unlike the field-injected actions, no members-injector step
 * follows construction.
 */
package com.teltadex.kdb.ui.module.im.action;

import com.teltadex.kdb.ui.module.im.utils.IMSendMessageUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationAction_Factory implements Factory<LocationAction> {

  private final Provider<IMSendMessageUtil> imSendMessageUtilProvider;

  public LocationAction_Factory(Provider<IMSendMessageUtil> imSendMessageUtilProvider) {
    this.imSendMessageUtilProvider = imSendMessageUtilProvider;
  }

  @Override
  public LocationAction get() {
    return new LocationAction(imSendMessageUtilProvider.get());
  }

  public static LocationAction_Factory create(
      Provider<IMSendMessageUtil> imSendMessageUtilProvider) {
    return new LocationAction_Factory(imSendMessageUtilProvider);
  }
}
