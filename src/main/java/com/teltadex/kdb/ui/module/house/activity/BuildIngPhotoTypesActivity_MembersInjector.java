/*
 * Fills the dependency fields of a BuildIngPhotoTypesActivity from seventeen providers held since
 * construction. The static create factory and the constructor take the providers in the same order
 * and only store them, so nothing is fetched until injectMembers runs. injectMembers then pulls
 * one value from every provider and assigns it. The first fourteen values go through the static
 * setters of FrameActivity_MembersInjector. The last three go through this class's own static
 * setters, which write the activity's presenter, camera presenter and adapter fields directly.
 */
package com.teltadex.kdb.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.frame.FrameActivity_MembersInjector;
import com.teltadex.kdb.ui.module.entrustWindow.EntrustTopViewOrderUtils;
import com.teltadex.kdb.ui.module.house.adapter.BuildingPhotoTypesAdapter;
import com.teltadex.kdb.ui.module.house.presenter.BuildingPhotoTypesPresenter;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.ui.module.member.presenter.CameraPresenter;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Implements the MembersInjector contract, so the framework can fill an activity it did not
 * construct itself; besides the final provider references it keeps no state, so one injector can
 * serve any number of activity instances.
 */
public final class BuildIngPhotoTypesActivity_MembersInjector implements MembersInjector<BuildIngPhotoTypesActivity> {
  /**
   * The support-library and platform Fragment types each get their own dispatching-injector
   * provider, and both are fetched and handed over on every injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Providers from here through entrustTopViewOrderUtilsProvider are passed only to
   * FrameActivity_MembersInjector's setters, never to a field written in this class.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<LogingRefreshUtils> mRefreshUtilsProvider;

  private final Provider<SmallStoreRepository> mSmallStoreRepositoryProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<NewHouseRepository> mNewHouseRepositoryProvider;

  private final Provider<LogingRepository> mLogingRepositoryProvider;

  private final Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider;

  private final Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider;

  /**
   * The last three providers are the only ones whose values this class assigns itself, through the
   * setters at the bottom.
   */
  private final Provider<BuildingPhotoTypesPresenter> buildingPhotoTypesPresenterProvider;

  private final Provider<CameraPresenter> cameraPresenterProvider;

  private final Provider<BuildingPhotoTypesAdapter> buildingPhotoTypesAdapterProvider;

  /**
   * Stores each provider without calling it, so building the injector never creates a dependency;
   * every lookup is deferred to injectMembers.
   */
  public BuildIngPhotoTypesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<LogingRefreshUtils> mRefreshUtilsProvider,
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<LogingRepository> mLogingRepositoryProvider,
      Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider,
      Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider,
      Provider<BuildingPhotoTypesPresenter> buildingPhotoTypesPresenterProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<BuildingPhotoTypesAdapter> buildingPhotoTypesAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mRefreshUtilsProvider = mRefreshUtilsProvider;
    this.mSmallStoreRepositoryProvider = mSmallStoreRepositoryProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.mNewHouseRepositoryProvider = mNewHouseRepositoryProvider;
    this.mLogingRepositoryProvider = mLogingRepositoryProvider;
    this.mVipAndAnbiPayUtilsProvider = mVipAndAnbiPayUtilsProvider;
    this.entrustTopViewOrderUtilsProvider = entrustTopViewOrderUtilsProvider;
    this.buildingPhotoTypesPresenterProvider = buildingPhotoTypesPresenterProvider;
    this.cameraPresenterProvider = cameraPresenterProvider;
    this.buildingPhotoTypesAdapterProvider = buildingPhotoTypesAdapterProvider;
  }

  /**
   * Static factory that returns the injector typed as the MembersInjector interface; it adds no
   * logic over the constructor and keeps the same parameter order.
   */
  public static MembersInjector<BuildIngPhotoTypesActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<LogingRefreshUtils> mRefreshUtilsProvider,
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<LogingRepository> mLogingRepositoryProvider,
      Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider,
      Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider,
      Provider<BuildingPhotoTypesPresenter> buildingPhotoTypesPresenterProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<BuildingPhotoTypesAdapter> buildingPhotoTypesAdapterProvider) {
    return new BuildIngPhotoTypesActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider, mGsonProvider, mRefreshUtilsProvider, mSmallStoreRepositoryProvider, mShareUtilsProvider, mImageManagerProvider, mNewHouseRepositoryProvider, mLogingRepositoryProvider, mVipAndAnbiPayUtilsProvider, entrustTopViewOrderUtilsProvider, buildingPhotoTypesPresenterProvider, cameraPresenterProvider, buildingPhotoTypesAdapterProvider);
  }

  /**
   * Calls get() exactly once per provider for each activity injected, so a provider that creates
   * fresh objects gives every activity its own copy, while one returning a shared object gives
   * them all the same instance. The base-class fields are set before the three fields declared on
   * the activity, in the order the statements appear.
   */
  @Override
  public void injectMembers(BuildIngPhotoTypesActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMRefreshUtils(instance, mRefreshUtilsProvider.get());
    FrameActivity_MembersInjector.injectMSmallStoreRepository(instance, mSmallStoreRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMImageManager(instance, mImageManagerProvider.get());
    FrameActivity_MembersInjector.injectMNewHouseRepository(instance, mNewHouseRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMLogingRepository(instance, mLogingRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMVipAndAnbiPayUtils(instance, mVipAndAnbiPayUtilsProvider.get());
    FrameActivity_MembersInjector.injectEntrustTopViewOrderUtils(instance, entrustTopViewOrderUtilsProvider.get());
    // These three setters write the activity's own fields, and they run only after every
    // base-class field is in place.
    injectBuildingPhotoTypesPresenter(instance, buildingPhotoTypesPresenterProvider.get());
    injectCameraPresenter(instance, cameraPresenterProvider.get());
    injectBuildingPhotoTypesAdapter(instance, buildingPhotoTypesAdapterProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance; it assigns the field
   * directly, which compiles only while the field is not private and this class stays in the
   * activity's package.
   */
  public static void injectBuildingPhotoTypesPresenter(
      BuildIngPhotoTypesActivity instance, BuildingPhotoTypesPresenter buildingPhotoTypesPresenter) {
    instance.buildingPhotoTypesPresenter = buildingPhotoTypesPresenter;
  }

  /**
   * Performs the same direct field write for the camera presenter; the value, null included, is
   * stored without any check.
   */
  public static void injectCameraPresenter(BuildIngPhotoTypesActivity instance,
      CameraPresenter cameraPresenter) {
    instance.cameraPresenter = cameraPresenter;
  }

  /**
   * Stores the adapter the activity uses; a null from the provider lands in the field as is.
   */
  public static void injectBuildingPhotoTypesAdapter(BuildIngPhotoTypesActivity instance,
      BuildingPhotoTypesAdapter buildingPhotoTypesAdapter) {
    instance.buildingPhotoTypesAdapter = buildingPhotoTypesAdapter;
  }
}
