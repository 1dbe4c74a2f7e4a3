/*
 * Supplies RechargeAnbiPresenter instances. create() returns one shared stateless factory, and
 * each get() builds a new presenter that has no dependencies.
 */
package com.teltadex.kdb.ui.module.common.presenter;

import dagger.internal.Factory;

public final class RechargeAnbiPresenter_Factory implements Factory<RechargeAnbiPresenter> {
  private static final RechargeAnbiPresenter_Factory INSTANCE = new RechargeAnbiPresenter_Factory();

  @Override
  public RechargeAnbiPresenter get() {
    return new RechargeAnbiPresenter();
  }

  public static Factory<RechargeAnbiPresenter> create() {
    return INSTANCE;
  }
}
