/*
 * Dagger members injector for the search activity. It keeps one Provider per injected field and,
 * in injectMembers, first fills the fields inherited from FrameActivity through
 * FrameActivity_MembersInjector's static helpers, then the activity's own adapter and Gson fields.
 * The activity declares its own mGson, so the Gson provider is read twice: once for the parent
 * field and once for the subclass field. create is a static factory taking the same parameters in
 * the same order as the constructor.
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
import com.teltadex.kdb.ui.module.fafun.adapter.BuildingSearchListForTriplePlayAdapter;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Providers are stored rather than their values; each get() happens at injection time, so which
 * instances end up shared depends on the provider bindings.
 */
public final class FaFaBuildingSearchForTriplePlayActivity_MembersInjector implements MembersInjector<FaFaBuildingSearchForTriplePlayActivity> {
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

  private final Provider<BuildingSearchListForTriplePlayAdapter> buildingSearchListAdapterProvider;

  /**
   * Arguments must come in exactly this order, matching create; each is stored as given.
   */
  public FaFaBuildingSearchForTriplePlayActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<LogingRefreshUtils> mRefreshUtilsProvider,
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<ShareUtils> mShareUtilsProvider, Provider<ImageManager> mImageManagerProvider,
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<LogingRepository> mLogingRepositoryProvider,
      Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider,
      Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider,
      Provider<BuildingSearchListForTriplePlayAdapter> buildingSearchListAdapterProvider) {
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
    this.buildingSearchListAdapterProvider = buildingSearchListAdapterProvider;
  }

  /**
   * Forwards its arguments in order to the constructor and returns a new injector on each call.
   */
  public static MembersInjector<FaFaBuildingSearchForTriplePlayActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<LogingRefreshUtils> mRefreshUtilsProvider,
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<ShareUtils> mShareUtilsProvider, Provider<ImageManager> mImageManagerProvider,
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<LogingRepository> mLogingRepositoryProvider,
      Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider,
      Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider,
      Provider<BuildingSearchListForTriplePlayAdapter> buildingSearchListAdapterProvider) {
    return new FaFaBuildingSearchForTriplePlayActivity_MembersInjector(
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
        buildingSearchListAdapterProvider);
  }

  /**
   * onCreate and onTextChanged read buildingSearchListAdapter and mGson, so this must run before
   * the activity's onCreate body uses them.
   */
  @Override
  public void injectMembers(FaFaBuildingSearchForTriplePlayActivity instance) {
    // Parent FrameActivity fields, each set through that class's own injector helpers.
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
    // Subclass fields: first the list adapter, then the activity's own mGson.
    injectBuildingSearchListAdapter(instance, buildingSearchListAdapterProvider.get());
        // A separate get() on the same provider used for the parent's Gson; whether both fields
        // hold one instance depends on how that provider is scoped.
        injectMGson(instance, mGsonProvider.get());
  }

  /**
   * The static setters write package-private fields directly, so this class must stay in the
   * activity's package.
   */
  public static void injectBuildingSearchListAdapter(
      FaFaBuildingSearchForTriplePlayActivity instance,
      BuildingSearchListForTriplePlayAdapter buildingSearchListAdapter) {
    instance.buildingSearchListAdapter = buildingSearchListAdapter;
  }

  /**
   * Assigning through a reference of the activity type sets the activity's own mGson, not the
   * field declared in FrameActivity.
   */
  public static void injectMGson(FaFaBuildingSearchForTriplePlayActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
