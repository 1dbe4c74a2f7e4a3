/*
 * Assigns the sensitive-word filter to a presenter's field after the presenter exists.
 * injectMembers draws one filter from the stored provider and hands it to the static setter, which
 * the presenter factory also calls directly with its own provider's value.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.utils.SensitiveWordFilter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseRegistrationTheSecondPagePresenter_MembersInjector implements
    MembersInjector<HouseRegistrationTheSecondPagePresenter> {
  private final Provider<SensitiveWordFilter> mSensitiveWordFilterProvider;

  public HouseRegistrationTheSecondPagePresenter_MembersInjector(
      Provider<SensitiveWordFilter> mSensitiveWordFilterProvider) {
    this.mSensitiveWordFilterProvider = mSensitiveWordFilterProvider;
  }

  public static MembersInjector<HouseRegistrationTheSecondPagePresenter> create(
      Provider<SensitiveWordFilter> mSensitiveWordFilterProvider) {
    return new HouseRegistrationTheSecondPagePresenter_MembersInjector(
        mSensitiveWordFilterProvider);
  }

  @Override
  public void injectMembers(HouseRegistrationTheSecondPagePresenter instance) {
    injectMSensitiveWordFilter(instance, mSensitiveWordFilterProvider.get());
  }

  public static void injectMSensitiveWordFilter(
      HouseRegistrationTheSecondPagePresenter instance,
      SensitiveWordFilter mSensitiveWordFilter) {
    // A plain field write, so the field must be visible within this package; passing null simply
    // leaves the field null.
    instance.mSensitiveWordFilter = mSensitiveWordFilter;
  }
}
