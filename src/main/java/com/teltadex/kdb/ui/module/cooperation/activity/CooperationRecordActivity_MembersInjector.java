/*
 * Fills the injectable fields of a CooperationRecordActivity from seventeen Dagger providers. The
 * providers are captured once, by the constructor or by the static create factory, and every call
 * to injectMembers pulls one value from each of them. Fourteen values go to
 * FrameActivity_MembersInjector's static setters. After that, this class's own static setters
 * write the three activity-specific fields (adapter, presenter, sessionHelper), so the
 * FrameActivity fields are always filled before those three.
 */
package com.teltadex.kdb.ui.module.cooperation.activity;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.frame.FrameActivity_MembersInjector;
import com.teltadex.kdb.ui.module.cooperation.adapter.CooperationRecordAdapter;
import com.teltadex.kdb.ui.module.cooperation.presenter.CooperationRecordPresenter;
import com.teltadex.kdb.ui.module.entrustWindow.EntrustTopViewOrderUtils;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CooperationRecordActivity_MembersInjector
    implements MembersInjector<CooperationRecordActivity> {
  /**
   * The support-library and framework fragment injectors need separate providers because
   * android.support.v4.app.Fragment and android.app.Fragment are unrelated types.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * From here down to the VipAndAnbiPayUtils and EntrustTopViewOrderUtils providers, each value is
   * handed to FrameActivity_MembersInjector rather than written by this class.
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
   * These three providers feed the fields declared on CooperationRecordActivity itself, written
   * through the static inject methods at the end of this class.
   */
  private final Provider<CooperationRecordAdapter> adapterProvider;

  private final Provider<CooperationRecordPresenter> presenterProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  /**
   * Only stores the providers and calls get on none of them, so building the injector creates no
   * dependencies. Values are resolved only when injectMembers runs.
   */
  public CooperationRecordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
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
      Provider<CooperationRecordAdapter> adapterProvider,
      Provider<CooperationRecordPresenter> presenterProvider,
      Provider<SessionHelper> sessionHelperProvider) {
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
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.sessionHelperProvider = sessionHelperProvider;
  }

  /**
   * Static factory that builds exactly what the constructor builds, returned as the
   * MembersInjector interface type.
   */
  public static MembersInjector<CooperationRecordActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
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
      Provider<CooperationRecordAdapter> adapterProvider,
      Provider<CooperationRecordPresenter> presenterProvider,
      Provider<SessionHelper> sessionHelperProvider) {
    return new CooperationRecordActivity_MembersInjector(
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
        adapterProvider,
        presenterProvider,
        sessionHelperProvider);
  }

  /**
   * Calls get on every provider once for each activity passed in, so whether two activities share
   * an instance depends on each provider's binding, not on this class. If a provider throws, the
   * activity is left partly injected: fields set by earlier lines keep their values and later ones
   * stay unset.
   */
  @Override
  public void injectMembers(CooperationRecordActivity instance) {
    // FrameActivity fields are injected first, in the same order as the provider fields above.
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
    // Activity-specific fields come last, once every FrameActivity field is populated. The adapter
    // is set before the presenter.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSessionHelper(instance, sessionHelperProvider.get());
  }

  /**
   * Writes the field directly, so adapter cannot be private to the activity. Being public and
   * static, it can be called without an injector instance.
   */
  public static void injectAdapter(CooperationRecordActivity instance,
      CooperationRecordAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Same direct field write as injectAdapter, for the presenter.
   */
  public static void injectPresenter(CooperationRecordActivity instance,
      CooperationRecordPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct field write, for sessionHelper. It is the last field set by injectMembers.
   */
  public static void injectSessionHelper(CooperationRecordActivity instance,
      SessionHelper sessionHelper) {
    instance.sessionHelper = sessionHelper;
  }
}
