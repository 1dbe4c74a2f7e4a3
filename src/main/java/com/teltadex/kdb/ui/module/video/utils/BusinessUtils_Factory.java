/*
 * Dependency-injection factory for BusinessUtils: one shared factory instance returns a new
 * BusinessUtils on every get() call, since the class needs no dependencies.
 */
package com.teltadex.kdb.ui.module.video.utils;

import dagger.internal.Factory;

public final class BusinessUtils_Factory implements Factory<BusinessUtils> {
  private static final BusinessUtils_Factory INSTANCE = new BusinessUtils_Factory();

  @Override
  public BusinessUtils get() {
    return new BusinessUtils();
  }

  public static Factory<BusinessUtils> create() {
    return INSTANCE;
  }
}
