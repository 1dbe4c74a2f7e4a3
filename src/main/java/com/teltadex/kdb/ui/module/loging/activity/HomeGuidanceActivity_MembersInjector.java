/*
 * Fills a HomeGuidanceActivity's injected fields from sixteen Providers. The constructor or the
 * static create method stores the providers. injectMembers then calls get() on them and writes
 * each result into the activity. It first passes the fourteen base-class values to
 * FrameActivity_MembersInjector's static setters, then sets three values through the static
 * methods at the end of this class. Any code that reads these fields relies on injectMembers
 * having run on that activity first.
 */
package com.teltadex.kdb.ui.module.loging.activity;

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
import com.teltadex.kdb.ui.module.loging.adapter.HomeGuidanceAdapter;
import com.teltadex.kdb.ui.module.loging.presenter.HomeGuidancePresenter;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so the component can fill in an activity that already
 * exists rather than construct one. Its only state is the final provider references, so one
 * injector can serve any number of activities.
 */
public final class HomeGuidanceActivity_MembersInjector
    implements MembersInjector<HomeGuidanceActivity> {
  /**
   * Each provider is stored unresolved, and get() is called only inside injectMembers. Each
   * injection therefore receives whatever the provider yields at that moment, which may be a fresh
   * object or a shared one depending on its binding.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * The android.app.Fragment counterpart of the support-library injector above; both are handed to
   * FrameActivity_MembersInjector.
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
   * The adapter and presenter providers feed the two fields specific to HomeGuidanceActivity,
   * which are set after all base-class fields.
   */
  private final Provider<HomeGuidanceAdapter> homeGuidanceAdapterProvider;

  private final Provider<HomeGuidancePresenter> guidancePresenterProvider;

  /**
   * Only stores the sixteen references and calls no get(), so no dependency is created until
   * injectMembers runs.
   */
  public HomeGuidanceActivity_MembersInjector(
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
      Provider<HomeGuidanceAdapter> homeGuidanceAdapterProvider,
      Provider<HomeGuidancePresenter> guidancePresenterProvider) {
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
    this.homeGuidanceAdapterProvider = homeGuidanceAdapterProvider;
    this.guidancePresenterProvider = guidancePresenterProvider;
  }

  /**
   * Static factory that behaves the same as the constructor but returns the MembersInjector
   * interface type, so callers depend only on MembersInjector<HomeGuidanceActivity>.
   */
  public static MembersInjector<HomeGuidanceActivity> create(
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
      Provider<HomeGuidanceAdapter> homeGuidanceAdapterProvider,
      Provider<HomeGuidancePresenter> guidancePresenterProvider) {
    return new HomeGuidanceActivity_MembersInjector(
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
        homeGuidanceAdapterProvider,
        guidancePresenterProvider);
  }

  /**
   * Resolves each provider and assigns the values in a fixed order: base-class values first, then
   * this activity's fields. mPrefManagerProvider is the one provider read twice per call.
   */
  @Override
  public void injectMembers(HomeGuidanceActivity instance) {
    // The same fourteen base-class setter calls, in the same order, appear in
    // ImNotificationClickActivity_MembersInjector. Changing the base-class injected fields
    // therefore means changing both injectors alike.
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
    // mPrefManager is assigned a second time, through this class's own setter and a separate get()
    // call. Whether both assignments receive the same PrefManager object depends on how the
    // provider is bound.
    injectMPrefManager(instance, mPrefManagerProvider.get());
    // The adapter and then the presenter are assigned last, so by the time injectMembers returns
    // every field listed here has been written from its provider.
    injectHomeGuidanceAdapter(instance, homeGuidanceAdapterProvider.get());
    injectGuidancePresenter(instance, guidancePresenterProvider.get());
  }

  /**
   * Writes instance.mPrefManager directly, so that field must not be private. Because the method
   * is public and static, any code holding a HomeGuidanceActivity and a PrefManager can call it
   * without a full injection.
   */
  public static void injectMPrefManager(
      HomeGuidanceActivity instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  /**
   * A plain field write with no null check, so a provider returning null leaves
   * homeGuidanceAdapter null.
   */
  public static void injectHomeGuidanceAdapter(
      HomeGuidanceActivity instance, HomeGuidanceAdapter homeGuidanceAdapter) {
    instance.homeGuidanceAdapter = homeGuidanceAdapter;
  }

  /**
   * Sets the presenter field the same way; it is the last assignment made by injectMembers.
   */
  public static void injectGuidancePresenter(
      HomeGuidanceActivity instance, HomeGuidancePresenter guidancePresenter) {
    instance.guidancePresenter = guidancePresenter;
  }
}
