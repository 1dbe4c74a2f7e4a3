/*
 * Dagger factory that builds a new BasePayPresenter on each get().
 */
package com.teltadex.kdb.frame;

import dagger.internal.Factory;

public final class BasePayPresenter_Factory implements Factory<BasePayPresenter> {
  /**
   * One shared factory instance suffices, as the presenter takes no dependencies.
   */
  private static final BasePayPresenter_Factory INSTANCE = new BasePayPresenter_Factory();

  @Override
  public BasePayPresenter get() {
    return new BasePayPresenter();
  }

  public static Factory<BasePayPresenter> create() {
    return INSTANCE;
  }
}
