/*
 * Fills a ConfirmBookDetailActivity's injected fields from sixteen providers, which arrive through
 * the constructor or create. injectMembers calls get() on each provider in a fixed order. The
 * first fourteen values go through FrameActivity_MembersInjector's static setters into base-class
 * fields, then the presenter and adapter are written into the activity's own package-private
 * fields. Because get() runs on every injectMembers call, each provider decides whether the
 * activity receives a shared or a new instance.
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
import com.teltadex.kdb.ui.module.customer.adapter.TakeLookBookHouseSelectAdapter;
import com.teltadex.kdb.ui.module.customer.presenter.ConfimBookDetailPresenter;
import com.teltadex.kdb.ui.module.entrustWindow.EntrustTopViewOrderUtils;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Implements dagger's MembersInjector, so one instance can inject any number of
 * ConfirmBookDetailActivity objects using the same providers.
 */
public final class ConfirmBookDetailActivity_MembersInjector implements MembersInjector<ConfirmBookDetailActivity> {
  /**
   * Each provider field is read only inside injectMembers and is never reassigned after
   * construction.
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

  /**
   * Source of the presenter that the activity uses for every click and text-driven action.
   */
  private final Provider<ConfimBookDetailPresenter> presenterProvider;

  /**
   * Source of the adapter that holds the activity's selected houses.
   */
  private final Provider<TakeLookBookHouseSelectAdapter> selectAdapterProvider;

  /**
   * Stores the providers exactly as passed. Swapping two arguments of the same Provider type, such
   * as the two fragment injectors, would go unnoticed by the compiler and wire the wrong fields.
   */
  public ConfirmBookDetailActivity_MembersInjector(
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
      Provider<ConfimBookDetailPresenter> presenterProvider,
      Provider<TakeLookBookHouseSelectAdapter> selectAdapterProvider) {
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
    this.selectAdapterProvider = selectAdapterProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. Callers can get a
   * MembersInjector without naming this class's constructor.
   */
  public static MembersInjector<ConfirmBookDetailActivity> create(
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
      Provider<ConfimBookDetailPresenter> presenterProvider,
      Provider<TakeLookBookHouseSelectAdapter> selectAdapterProvider) {
    // Passes the arguments through unchanged and in the same order, so create and the constructor
    // stay interchangeable.
    return new ConfirmBookDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider, mGsonProvider, mRefreshUtilsProvider, mSmallStoreRepositoryProvider, mShareUtilsProvider, mImageManagerProvider, mNewHouseRepositoryProvider, mLogingRepositoryProvider, mVipAndAnbiPayUtilsProvider, entrustTopViewOrderUtilsProvider, presenterProvider, selectAdapterProvider);
  }

  /**
   * Injects base-class fields first and the activity's own two fields last. Any provider that
   * throws stops injection partway, leaving later fields unset.
   */
  @Override
  public void injectMembers(ConfirmBookDetailActivity instance) {
    // The fourteen FrameActivity setters cover every provider except the last two.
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
    // The presenter and adapter are fetched only here, once per injected activity.
    injectPresenter(instance, presenterProvider.get());
    injectSelectAdapter(instance, selectAdapterProvider.get());
  }

  /**
   * Writes straight into the activity's package-private field, which works because this class is
   * in the same package.
   */
  public static void injectPresenter(ConfirmBookDetailActivity instance,
      ConfimBookDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct field write as injectPresenter. No value is checked before it is stored.
   */
  public static void injectSelectAdapter(ConfirmBookDetailActivity instance,
      TakeLookBookHouseSelectAdapter selectAdapter) {
    instance.selectAdapter = selectAdapter;
  }
}
