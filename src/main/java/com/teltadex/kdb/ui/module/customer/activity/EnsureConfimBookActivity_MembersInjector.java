/*
 * Fills the injected fields of EnsureConfimBookActivity from Dagger Providers. The constructor and
 * the static create factory only store one provider per dependency; injectMembers then asks each
 * provider for a value and assigns it. Fields of the FrameActivity base are set first through
 * FrameActivity_MembersInjector. After them come the activity's own presenter, share helper and
 * URL helper, set through static inject methods that other code can also call to set a single
 * field.
 */
package com.teltadex.kdb.ui.module.customer.activity;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.frame.FrameActivity_MembersInjector;
import com.teltadex.kdb.ui.module.customer.presenter.EnsureConfimBookPresenter;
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
 * Holds only final provider references, so injectMembers leaves this object unchanged and can be
 * called for many activity instances.
 */
public final class EnsureConfimBookActivity_MembersInjector
    implements MembersInjector<EnsureConfimBookActivity> {
  /**
   * Providers for the two kinds of fragment injector, one for support-library fragments and one
   * for platform android.app.Fragment, both handed to the FrameActivity base.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * The providers from here through entrustTopViewOrderUtilsProvider serve fields set through
   * FrameActivity_MembersInjector, not fields declared on this activity.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<LogingRefreshUtils> mRefreshUtilsProvider;

  private final Provider<SmallStoreRepository> mSmallStoreRepositoryProvider;

  /**
   * One ShareUtils provider serves both the base class's mShareUtils and this activity's
   * shareUtils field.
   */
  private final Provider<ShareUtils> mShareUtilsAndShareUtilsProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<NewHouseRepository> mNewHouseRepositoryProvider;

  private final Provider<LogingRepository> mLogingRepositoryProvider;

  private final Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider;

  private final Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider;

  private final Provider<EnsureConfimBookPresenter> presenterProvider;

  private final Provider<WebUrlUtils> mWebUrlUtilProvider;

  /**
   * Parameter order must match create and the provider fields. The constructor stores the
   * references without calling get, so no dependency is built until injection.
   */
  public EnsureConfimBookActivity_MembersInjector(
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
      Provider<EnsureConfimBookPresenter> presenterProvider,
      Provider<WebUrlUtils> mWebUrlUtilProvider) {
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
    this.mWebUrlUtilProvider = mWebUrlUtilProvider;
  }

  /**
   * Forwards its arguments unchanged, in the same order, to the constructor and returns the
   * injector typed as its MembersInjector interface.
   */
  public static MembersInjector<EnsureConfimBookActivity> create(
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
      Provider<EnsureConfimBookPresenter> presenterProvider,
      Provider<WebUrlUtils> mWebUrlUtilProvider) {
    return new EnsureConfimBookActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider, mGsonProvider, mRefreshUtilsProvider, mSmallStoreRepositoryProvider, mShareUtilsAndShareUtilsProvider, mImageManagerProvider, mNewHouseRepositoryProvider, mLogingRepositoryProvider, mVipAndAnbiPayUtilsProvider, entrustTopViewOrderUtilsProvider, presenterProvider, mWebUrlUtilProvider);
  }

  @Override
  public void injectMembers(EnsureConfimBookActivity instance) {
    // Each provider's get is called at the moment of injection, so a dependency whose binding is
    // not scoped may be a new object for every activity.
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
    // The activity's own fields are set after all base-class fields, so the base dependencies are
    // already in place when the presenter is assigned.
    injectPresenter(instance, presenterProvider.get());
    // get is called a second time on the ShareUtils provider, so mShareUtils and shareUtils refer
    // to the same object only if that binding returns one shared instance.
    injectShareUtils(instance, mShareUtilsAndShareUtilsProvider.get());
    injectMWebUrlUtil(instance, mWebUrlUtilProvider.get());
  }

  /**
   * Writes the field directly, which works because the activity declares it with package access in
   * this same package.
   */
  public static void injectPresenter(EnsureConfimBookActivity instance,
      EnsureConfimBookPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Like injectPresenter, a direct package-level field write with no null check.
   */
  public static void injectShareUtils(EnsureConfimBookActivity instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }

  /**
   * Sets the helper that initWebSetting uses to add parameters to the page URL before loading it.
   */
  public static void injectMWebUrlUtil(EnsureConfimBookActivity instance, WebUrlUtils mWebUrlUtil) {
    instance.mWebUrlUtil = mWebUrlUtil;
  }
}
