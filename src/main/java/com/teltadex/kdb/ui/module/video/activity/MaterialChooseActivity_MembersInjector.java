/*
 * Fills the injectable fields of MaterialChooseActivity from Dagger providers. It holds one
 * Provider per field, received through create or the constructor in a fixed order. injectMembers
 * calls get on each provider once per injection and assigns the result. The fourteen fields
 * declared on FrameActivity are set first through FrameActivity_MembersInjector; the activity's
 * own two adapters and presenter come last through the static methods here. Those fields stay null
 * until injectMembers runs, and the activity's onCreate uses the adapters and presenter directly.
 */
package com.teltadex.kdb.ui.module.video.activity;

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
import com.teltadex.kdb.ui.module.video.adapter.MaterialAdapter;
import com.teltadex.kdb.ui.module.video.adapter.MaterialChooseedAdapter;
import com.teltadex.kdb.ui.module.video.presenter.MaterialChoosePresenter;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MaterialChooseActivity_MembersInjector implements MembersInjector<MaterialChooseActivity> {
  /**
   * Two fragment injectors: this one for the support-library Fragment imported above, the next for
   * the platform android.app.Fragment, which is why that one is written fully qualified.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Providers for FrameActivity's repositories, managers and helpers. This class only stores them
   * and passes their values to FrameActivity_MembersInjector.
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
   * Providers for the three fields MaterialChooseActivity declares itself. The adapters assigned
   * from them are the same objects the activity's RecyclerViews receive in initRV.
   */
  private final Provider<MaterialAdapter> materialAdapterProvider;

  private final Provider<MaterialChooseedAdapter> mMaterialChooseedAdapterProvider;

  private final Provider<MaterialChoosePresenter> mChoosePresenterProvider;

  /**
   * Stores the seventeen providers as given. Nothing is resolved here, so building the injector
   * creates no dependency yet; that happens in injectMembers.
   */
  public MaterialChooseActivity_MembersInjector(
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
      Provider<MaterialAdapter> materialAdapterProvider,
      Provider<MaterialChooseedAdapter> mMaterialChooseedAdapterProvider,
      Provider<MaterialChoosePresenter> mChoosePresenterProvider) {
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
    this.materialAdapterProvider = materialAdapterProvider;
    this.mMaterialChooseedAdapterProvider = mMaterialChooseedAdapterProvider;
    this.mChoosePresenterProvider = mChoosePresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order as the
   * fields.
   */
  public static MembersInjector<MaterialChooseActivity> create(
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
      Provider<MaterialAdapter> materialAdapterProvider,
      Provider<MaterialChooseedAdapter> mMaterialChooseedAdapterProvider,
      Provider<MaterialChoosePresenter> mChoosePresenterProvider) {
    return new MaterialChooseActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider, mGsonProvider, mRefreshUtilsProvider, mSmallStoreRepositoryProvider, mShareUtilsProvider, mImageManagerProvider, mNewHouseRepositoryProvider, mLogingRepositoryProvider, mVipAndAnbiPayUtilsProvider, entrustTopViewOrderUtilsProvider, materialAdapterProvider, mMaterialChooseedAdapterProvider, mChoosePresenterProvider);
  }

  /**
   * Base-class fields are set before the subclass's own, each from its own get call. Whether get
   * returns a shared or a new instance depends on how that binding is scoped in the Dagger
   * component.
   */
  @Override
  public void injectMembers(MaterialChooseActivity instance) {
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
    // The last three assignments go through this class's static helpers, which can also be called
    // on their own to set a single field.
    injectMaterialAdapter(instance, materialAdapterProvider.get());
    injectMMaterialChooseedAdapter(instance, mMaterialChooseedAdapterProvider.get());
    injectMChoosePresenter(instance, mChoosePresenterProvider.get());
  }

  /**
   * Writes the field directly. This only compiles because the field is package-private and this
   * class is in the same package; making the field private would break it.
   */
  public static void injectMaterialAdapter(MaterialChooseActivity instance,
      MaterialAdapter materialAdapter) {
    instance.materialAdapter = materialAdapter;
  }

  /**
   * Same direct write, for the strip adapter the activity subscribes to in initRV.
   */
  public static void injectMMaterialChooseedAdapter(MaterialChooseActivity instance,
      MaterialChooseedAdapter mMaterialChooseedAdapter) {
    instance.mMaterialChooseedAdapter = mMaterialChooseedAdapter;
  }

  /**
   * Same direct write, for the presenter the activity consults for free-slot counts, the preview
   * flag and the Next action.
   */
  public static void injectMChoosePresenter(MaterialChooseActivity instance,
      MaterialChoosePresenter mChoosePresenter) {
    instance.mChoosePresenter = mChoosePresenter;
  }
}
