/*
 * Supplies a new ShareFragmentPresenter on each get(); the factory holds no state, so one shared
 * INSTANCE serves every create() call.
 */
package com.teltadex.kdb.ui.module.video.presenter;

import dagger.internal.Factory;

public final class ShareFragmentPresenter_Factory implements Factory<ShareFragmentPresenter> {
  private static final ShareFragmentPresenter_Factory INSTANCE = new ShareFragmentPresenter_Factory();

  @Override
  public ShareFragmentPresenter get() {
    return new ShareFragmentPresenter();
  }

  public static Factory<ShareFragmentPresenter> create() {
    return INSTANCE;
  }
}
