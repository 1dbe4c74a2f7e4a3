/*
 * Writes an IMSendMessageUtil into the imSendMessageUtil field of a TeamMessagePresenter that
 * already exists. The factory calls the static method right after construction, while
 * injectMembers first gets a value from its provider.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import com.teltadex.kdb.ui.module.im.utils.IMSendMessageUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamMessagePresenter_MembersInjector implements MembersInjector<TeamMessagePresenter> {
  private final Provider<IMSendMessageUtil> imSendMessageUtilProvider;

  public TeamMessagePresenter_MembersInjector(Provider<IMSendMessageUtil> imSendMessageUtilProvider) {
    this.imSendMessageUtilProvider = imSendMessageUtilProvider;
  }

  public static MembersInjector<TeamMessagePresenter> create(
      Provider<IMSendMessageUtil> imSendMessageUtilProvider) {
    return new TeamMessagePresenter_MembersInjector(imSendMessageUtilProvider);
  }

  @Override
  public void injectMembers(TeamMessagePresenter instance) {
    // A new value is requested from the provider on every injection; sharing depends on how the
    // provider is scoped.
    injectImSendMessageUtil(instance, imSendMessageUtilProvider.get());
  }

  public static void injectImSendMessageUtil(
      TeamMessagePresenter instance, IMSendMessageUtil imSendMessageUtil) {
    // This is a direct field write, so the field must stay non-private and in this package.
    instance.imSendMessageUtil = imSendMessageUtil;
  }
}
