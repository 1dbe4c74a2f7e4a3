/*
 * Wires dependencies into a LogingShortcutActivity by taking one value from each stored Provider
 * and assigning it to a field on the activity. The fourteen shared dependencies go through
 * FrameActivity_MembersInjector's static helpers. After those, the activity's own presenter, login
 * helper, host interceptor and common repository are set through this class's static setters. The
 * activity is constructed elsewhere; injectMembers only fills fields on an instance that already
 * exists.
 */
package com.teltadex.kdb.ui.module.loging.activity;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.data.interceptor.HostSelectionInterceptor;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.frame.FrameActivity_MembersInjector;
import com.teltadex.kdb.ui.module.entrustWindow.EntrustTopViewOrderUtils;
import com.teltadex.kdb.ui.module.loging.presenter.LogingShortcutPresenter;
import com.teltadex.kdb.ui.module.loging.weidget.LoginUtil;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LogingShortcutActivity_MembersInjector implements MembersInjector<LogingShortcutActivity> {
  /**
   * Every field holds a Provider, not a value. Nothing is resolved until injectMembers calls
   * get(), so each injection pass asks the Provider again. Whether repeated passes share one
   * instance depends on how the binding is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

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

  private final Provider<LogingShortcutPresenter> mPresenterProvider;

  private final Provider<LoginUtil> mLoginUtilProvider;

  private final Provider<HostSelectionInterceptor> mHostSelectionInterceptorProvider;

  /**
   * Only stores the seventeen providers, in the order given. No null checks happen here, so a null
   * Provider fails later with a NullPointerException inside injectMembers.
   */
  public LogingShortcutActivity_MembersInjector(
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
      Provider<LogingShortcutPresenter> mPresenterProvider,
      Provider<LoginUtil> mLoginUtilProvider,
      Provider<HostSelectionInterceptor> mHostSelectionInterceptorProvider) {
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
    this.mPresenterProvider = mPresenterProvider;
    this.mLoginUtilProvider = mLoginUtilProvider;
    this.mHostSelectionInterceptorProvider = mHostSelectionInterceptorProvider;
  }

  /**
   * Static factory that passes its arguments straight to the constructor in the same positional
   * order. Callers must keep that order, because several parameters have compatible Provider types
   * and a swap would not always fail to compile.
   */
  public static MembersInjector<LogingShortcutActivity> create(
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
      Provider<LogingShortcutPresenter> mPresenterProvider,
      Provider<LoginUtil> mLoginUtilProvider,
      Provider<HostSelectionInterceptor> mHostSelectionInterceptorProvider) {
    return new LogingShortcutActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider, mGsonProvider, mRefreshUtilsProvider, mSmallStoreRepositoryProvider, mShareUtilsProvider, mImageManagerProvider, mNewHouseRepositoryProvider, mLogingRepositoryProvider, mVipAndAnbiPayUtilsProvider, entrustTopViewOrderUtilsProvider, mPresenterProvider, mLoginUtilProvider, mHostSelectionInterceptorProvider);
  }

  /**
   * Sets the activity's fields in two steps. First come the base-class fields, through
   * FrameActivity_MembersInjector. Then come the fields declared for LogingShortcutActivity,
   * through the setters below. Each line calls get() once, so with an unscoped binding every field
   * receives a fresh instance.
   */
  @Override
  public void injectMembers(LogingShortcutActivity instance) {
    // Each call here delegates to a FrameActivity_MembersInjector static helper. The fields it
    // writes are reached through the FrameActivity side of the type, not through the setters in
    // this class.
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
    // The presenter, login helper and host interceptor are assigned only after every base-class
    // field, so by the time they land the frame-level dependencies are already in place on the
    // instance.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMLoginUtil(instance, mLoginUtilProvider.get());
    injectMHostSelectionInterceptor(instance, mHostSelectionInterceptorProvider.get());
    // mCommonRepositoryProvider is read a second time here, and the result goes into
    // mCommonRepository as seen from LogingShortcutActivity. This step is separate from the
    // earlier FrameActivity assignment. Unless the binding is scoped, the two assignments can
    // receive different CommonRepository instances.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  /**
   * These setters are public and static so other injectors can reuse them. The fields they write
   * must be reachable from this package, so they cannot be private.
   */
  public static void injectMPresenter(LogingShortcutActivity instance,
      LogingShortcutPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMLoginUtil(LogingShortcutActivity instance, LoginUtil mLoginUtil) {
    instance.mLoginUtil = mLoginUtil;
  }

  public static void injectMHostSelectionInterceptor(LogingShortcutActivity instance,
      HostSelectionInterceptor mHostSelectionInterceptor) {
    instance.mHostSelectionInterceptor = mHostSelectionInterceptor;
  }

  /**
   * Writes mCommonRepository through a LogingShortcutActivity reference, so the assignment binds
   * to the field that this type resolves, not necessarily the one FrameActivity_MembersInjector
   * sets.
   */
  public static void injectMCommonRepository(LogingShortcutActivity instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
