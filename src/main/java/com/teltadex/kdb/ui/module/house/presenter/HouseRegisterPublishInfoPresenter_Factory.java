/*
 * Creates presenters for dependency injection. Each get() builds a new instance with the
 * no-argument constructor, then asks each of the three providers for a value and writes it into
 * the matching field through the members injector's static setters. create wraps the three
 * providers in a factory, and the static no-argument method builds a bare presenter without any
 * injected fields.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.utils.SensitiveWordFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseRegisterPublishInfoPresenter_Factory
        implements Factory<HouseRegisterPublishInfoPresenter> {
  /**
   * Providers are asked again on every get(), so each presenter receives whatever value its
   * provider returns at that moment.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<SensitiveWordFilter> mSensitiveWordFilterProvider;

  public HouseRegisterPublishInfoPresenter_Factory(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<SensitiveWordFilter> mSensitiveWordFilterProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.mSensitiveWordFilterProvider = mSensitiveWordFilterProvider;
  }

  /**
   * All three fields are set before the instance is returned, so they are ready before any
   * lifecycle callback uses them.
   */
  @Override
  public HouseRegisterPublishInfoPresenter get() {
    HouseRegisterPublishInfoPresenter instance = new HouseRegisterPublishInfoPresenter();
    HouseRegisterPublishInfoPresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    HouseRegisterPublishInfoPresenter_MembersInjector.injectMImageManager(
        instance, mImageManagerProvider.get());
    HouseRegisterPublishInfoPresenter_MembersInjector.injectMSensitiveWordFilter(
        instance, mSensitiveWordFilterProvider.get());
    return instance;
  }

  /**
   * Same result as calling the constructor; the providers are stored, not called, until get().
   */
  public static Factory<HouseRegisterPublishInfoPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<SensitiveWordFilter> mSensitiveWordFilterProvider) {
    return new HouseRegisterPublishInfoPresenter_Factory(
        mCommonRepositoryProvider, mImageManagerProvider, mSensitiveWordFilterProvider);
  }

  /** Proxies to {@link HouseRegisterPublishInfoPresenter#HouseRegisterPublishInfoPresenter()}. */
  public static HouseRegisterPublishInfoPresenter newHouseRegisterPublishInfoPresenter() {
    return new HouseRegisterPublishInfoPresenter();
  }
}
