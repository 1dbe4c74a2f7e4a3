/*
 * Supplies IMFragmentPresenter instances. The presenter has no dependencies, so one shared
 * stateless factory serves every caller, and get builds a new presenter on each call.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import dagger.internal.Factory;

public final class IMFragmentPresenter_Factory implements Factory<IMFragmentPresenter> {
  private static final IMFragmentPresenter_Factory INSTANCE = new IMFragmentPresenter_Factory();

  @Override
  public IMFragmentPresenter get() {
    return new IMFragmentPresenter();
  }

  public static Factory<IMFragmentPresenter> create() {
    return INSTANCE;
  }
}
