/*
 * Fills the injected fields of HousePhotoDetailActivity from sixteen providers. The first fourteen
 * feed fields declared by FrameActivity and are written through FrameActivity_MembersInjector's
 * static methods. The last two are the activity's own presenter and adapter, written by this
 * class's static methods. Every injectMembers call makes a fresh get() on each provider, so
 * whether instances are shared depends on the binding behind each provider.
 */
package com.teltadex.kdb.ui.module.house.activity;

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
import com.teltadex.kdb.ui.module.house.adapter.HousePhotoDetailAdapter;
import com.teltadex.kdb.ui.module.house.presenter.HousePhotoDetailPresenter;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HousePhotoDetailActivity_MembersInjector implements MembersInjector<HousePhotoDetailActivity> {
  /**
   * Provides the support-library and framework fragment dispatching injectors, both of which are
   * passed on through FrameActivity_MembersInjector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * These repository, manager and helper providers only feed FrameActivity_MembersInjector.
   * HousePhotoDetailActivity's own methods read none of them directly.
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

  /**
   * Provides the two fields that HousePhotoDetailActivity declares itself.
   */
  private final Provider<HousePhotoDetailPresenter> mHousePhotoDetailPresenterProvider;

  private final Provider<HousePhotoDetailAdapter> mHousePhotoDetailAdapterProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
   * The parameter order must stay the same as in create, which passes its arguments straight
   * through.
   */
  public HousePhotoDetailActivity_MembersInjector(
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
      Provider<HousePhotoDetailPresenter> mHousePhotoDetailPresenterProvider,
      Provider<HousePhotoDetailAdapter> mHousePhotoDetailAdapterProvider) {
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
    this.mHousePhotoDetailPresenterProvider = mHousePhotoDetailPresenterProvider;
    this.mHousePhotoDetailAdapterProvider = mHousePhotoDetailAdapterProvider;
  }

  /**
   * Static factory that takes the same sixteen providers in the same order and returns the
   * injector typed as its MembersInjector interface.
   */
  public static MembersInjector<HousePhotoDetailActivity> create(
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
      Provider<HousePhotoDetailPresenter> mHousePhotoDetailPresenterProvider,
      Provider<HousePhotoDetailAdapter> mHousePhotoDetailAdapterProvider) {
    return new HousePhotoDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider, mGsonProvider, mRefreshUtilsProvider, mSmallStoreRepositoryProvider, mShareUtilsProvider, mImageManagerProvider, mNewHouseRepositoryProvider, mLogingRepositoryProvider, mVipAndAnbiPayUtilsProvider, entrustTopViewOrderUtilsProvider, mHousePhotoDetailPresenterProvider, mHousePhotoDetailAdapterProvider);
  }

  @Override
  public void injectMembers(HousePhotoDetailActivity instance) {
    // Base-class fields are filled before the activity's own fields, in the order of the
    // constructor parameters. Each line calls get() once per injection.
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
    // The presenter and adapter are set last. onCreate and the view callbacks dereference both, so
    // injection has to finish before those run.
    injectMHousePhotoDetailPresenter(instance, mHousePhotoDetailPresenterProvider.get());
    injectMHousePhotoDetailAdapter(instance, mHousePhotoDetailAdapterProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because the activity field has no access
   * modifier and both classes are in the same package. Making the field private would break this
   * write.
   */
  public static void injectMHousePhotoDetailPresenter(HousePhotoDetailActivity instance,
      HousePhotoDetailPresenter mHousePhotoDetailPresenter) {
    instance.mHousePhotoDetailPresenter = mHousePhotoDetailPresenter;
  }

  /**
   * The same direct write for the adapter, which onCreate gives to the pager and onDestroy reads
   * for its animations.
   */
  public static void injectMHousePhotoDetailAdapter(HousePhotoDetailActivity instance,
      HousePhotoDetailAdapter mHousePhotoDetailAdapter) {
    instance.mHousePhotoDetailAdapter = mHousePhotoDetailAdapter;
  }
}
