/*
 * Dagger factory for IMSharePresenter: create returns one shared factory, while get builds a new
 * presenter on every call.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import dagger.internal.Factory;

public final class IMSharePresenter_Factory implements Factory<IMSharePresenter> {
  private static final IMSharePresenter_Factory INSTANCE = new IMSharePresenter_Factory();

  @Override
  public IMSharePresenter get() {
    return new IMSharePresenter();
  }

  public static Factory<IMSharePresenter> create() {
    return INSTANCE;
  }
}
