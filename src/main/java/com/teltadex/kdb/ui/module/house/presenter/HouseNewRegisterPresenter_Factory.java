/*
 * Supplies HouseNewRegisterPresenter instances to Dagger. The constructor stores seven Providers:
 * four repositories and the image, Fresco and preference managers. get() creates the presenter
 * with its no-argument constructor and fills each field through the matching static setter of
 * HouseNewRegisterPresenter_MembersInjector. The factory and the injector therefore write the same
 * fields in the same way.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.data.manager.FrescoManager;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.LookVideoRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseNewRegisterPresenter_Factory implements Factory<HouseNewRegisterPresenter> {
  /**
   * No Provider is read at construction. Each one is read once per get() call, so every new
   * presenter gets whatever the Provider yields at that time.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<LookVideoRepository> lookVideoRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<FrescoManager> mFrescoManagerProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public HouseNewRegisterPresenter_Factory(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<LookVideoRepository> lookVideoRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<FrescoManager> mFrescoManagerProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.lookVideoRepositoryProvider = lookVideoRepositoryProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.mFrescoManagerProvider = mFrescoManagerProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  @Override
  public HouseNewRegisterPresenter get() {
    // The seven setters run one after another and none depends on another. All of them finish
    // before the presenter is returned, because the plain constructor leaves every field unset.
    HouseNewRegisterPresenter instance = new HouseNewRegisterPresenter();
    HouseNewRegisterPresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    HouseNewRegisterPresenter_MembersInjector.injectMHouseRepository(
        instance, mHouseRepositoryProvider.get());
    HouseNewRegisterPresenter_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    HouseNewRegisterPresenter_MembersInjector.injectLookVideoRepository(
        instance, lookVideoRepositoryProvider.get());
    HouseNewRegisterPresenter_MembersInjector.injectMImageManager(
        instance, mImageManagerProvider.get());
    HouseNewRegisterPresenter_MembersInjector.injectMFrescoManager(
        instance, mFrescoManagerProvider.get());
    HouseNewRegisterPresenter_MembersInjector.injectMPrefManager(
        instance, mPrefManagerProvider.get());
    return instance;
  }

  /**
   * Parameters arrive in a different order from the constructor: look-video, house, common, image,
   * Fresco, pref, member. The body reorders them by name, so a caller passing arguments by
   * position must follow this list, not the constructor's.
   */
  public static HouseNewRegisterPresenter_Factory create(
      Provider<LookVideoRepository> lookVideoRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<FrescoManager> mFrescoManagerProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new HouseNewRegisterPresenter_Factory(mCommonRepositoryProvider, mHouseRepositoryProvider, mMemberRepositoryProvider, lookVideoRepositoryProvider, mImageManagerProvider, mFrescoManagerProvider, mPrefManagerProvider);
  }

  /**
   * Creates a presenter with none of the seven fields assigned, for callers that inject them
   * afterwards.
   */
  public static HouseNewRegisterPresenter newHouseNewRegisterPresenter() {
    return new HouseNewRegisterPresenter();
  }
}
