/*
 * Fills the three injected fields of an existing presenter. injectMembers pulls one value from
 * each provider and assigns it straight to the field, which works because the fields are
 * package-private and this class shares their package. The static setters assign one value already
 * obtained elsewhere, which is how the factory uses them.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.utils.SensitiveWordFilter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseRegisterPublishInfoPresenter_MembersInjector
    implements MembersInjector<HouseRegisterPublishInfoPresenter> {
  /**
   * Held until injectMembers runs; nothing is fetched when the injector is built.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<SensitiveWordFilter> mSensitiveWordFilterProvider;

  public HouseRegisterPublishInfoPresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<SensitiveWordFilter> mSensitiveWordFilterProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.mSensitiveWordFilterProvider = mSensitiveWordFilterProvider;
  }

  public static MembersInjector<HouseRegisterPublishInfoPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<SensitiveWordFilter> mSensitiveWordFilterProvider) {
    return new HouseRegisterPublishInfoPresenter_MembersInjector(
        mCommonRepositoryProvider, mImageManagerProvider, mSensitiveWordFilterProvider);
  }

  /**
   * Each call fetches fresh values from the providers and overwrites any values already in the
   * fields.
   */
  @Override
  public void injectMembers(HouseRegisterPublishInfoPresenter instance) {
    instance.mCommonRepository = mCommonRepositoryProvider.get();
    instance.mImageManager = mImageManagerProvider.get();
    instance.mSensitiveWordFilter = mSensitiveWordFilterProvider.get();
  }

  /**
   * Assigns the given value with no null check.
   */
  public static void injectMCommonRepository(
      HouseRegisterPublishInfoPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMImageManager(
      HouseRegisterPublishInfoPresenter instance, ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  public static void injectMSensitiveWordFilter(
      HouseRegisterPublishInfoPresenter instance, SensitiveWordFilter mSensitiveWordFilter) {
    instance.mSensitiveWordFilter = mSensitiveWordFilter;
  }
}
