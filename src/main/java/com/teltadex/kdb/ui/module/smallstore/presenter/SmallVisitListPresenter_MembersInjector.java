/*
 * Sets the package-visible mAutonymJudgeUtils field of SmallVisitListPresenter in one of two ways:
 * through injectMembers from a held provider, or directly through the static method that the
 * presenter factory calls after construction.
 */
package com.teltadex.kdb.ui.module.smallstore.presenter;

import com.teltadex.kdb.utils.AutonymJudgeUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmallVisitListPresenter_MembersInjector implements MembersInjector<SmallVisitListPresenter> {
  private final Provider<AutonymJudgeUtils> mAutonymJudgeUtilsProvider;

  public SmallVisitListPresenter_MembersInjector(
      Provider<AutonymJudgeUtils> mAutonymJudgeUtilsProvider) {
    this.mAutonymJudgeUtilsProvider = mAutonymJudgeUtilsProvider;
  }

  public static MembersInjector<SmallVisitListPresenter> create(
      Provider<AutonymJudgeUtils> mAutonymJudgeUtilsProvider) {
    return new SmallVisitListPresenter_MembersInjector(mAutonymJudgeUtilsProvider);
  }

  @Override
  public void injectMembers(SmallVisitListPresenter instance) {
    injectMAutonymJudgeUtils(instance, mAutonymJudgeUtilsProvider.get());
  }

  public static void injectMAutonymJudgeUtils(SmallVisitListPresenter instance,
      AutonymJudgeUtils mAutonymJudgeUtils) {
    // Writes the field directly, which works only because the field is package-private and this
    // class is in the presenter's package; making the field private would stop this from
    // compiling.
    instance.mAutonymJudgeUtils = mAutonymJudgeUtils;
  }
}
