/*
 * Sets the two field-injected dependencies of HouseSoSoDetailPresenter. It can set both from
 * stored providers through injectMembers, or one at a time through static setters that the factory
 * also calls. The setters write the presenter's fields directly, so those fields must stay visible
 * within this package.
 */
package com.teltadex.kdb.ui.module.zhaofun.prensenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.utils.UseFdOrAnbiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseSoSoDetailPresenter_MembersInjector
    implements MembersInjector<HouseSoSoDetailPresenter> {
  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider;

  public HouseSoSoDetailPresenter_MembersInjector(
      Provider<PrefManager> mPrefManagerProvider,
      Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider) {
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mUseFdOrAnbiUtilsProvider = mUseFdOrAnbiUtilsProvider;
  }

  public static MembersInjector<HouseSoSoDetailPresenter> create(
      Provider<PrefManager> mPrefManagerProvider,
      Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider) {
    return new HouseSoSoDetailPresenter_MembersInjector(
        mPrefManagerProvider, mUseFdOrAnbiUtilsProvider);
  }

  /**
   * Resolves each provider once per call and assigns the results, the preference manager first.
   */
  @Override
  public void injectMembers(HouseSoSoDetailPresenter instance) {
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMUseFdOrAnbiUtils(instance, mUseFdOrAnbiUtilsProvider.get());
  }

  public static void injectMPrefManager(HouseSoSoDetailPresenter instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  /**
   * mUseFdOrAnbiUtils has package access in the presenter, which is why this setter must stay in
   * the same package.
   */
  public static void injectMUseFdOrAnbiUtils(
      HouseSoSoDetailPresenter instance, UseFdOrAnbiUtils mUseFdOrAnbiUtils) {
    instance.mUseFdOrAnbiUtils = mUseFdOrAnbiUtils;
  }
}
