/*
 * Fills the injectable fields of HouseCooperationDetailActivity through the MembersInjector
 * interface from Dagger. It holds one Provider per dependency, all passed in a fixed order through
 * the constructor or the static create factory. injectMembers calls get on each provider and
 * assigns the fields the activity inherits through FrameActivity_MembersInjector first, then the
 * activity's own three fields. The static inject methods each write one field directly, and
 * injectMembers calls them for the activity's own fields.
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
import com.teltadex.kdb.ui.module.cooperation.presenter.HouseCooperationDetailPresenter;
import com.teltadex.kdb.ui.module.entrustWindow.EntrustTopViewOrderUtils;
import com.teltadex.kdb.ui.module.im.presenter.IMNotificationCheckPresenter;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Final, and its only state is its final provider fields, so one instance can inject any number of
 * activity instances.
 */
public final class HouseCooperationDetailActivity_MembersInjector implements MembersInjector<HouseCooperationDetailActivity> {
  /**
   * The first fourteen providers feed fields the activity inherits. Their values are written
   * through the static methods of FrameActivity_MembersInjector, not through this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Uses the framework Fragment type, fully qualified because the imported Fragment name already
   * refers to the support-library class.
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
   * The last three providers feed the fields this activity declares itself: the detail presenter,
   * the notification-check presenter and the session helper.
   */
  private final Provider<HouseCooperationDetailPresenter> presenterProvider;

  private final Provider<IMNotificationCheckPresenter> mIMNotificationCheckPresenterProvider;

  private final Provider<SessionHelper> mSessionHelperProvider;

  /**
   * Only stores the providers. No dependency is created until injectMembers calls get.
   */
  public HouseCooperationDetailActivity_MembersInjector(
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
      Provider<HouseCooperationDetailPresenter> presenterProvider,
      Provider<IMNotificationCheckPresenter> mIMNotificationCheckPresenterProvider,
      Provider<SessionHelper> mSessionHelperProvider) {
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
    this.presenterProvider = presenterProvider;
    this.mIMNotificationCheckPresenterProvider = mIMNotificationCheckPresenterProvider;
    this.mSessionHelperProvider = mSessionHelperProvider;
  }

  /**
   * Forwards its arguments to the constructor in the same order and returns the interface type, so
   * callers depend only on MembersInjector.
   */
  public static MembersInjector<HouseCooperationDetailActivity> create(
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
      Provider<HouseCooperationDetailPresenter> presenterProvider,
      Provider<IMNotificationCheckPresenter> mIMNotificationCheckPresenterProvider,
      Provider<SessionHelper> mSessionHelperProvider) {
    return new HouseCooperationDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider, mGsonProvider, mRefreshUtilsProvider, mSmallStoreRepositoryProvider, mShareUtilsProvider, mImageManagerProvider, mNewHouseRepositoryProvider, mLogingRepositoryProvider, mVipAndAnbiPayUtilsProvider, entrustTopViewOrderUtilsProvider, presenterProvider, mIMNotificationCheckPresenterProvider, mSessionHelperProvider);
  }

  /**
   * Inherited fields are filled before the activity's own fields, and each provider's get is
   * called once per injection. The activity's three fields are package-private, which is why the
   * direct writes below work from this package.
   */
  @Override
  public void injectMembers(HouseCooperationDetailActivity instance) {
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
    // The presenter is injected before the notification-check presenter and the session helper, in
    // the same order as their providers in the constructor.
    injectPresenter(instance, presenterProvider.get());
    injectMIMNotificationCheckPresenter(instance, mIMNotificationCheckPresenterProvider.get());
    injectMSessionHelper(instance, mSessionHelperProvider.get());
  }

  /**
   * Public and static, so it can set only the detail presenter on an instance without running the
   * other providers.
   */
  public static void injectPresenter(HouseCooperationDetailActivity instance,
      HouseCooperationDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes only the notification-check presenter that the cooperation buttons use for their gate.
   */
  public static void injectMIMNotificationCheckPresenter(HouseCooperationDetailActivity instance,
      IMNotificationCheckPresenter mIMNotificationCheckPresenter) {
    instance.mIMNotificationCheckPresenter = mIMNotificationCheckPresenter;
  }

  /**
   * Writes only the session helper that the IM buttons and startP2P use to open chats.
   */
  public static void injectMSessionHelper(HouseCooperationDetailActivity instance,
      SessionHelper mSessionHelper) {
    instance.mSessionHelper = mSessionHelper;
  }
}
