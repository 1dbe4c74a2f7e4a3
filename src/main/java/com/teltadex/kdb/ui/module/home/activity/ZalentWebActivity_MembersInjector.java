/*
 * Fills the fields of a ZalentWebActivity from the sixteen providers it holds. injectMembers first
 * sets the fields declared on the FrameActivity base, using the static methods of
 * FrameActivity_MembersInjector. It then sets the activity's own fields through the static inject
 * methods below. Several providers feed two fields, one in the base and one in the activity, and
 * each field gets its own get() call. The static inject methods write straight into the activity's
 * fields with no checks, so they can also be called on their own to set one field.
 */
package com.teltadex.kdb.ui.module.home.activity;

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
import com.teltadex.kdb.ui.module.home.presenter.ZalentWebPresenter;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.teltadex.kdb.utils.WebUrlUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ZalentWebActivity_MembersInjector implements MembersInjector<ZalentWebActivity> {
  /**
   * Providers are stored, not resolved: nothing is fetched until injectMembers runs, and every
   * injectMembers call asks each provider again.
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

  /**
   * This one provider serves both the base's mShareUtils field and the activity's shareUtils
   * field.
   */
  private final Provider<ShareUtils> mShareUtilsAndShareUtilsProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<NewHouseRepository> mNewHouseRepositoryProvider;

  private final Provider<LogingRepository> mLogingRepositoryProvider;

  private final Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider;

  private final Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider;

  private final Provider<ZalentWebPresenter> presenterProvider;

  private final Provider<WebUrlUtils> mWebUrlUtilsProvider;

  /**
   * Only stores the providers; no get() happens here, so building the injector creates none of the
   * dependencies.
   */
  public ZalentWebActivity_MembersInjector(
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
      Provider<ZalentWebPresenter> presenterProvider,
      Provider<WebUrlUtils> mWebUrlUtilsProvider) {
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
    this.mWebUrlUtilsProvider = mWebUrlUtilsProvider;
  }

  /**
   * Static entry point taking the same parameters in the same order as the constructor, returning
   * the injector as a plain MembersInjector.
   */
  public static MembersInjector<ZalentWebActivity> create(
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
      Provider<ZalentWebPresenter> presenterProvider,
      Provider<WebUrlUtils> mWebUrlUtilsProvider) {
    return new ZalentWebActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider, mGsonProvider, mRefreshUtilsProvider, mSmallStoreRepositoryProvider, mShareUtilsAndShareUtilsProvider, mImageManagerProvider, mNewHouseRepositoryProvider, mLogingRepositoryProvider, mVipAndAnbiPayUtilsProvider, entrustTopViewOrderUtilsProvider, presenterProvider, mWebUrlUtilsProvider);
  }

  @Override
  public void injectMembers(ZalentWebActivity instance) {
    // Base-class fields go first. Each get() runs just before its own assignment, so an exception
    // from one provider leaves every field after it unset.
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
    // The activity's own fields follow. The share, common repository, VipAndAnbiPay and pref
    // providers are asked a second time here. The base field and the activity field therefore hold
    // the same object only if that provider returns the same one on each get().
    injectPresenter(instance, presenterProvider.get());
    injectShareUtils(instance, mShareUtilsAndShareUtilsProvider.get());
    injectMWebUrlUtils(instance, mWebUrlUtilsProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMVipAndAnbiPayUtils(instance, mVipAndAnbiPayUtilsProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
  }

  /**
   * Plain field write: a null argument is stored as is, and the field must be visible from this
   * package.
   */
  public static void injectPresenter(ZalentWebActivity instance, ZalentWebPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectShareUtils(ZalentWebActivity instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }

  public static void injectMWebUrlUtils(ZalentWebActivity instance, WebUrlUtils mWebUrlUtils) {
    instance.mWebUrlUtils = mWebUrlUtils;
  }

  public static void injectMCommonRepository(ZalentWebActivity instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMVipAndAnbiPayUtils(ZalentWebActivity instance,
      VipAndAnbiPayUtils mVipAndAnbiPayUtils) {
    instance.mVipAndAnbiPayUtils = mVipAndAnbiPayUtils;
  }

  public static void injectMPrefManager(ZalentWebActivity instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }
}
