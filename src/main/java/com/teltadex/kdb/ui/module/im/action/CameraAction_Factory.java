/*
 * Dagger factory for CameraAction, which has no dependencies. One shared instance serves every
 * create call, and each get call returns a new CameraAction.
 */
package com.teltadex.kdb.ui.module.im.action;

import dagger.internal.Factory;

public final class CameraAction_Factory implements Factory<CameraAction> {

  private static final CameraAction_Factory INSTANCE = new CameraAction_Factory();

  @Override
  public CameraAction get() {
    return new CameraAction();
  }

  public static Factory<CameraAction> create() {
    return INSTANCE;
  }
}
