/*
 * Supplies HomeCenterButtonAdapter instances: create returns one shared stateless factory, and get
 * builds a new adapter on each call.
 */
package com.teltadex.kdb.ui.module.home.adapter;

import dagger.internal.Factory;

public final class HomeCenterButtonAdapter_Factory implements Factory<HomeCenterButtonAdapter> {
  private static final HomeCenterButtonAdapter_Factory INSTANCE =
      new HomeCenterButtonAdapter_Factory();

  @Override
  public HomeCenterButtonAdapter get() {
    return new HomeCenterButtonAdapter();
  }

  public static Factory<HomeCenterButtonAdapter> create() {
    return INSTANCE;
  }
}
