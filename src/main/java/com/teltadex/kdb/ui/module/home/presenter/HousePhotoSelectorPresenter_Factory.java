/*
 * Dagger factory for a presenter with no dependencies. create() always returns one shared factory,
 * while each get() builds a new presenter.
 */
package com.teltadex.kdb.ui.module.home.presenter;

import dagger.internal.Factory;

public final class HousePhotoSelectorPresenter_Factory
    implements Factory<HousePhotoSelectorPresenter> {
  private static final HousePhotoSelectorPresenter_Factory INSTANCE =
      new HousePhotoSelectorPresenter_Factory();

  @Override
  public HousePhotoSelectorPresenter get() {
    return new HousePhotoSelectorPresenter();
  }

  public static Factory<HousePhotoSelectorPresenter> create() {
    return INSTANCE;
  }
}
