/*
 * Fills the injectable fields of a VideoPublicDetailActivity from eighteen Dagger providers. The
 * constructor and the static create factory only store the providers, and nothing is obtained from
 * them until injectMembers runs. Each call to injectMembers calls get() once on every provider.
 * The first fourteen values go to FrameActivity_MembersInjector's static setters, which fill the
 * fields the activity inherits, and the last four are written into the activity's own fields
 * through this class's four static inject methods. Whether two activities receive the same
 * instance therefore depends on how each provider is scoped, not on this class.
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
import com.teltadex.kdb.ui.module.im.session.SessionHelper;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.ui.module.smallstore.adapter.SmallStoreVisitorListAdapter;
import com.teltadex.kdb.ui.module.video.adapter.MyVideoShareDetailResultAdapter;
import com.teltadex.kdb.ui.module.video.presenter.VideoPublicDetailPresenter;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * One instance can inject any number of activities, because it keeps no per-activity state, only
 * the providers.
 */
public final class VideoPublicDetailActivity_MembersInjector implements MembersInjector<VideoPublicDetailActivity> {
  /**
   * Two separate injector providers are needed because support-library and framework fragments are
   * distinct types with distinct injectors.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * The providers from here through entrustTopViewOrderUtilsProvider feed the fields declared on
   * the frame activity side, not on VideoPublicDetailActivity itself.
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
   * The four providers from here on supply fields that VideoPublicDetailActivity declares itself.
   */
  private final Provider<VideoPublicDetailPresenter> presenterProvider;

  private final Provider<SmallStoreVisitorListAdapter> adapterProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  private final Provider<MyVideoShareDetailResultAdapter> mMyVideoShareDetailResultAdapterProvider;

  /**
   * Only stores the references, with no null checks, so a null provider surfaces later as a
   * NullPointerException inside injectMembers rather than here.
   */
  public VideoPublicDetailActivity_MembersInjector(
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
      Provider<VideoPublicDetailPresenter> presenterProvider,
      Provider<SmallStoreVisitorListAdapter> adapterProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<MyVideoShareDetailResultAdapter> mMyVideoShareDetailResultAdapterProvider) {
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
    this.adapterProvider = adapterProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.mMyVideoShareDetailResultAdapterProvider = mMyVideoShareDetailResultAdapterProvider;
  }

  /**
   * The static factory mirrors the constructor's parameter list one for one, so callers never need
   * the constructor directly.
   */
  public static MembersInjector<VideoPublicDetailActivity> create(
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
      Provider<VideoPublicDetailPresenter> presenterProvider,
      Provider<SmallStoreVisitorListAdapter> adapterProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<MyVideoShareDetailResultAdapter> mMyVideoShareDetailResultAdapterProvider) {
    // Every parameter has a distinct Provider type, so passing the arguments in the wrong order
    // fails to compile instead of silently crossing dependencies.
    return new VideoPublicDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider, mGsonProvider, mRefreshUtilsProvider, mSmallStoreRepositoryProvider, mShareUtilsProvider, mImageManagerProvider, mNewHouseRepositoryProvider, mLogingRepositoryProvider, mVipAndAnbiPayUtilsProvider, entrustTopViewOrderUtilsProvider, presenterProvider, adapterProvider, sessionHelperProvider, mMyVideoShareDetailResultAdapterProvider);
  }

  @Override
  public void injectMembers(VideoPublicDetailActivity instance) {
    // The inherited fields are filled before the subclass's own fields, matching the order in
    // which the class hierarchy declares them. Adding a base-class dependency means adding a
    // provider to this class as well.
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
    // From here the values go straight into VideoPublicDetailActivity's fields through the static
    // setters below.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectSessionHelper(instance, sessionHelperProvider.get());
    injectMMyVideoShareDetailResultAdapter(instance, mMyVideoShareDetailResultAdapterProvider.get());
  }

  /**
   * The setters are public and static so that injection can also be done one field at a time, the
   * way this class reuses FrameActivity_MembersInjector. They assign directly, so each target
   * field must be accessible from this package and cannot be private.
   */
  public static void injectPresenter(VideoPublicDetailActivity instance,
      VideoPublicDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(VideoPublicDetailActivity instance,
      SmallStoreVisitorListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectSessionHelper(VideoPublicDetailActivity instance,
      SessionHelper sessionHelper) {
    instance.sessionHelper = sessionHelper;
  }

  /**
   * This setter is the same kind of plain field assignment as the three above. Any field added to
   * the activity needs a matching setter, a matching provider field, constructor and create
   * parameters, and a call in injectMembers.
   */
  public static void injectMMyVideoShareDetailResultAdapter(VideoPublicDetailActivity instance,
      MyVideoShareDetailResultAdapter mMyVideoShareDetailResultAdapter) {
    instance.mMyVideoShareDetailResultAdapter = mMyVideoShareDetailResultAdapter;
  }
}
