/*
 * Sets the presenter's package-visible filterMoreUtil field in one of two ways: injectMembers
 * draws the value from the stored provider, and the static injectFilterMoreUtil takes a value from
 * the caller, which is how the factory uses it after construction.
 */
package com.teltadex.kdb.ui.module.united.presenter;

import com.teltadex.kdb.ui.module.fafun.util.FilterMoreUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnitedSellListPresenter_MembersInjector
    implements MembersInjector<UnitedSellListPresenter> {
  private final Provider<FilterMoreUtil> filterMoreUtilProvider;

  public UnitedSellListPresenter_MembersInjector(Provider<FilterMoreUtil> filterMoreUtilProvider) {
    this.filterMoreUtilProvider = filterMoreUtilProvider;
  }

  public static MembersInjector<UnitedSellListPresenter> create(
      Provider<FilterMoreUtil> filterMoreUtilProvider) {
    return new UnitedSellListPresenter_MembersInjector(filterMoreUtilProvider);
  }

  @Override
  public void injectMembers(UnitedSellListPresenter instance) {
    injectFilterMoreUtil(instance, filterMoreUtilProvider.get());
  }

  public static void injectFilterMoreUtil(
      UnitedSellListPresenter instance, FilterMoreUtil filterMoreUtil) {
    // A direct field write that replaces any value already set.
    instance.filterMoreUtil = filterMoreUtil;
  }
}
