/*
 * Fills the dependency fields of a BuildPhotoDetailActivity from sixteen Provider objects. The
 * constructor and the static create method only store the providers, and nothing is resolved until
 * injectMembers runs. injectMembers calls get() on each provider once. It passes the fourteen
 * values that belong to the FrameActivity base to FrameActivity_MembersInjector's static setters,
 * then writes the presenter and the photo adapter through this class's own two setters. Those two
 * setters assign the activity's fields directly, so the fields must stay visible within this
 * package.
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
import com.teltadex.kdb.ui.module.house.adapter.HousePhotoDetailAdapter;
import com.teltadex.kdb.ui.module.house.presenter.BuildPhotoDetailPresenter;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Implements dagger's MembersInjector contract and keeps no per-activity state, so one instance
 * can inject any number of activities.
 */
public final class BuildPhotoDetailActivity_MembersInjector
    implements MembersInjector<BuildPhotoDetailActivity> {
  /**
   * The support-library and framework Fragment dispatchers are different generic types, so they
   * need separate providers.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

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

  private final Provider<BuildPhotoDetailPresenter> buildPhotoDetailPresenterProvider;

  private final Provider<HousePhotoDetailAdapter> mHousePhotoDetailAdapterProvider;

  /**
   * Parameter order matches create exactly. Every provider has a distinct generic type, so a
   * misordered call fails to compile rather than injecting wrong values.
   */
  public BuildPhotoDetailActivity_MembersInjector(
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
      Provider<BuildPhotoDetailPresenter> buildPhotoDetailPresenterProvider,
      Provider<HousePhotoDetailAdapter> mHousePhotoDetailAdapterProvider) {
    // Only stores references and invokes no provider here, so building the injector does not build
    // any dependency.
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
    this.buildPhotoDetailPresenterProvider = buildPhotoDetailPresenterProvider;
    this.mHousePhotoDetailAdapterProvider = mHousePhotoDetailAdapterProvider;
  }

  /**
   * Static factory that returns the injector typed as the MembersInjector interface. It forwards
   * all sixteen providers to the constructor in the same order.
   */
  public static MembersInjector<BuildPhotoDetailActivity> create(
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
      Provider<BuildPhotoDetailPresenter> buildPhotoDetailPresenterProvider,
      Provider<HousePhotoDetailAdapter> mHousePhotoDetailAdapterProvider) {
    return new BuildPhotoDetailActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider, mGsonProvider, mRefreshUtilsProvider, mSmallStoreRepositoryProvider, mShareUtilsProvider, mImageManagerProvider, mNewHouseRepositoryProvider, mLogingRepositoryProvider, mVipAndAnbiPayUtilsProvider, entrustTopViewOrderUtilsProvider, buildPhotoDetailPresenterProvider, mHousePhotoDetailAdapterProvider);
  }

  @Override
  public void injectMembers(BuildPhotoDetailActivity instance) {
    // Base-class fields go first, written through FrameActivity's own injector, so the parent's
    // members are set before the fields declared on this activity.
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
    // The presenter and adapter are this activity's own fields and are set last.
    injectBuildPhotoDetailPresenter(instance, buildPhotoDetailPresenterProvider.get());
    injectMHousePhotoDetailAdapter(instance, mHousePhotoDetailAdapterProvider.get());
  }

  /**
   * Sets only the presenter field and does no null check, so it can be called alone to replace
   * this one dependency.
   */
  public static void injectBuildPhotoDetailPresenter(BuildPhotoDetailActivity instance,
      BuildPhotoDetailPresenter buildPhotoDetailPresenter) {
    instance.buildPhotoDetailPresenter = buildPhotoDetailPresenter;
  }

  /**
   * Sets only the adapter field and does no null check, so it can be called alone to replace this
   * one dependency.
   */
  public static void injectMHousePhotoDetailAdapter(BuildPhotoDetailActivity instance,
      HousePhotoDetailAdapter mHousePhotoDetailAdapter) {
    instance.mHousePhotoDetailAdapter = mHousePhotoDetailAdapter;
  }
}
