/*
 * Dagger factory for WebUrlUtils. create() returns one shared factory object, and each get()
 * returns a new WebUrlUtils.
 */
package com.teltadex.kdb.utils;

import dagger.internal.Factory;

public final class WebUrlUtils_Factory implements Factory<WebUrlUtils> {
  private static final WebUrlUtils_Factory INSTANCE = new WebUrlUtils_Factory();

  @Override
  public WebUrlUtils get() {
    return new WebUrlUtils();
  }

  public static Factory<WebUrlUtils> create() {
    return INSTANCE;
  }
}
