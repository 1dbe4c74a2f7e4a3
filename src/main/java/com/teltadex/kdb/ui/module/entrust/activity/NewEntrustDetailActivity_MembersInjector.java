/*
 * Fills every injectable field of a NewEntrustDetailActivity from eighteen providers handed in
 * through the constructor or the static create factory. injectMembers asks each provider for a
 * value at the moment that value is assigned. The first fourteen values go to fields of the base
 * activity through FrameActivity_MembersInjector's static setters. The five fields declared by the
 * activity itself are then set through this class's own static setters. The injector holds nothing
 * but the providers, so one instance can fill any number of activities, and each get call decides
 * whether a fresh or a shared object arrives.
 */
package com.teltadex.kdb.ui.module.entrust.activity;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.frame.FrameActivity_MembersInjector;
import com.teltadex.kdb.ui.module.common.activity.HideCallPresenter;
import com.teltadex.kdb.ui.module.entrust.presenter.NewEntrustDetailPresenter;
import com.teltadex.kdb.ui.module.entrustWindow.EntrustTopViewOrderUtils;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.CallUtils;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Implements MembersInjector so that injectMembers can fill an activity built elsewhere; the
 * activity fields set here are assigned directly, so they must not be private.
 */
public final class NewEntrustDetailActivity_MembersInjector
    implements MembersInjector<NewEntrustDetailActivity> {
  /**
   * Holds the injector for support-library fragments; the next field holds the one for android.app
   * fragments, and both values end up in base-activity fields.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * This provider and every one down to entrustTopViewOrderUtilsProvider feed fields declared on
   * the base activity, set through FrameActivity_MembersInjector rather than by this class.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<LogingRefreshUtils> mRefreshUtilsProvider;

  private final Provider<SmallStoreRepository> mSmallStoreRepositoryProvider;

  /**
   * Read twice during injectMembers: once for the base activity's share field and once for the
   * activity's own mShareUtils field, so the two hold the same object only if the binding behind
   * this provider hands out a shared instance.
   */
  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<NewHouseRepository> mNewHouseRepositoryProvider;

  private final Provider<LogingRepository> mLogingRepositoryProvider;

  private final Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider;

  private final Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider;

  /**
   * This provider, the next two and callUtilsProvider feed fields declared on the activity itself,
   * set through the static setters at the bottom of this class.
   */
  private final Provider<NewEntrustDetailPresenter> entrustDetailPresenterProvider;

  private final Provider<HideCallPresenter> mHideCallPresenterProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  private final Provider<CallUtils> callUtilsProvider;

  /**
   * Only stores the providers; no get call happens here, so building the injector creates none of
   * the dependencies.
   */
  public NewEntrustDetailActivity_MembersInjector(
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
      Provider<NewEntrustDetailPresenter> entrustDetailPresenterProvider,
      Provider<HideCallPresenter> mHideCallPresenterProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<CallUtils> callUtilsProvider) {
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
    this.entrustDetailPresenterProvider = entrustDetailPresenterProvider;
    this.mHideCallPresenterProvider = mHideCallPresenterProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.callUtilsProvider = callUtilsProvider;
  }

  /**
   * Static factory taking the same eighteen providers in the same order as the constructor,
   * returned as the MembersInjector interface so callers rely only on injectMembers.
   */
  public static MembersInjector<NewEntrustDetailActivity> create(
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
      Provider<NewEntrustDetailPresenter> entrustDetailPresenterProvider,
      Provider<HideCallPresenter> mHideCallPresenterProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<CallUtils> callUtilsProvider) {
    return new NewEntrustDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider, mGsonProvider, mRefreshUtilsProvider, mSmallStoreRepositoryProvider, mShareUtilsProvider, mImageManagerProvider, mNewHouseRepositoryProvider, mLogingRepositoryProvider, mVipAndAnbiPayUtilsProvider, entrustTopViewOrderUtilsProvider, entrustDetailPresenterProvider, mHideCallPresenterProvider, sessionHelperProvider, callUtilsProvider);
  }

  /**
   * Inherited fields are filled before the activity's own ones. Each get runs at its own
   * assignment, so a provider that throws leaves the earlier fields set and the later ones
   * untouched.
   */
  @Override
  public void injectMembers(NewEntrustDetailActivity instance) {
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
    injectEntrustDetailPresenter(instance, entrustDetailPresenterProvider.get());
    injectMHideCallPresenter(instance, mHideCallPresenterProvider.get());
    injectSessionHelper(instance, sessionHelperProvider.get());
    // Second get on the share provider; this one sets the activity's own mShareUtils field, not
    // the base field set further up.
    injectMShareUtils(instance, mShareUtilsProvider.get());
    injectCallUtils(instance, callUtilsProvider.get());
  }

  /**
   * Public and static like the FrameActivity_MembersInjector setters used above, so any caller can
   * set this field without an instance of this class.
   */
  public static void injectEntrustDetailPresenter(NewEntrustDetailActivity instance,
      NewEntrustDetailPresenter entrustDetailPresenter) {
    instance.entrustDetailPresenter = entrustDetailPresenter;
  }

  public static void injectMHideCallPresenter(NewEntrustDetailActivity instance,
      HideCallPresenter mHideCallPresenter) {
    instance.mHideCallPresenter = mHideCallPresenter;
  }

  public static void injectSessionHelper(NewEntrustDetailActivity instance,
      SessionHelper sessionHelper) {
    instance.sessionHelper = sessionHelper;
  }

  public static void injectMShareUtils(NewEntrustDetailActivity instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }

  public static void injectCallUtils(NewEntrustDetailActivity instance, CallUtils callUtils) {
    instance.callUtils = callUtils;
  }
}
