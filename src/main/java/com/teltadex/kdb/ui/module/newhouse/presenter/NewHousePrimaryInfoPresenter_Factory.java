/*
 * Supplies NewHousePrimaryInfoPresenter instances. get() calls the no-argument constructor and
 * then assigns businessUtils from its provider, while newNewHousePrimaryInfoPresenter returns an
 * instance with that field left unset.
 */
package com.teltadex.kdb.ui.module.newhouse.presenter;

import com.teltadex.kdb.ui.module.newhouse.utils.BusinessUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewHousePrimaryInfoPresenter_Factory
    implements Factory<NewHousePrimaryInfoPresenter> {
  private final Provider<BusinessUtils> businessUtilsProvider;

  public NewHousePrimaryInfoPresenter_Factory(Provider<BusinessUtils> businessUtilsProvider) {
    this.businessUtilsProvider = businessUtilsProvider;
  }

  @Override
  public NewHousePrimaryInfoPresenter get() {
    // businessUtils is a field, so it is set after construction, with one provider call per get().
    NewHousePrimaryInfoPresenter instance = new NewHousePrimaryInfoPresenter();
    NewHousePrimaryInfoPresenter_MembersInjector.injectBusinessUtils(
        instance, businessUtilsProvider.get());
    return instance;
  }

  public static Factory<NewHousePrimaryInfoPresenter> create(
      Provider<BusinessUtils> businessUtilsProvider) {
    return new NewHousePrimaryInfoPresenter_Factory(businessUtilsProvider);
  }

  /** Proxies {@link NewHousePrimaryInfoPresenter#NewHousePrimaryInfoPresenter()}. */
  public static NewHousePrimaryInfoPresenter newNewHousePrimaryInfoPresenter() {
    // The returned presenter's businessUtils stays null until it is injected.
    return new NewHousePrimaryInfoPresenter();
  }
}
