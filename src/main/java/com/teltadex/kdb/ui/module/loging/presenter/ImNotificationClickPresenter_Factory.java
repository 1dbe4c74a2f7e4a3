/*
 * Supplies ImNotificationClickPresenter instances through Dagger's Factory interface, building
 * each one and then setting its single injected field from the stored provider.
 */
package com.teltadex.kdb.ui.module.loging.presenter;

import com.teltadex.kdb.ui.module.im.utils.NotificationClickUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImNotificationClickPresenter_Factory implements Factory<ImNotificationClickPresenter> {
  private final Provider<NotificationClickUtils> mNotificationClickUtilsProvider;

  public ImNotificationClickPresenter_Factory(
      Provider<NotificationClickUtils> mNotificationClickUtilsProvider) {
    this.mNotificationClickUtilsProvider = mNotificationClickUtilsProvider;
  }

  /**
   * The presenter is usable only after the setter runs; the provider is queried once per get()
   * call.
   */
  @Override
  public ImNotificationClickPresenter get() {
    ImNotificationClickPresenter instance = new ImNotificationClickPresenter();
    ImNotificationClickPresenter_MembersInjector.injectMNotificationClickUtils(
        instance, mNotificationClickUtilsProvider.get());
    return instance;
  }

  public static Factory<ImNotificationClickPresenter> create(
      Provider<NotificationClickUtils> mNotificationClickUtilsProvider) {
    return new ImNotificationClickPresenter_Factory(mNotificationClickUtilsProvider);
  }

  /**
   * Returns a presenter whose NotificationClickUtils field is still unset, so onIntent would fail
   * until it is injected.
   */
  public static ImNotificationClickPresenter newImNotificationClickPresenter() {
    return new ImNotificationClickPresenter();
  }
}
