/*
 * Dagger factory that shares one instance; each get returns a new CameraFileUtils, which has no
 * dependencies.
 */
package com.teltadex.kdb.utils;

import dagger.internal.Factory;

public final class CameraFileUtils_Factory implements Factory<CameraFileUtils> {
  private static final CameraFileUtils_Factory INSTANCE = new CameraFileUtils_Factory();

  @Override
  public CameraFileUtils get() {
    return new CameraFileUtils();
  }

  public static Factory<CameraFileUtils> create() {
    return INSTANCE;
  }
}
