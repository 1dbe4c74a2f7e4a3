package com.teltadex.kdb.ui.module.im.action;

import dagger.internal.Factory;

/**
 * Dagger factory for ImageAction, which has no dependencies. One shared instance is returned by
 * create, and get makes a new action per call.
 */
public final class ImageAction_Factory implements Factory<ImageAction> {

  private static final ImageAction_Factory INSTANCE = new ImageAction_Factory();

  @Override
  public ImageAction get() {
    return new ImageAction();
  }

  public static Factory<ImageAction> create() {
    return INSTANCE;
  }
}
