/*
 * Dagger factory for HouseRegisterContactInfoPresenter. It has nothing to inject, so create
 * returns one shared factory, while get still builds a new presenter on each call.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import dagger.internal.Factory;

public final class HouseRegisterContactInfoPresenter_Factory implements Factory<HouseRegisterContactInfoPresenter> {
  private static final HouseRegisterContactInfoPresenter_Factory INSTANCE = new HouseRegisterContactInfoPresenter_Factory();

  @Override
  public HouseRegisterContactInfoPresenter get() {
    return new HouseRegisterContactInfoPresenter();
  }

  public static Factory<HouseRegisterContactInfoPresenter> create() {
    return INSTANCE;
  }
}
