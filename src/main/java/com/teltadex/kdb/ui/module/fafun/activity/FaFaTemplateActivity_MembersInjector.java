/*
 * Fills the dependency fields of FaFaTemplateActivity from Dagger providers. One Provider is held
 * per dependency, sixteen in all. injectMembers calls get() on each provider every time it runs
 * and assigns the results. The first fourteen values go through FrameActivity_MembersInjector's
 * static helpers, because those fields belong to the base activity. The last two, the repository
 * and the template adapter, are set directly by this class's own static methods. Parameter order
 * is the same in the constructor and in create, and the component must pass providers in that
 * order.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.FafunRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.frame.FrameActivity_MembersInjector;
import com.teltadex.kdb.ui.module.entrustWindow.EntrustTopViewOrderUtils;
import com.teltadex.kdb.ui.module.fafun.adapter.FaFaTemplateAdapter;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FaFaTemplateActivity_MembersInjector implements MembersInjector<FaFaTemplateActivity> {
  /**
   * Supplies the injector used for support-library Fragments hosted by the activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  /**
   * Supplies the injector for platform android.app.Fragment instances, kept separate from the
   * support-library one.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Providers from here through entrustTopViewOrderUtilsProvider serve fields declared on
   * FrameActivity, not on the template activity itself.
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
   * Providers for the two fields the template activity declares itself: its repository and its
   * list adapter.
   */
  private final Provider<FafunRepository> mFafunRepositoryProvider;

  private final Provider<FaFaTemplateAdapter> mFaFaTemplateAdapterProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers asks for it.
   */
  public FaFaTemplateActivity_MembersInjector(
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
      Provider<FafunRepository> mFafunRepositoryProvider, 
      Provider<FaFaTemplateAdapter> mFaFaTemplateAdapterProvider) {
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
    this.mFafunRepositoryProvider = mFafunRepositoryProvider;
    this.mFaFaTemplateAdapterProvider = mFaFaTemplateAdapterProvider;
  }

  /**
   * Static factory that builds the injector with providers in the same order as the constructor.
   */
  public static MembersInjector<FaFaTemplateActivity> create(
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
      Provider<FafunRepository> mFafunRepositoryProvider, 
      Provider<FaFaTemplateAdapter> mFaFaTemplateAdapterProvider) {
    return new FaFaTemplateActivity_MembersInjector(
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
        mFafunRepositoryProvider, 
        mFaFaTemplateAdapterProvider);
  }

  /**
   * Each get() call may yield a new or a shared instance depending on how the binding is scoped.
   * The base-class fields are filled first, then the two fields declared here.
   */
  @Override
  public void injectMembers(FaFaTemplateActivity instance) {
    // The base-class helpers are static, so every subclass injector reuses one assignment routine
    // per inherited field.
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
    // After this line, onCreate can use mFafunRepository in refreshTemplateList.
    injectMFafunRepository(instance, mFafunRepositoryProvider.get());
    // After this line, onCreate can hand the adapter to the RecyclerView.
    injectMFaFaTemplateAdapter(instance, mFaFaTemplateAdapterProvider.get());
  }

  /**
   * Static and field-level, so it can be called with any instance and repository without building
   * a whole injector.
   */
  public static void injectMFafunRepository(
      FaFaTemplateActivity instance, FafunRepository mFafunRepository) {
    instance.mFafunRepository = mFafunRepository;
  }

  /**
   * Assigns the adapter directly to the package-visible field.
   */
  public static void injectMFaFaTemplateAdapter(
      FaFaTemplateActivity instance, FaFaTemplateAdapter mFaFaTemplateAdapter) {
    instance.mFaFaTemplateAdapter = mFaFaTemplateAdapter;
  }
}
