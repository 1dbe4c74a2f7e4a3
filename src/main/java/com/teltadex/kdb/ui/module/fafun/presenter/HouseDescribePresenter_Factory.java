/*
 * Dagger factory for HouseDescribePresenter, which has no dependencies; create returns one shared
 * factory held in a nested class that the JVM initializes on first use.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import dagger.internal.Factory;

public final class HouseDescribePresenter_Factory implements Factory<HouseDescribePresenter> {
  @Override
  public HouseDescribePresenter get() {
    return new HouseDescribePresenter();
  }

  public static Factory<HouseDescribePresenter> create() {
    return InstanceHolder.INSTANCE;
  }

  public static HouseDescribePresenter newHouseDescribePresenter() {
    return new HouseDescribePresenter();
  }

  private static final class InstanceHolder {
    private static final HouseDescribePresenter_Factory INSTANCE = new HouseDescribePresenter_Factory();
  }
}
