/*
 * Fills every injected field of NewBuildMultilImageShareActivity from Dagger providers. The class
 * holds one Provider for each kind of dependency. Nothing is resolved until injectMembers runs,
 * and that call sets the fields inherited from FrameActivity through FrameActivity_MembersInjector
 * before the activity's own presenter, adapter and share helper. Each injection calls
 * Provider.get() again, so the binding's scope decides whether instances are shared between
 * activities or between two fields. The public static setters let the activity's fields be
 * assigned one at a time, the same way this class reuses the base class's setters.
 */
package com.teltadex.kdb.ui.module.newhouse.activity;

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
import com.teltadex.kdb.ui.module.newhouse.presenter.NewBuildMultilImageSharePresenter;
import com.teltadex.kdb.ui.module.wechat_promotion.adapter.MultiImageShareAdapter;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewBuildMultilImageShareActivity_MembersInjector
    implements MembersInjector<NewBuildMultilImageShareActivity> {
  /**
   * There are two fragment injectors, one for support-library fragments and one for framework
   * fragments. Both go to FrameActivity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * The providers from here through entrustTopViewOrderUtilsProvider feed fields declared in
   * FrameActivity.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<LogingRefreshUtils> mRefreshUtilsProvider;

  private final Provider<SmallStoreRepository> mSmallStoreRepositoryProvider;

  /**
   * Used twice: once for FrameActivity's field and once for the activity's own mShareUtils field.
   */
  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<NewHouseRepository> mNewHouseRepositoryProvider;

  private final Provider<LogingRepository> mLogingRepositoryProvider;

  private final Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider;

  private final Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider;

  /**
   * These last two providers serve fields declared on the activity itself, together with the
   * second use of the share helper provider.
   */
  private final Provider<NewBuildMultilImageSharePresenter> mPresenterProvider;

  private final Provider<MultiImageShareAdapter> multiImageShareAdapterProvider;

  /**
   * Only stores the providers. Nothing is created here, so construction does not depend on any
   * provider being ready.
   */
  public NewBuildMultilImageShareActivity_MembersInjector(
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
      Provider<NewBuildMultilImageSharePresenter> mPresenterProvider,
      Provider<MultiImageShareAdapter> multiImageShareAdapterProvider) {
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
    this.mPresenterProvider = mPresenterProvider;
    this.multiImageShareAdapterProvider = multiImageShareAdapterProvider;
  }

  /**
   * Takes the arguments in the same order as the constructor. Swapping two of the same type, such
   * as the two fragment injector providers, would still compile but would fill the wrong fields.
   */
  public static MembersInjector<NewBuildMultilImageShareActivity> create(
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
      Provider<NewBuildMultilImageSharePresenter> mPresenterProvider,
      Provider<MultiImageShareAdapter> multiImageShareAdapterProvider) {
    return new NewBuildMultilImageShareActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider, mGsonProvider, mRefreshUtilsProvider, mSmallStoreRepositoryProvider, mShareUtilsProvider, mImageManagerProvider, mNewHouseRepositoryProvider, mLogingRepositoryProvider, mVipAndAnbiPayUtilsProvider, entrustTopViewOrderUtilsProvider, mPresenterProvider, multiImageShareAdapterProvider);
  }

  @Override
  public void injectMembers(NewBuildMultilImageShareActivity instance) {
    // Each get() happens at injection time, once per injected activity instance.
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
    // The presenter field also carries the @Presenter annotation in the activity. This setter only
    // assigns it.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMultiImageShareAdapter(instance, multiImageShareAdapterProvider.get());
    // A second get() fills the activity's own mShareUtils, a separate field from the FrameActivity
    // one set above. Whether both receive the same instance depends on the binding's scope.
    injectMShareUtils(instance, mShareUtilsProvider.get());
  }

  /**
   * Writes the package-visible field directly. This is why the activity's injected fields are not
   * private.
   */
  public static void injectMPresenter(NewBuildMultilImageShareActivity instance,
      NewBuildMultilImageSharePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * The adapter set here is the one the activity later attaches to its GridView and subscribes to
   * in onCreate.
   */
  public static void injectMultiImageShareAdapter(NewBuildMultilImageShareActivity instance,
      MultiImageShareAdapter multiImageShareAdapter) {
    instance.multiImageShareAdapter = multiImageShareAdapter;
  }

  public static void injectMShareUtils(NewBuildMultilImageShareActivity instance,
      ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }
}
