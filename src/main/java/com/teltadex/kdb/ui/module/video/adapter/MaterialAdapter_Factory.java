/*
 * Dagger factory for MaterialAdapter. A single shared, stateless factory instance builds a new
 * adapter on every get call.
 */
package com.teltadex.kdb.ui.module.video.adapter;

import dagger.internal.Factory;

public final class MaterialAdapter_Factory implements Factory<MaterialAdapter> {
  private static final MaterialAdapter_Factory INSTANCE = new MaterialAdapter_Factory();

  @Override
  public MaterialAdapter get() {
    return new MaterialAdapter();
  }

  public static Factory<MaterialAdapter> create() {
    return INSTANCE;
  }
}
