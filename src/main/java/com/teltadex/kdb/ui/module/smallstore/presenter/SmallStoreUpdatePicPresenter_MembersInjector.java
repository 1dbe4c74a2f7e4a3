/*
 * Fills the mAutonymJudgeUtils field of an already built SmallStoreUpdatePicPresenter from a
 * stored Provider.
 */
package com.teltadex.kdb.ui.module.smallstore.presenter;

import com.teltadex.kdb.utils.AutonymJudgeUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmallStoreUpdatePicPresenter_MembersInjector
    implements MembersInjector<SmallStoreUpdatePicPresenter> {
  private final Provider<AutonymJudgeUtils> mAutonymJudgeUtilsProvider;

  public SmallStoreUpdatePicPresenter_MembersInjector(
      Provider<AutonymJudgeUtils> mAutonymJudgeUtilsProvider) {
    this.mAutonymJudgeUtilsProvider = mAutonymJudgeUtilsProvider;
  }

  public static MembersInjector<SmallStoreUpdatePicPresenter> create(
      Provider<AutonymJudgeUtils> mAutonymJudgeUtilsProvider) {
    return new SmallStoreUpdatePicPresenter_MembersInjector(mAutonymJudgeUtilsProvider);
  }

  /**
   * Resolves a value from the Provider on every call and hands it to the static setter.
   */
  @Override
  public void injectMembers(SmallStoreUpdatePicPresenter instance) {
    injectMAutonymJudgeUtils(instance, mAutonymJudgeUtilsProvider.get());
  }

  /**
   * Static so the presenter factory can set the field on an instance it has just built without
   * creating an injector; it writes the field directly, so that field must stay visible within
   * this package.
   */
  public static void injectMAutonymJudgeUtils(
      SmallStoreUpdatePicPresenter instance, AutonymJudgeUtils mAutonymJudgeUtils) {
    instance.mAutonymJudgeUtils = mAutonymJudgeUtils;
  }
}
