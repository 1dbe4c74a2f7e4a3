/*
 * Supplies HouseEditPresenter, which has no dependencies. create always returns the one static
 * factory, while each get call builds a new presenter.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import dagger.internal.Factory;

public  final class HouseEditPresenter_Factory implements Factory<HouseEditPresenter> {
  private static final HouseEditPresenter_Factory INSTANCE = new HouseEditPresenter_Factory();

  @Override 
  public HouseEditPresenter get() {  
    return new HouseEditPresenter();
  }

  public static Factory<HouseEditPresenter> create() {  
    return INSTANCE;
  }
}
