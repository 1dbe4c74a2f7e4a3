/*
 * Supplies NewCustomersLabelPresenter objects through one shared stateless factory: create()
 * always returns the same INSTANCE, while each get() builds a new presenter.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import dagger.internal.Factory;

public final class NewCustomersLabelPresenter_Factory implements Factory<NewCustomersLabelPresenter> {
  private static final NewCustomersLabelPresenter_Factory INSTANCE = new NewCustomersLabelPresenter_Factory();

  @Override
  public NewCustomersLabelPresenter get() {
    return new NewCustomersLabelPresenter();
  }

  public static Factory<NewCustomersLabelPresenter> create() {
    return INSTANCE;
  }
}
