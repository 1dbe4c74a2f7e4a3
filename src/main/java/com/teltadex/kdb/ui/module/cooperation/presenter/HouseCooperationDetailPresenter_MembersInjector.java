/*
 * Fills the two package-visible @Inject fields of HouseCooperationDetailPresenter after it has
 * been constructed. injectMembers takes one value from each provider and hands it to a static
 * setter. The factory calls the same setters directly, in the same order.
 */
package com.teltadex.kdb.ui.module.cooperation.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.ui.module.im.utils.ApplyCooperationUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseCooperationDetailPresenter_MembersInjector
    implements MembersInjector<HouseCooperationDetailPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ApplyCooperationUtils> mApplyCooperationUtilsProvider;

  public HouseCooperationDetailPresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ApplyCooperationUtils> mApplyCooperationUtilsProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mApplyCooperationUtilsProvider = mApplyCooperationUtilsProvider;
  }

  public static MembersInjector<HouseCooperationDetailPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ApplyCooperationUtils> mApplyCooperationUtilsProvider) {
    return new HouseCooperationDetailPresenter_MembersInjector(
        mCommonRepositoryProvider, mApplyCooperationUtilsProvider);
  }

  /**
   * Takes a value from each provider on every call, so injecting the same instance again may
   * replace its fields.
   */
  @Override
  public void injectMembers(HouseCooperationDetailPresenter instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMApplyCooperationUtils(instance, mApplyCooperationUtilsProvider.get());
  }

  /**
   * A direct field write. It works only because the field is package-private and this class is in
   * the presenter's package.
   */
  public static void injectMCommonRepository(
      HouseCooperationDetailPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMApplyCooperationUtils(
      HouseCooperationDetailPresenter instance, ApplyCooperationUtils mApplyCooperationUtils) {
    instance.mApplyCooperationUtils = mApplyCooperationUtils;
  }
}
