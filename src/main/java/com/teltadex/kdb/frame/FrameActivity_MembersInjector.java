/*
 * Fills FrameActivity's injected fields from fourteen providers: two fragment injectors, one for
 * support-library fragments and one for framework fragments, then repositories, managers, a Gson
 * instance and several helper objects. The constructor and the create factory only keep the
 * providers. Nothing is resolved until injectMembers runs, which calls get() on each provider and
 * passes the result to a matching static setter. Each setter writes straight into a field of the
 * activity, so those fields must be visible within this package. The setters can also be called on
 * their own to set a single field.
 */
package com.teltadex.kdb.frame;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.ui.module.entrustWindow.EntrustTopViewOrderUtils;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FrameActivity_MembersInjector implements MembersInjector<FrameActivity> {
  /**
   * Provider for the dispatcher that injects support-library (android.support.v4) fragments hosted
   * by the activity. It is kept apart from the framework one below because the two Fragment
   * classes are unrelated types.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Same role for android.app.Fragment, written with its full name because the short name Fragment
   * already means the support class in this file.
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

  /**
   * Only stores the providers, and no get() call happens here, so building the injector creates no
   * dependency yet. Arguments are positional and follow the same order as create.
   */
  public FrameActivity_MembersInjector(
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
      Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider) {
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
  }

  /**
   * Static factory that forwards its fourteen providers unchanged to the constructor. All fourteen
   * parameter types differ, so swapping two arguments fails to compile instead of wiring the wrong
   * object.
   */
  public static MembersInjector<FrameActivity> create(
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
      Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider) {
    return new FrameActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider, mGsonProvider, mRefreshUtilsProvider, mSmallStoreRepositoryProvider, mShareUtilsProvider, mImageManagerProvider, mNewHouseRepositoryProvider, mLogingRepositoryProvider, mVipAndAnbiPayUtilsProvider, entrustTopViewOrderUtilsProvider);
  }

  /**
   * Resolves every provider once per call, in field declaration order, and assigns each result.
   * Calling it again on the same activity overwrites all fourteen fields with whatever the
   * providers return at that moment.
   */
  @Override
  public void injectMembers(FrameActivity instance) {
    // If a get() call throws, the fields assigned before it keep their new values and the later
    // ones stay as they were, since nothing is rolled back.
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMRefreshUtils(instance, mRefreshUtilsProvider.get());
    injectMSmallStoreRepository(instance, mSmallStoreRepositoryProvider.get());
    injectMShareUtils(instance, mShareUtilsProvider.get());
    injectMImageManager(instance, mImageManagerProvider.get());
    injectMNewHouseRepository(instance, mNewHouseRepositoryProvider.get());
    injectMLogingRepository(instance, mLogingRepositoryProvider.get());
    injectMVipAndAnbiPayUtils(instance, mVipAndAnbiPayUtilsProvider.get());
    injectEntrustTopViewOrderUtils(instance, entrustTopViewOrderUtilsProvider.get());
  }

  /**
   * Each static setter takes the activity and an already built value and assigns it with no null
   * check, so a null value is stored as is.
   */
  public static void injectSupportFragmentInjector(FrameActivity instance,
      DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }

  public static void injectFrameworkFragmentInjector(FrameActivity instance,
      DispatchingAndroidInjector<android.app.Fragment> frameworkFragmentInjector) {
    instance.frameworkFragmentInjector = frameworkFragmentInjector;
  }

  public static void injectMCommonRepository(FrameActivity instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMMemberRepository(FrameActivity instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMPrefManager(FrameActivity instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMGson(FrameActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMRefreshUtils(FrameActivity instance, LogingRefreshUtils mRefreshUtils) {
    instance.mRefreshUtils = mRefreshUtils;
  }

  public static void injectMSmallStoreRepository(FrameActivity instance,
      SmallStoreRepository mSmallStoreRepository) {
    instance.mSmallStoreRepository = mSmallStoreRepository;
  }

  public static void injectMShareUtils(FrameActivity instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }

  public static void injectMImageManager(FrameActivity instance, ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  public static void injectMNewHouseRepository(FrameActivity instance,
      NewHouseRepository mNewHouseRepository) {
    instance.mNewHouseRepository = mNewHouseRepository;
  }

  public static void injectMLogingRepository(FrameActivity instance,
      LogingRepository mLogingRepository) {
    instance.mLogingRepository = mLogingRepository;
  }

  public static void injectMVipAndAnbiPayUtils(FrameActivity instance,
      VipAndAnbiPayUtils mVipAndAnbiPayUtils) {
    instance.mVipAndAnbiPayUtils = mVipAndAnbiPayUtils;
  }

  /**
   * Last field in the injection order, set only after every repository and helper above it has
   * been resolved.
   */
  public static void injectEntrustTopViewOrderUtils(FrameActivity instance,
      EntrustTopViewOrderUtils entrustTopViewOrderUtils) {
    instance.entrustTopViewOrderUtils = entrustTopViewOrderUtils;
  }
}
