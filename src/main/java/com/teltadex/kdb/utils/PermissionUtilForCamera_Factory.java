/*
 * Dagger factory that builds a new PermissionUtilForCamera on every get, while create always
 * returns one shared factory instance.
 */
package com.teltadex.kdb.utils;

import dagger.internal.Factory;

public final class PermissionUtilForCamera_Factory implements Factory<PermissionUtilForCamera> {
  private static final PermissionUtilForCamera_Factory INSTANCE = new PermissionUtilForCamera_Factory();

  @Override
  public PermissionUtilForCamera get() {
    return new PermissionUtilForCamera();
  }

  public static Factory<PermissionUtilForCamera> create() {
    return INSTANCE;
  }
}
