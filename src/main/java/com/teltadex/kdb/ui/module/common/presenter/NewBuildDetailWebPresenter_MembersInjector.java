/*
 * Assigns the three field-injected dependencies of an existing NewBuildDetailWebPresenter. It can
 * set them all at once through injectMembers, or one at a time through static helpers, which
 * NewBuildDetailWebPresenter_Factory calls right after construction.
 */
package com.teltadex.kdb.ui.module.common.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.ui.module.video.utils.BusinessUtils;
import com.teltadex.kdb.utils.ShareUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewBuildDetailWebPresenter_MembersInjector implements MembersInjector<NewBuildDetailWebPresenter> {
  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<BusinessUtils> mBusinessUtilsProvider;

  public NewBuildDetailWebPresenter_MembersInjector(
      Provider<PrefManager> mPrefManagerProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<BusinessUtils> mBusinessUtilsProvider) {
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.mBusinessUtilsProvider = mBusinessUtilsProvider;
  }

  public static MembersInjector<NewBuildDetailWebPresenter> create(
      Provider<PrefManager> mPrefManagerProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<BusinessUtils> mBusinessUtilsProvider) {
    return new NewBuildDetailWebPresenter_MembersInjector(mPrefManagerProvider, shareUtilsProvider, mBusinessUtilsProvider);
  }

  /**
   * Reads each provider once per call and overwrites whatever the fields held before.
   */
  @Override
  public void injectMembers(NewBuildDetailWebPresenter instance) {
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectShareUtils(instance, shareUtilsProvider.get());
    injectMBusinessUtils(instance, mBusinessUtilsProvider.get());
  }

  /**
   * These static setters write the presenter's package-visible fields directly, which works only
   * because this class is in the same package. Each value is stored exactly as given, including
   * null.
   */
  public static void injectMPrefManager(NewBuildDetailWebPresenter instance,
      PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectShareUtils(NewBuildDetailWebPresenter instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }

  public static void injectMBusinessUtils(NewBuildDetailWebPresenter instance,
      BusinessUtils mBusinessUtils) {
    instance.mBusinessUtils = mBusinessUtils;
  }
}
