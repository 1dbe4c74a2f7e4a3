/*
 * Fills a MyVideoActivity's injectable fields from sixteen javax.inject providers. The constructor
 * and the static create factory take the same providers in the same order and only store them, so
 * no dependency is fetched until injectMembers runs. That method first sets the fourteen fields
 * the activity inherits, through FrameActivity_MembersInjector's static helpers. It then sets the
 * activity's own presenter and statistics adapter through the two static helpers at the end. Those
 * helpers assign the fields directly, which works because the fields have package access and this
 * class is in the same package.
 */
package com.teltadex.kdb.ui.module.video.activity;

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
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.ui.module.video.adapter.MyVideoShareResultAdapter;
import com.teltadex.kdb.ui.module.video.presenter.MyVideoActivityPresenter;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyVideoActivity_MembersInjector implements MembersInjector<MyVideoActivity> {
  /**
   * Injector for support-library fragments, the android.support.v4 Fragment type imported above.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  /**
   * Separate injector for framework android.app.Fragment instances, which is why the type is
   * written fully qualified here.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * The providers from here down to entrustTopViewOrderUtilsProvider feed fields declared on the
   * base activity, not on MyVideoActivity itself.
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

  private final Provider<MyVideoActivityPresenter> mActivityPresenterProvider;

  private final Provider<MyVideoShareResultAdapter> mMyVideoShareResultAdapterProvider;

  /**
   * Stores each provider without calling it, so no dependency is resolved at construction and
   * resolution waits until injectMembers.
   */
  public MyVideoActivity_MembersInjector(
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
      Provider<MyVideoActivityPresenter> mActivityPresenterProvider,
      Provider<MyVideoShareResultAdapter> mMyVideoShareResultAdapterProvider) {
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
    this.mActivityPresenterProvider = mActivityPresenterProvider;
    this.mMyVideoShareResultAdapterProvider = mMyVideoShareResultAdapterProvider;
  }

  /**
   * Static factory that passes its arguments unchanged, in the same order, to the constructor and
   * returns the result as the MembersInjector interface.
   */
  public static MembersInjector<MyVideoActivity> create(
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
      Provider<MyVideoActivityPresenter> mActivityPresenterProvider,
      Provider<MyVideoShareResultAdapter> mMyVideoShareResultAdapterProvider) {
    return new MyVideoActivity_MembersInjector(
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
        mActivityPresenterProvider,
        mMyVideoShareResultAdapterProvider);
  }

  /**
   * Calls get on each provider exactly once per call, so whether an instance is fresh or shared
   * depends on how each provider was bound. The base-class fields are set before the subclass's
   * own. All of this must finish before MyVideoActivity.onCreate hands mMyVideoShareResultAdapter
   * to its RecyclerView, and before any activity result reaches mActivityPresenter.
   */
  @Override
  public void injectMembers(MyVideoActivity instance) {
    // Both fragment injectors go first, and the remaining base fields follow in the order the
    // constructor lists them.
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
    // The activity's own fields come last, through the static helpers below.
    injectMActivityPresenter(instance, mActivityPresenterProvider.get());
    injectMMyVideoShareResultAdapter(instance, mMyVideoShareResultAdapterProvider.get());
  }

  /**
   * Public and static, so it can set the field on any given instance without building a whole
   * injector; it assigns whatever it is passed, with no check.
   */
  public static void injectMActivityPresenter(
      MyVideoActivity instance, MyVideoActivityPresenter mActivityPresenter) {
    instance.mActivityPresenter = mActivityPresenter;
  }

  /**
   * Same pattern, for the adapter that onCreate later attaches to mRvResult and that
   * showStatisticsInfo fills.
   */
  public static void injectMMyVideoShareResultAdapter(
      MyVideoActivity instance,
      MyVideoShareResultAdapter mMyVideoShareResultAdapter) {
    instance.mMyVideoShareResultAdapter = mMyVideoShareResultAdapter;
  }
}
