/*
 * Writes the JumpFDUtil field of an already built HouseSearchPresenter; injectMembers asks the
 * provider for a fresh value on each call, and HouseSearchPresenter_Factory calls the static
 * injectMJumpFDUtil right after construction, so both paths set the same field.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.utils.JumpFDUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseSearchPresenter_MembersInjector
    implements MembersInjector<HouseSearchPresenter> {
  private final Provider<JumpFDUtil> mJumpFDUtilProvider;

  public HouseSearchPresenter_MembersInjector(Provider<JumpFDUtil> mJumpFDUtilProvider) {
    this.mJumpFDUtilProvider = mJumpFDUtilProvider;
  }

  public static MembersInjector<HouseSearchPresenter> create(
      Provider<JumpFDUtil> mJumpFDUtilProvider) {
    return new HouseSearchPresenter_MembersInjector(mJumpFDUtilProvider);
  }

  @Override
  public void injectMembers(HouseSearchPresenter instance) {
    injectMJumpFDUtil(instance, mJumpFDUtilProvider.get());
  }

  public static void injectMJumpFDUtil(HouseSearchPresenter instance, JumpFDUtil mJumpFDUtil) {
    // Direct assignment needs the field to be visible within this package.
    instance.mJumpFDUtil = mJumpFDUtil;
  }
}
