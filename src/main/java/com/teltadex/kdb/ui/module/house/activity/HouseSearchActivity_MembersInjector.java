/*
 * Fills the injected fields of a HouseSearchActivity from a fixed set of eighteen javax.inject
 * Providers. The constructor, or the static create factory, stores the providers without calling
 * get(). Each injectMembers call then asks every provider for a value once. It passes fourteen of
 * those values to FrameActivity_MembersInjector's static setters for base-class fields, then
 * assigns the four activity-specific fields through the static setters declared here. The object
 * keeps no per-activity state, so one injector can fill any number of activities.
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
import com.teltadex.kdb.ui.module.house.adapter.HouseSearchHistoryAdapter;
import com.teltadex.kdb.ui.module.house.adapter.HouseSearchNearByAdapter;
import com.teltadex.kdb.ui.module.house.adapter.HouseSearchResultAdapter;
import com.teltadex.kdb.ui.module.house.presenter.HouseSearchPresenter;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract; every field is a final Provider set once in the
 * constructor, so concurrent or repeated injectMembers calls only read shared references.
 */
public final class HouseSearchActivity_MembersInjector implements MembersInjector<HouseSearchActivity> {
  /**
   * Whether get() on a provider builds a new object or returns a shared one depends on how that
   * binding is scoped in the component, not on this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * A second fragment injector is needed because framework fragments (android.app.Fragment) and
   * support-library fragments (android.support.v4.app.Fragment) are distinct types with separate
   * dispatchers.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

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

  private final Provider<HouseSearchNearByAdapter> nearByAdapterProvider;

  /**
   * Despite the field name, this provider yields a HouseSearchPresenter, which ends up in the
   * activity field nearByPresenter.
   */
  private final Provider<HouseSearchPresenter> nearByPresenterProvider;

  private final Provider<HouseSearchHistoryAdapter> searchHistoryAdapterProvider;

  private final Provider<HouseSearchResultAdapter> houseSearchResultAdapterProvider;

  /**
   * Parameter order matches field order and the order used by create; no dependency is built here,
   * only on the first injectMembers call.
   */
  public HouseSearchActivity_MembersInjector(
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
      Provider<HouseSearchNearByAdapter> nearByAdapterProvider,
      Provider<HouseSearchPresenter> nearByPresenterProvider,
      Provider<HouseSearchHistoryAdapter> searchHistoryAdapterProvider,
      Provider<HouseSearchResultAdapter> houseSearchResultAdapterProvider) {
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
    this.nearByAdapterProvider = nearByAdapterProvider;
    this.nearByPresenterProvider = nearByPresenterProvider;
    this.searchHistoryAdapterProvider = searchHistoryAdapterProvider;
    this.houseSearchResultAdapterProvider = houseSearchResultAdapterProvider;
  }

  /**
   * Static factory forwarding the same eighteen providers, in the same order, to the constructor;
   * the return type is the interface, so callers depend only on MembersInjector.
   */
  public static MembersInjector<HouseSearchActivity> create(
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
      Provider<HouseSearchNearByAdapter> nearByAdapterProvider,
      Provider<HouseSearchPresenter> nearByPresenterProvider,
      Provider<HouseSearchHistoryAdapter> searchHistoryAdapterProvider,
      Provider<HouseSearchResultAdapter> houseSearchResultAdapterProvider) {
    return new HouseSearchActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider, mGsonProvider, mRefreshUtilsProvider, mSmallStoreRepositoryProvider, mShareUtilsProvider, mImageManagerProvider, mNewHouseRepositoryProvider, mLogingRepositoryProvider, mVipAndAnbiPayUtilsProvider, entrustTopViewOrderUtilsProvider, nearByAdapterProvider, nearByPresenterProvider, searchHistoryAdapterProvider, houseSearchResultAdapterProvider);
  }

  /**
   * Fourteen inherited fields are written first through FrameActivity_MembersInjector, then the
   * four fields declared for this activity, so by the time the activity-specific setters run the
   * base-class fields already hold values; each provider's get() is called exactly once per
   * injection.
   */
  @Override
  public void injectMembers(HouseSearchActivity instance) {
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
    // These four fields are assigned directly by the static setters below, which requires the
    // activity fields to be visible from this package.
    injectNearByAdapter(instance, nearByAdapterProvider.get());
    injectNearByPresenter(instance, nearByPresenterProvider.get());
    injectSearchHistoryAdapter(instance, searchHistoryAdapterProvider.get());
    injectHouseSearchResultAdapter(instance, houseSearchResultAdapterProvider.get());
  }

  /**
   * Public static setters let one field be assigned without building the whole injector; each only
   * stores the argument, with no null check, so a null value is stored as is.
   */
  public static void injectNearByAdapter(HouseSearchActivity instance,
      HouseSearchNearByAdapter nearByAdapter) {
    instance.nearByAdapter = nearByAdapter;
  }

  /**
   * Stores the presenter into nearByPresenter, the same field name the provider uses.
   */
  public static void injectNearByPresenter(HouseSearchActivity instance,
      HouseSearchPresenter nearByPresenter) {
    instance.nearByPresenter = nearByPresenter;
  }

  /**
   * Stores the history list adapter; nothing here links it to the other adapters.
   */
  public static void injectSearchHistoryAdapter(HouseSearchActivity instance,
      HouseSearchHistoryAdapter searchHistoryAdapter) {
    instance.searchHistoryAdapter = searchHistoryAdapter;
  }

  /**
   * Stores the result adapter, the last of the four activity-specific fields written by
   * injectMembers.
   */
  public static void injectHouseSearchResultAdapter(HouseSearchActivity instance,
      HouseSearchResultAdapter houseSearchResultAdapter) {
    instance.houseSearchResultAdapter = houseSearchResultAdapter;
  }
}
