/*
 * Fills the NotificationClickUtils field of an already built CustomerMixPushMessageHandler.
 * injectMembers takes the value from the held provider. The static injectMNotificationClickUtils
 * assigns a given value directly, and the factory reuses it.
 */
package com.teltadex.kdb.ui.module.im.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerMixPushMessageHandler_MembersInjector implements MembersInjector<CustomerMixPushMessageHandler> {
  private final Provider<NotificationClickUtils> mNotificationClickUtilsProvider;

  public CustomerMixPushMessageHandler_MembersInjector(
      Provider<NotificationClickUtils> mNotificationClickUtilsProvider) {
    this.mNotificationClickUtilsProvider = mNotificationClickUtilsProvider;
  }

  public static MembersInjector<CustomerMixPushMessageHandler> create(
      Provider<NotificationClickUtils> mNotificationClickUtilsProvider) {
    return new CustomerMixPushMessageHandler_MembersInjector(mNotificationClickUtilsProvider);
  }

  @Override
  public void injectMembers(CustomerMixPushMessageHandler instance) {
    injectMNotificationClickUtils(instance, mNotificationClickUtilsProvider.get());
  }

  public static void injectMNotificationClickUtils(CustomerMixPushMessageHandler instance,
      NotificationClickUtils mNotificationClickUtils) {
    // A direct field write works because the field is package-private and both classes share this
    // package.
    instance.mNotificationClickUtils = mNotificationClickUtils;
  }
}
