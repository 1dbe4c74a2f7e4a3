/*
 * Fills the @Inject fields of the share activity from a set of Providers. The constructor and
 * create only store the providers. injectMembers then calls get() on each one, sets the fields
 * declared on FrameActivity first through that class's injector helpers, and then sets the three
 * fields declared on the activity itself. injectMembers must run before onCreate, because onCreate
 * uses the adapter straight away.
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
import com.teltadex.kdb.ui.module.wechat_promotion.adapter.MultiImageShareAdapter;
import com.teltadex.kdb.ui.module.wechat_promotion.presenter.CommonMultiImageSharePresenter;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector for one activity type; each injectMembers call asks every
 * provider for a value again.
 */
public final class CommonMultiImageShareActivity_MembersInjector implements MembersInjector<CommonMultiImageShareActivity> {
  /**
   * Supply the support and framework fragment dispatchers, which go into FrameActivity's
   * fragment-injector fields.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Providers for the repositories, managers and helpers that FrameActivity declares; each is
   * passed to the matching FrameActivity_MembersInjector helper.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<LogingRefreshUtils> mRefreshUtilsProvider;

  private final Provider<SmallStoreRepository> mSmallStoreRepositoryProvider;

  /**
   * Used twice in injectMembers: once for the base class's share utility and once for the
   * activity's own mShareUtils field.
   */
  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<NewHouseRepository> mNewHouseRepositoryProvider;

  private final Provider<LogingRepository> mLogingRepositoryProvider;

  private final Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider;

  private final Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider;

  /**
   * Providers for the adapter and presenter declared on the activity itself.
   */
  private final Provider<MultiImageShareAdapter> multiImageShareAdapterProvider;

  private final Provider<CommonMultiImageSharePresenter> commonMultiImageSharePresenterProvider;

  /**
   * Only stores the providers and calls no get(), so no dependency is created until injectMembers
   * runs.
   */
  public CommonMultiImageShareActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<LogingRefreshUtils> mRefreshUtilsProvider,
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<LogingRepository> mLogingRepositoryProvider,
      Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider,
      Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider,
      Provider<MultiImageShareAdapter> multiImageShareAdapterProvider,
      Provider<CommonMultiImageSharePresenter> commonMultiImageSharePresenterProvider) {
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
    this.multiImageShareAdapterProvider = multiImageShareAdapterProvider;
    this.commonMultiImageSharePresenterProvider = commonMultiImageSharePresenterProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor by position, so its parameter
   * order must match the constructor's exactly.
   */
  public static MembersInjector<CommonMultiImageShareActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<LogingRefreshUtils> mRefreshUtilsProvider,
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<LogingRepository> mLogingRepositoryProvider,
      Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider,
      Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider,
      Provider<MultiImageShareAdapter> multiImageShareAdapterProvider,
      Provider<CommonMultiImageSharePresenter> commonMultiImageSharePresenterProvider) {
    return new CommonMultiImageShareActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider, mGsonProvider, mRefreshUtilsProvider, mSmallStoreRepositoryProvider, mShareUtilsProvider, mImageManagerProvider, mNewHouseRepositoryProvider, mLogingRepositoryProvider, mVipAndAnbiPayUtilsProvider, entrustTopViewOrderUtilsProvider, multiImageShareAdapterProvider, commonMultiImageSharePresenterProvider);
  }

  /**
   * The instance must be non-null. Every field is set from a fresh get() call, so scoping decides
   * whether instances are shared.
   */
  @Override
  public void injectMembers(CommonMultiImageShareActivity instance) {
    // The base-class fields are set first, in the order FrameActivity declares them.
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
    // Then the fields declared on the activity are set; this step writes their package-private
    // fields directly.
    injectMultiImageShareAdapter(instance, multiImageShareAdapterProvider.get());
    injectCommonMultiImageSharePresenter(instance, commonMultiImageSharePresenterProvider.get());
    // The ShareUtils provider is asked a second time here; whether this returns the same object as
    // for the base field depends on how that provider is scoped.
    injectMShareUtils(instance, mShareUtilsProvider.get());
  }

  public static void injectMultiImageShareAdapter(CommonMultiImageShareActivity instance,
      MultiImageShareAdapter multiImageShareAdapter) {
    instance.multiImageShareAdapter = multiImageShareAdapter;
  }

  public static void injectCommonMultiImageSharePresenter(CommonMultiImageShareActivity instance,
      CommonMultiImageSharePresenter commonMultiImageSharePresenter) {
    instance.commonMultiImageSharePresenter = commonMultiImageSharePresenter;
  }

  /**
   * Sets the activity's own mShareUtils field, which is separate from the one
   * FrameActivity_MembersInjector sets.
   */
  public static void injectMShareUtils(CommonMultiImageShareActivity instance,
      ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }
}
