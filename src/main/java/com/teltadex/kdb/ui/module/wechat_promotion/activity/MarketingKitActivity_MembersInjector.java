/*
 * Fills the dependency fields of a MarketingKitActivity from sixteen stored providers. The
 * constructor and create only keep the providers, and nothing is fetched until injectMembers runs.
 * That method calls get() on each provider and writes the results into the activity, first the
 * FrameActivity fields through that class's own static helpers, then the activity's own three
 * fields. The static inject methods can also set a single field without an injector. Because
 * fields are assigned directly, they must be visible from this package.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.activity;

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
import com.teltadex.kdb.ui.module.wechat_promotion.adapter.MarketingKitAdapter;
import com.teltadex.kdb.ui.module.wechat_promotion.presenter.MarketingKitPresenter;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MarketingKitActivity_MembersInjector implements MembersInjector<MarketingKitActivity> {
  /**
   * Each provider is held for the injector's lifetime and queried again on every injectMembers
   * call, so one injector can fill any number of activity instances.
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

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<NewHouseRepository> mNewHouseRepositoryProvider;

  private final Provider<LogingRepository> mLogingRepositoryProvider;

  private final Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider;

  private final Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider;

  private final Provider<MarketingKitPresenter> mKitPresenterProvider;

  private final Provider<MarketingKitAdapter> mMarketingKitAdapterProvider;

  /**
   * Arguments are matched by position, and create passes them in this same order, so adding a
   * dependency means changing the parameter list, the fields and both call sites together.
   */
  public MarketingKitActivity_MembersInjector(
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
      Provider<MarketingKitPresenter> mKitPresenterProvider,
      Provider<MarketingKitAdapter> mMarketingKitAdapterProvider) {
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
    this.mKitPresenterProvider = mKitPresenterProvider;
    this.mMarketingKitAdapterProvider = mMarketingKitAdapterProvider;
  }

  /**
   * Only forwards to the constructor and resolves nothing, so a null provider goes unnoticed here
   * and fails with a NullPointerException only once injectMembers calls get() on it.
   */
  public static MembersInjector<MarketingKitActivity> create(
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
      Provider<MarketingKitPresenter> mKitPresenterProvider,
      Provider<MarketingKitAdapter> mMarketingKitAdapterProvider) {
    return new MarketingKitActivity_MembersInjector(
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
        mKitPresenterProvider, 
        mMarketingKitAdapterProvider);
  }

  @Override
  public void injectMembers(MarketingKitActivity instance) {
    // Inherited fields are set first through FrameActivity_MembersInjector, so the base class's
    // own injection code decides how they are stored.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMRefreshUtils(instance, mRefreshUtilsProvider.get());
    FrameActivity_MembersInjector.injectMSmallStoreRepository(instance, mSmallStoreRepositoryProvider.get());
    // The ShareUtils provider is queried here for the base-class field and queried again at the
    // end. Each get() may return a new instance unless the binding is scoped, so the two
    // assignments are not guaranteed to share one object.
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMImageManager(instance, mImageManagerProvider.get());
    FrameActivity_MembersInjector.injectMNewHouseRepository(instance, mNewHouseRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMLogingRepository(instance, mLogingRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMVipAndAnbiPayUtils(instance, mVipAndAnbiPayUtilsProvider.get());
    FrameActivity_MembersInjector.injectEntrustTopViewOrderUtils(instance, entrustTopViewOrderUtilsProvider.get());
    // The activity's own fields come after all inherited ones. If any provider throws, every field
    // after it stays unset.
    injectMKitPresenter(instance, mKitPresenterProvider.get());
    injectMMarketingKitAdapter(instance, mMarketingKitAdapterProvider.get());
    injectMShareUtils(instance, mShareUtilsProvider.get());
  }

  /**
   * Stores the given value as-is, including null, with no check.
   */
  public static void injectMKitPresenter(MarketingKitActivity instance,
      MarketingKitPresenter mKitPresenter) {
    instance.mKitPresenter = mKitPresenter;
  }

  public static void injectMMarketingKitAdapter(MarketingKitActivity instance,
      MarketingKitAdapter mMarketingKitAdapter) {
    instance.mMarketingKitAdapter = mMarketingKitAdapter;
  }

  /**
   * Assigns through the MarketingKitActivity type, so it reaches whichever mShareUtils that type
   * sees. Because injectMembers calls it last, its value is what that name holds once injection
   * finishes.
   */
  public static void injectMShareUtils(MarketingKitActivity instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }
}
