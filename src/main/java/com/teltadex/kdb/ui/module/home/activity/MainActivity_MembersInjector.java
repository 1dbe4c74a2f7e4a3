/*
 * Fills the injectable fields of a MainActivity from a fixed set of javax.inject providers,
 * following Dagger's MembersInjector contract. The constructor or create only stores the seventeen
 * providers, and nothing is resolved until injectMembers runs. Each run of injectMembers calls
 * get() on every provider again. It first passes base-class fields to
 * FrameActivity_MembersInjector's static setters, then sets MainActivity's own fields through the
 * static setters at the end of this class. Those setters assign the fields directly, so every
 * field they touch must stay visible from this package.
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
import com.teltadex.kdb.ui.module.home.presenter.MainPresenter;
import com.teltadex.kdb.ui.module.im.utils.NotificationClickUtils;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.teltadex.kdb.utils.WechatMinUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Supplies the fragment injector for support-library fragments, which are the Fragment type
   * imported above.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Supplies the fragment injector for platform android.app.Fragment instances, kept apart from
   * the support-library one because the two Fragment types are unrelated classes.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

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
   * Used only for MainActivity's own presenter field, not for any base-class field.
   */
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<WechatMinUtils> mWechatMinUtilsProvider;

  private final Provider<NotificationClickUtils> mNotificationClickUtilsProvider;

  /**
   * Only stores the providers and resolves none of them. A provider that would fail is therefore
   * not noticed here, only on the first injectMembers call.
   */
  public MainActivity_MembersInjector(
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
      Provider<MainPresenter> mPresenterProvider,
      Provider<WechatMinUtils> mWechatMinUtilsProvider,
      Provider<NotificationClickUtils> mNotificationClickUtilsProvider) {
    // The parameter order is the contract with callers. Two providers of the same type passed in
    // swapped order would still compile but would fill the wrong fields.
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
    this.mWechatMinUtilsProvider = mWechatMinUtilsProvider;
    this.mNotificationClickUtilsProvider = mNotificationClickUtilsProvider;
  }

  /**
   * Static factory that takes the same seventeen providers in the same order as the constructor
   * and passes them through unchanged.
   */
  public static MembersInjector<MainActivity> create(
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
      Provider<MainPresenter> mPresenterProvider,
      Provider<WechatMinUtils> mWechatMinUtilsProvider,
      Provider<NotificationClickUtils> mNotificationClickUtilsProvider) {
    return new MainActivity_MembersInjector(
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
        mPresenterProvider,
        mWechatMinUtilsProvider,
        mNotificationClickUtilsProvider);
  }

  /**
   * Sets every base-class field before any MainActivity field. If a provider throws, the fields
   * after it stay unset and the activity is left only partly injected.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Base-class fields are set through FrameActivity_MembersInjector's public static setters, so
    // this class does not repeat that class's field list.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    // The PrefManager provider is read here for the base class and again on the line that sets
    // MainActivity's own field. The two fields hold the same object only when the provider returns
    // a shared instance, and the same holds for the MemberRepository provider.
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
    // From here on, the fields set are the ones MainActivity declares itself, using the static
    // setters below.
    injectMPresenter(instance, mPresenterProvider.get());
    // This is a second get() call, separate from the one made for the base class above.
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMWechatMinUtils(instance, mWechatMinUtilsProvider.get());
    injectMNotificationClickUtils(instance, mNotificationClickUtilsProvider.get());
  }

  /**
   * Plain field assignment with no null check. A null from the provider is stored as is.
   */
  public static void injectMPresenter(MainActivity instance, MainPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMPrefManager(MainActivity instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMMemberRepository(
      MainActivity instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMWechatMinUtils(
      MainActivity instance, WechatMinUtils mWechatMinUtils) {
    instance.mWechatMinUtils = mWechatMinUtils;
  }

  /**
   * Like the other setters, it is public and static, so code that builds a MainActivity by another
   * route can reuse it.
   */
  public static void injectMNotificationClickUtils(
      MainActivity instance, NotificationClickUtils mNotificationClickUtils) {
    instance.mNotificationClickUtils = mNotificationClickUtils;
  }
}
