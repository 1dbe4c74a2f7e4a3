/*
 * Fills the injected fields of an already-created HouseSearchOnlyBuildActivity from seventeen
 * Providers. The constructor and create only store the providers. Each injectMembers call then
 * calls get() on every provider once. It sets the fourteen fields that FrameActivity declares
 * through FrameActivity_MembersInjector first, then the activity's own adapter, presenter and
 * adapter. The static inject methods assign one field directly, and this works only because those
 * fields are package-private and this class shares the activity's package.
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
import com.teltadex.kdb.ui.module.house.adapter.HouseSearchNearByAdapter;
import com.teltadex.kdb.ui.module.house.adapter.HouseSearchResultOnlyBuildAdapter;
import com.teltadex.kdb.ui.module.house.presenter.HouseSearchOnlyBuildPresenter;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * One instance can inject any number of activities, since it keeps only providers and no activity
 * reference.
 */
public final class HouseSearchOnlyBuildActivity_MembersInjector implements MembersInjector<HouseSearchOnlyBuildActivity> {
  /**
   * The two fragment injector providers differ only in Fragment type: the support library one and
   * the framework android.app one.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * The providers from here through entrustTopViewOrderUtilsProvider serve fields declared by
   * FrameActivity and are handed to FrameActivity_MembersInjector.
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
   * The last three providers serve the fields declared on HouseSearchOnlyBuildActivity itself.
   */
  private final Provider<HouseSearchNearByAdapter> nearByAdapterProvider;

  private final Provider<HouseSearchOnlyBuildPresenter> buildPresenterProvider;

  private final Provider<HouseSearchResultOnlyBuildAdapter> houseSearchResultAdapterProvider;

  /**
   * Only stores the providers; no get() runs here, so no dependency is built until injectMembers
   * is called.
   */
  public HouseSearchOnlyBuildActivity_MembersInjector(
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
      Provider<HouseSearchOnlyBuildPresenter> buildPresenterProvider,
      Provider<HouseSearchResultOnlyBuildAdapter> houseSearchResultAdapterProvider) {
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
    this.buildPresenterProvider = buildPresenterProvider;
    this.houseSearchResultAdapterProvider = houseSearchResultAdapterProvider;
  }

  /**
   * Static factory taking the same seventeen providers in the same order; it returns the
   * MembersInjector interface type rather than this class.
   */
  public static MembersInjector<HouseSearchOnlyBuildActivity> create(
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
      Provider<HouseSearchOnlyBuildPresenter> buildPresenterProvider,
      Provider<HouseSearchResultOnlyBuildAdapter> houseSearchResultAdapterProvider) {
    // Arguments are positional, so adding a dependency means keeping the parameter lists here and
    // in the constructor in the same order.
    return new HouseSearchOnlyBuildActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider, mGsonProvider, mRefreshUtilsProvider, mSmallStoreRepositoryProvider, mShareUtilsProvider, mImageManagerProvider, mNewHouseRepositoryProvider, mLogingRepositoryProvider, mVipAndAnbiPayUtilsProvider, entrustTopViewOrderUtilsProvider, nearByAdapterProvider, buildPresenterProvider, houseSearchResultAdapterProvider);
  }

  /**
   * Needs a constructed instance and fills only its fields; no constructor of the activity is
   * called here.
   */
  @Override
  public void injectMembers(HouseSearchOnlyBuildActivity instance) {
    // The base-class fields are set first, through FrameActivity_MembersInjector, with one get()
    // per provider on each call.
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
    // The activity's own three fields are set last, each through its static helper.
    injectNearByAdapter(instance, nearByAdapterProvider.get());
    injectBuildPresenter(instance, buildPresenterProvider.get());
    injectHouseSearchResultAdapter(instance, houseSearchResultAdapterProvider.get());
  }

  /**
   * Direct field assignment; making nearByAdapter private in the activity would stop this from
   * compiling.
   */
  public static void injectNearByAdapter(HouseSearchOnlyBuildActivity instance,
      HouseSearchNearByAdapter nearByAdapter) {
    instance.nearByAdapter = nearByAdapter;
  }

  /**
   * Sets the presenter field that the activity uses for nearby and keyword requests.
   */
  public static void injectBuildPresenter(HouseSearchOnlyBuildActivity instance,
      HouseSearchOnlyBuildPresenter buildPresenter) {
    instance.buildPresenter = buildPresenter;
  }

  /**
   * Sets the results adapter, whose subjects the activity subscribes to in initRecycleView.
   */
  public static void injectHouseSearchResultAdapter(HouseSearchOnlyBuildActivity instance,
      HouseSearchResultOnlyBuildAdapter houseSearchResultAdapter) {
    instance.houseSearchResultAdapter = houseSearchResultAdapter;
  }
}
