/*
 * Dagger factory for CustomerMixPushMessageHandler. get() builds an instance with the no-argument
 * constructor, then fills its NotificationClickUtils field through the members injector, taking a
 * fresh value from the provider on every call. create() only wraps a provider.
 */
package com.teltadex.kdb.ui.module.im.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerMixPushMessageHandler_Factory implements Factory<CustomerMixPushMessageHandler> {
  private final Provider<NotificationClickUtils> mNotificationClickUtilsProvider;

  public CustomerMixPushMessageHandler_Factory(
      Provider<NotificationClickUtils> mNotificationClickUtilsProvider) {
    this.mNotificationClickUtilsProvider = mNotificationClickUtilsProvider;
  }

  @Override
  public CustomerMixPushMessageHandler get() {
    CustomerMixPushMessageHandler instance = new CustomerMixPushMessageHandler();
    CustomerMixPushMessageHandler_MembersInjector.injectMNotificationClickUtils(instance, mNotificationClickUtilsProvider.get());
    return instance;
  }

  public static Factory<CustomerMixPushMessageHandler> create(
      Provider<NotificationClickUtils> mNotificationClickUtilsProvider) {
    return new CustomerMixPushMessageHandler_Factory(mNotificationClickUtilsProvider);
  }

  /** Proxies {@link CustomerMixPushMessageHandler#CustomerMixPushMessageHandler()}. */
  public static CustomerMixPushMessageHandler newCustomerMixPushMessageHandler() {
    // Unlike get(), this returns an instance whose NotificationClickUtils field is still null
    // until something injects it.
    return new CustomerMixPushMessageHandler();
  }
}
