/*
 * Serves one shared, stateless factory; each get() call builds a fresh presenter through its
 * no-argument constructor, because the presenter needs no dependencies.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import dagger.internal.Factory;

public final class LookBigPicturePresenter_Factory implements Factory<LookBigPicturePresenter> {
  private static final LookBigPicturePresenter_Factory INSTANCE = new LookBigPicturePresenter_Factory();

  @Override
  public LookBigPicturePresenter get() {  
    return new LookBigPicturePresenter();
  }

  public static Factory<LookBigPicturePresenter> create() {
    return INSTANCE;
  }
}
