/*
 * Dagger factory for OutHouseInputPresenter; it holds no providers, so create always returns the
 * one shared factory, yet each get() call builds a new presenter.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import dagger.internal.Factory;

public final class OutHouseInputPresenter_Factory implements Factory<OutHouseInputPresenter> {
  private static final OutHouseInputPresenter_Factory INSTANCE =
      new OutHouseInputPresenter_Factory();

  @Override
  public OutHouseInputPresenter get() {
    return new OutHouseInputPresenter();
  }

  public static Factory<OutHouseInputPresenter> create() {
    return INSTANCE;
  }
}
