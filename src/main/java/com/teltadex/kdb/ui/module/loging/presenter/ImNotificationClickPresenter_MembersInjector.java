/*
 * Sets the one field-injected dependency of ImNotificationClickPresenter, either from a stored
 * provider or through a static setter shared with the factory.
 */
package com.teltadex.kdb.ui.module.loging.presenter;

import com.teltadex.kdb.ui.module.im.utils.NotificationClickUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImNotificationClickPresenter_MembersInjector implements MembersInjector<ImNotificationClickPresenter> {
  private final Provider<NotificationClickUtils> mNotificationClickUtilsProvider;

  public ImNotificationClickPresenter_MembersInjector(
      Provider<NotificationClickUtils> mNotificationClickUtilsProvider) {
    this.mNotificationClickUtilsProvider = mNotificationClickUtilsProvider;
  }

  /**
   * Overwrites any existing value with a fresh one from the provider on each call.
   */
  @Override
  public void injectMembers(ImNotificationClickPresenter instance) {
    injectMNotificationClickUtils(instance, mNotificationClickUtilsProvider.get());
  }

  public static MembersInjector<ImNotificationClickPresenter> create(
      Provider<NotificationClickUtils> mNotificationClickUtilsProvider) {
    return new ImNotificationClickPresenter_MembersInjector(mNotificationClickUtilsProvider);
  }

  /**
   * Writes the package-visible field directly, so this class must stay in the presenter's package.
   */
  public static void injectMNotificationClickUtils(
      ImNotificationClickPresenter instance, NotificationClickUtils mNotificationClickUtils) {
    instance.mNotificationClickUtils = mNotificationClickUtils;
  }
}
