/*
 * Fills the dependency fields of an EulaActivity for Dagger field injection. It keeps one Provider
 * per dependency, received in a fixed order through the constructor or the static create factory.
 * injectMembers asks each Provider for a value and writes it into the activity. The fields that
 * FrameActivity declares are set first, through FrameActivity_MembersInjector's static helpers.
 * The activity's own four fields are set after them, through this class's static helpers.
 */
package com.teltadex.kdb.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.frame.FrameActivity_MembersInjector;
import com.teltadex.kdb.ui.module.entrustWindow.EntrustTopViewOrderUtils;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.teltadex.kdb.utils.WebUrlUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Every Provider field is final and assigned once, so one injector instance can serve any number
 * of EulaActivity instances.
 */
public final class EulaActivity_MembersInjector implements MembersInjector<EulaActivity> {
  /**
   * Dispatcher for support-library fragments. Its sibling below serves platform
   * android.app.Fragment. The two generic types differ, so each goes to its own FrameActivity
   * setter.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Read twice in injectMembers: once for the FrameActivity helper and once for this class's own
   * setter. Provider.get can hand out a different object on each call unless the binding is
   * scoped.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  /**
   * Like the common repository Provider, this one is read twice per injection, once per setter
   * path.
   */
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
   * Used only by this class's own setter, not by any FrameActivity helper.
   */
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  /**
   * Also used only by this class's own setter.
   */
  private final Provider<WebUrlUtils> mWebUrlUtilsProvider;

  /**
   * Only stores the Providers and never calls get, so no dependency is built until injectMembers
   * runs.
   */
  public EulaActivity_MembersInjector(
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
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<WebUrlUtils> mWebUrlUtilsProvider) {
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
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mWebUrlUtilsProvider = mWebUrlUtilsProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor unchanged and in the same order.
   * It adds no checks, so a null Provider shows up only when injectMembers calls get on it.
   */
  public static MembersInjector<EulaActivity> create(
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
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<WebUrlUtils> mWebUrlUtilsProvider) {
    return new EulaActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mCommonRepositoryProvider,
        mMemberRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mRefreshUtilsProvider,
        mSmallStoreRepositoryProvider,
        mShareUtilsProvider,
        mImageManagerProvider,
        mNewHouseRepositoryProvider,
        mLogingRepositoryProvider,
        mVipAndAnbiPayUtilsProvider,
        entrustTopViewOrderUtilsProvider,
        mHouseRepositoryProvider,
        mWebUrlUtilsProvider);
  }

  /**
   * Each Provider is resolved at the moment of injection, once per activity instance, not when the
   * injector is built. Nothing is returned; the results live only in the instance's fields.
   */
  @Override
  public void injectMembers(EulaActivity instance) {
    // Fields inherited from FrameActivity come first. Each helper receives the instance and a
    // freshly fetched value.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMRefreshUtils(instance, mRefreshUtilsProvider.get());
    FrameActivity_MembersInjector.injectMSmallStoreRepository(
        instance, mSmallStoreRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMImageManager(instance, mImageManagerProvider.get());
    FrameActivity_MembersInjector.injectMNewHouseRepository(
        instance, mNewHouseRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMLogingRepository(
        instance, mLogingRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMVipAndAnbiPayUtils(
        instance, mVipAndAnbiPayUtilsProvider.get());
    FrameActivity_MembersInjector.injectEntrustTopViewOrderUtils(
        instance, entrustTopViewOrderUtilsProvider.get());
    // Second get on the common and member repository Providers, this time through this class's
    // helpers. These run after the FrameActivity helpers, so within one injection they are the
    // last writes to the fields they touch.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    // The house repository and the web URL utilities have no FrameActivity counterpart in this
    // method and are set only here.
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    injectMWebUrlUtils(instance, mWebUrlUtilsProvider.get());
  }

  /**
   * Public and static so other code can set the field directly without a whole injector. It
   * assigns the field directly, which only compiles because that field is not private.
   */
  public static void injectMCommonRepository(
      EulaActivity instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMMemberRepository(
      EulaActivity instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMHouseRepository(
      EulaActivity instance, HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  /**
   * Plain field assignment with no null check. Passing null leaves the activity's field null.
   */
  public static void injectMWebUrlUtils(EulaActivity instance, WebUrlUtils mWebUrlUtils) {
    instance.mWebUrlUtils = mWebUrlUtils;
  }
}
