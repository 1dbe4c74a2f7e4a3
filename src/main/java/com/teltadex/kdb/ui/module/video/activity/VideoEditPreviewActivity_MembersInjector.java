/*
 * Fills the injected fields of a VideoEditPreviewActivity from Dagger providers. injectMembers
 * first passes fourteen values to FrameActivity_MembersInjector for the base class fields, then
 * sets the activity's five own fields through this class's static inject methods. Each provider's
 * get() runs at injection time, not at construction. A provider read twice can therefore yield two
 * different objects unless it is scoped.
 */
package com.teltadex.kdb.ui.module.video.activity;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.data.manager.FileManager;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.frame.FrameActivity_MembersInjector;
import com.teltadex.kdb.ui.module.entrustWindow.EntrustTopViewOrderUtils;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.ui.module.video.presenter.VideoEditPreviewPresenter;
import com.teltadex.kdb.ui.module.video.utils.FildownloadUtils;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds one provider per dependency; the seventeen providers are fixed at construction and read
 * again on every injectMembers call.
 */
public final class VideoEditPreviewActivity_MembersInjector implements MembersInjector<VideoEditPreviewActivity> {
  /**
   * Providers for the base class come first, in the same order in which injectMembers hands their
   * values to FrameActivity_MembersInjector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<LogingRefreshUtils> mRefreshUtilsProvider;

  private final Provider<SmallStoreRepository> mSmallStoreRepositoryProvider;

  /**
   * One provider serves two fields: the base class's mShareUtils and the activity's own
   * shareUtils.
   */
  private final Provider<ShareUtils> mShareUtilsAndShareUtilsProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<NewHouseRepository> mNewHouseRepositoryProvider;

  private final Provider<LogingRepository> mLogingRepositoryProvider;

  /**
   * Read twice per injection, once for the base class field and once for the activity's own
   * mVipAndAnbiPayUtils field.
   */
  private final Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider;

  private final Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider;

  /**
   * Supplies the presenter that the activity uses for template lookups and click handling.
   */
  private final Provider<VideoEditPreviewPresenter> presenterProvider;

  private final Provider<FileManager> mFileManagerProvider;

  /**
   * Supplies the helper whose judgeLocalPath decides which path the activity's setVideo plays.
   */
  private final Provider<FildownloadUtils> mFildownloadUtilsProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public VideoEditPreviewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<LogingRefreshUtils> mRefreshUtilsProvider,
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<ShareUtils> mShareUtilsAndShareUtilsProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<LogingRepository> mLogingRepositoryProvider,
      Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider,
      Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider,
      Provider<VideoEditPreviewPresenter> presenterProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<FildownloadUtils> mFildownloadUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mRefreshUtilsProvider = mRefreshUtilsProvider;
    this.mSmallStoreRepositoryProvider = mSmallStoreRepositoryProvider;
    this.mShareUtilsAndShareUtilsProvider = mShareUtilsAndShareUtilsProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.mNewHouseRepositoryProvider = mNewHouseRepositoryProvider;
    this.mLogingRepositoryProvider = mLogingRepositoryProvider;
    this.mVipAndAnbiPayUtilsProvider = mVipAndAnbiPayUtilsProvider;
    this.entrustTopViewOrderUtilsProvider = entrustTopViewOrderUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.mFileManagerProvider = mFileManagerProvider;
    this.mFildownloadUtilsProvider = mFildownloadUtilsProvider;
  }

  /**
   * Static factory that returns a new injector; the arguments must keep the constructor's order,
   * because each one is stored by position.
   */
  public static MembersInjector<VideoEditPreviewActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<LogingRefreshUtils> mRefreshUtilsProvider,
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<ShareUtils> mShareUtilsAndShareUtilsProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<LogingRepository> mLogingRepositoryProvider,
      Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider,
      Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider,
      Provider<VideoEditPreviewPresenter> presenterProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<FildownloadUtils> mFildownloadUtilsProvider) {
    return new VideoEditPreviewActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mCommonRepositoryProvider,
        mMemberRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mRefreshUtilsProvider,
        mSmallStoreRepositoryProvider,
        mShareUtilsAndShareUtilsProvider,
        mImageManagerProvider,
        mNewHouseRepositoryProvider,
        mLogingRepositoryProvider,
        mVipAndAnbiPayUtilsProvider,
        entrustTopViewOrderUtilsProvider,
        presenterProvider,
        mFileManagerProvider,
        mFildownloadUtilsProvider);
  }

  @Override
  public void injectMembers(VideoEditPreviewActivity instance) {
    // Base class fields are filled first, so the base part of the activity is complete before its
    // own fields are set.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMRefreshUtils(instance, mRefreshUtilsProvider.get());
    FrameActivity_MembersInjector.injectMSmallStoreRepository(instance, mSmallStoreRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsAndShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMImageManager(instance, mImageManagerProvider.get());
    FrameActivity_MembersInjector.injectMNewHouseRepository(instance, mNewHouseRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMLogingRepository(instance, mLogingRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMVipAndAnbiPayUtils(instance, mVipAndAnbiPayUtilsProvider.get());
    FrameActivity_MembersInjector.injectEntrustTopViewOrderUtils(instance, entrustTopViewOrderUtilsProvider.get());
    // A second get() on the ShareUtils provider; shareUtils and the base mShareUtils are the same
    // object only if that provider returns a shared instance.
    injectShareUtils(instance, mShareUtilsAndShareUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMFileManager(instance, mFileManagerProvider.get());
    // Same second read as for ShareUtils, this time for the VipAndAnbiPayUtils provider, so the
    // two fields may hold different objects.
    injectMVipAndAnbiPayUtils(instance, mVipAndAnbiPayUtilsProvider.get());
    injectMFildownloadUtils(instance, mFildownloadUtilsProvider.get());
  }

  /**
   * The static setters write the activity's package-level fields directly, which works only
   * because this class shares the activity's package; making any of those fields private would
   * break these assignments.
   */
  public static void injectShareUtils(VideoEditPreviewActivity instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }

  /**
   * The activity calls into this presenter in onResume and in its page callbacks, so a null
   * assigned here shows up as a crash there.
   */
  public static void injectPresenter(VideoEditPreviewActivity instance,
      VideoEditPreviewPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets the FileManager that the activity uses to find the system album path.
   */
  public static void injectMFileManager(VideoEditPreviewActivity instance, FileManager mFileManager) {
    instance.mFileManager = mFileManager;
  }

  public static void injectMVipAndAnbiPayUtils(VideoEditPreviewActivity instance,
      VipAndAnbiPayUtils mVipAndAnbiPayUtils) {
    instance.mVipAndAnbiPayUtils = mVipAndAnbiPayUtils;
  }

  /**
   * Sets the helper that setVideo asks which video path to play.
   */
  public static void injectMFildownloadUtils(VideoEditPreviewActivity instance,
      FildownloadUtils mFildownloadUtils) {
    instance.mFildownloadUtils = mFildownloadUtils;
  }
}
