/*
 * Assigns the presenter's package-visible businessUtils field, either from the stored provider in
 * injectMembers or from a given value through the static injectBusinessUtils that the factory
 * calls.
 */
package com.teltadex.kdb.ui.module.newhouse.presenter;

import com.teltadex.kdb.ui.module.newhouse.utils.BusinessUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewHousePrimaryInfoPresenter_MembersInjector
    implements MembersInjector<NewHousePrimaryInfoPresenter> {
  private final Provider<BusinessUtils> businessUtilsProvider;

  public NewHousePrimaryInfoPresenter_MembersInjector(
      Provider<BusinessUtils> businessUtilsProvider) {
    this.businessUtilsProvider = businessUtilsProvider;
  }

  public static MembersInjector<NewHousePrimaryInfoPresenter> create(
      Provider<BusinessUtils> businessUtilsProvider) {
    return new NewHousePrimaryInfoPresenter_MembersInjector(businessUtilsProvider);
  }

  @Override
  public void injectMembers(NewHousePrimaryInfoPresenter instance) {
    // Calls the provider once per injection and replaces any earlier value.
    injectBusinessUtils(instance, businessUtilsProvider.get());
  }

  public static void injectBusinessUtils(
      NewHousePrimaryInfoPresenter instance, BusinessUtils businessUtils) {
    instance.businessUtils = businessUtils;
  }
}
