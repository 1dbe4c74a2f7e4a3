/*
 * Sets the two field-injected dependencies of ManageMyPlotPresenter, gson and mJumpFDUtil. It sets
 * both at once through injectMembers with values from its providers, or one at a time through the
 * static helpers that ManageMyPlotPresenter_Factory calls.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import com.teltadex.kdb.utils.JumpFDUtil;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageMyPlotPresenter_MembersInjector implements MembersInjector<ManageMyPlotPresenter> {
  private final Provider<Gson> gsonProvider;
  private final Provider<JumpFDUtil> mJumpFDUtilProvider;

  public ManageMyPlotPresenter_MembersInjector(
      Provider<Gson> gsonProvider, Provider<JumpFDUtil> mJumpFDUtilProvider) {
    this.gsonProvider = gsonProvider;
    this.mJumpFDUtilProvider = mJumpFDUtilProvider;
  }

  public static MembersInjector<ManageMyPlotPresenter> create(
      Provider<Gson> gsonProvider, Provider<JumpFDUtil> mJumpFDUtilProvider) {
    return new ManageMyPlotPresenter_MembersInjector(gsonProvider, mJumpFDUtilProvider);
  }

  @Override
  public void injectMembers(ManageMyPlotPresenter instance) {
    injectGson(instance, gsonProvider.get());
    injectMJumpFDUtil(instance, mJumpFDUtilProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package.
   */
  public static void injectGson(ManageMyPlotPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectMJumpFDUtil(
      ManageMyPlotPresenter instance, JumpFDUtil mJumpFDUtil) {
    instance.mJumpFDUtil = mJumpFDUtil;
  }
}
