/*
 * Fills the presenter's injected JumpFDUtil field for Dagger: the static injectMJumpFDUtil writes
 * the package-private field directly, which requires being in the presenter's package, and
 * injectMembers feeds it a value fetched from the provider on each call.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.utils.JumpFDUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseSearchOnlyBuildPresenter_MembersInjector implements MembersInjector<HouseSearchOnlyBuildPresenter> {
  private final Provider<JumpFDUtil> mJumpFDUtilProvider;

  public HouseSearchOnlyBuildPresenter_MembersInjector(Provider<JumpFDUtil> mJumpFDUtilProvider) {  
    this.mJumpFDUtilProvider = mJumpFDUtilProvider;
  }

  public static MembersInjector<HouseSearchOnlyBuildPresenter> create(Provider<JumpFDUtil> mJumpFDUtilProvider) {  
      return new HouseSearchOnlyBuildPresenter_MembersInjector(mJumpFDUtilProvider);
  }

  @Override
  public void injectMembers(HouseSearchOnlyBuildPresenter instance) {  
    injectMJumpFDUtil(instance, mJumpFDUtilProvider.get());
  }

  public static void injectMJumpFDUtil(HouseSearchOnlyBuildPresenter instance, JumpFDUtil mJumpFDUtil) {  
    instance.mJumpFDUtil = mJumpFDUtil;
  }
}
