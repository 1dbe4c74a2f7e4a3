/*
 * Sets the mAutonymJudgeUtils field on a built SmallStoreVisiteCustPresenter from a stored
 * Provider.
 */
package com.teltadex.kdb.ui.module.smallstore.presenter;

import com.teltadex.kdb.utils.AutonymJudgeUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmallStoreVisiteCustPresenter_MembersInjector implements MembersInjector<SmallStoreVisiteCustPresenter> {
  private final Provider<AutonymJudgeUtils> mAutonymJudgeUtilsProvider;

  public SmallStoreVisiteCustPresenter_MembersInjector(
      Provider<AutonymJudgeUtils> mAutonymJudgeUtilsProvider) {
    this.mAutonymJudgeUtilsProvider = mAutonymJudgeUtilsProvider;
  }

  public static MembersInjector<SmallStoreVisiteCustPresenter> create(
      Provider<AutonymJudgeUtils> mAutonymJudgeUtilsProvider) {
    return new SmallStoreVisiteCustPresenter_MembersInjector(mAutonymJudgeUtilsProvider);
  }

  /**
   * Resolves the Provider on each call, so repeated injection may assign a different instance,
   * depending on the binding.
   */
  @Override
  public void injectMembers(SmallStoreVisiteCustPresenter instance) {
    injectMAutonymJudgeUtils(instance, mAutonymJudgeUtilsProvider.get());
  }

  /**
   * Writes the field directly, which is why the presenter keeps mAutonymJudgeUtils
   * package-visible; the factory calls it right after construction.
   */
  public static void injectMAutonymJudgeUtils(SmallStoreVisiteCustPresenter instance,
      AutonymJudgeUtils mAutonymJudgeUtils) {
    instance.mAutonymJudgeUtils = mAutonymJudgeUtils;
  }
}
