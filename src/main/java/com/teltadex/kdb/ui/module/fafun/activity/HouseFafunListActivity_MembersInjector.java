/*
 * Fills the injected members of an existing HouseFafunListActivity from fifteen providers.
 * Fourteen of them feed members declared on FrameActivity and are written through
 * FrameActivity_MembersInjector's static methods. The fifteenth supplies the list presenter, which
 * this class assigns itself. The constructor and create only store providers and obtain no values.
 * Values are fetched only when injectMembers runs, which calls get() on each provider once per
 * call, in the fixed order listed.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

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
import com.teltadex.kdb.ui.module.fafun.presenter.HouseListActivityPresenter;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, whose injectMembers sets the fields of an instance that
 * already exists, such as an activity the system created, rather than constructing one.
 */
public final class HouseFafunListActivity_MembersInjector implements MembersInjector<HouseFafunListActivity> {
  /**
   * Providers are stored instead of values, so each injectMembers call asks them afresh. Whether
   * that yields a new object or a shared one is up to each provider.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  /**
   * The fully qualified type keeps the framework Fragment distinct from the support Fragment
   * imported above. Each injector is later handed to its own FrameActivity setter.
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
   * Supplies the only member declared on HouseFafunListActivity itself. It comes last in the
   * constructor, in create and in injectMembers.
   */
  private final Provider<HouseListActivityPresenter> mHouseListActivityPresenterProvider;

  /**
   * Only stores each provider. No get() is called here, so building the injector creates no
   * dependencies and has no side effects.
   */
  public HouseFafunListActivity_MembersInjector(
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
      Provider<HouseListActivityPresenter> mHouseListActivityPresenterProvider) {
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
    this.mHouseListActivityPresenterProvider = mHouseListActivityPresenterProvider;
  }

  /**
   * Static factory that forwards to the constructor in the same parameter order. It returns the
   * MembersInjector interface, so callers need not depend on this concrete class.
   */
  public static MembersInjector<HouseFafunListActivity> create(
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
      Provider<HouseListActivityPresenter> mHouseListActivityPresenterProvider) {
    return new HouseFafunListActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider, mGsonProvider, mRefreshUtilsProvider, mSmallStoreRepositoryProvider, mShareUtilsProvider, mImageManagerProvider, mNewHouseRepositoryProvider, mLogingRepositoryProvider, mVipAndAnbiPayUtilsProvider, entrustTopViewOrderUtilsProvider, mHouseListActivityPresenterProvider);
  }

  /**
   * Base-class members are written first and the presenter last. So when the presenter is
   * assigned, every FrameActivity member of the instance is already set.
   */
  @Override
  public void injectMembers(HouseFafunListActivity instance) {
    // Each line fetches one value from its provider and hands it to the matching
    // FrameActivity_MembersInjector setter. If a provider throws, the members after it stay unset.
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
    // Fetches the presenter and assigns it through the static helper below, so full injection and
    // presenter-only injection share one code path.
    injectMHouseListActivityPresenter(instance, mHouseListActivityPresenterProvider.get());
  }

  /**
   * Static, so a caller can set the presenter alone without building the whole injector. It writes
   * the package-private field directly, so this class must stay in the activity's package.
   */
  public static void injectMHouseListActivityPresenter(HouseFafunListActivity instance,
      HouseListActivityPresenter mHouseListActivityPresenter) {
    // Plain field assignment with no null check, so whatever value is passed in, null included, is
    // stored as is.
    instance.mHouseListActivityPresenter = mHouseListActivityPresenter;
  }
}
