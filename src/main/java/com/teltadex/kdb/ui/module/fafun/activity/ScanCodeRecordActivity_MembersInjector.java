/*
 * Dagger member injection for ScanCodeRecordActivity: each injected field has one Provider, and
 * injectMembers asks every provider for a value and stores it on the given activity. Providers are
 * only stored when the injector is built, and nothing is resolved until injectMembers runs. Fields
 * inherited from the base activity are filled first, through FrameActivity_MembersInjector's
 * static helpers. The activity's own adapter, list presenter and house repository come last,
 * through the static helpers at the bottom of this class. The injector keeps no state besides the
 * providers, so one instance can inject any number of activities.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.frame.FrameActivity_MembersInjector;
import com.teltadex.kdb.model.entity.ScanCodeModel;
import com.teltadex.kdb.ui.module.common.presenter.ListPresenter;
import com.teltadex.kdb.ui.module.entrustWindow.EntrustTopViewOrderUtils;
import com.teltadex.kdb.ui.module.fafun.adapter.ScanCodeRecordAdapter;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ScanCodeRecordActivity_MembersInjector implements MembersInjector<ScanCodeRecordActivity> {
  /**
   * The first fourteen providers, ending with entrustTopViewOrderUtilsProvider, supply fields
   * declared on the base activity. The last three supply fields that only ScanCodeRecordActivity
   * declares.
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
   * Adapter, list presenter and house repository providers: these feed the fields this class
   * assigns itself in injectAdapter, injectListPresenter and injectHouseRepository.
   */
  private final Provider<ScanCodeRecordAdapter> adapterProvider;

  private final Provider<ListPresenter<ScanCodeModel>> listPresenterProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  /**
   * Only stores the providers and never calls get() on them, so building the injector creates none
   * of the dependencies. A null provider is not caught here; it fails with a NullPointerException
   * at the first injectMembers call.
   */
  public ScanCodeRecordActivity_MembersInjector(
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
      Provider<ScanCodeRecordAdapter> adapterProvider,
      Provider<ListPresenter<ScanCodeModel>> listPresenterProvider,
      Provider<HouseRepository> houseRepositoryProvider) {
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
    this.adapterProvider = adapterProvider;
    this.listPresenterProvider = listPresenterProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
  }

  /**
   * Static factory with the same seventeen providers in the same order as the constructor. Every
   * parameter has a distinct Provider type, so passing them in a different order will not compile.
   */
  public static MembersInjector<ScanCodeRecordActivity> create(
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
      Provider<ScanCodeRecordAdapter> adapterProvider,
      Provider<ListPresenter<ScanCodeModel>> listPresenterProvider,
      Provider<HouseRepository> houseRepositoryProvider) {
    return new ScanCodeRecordActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider, mGsonProvider, mRefreshUtilsProvider, mSmallStoreRepositoryProvider, mShareUtilsProvider, mImageManagerProvider, mNewHouseRepositoryProvider, mLogingRepositoryProvider, mVipAndAnbiPayUtilsProvider, entrustTopViewOrderUtilsProvider, adapterProvider, listPresenterProvider, houseRepositoryProvider);
  }

  /**
   * Makes seventeen get() calls per activity, fourteen handed to the base-class helpers and three
   * to this class's own. Nothing is cached between calls, so injecting a second activity asks
   * every provider again, and the provider's binding decides whether the same object comes back.
   */
  @Override
  public void injectMembers(ScanCodeRecordActivity instance) {
    // Base-activity fields go first, so all inherited dependencies are in place before the
    // subclass-specific ones are assigned.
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
    // These three fields belong to ScanCodeRecordActivity alone, so they are set by this class's
    // helpers rather than FrameActivity_MembersInjector.
    injectAdapter(instance, adapterProvider.get());
    injectListPresenter(instance, listPresenterProvider.get());
    injectHouseRepository(instance, houseRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which requires adapter to be visible from this package on
   * ScanCodeRecordActivity. Being public and static, it can be reused by an injector for a
   * subclass, the same way this class reuses FrameActivity_MembersInjector.
   */
  public static void injectAdapter(ScanCodeRecordActivity instance, ScanCodeRecordAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Same direct field write as injectAdapter, here for the list presenter typed on ScanCodeModel.
   */
  public static void injectListPresenter(ScanCodeRecordActivity instance,
      ListPresenter<ScanCodeModel> listPresenter) {
    instance.listPresenter = listPresenter;
  }

  /**
   * Same direct write for houseRepository, the last of the activity's own fields to be set.
   */
  public static void injectHouseRepository(ScanCodeRecordActivity instance,
      HouseRepository houseRepository) {
    instance.houseRepository = houseRepository;
  }
}
