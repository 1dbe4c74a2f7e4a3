/*
 * Fills the dependency fields of a HouseFafunEditActivity from eighteen Providers captured at
 * construction. injectMembers passes fourteen of the provided values to static methods of
 * FrameActivity_MembersInjector. It then sets the remaining four fields, which are declared on
 * HouseFafunEditActivity, through the static inject methods at the bottom of this class. Each
 * Provider gets a fresh get() call on every injectMembers run, so whether an instance is shared
 * between activities depends on how that Provider is scoped, not on this class. The static setters
 * can also be called alone to assign one field without touching the others.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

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
import com.teltadex.kdb.ui.module.fafun.adapter.HouseFafunIndoorAdapter;
import com.teltadex.kdb.ui.module.fafun.adapter.HouseFafunUnitAdapter;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseFafunEditPresenter;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.ui.module.member.presenter.CameraPresenter;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseFafunEditActivity_MembersInjector implements MembersInjector<HouseFafunEditActivity> {
  /**
   * Dispatcher for support-library fragments; the next field holds the one for framework
   * android.app.Fragment, so both fragment kinds have an injector available to the activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Each Provider from here through entrustTopViewOrderUtilsProvider is handed to
   * FrameActivity_MembersInjector rather than to a setter of this class.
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
   * The last four Providers feed fields declared on HouseFafunEditActivity itself and are assigned
   * through this class's own static methods.
   */
  private final Provider<HouseFafunEditPresenter> houseFafunEditPresenterProvider;

  private final Provider<HouseFafunUnitAdapter> houseFafunUnitAdapterProvider;

  private final Provider<HouseFafunIndoorAdapter> houseFafunIndoorAdapterProvider;

  private final Provider<CameraPresenter> cameraPresenterProvider;

  /**
   * Only stores the Providers; nothing is resolved until injectMembers calls get(). No argument is
   * null-checked here, so a null Provider shows up as a NullPointerException only when
   * injectMembers reaches it.
   */
  public HouseFafunEditActivity_MembersInjector(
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
      Provider<HouseFafunEditPresenter> houseFafunEditPresenterProvider,
      Provider<HouseFafunUnitAdapter> houseFafunUnitAdapterProvider,
      Provider<HouseFafunIndoorAdapter> houseFafunIndoorAdapterProvider,
      Provider<CameraPresenter> cameraPresenterProvider) {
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
    this.houseFafunEditPresenterProvider = houseFafunEditPresenterProvider;
    this.houseFafunUnitAdapterProvider = houseFafunUnitAdapterProvider;
    this.houseFafunIndoorAdapterProvider = houseFafunIndoorAdapterProvider;
    this.cameraPresenterProvider = cameraPresenterProvider;
  }

  /**
   * Static factory that forwards its eighteen arguments in the same order to the constructor and
   * returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<HouseFafunEditActivity> create(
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
      Provider<HouseFafunEditPresenter> houseFafunEditPresenterProvider,
      Provider<HouseFafunUnitAdapter> houseFafunUnitAdapterProvider,
      Provider<HouseFafunIndoorAdapter> houseFafunIndoorAdapterProvider,
      Provider<CameraPresenter> cameraPresenterProvider) {
    return new HouseFafunEditActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider, mGsonProvider, mRefreshUtilsProvider, mSmallStoreRepositoryProvider, mShareUtilsProvider, mImageManagerProvider, mNewHouseRepositoryProvider, mLogingRepositoryProvider, mVipAndAnbiPayUtilsProvider, entrustTopViewOrderUtilsProvider, houseFafunEditPresenterProvider, houseFafunUnitAdapterProvider, houseFafunIndoorAdapterProvider, cameraPresenterProvider);
  }

  /**
   * Assignment follows the call order below: the fourteen FrameActivity_MembersInjector values
   * first, then the activity's own four. If any Provider throws, injection stops at that point and
   * every later field keeps its previous value.
   */
  @Override
  public void injectMembers(HouseFafunEditActivity instance) {
    // Both fragment dispatchers are set before the repositories and helpers; the order within this
    // block has no dependency between the values themselves.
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
    // From here the values go into fields of HouseFafunEditActivity directly, using the setters
    // defined below.
    injectHouseFafunEditPresenter(instance, houseFafunEditPresenterProvider.get());
    injectHouseFafunUnitAdapter(instance, houseFafunUnitAdapterProvider.get());
    injectHouseFafunIndoorAdapter(instance, houseFafunIndoorAdapterProvider.get());
    injectCameraPresenter(instance, cameraPresenterProvider.get());
  }

  /**
   * Plain field assignment with no null check; a null argument leaves houseFafunEditPresenter
   * null, which is only noticed when the activity first uses it.
   */
  public static void injectHouseFafunEditPresenter(HouseFafunEditActivity instance,
      HouseFafunEditPresenter houseFafunEditPresenter) {
    instance.houseFafunEditPresenter = houseFafunEditPresenter;
  }

  /**
   * Same direct assignment for the unit list adapter; calling it again simply replaces the adapter
   * the activity holds.
   */
  public static void injectHouseFafunUnitAdapter(HouseFafunEditActivity instance,
      HouseFafunUnitAdapter houseFafunUnitAdapter) {
    instance.houseFafunUnitAdapter = houseFafunUnitAdapter;
  }

  /**
   * Same direct assignment for the indoor list adapter, independent of the unit adapter above.
   */
  public static void injectHouseFafunIndoorAdapter(HouseFafunEditActivity instance,
      HouseFafunIndoorAdapter houseFafunIndoorAdapter) {
    instance.houseFafunIndoorAdapter = houseFafunIndoorAdapter;
  }

  /**
   * Sets cameraPresenter last in injectMembers, so a failing cameraPresenterProvider leaves every
   * other field already assigned.
   */
  public static void injectCameraPresenter(HouseFafunEditActivity instance,
      CameraPresenter cameraPresenter) {
    instance.cameraPresenter = cameraPresenter;
  }
}
