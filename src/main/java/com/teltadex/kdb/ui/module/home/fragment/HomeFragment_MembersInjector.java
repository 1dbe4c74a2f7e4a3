package com.teltadex.kdb.ui.module.home.fragment;

import android.app.Fragment;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.expert.adapter.HomeExpertAdapter;
import com.teltadex.kdb.ui.module.expert.adapter.NewHomeExpertAdapter;
import com.teltadex.kdb.ui.module.home.adapter.HomeCenterButtonAdapter;
import com.teltadex.kdb.ui.module.home.adapter.HomeHouseAdapter;
import com.teltadex.kdb.ui.module.home.adapter.HomeNewHouseAdapter;
import com.teltadex.kdb.ui.module.home.adapter.HomeToolsAdapter;
import com.teltadex.kdb.ui.module.home.adapter.HomeTopButtonAdapter;
import com.teltadex.kdb.ui.module.home.presenter.HomePresenter;
import com.teltadex.kdb.ui.module.im.presenter.IMNotificationCheckPresenter;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;
import com.teltadex.kdb.utils.CallUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<HomeTopButtonAdapter> mTopButtonAdapterProvider;

  private final Provider<HomeCenterButtonAdapter> mCenterButtonAdapterProvider;

  private final Provider<NewHomeExpertAdapter> mNewHomeExpertAdapterProvider;

  private final Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider;

  private final Provider<HomePresenter> presenterProvider;

  private final Provider<IMNotificationCheckPresenter> mIMNotificationCheckPresenterProvider;

  private final Provider<HomeExpertAdapter> mHomeExpertAdapterProvider;

  private final Provider<HomeHouseAdapter> houseAdapterProvider;

  private final Provider<HomeNewHouseAdapter> newHouseAdapterProvider;

  private final Provider<HomeToolsAdapter> homeToolsAdapterProvider;

  private final Provider<SessionHelper> mSessionHelperProvider;

  private final Provider<CallUtils> mCallUtilsProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<HomeTopButtonAdapter> mTopButtonAdapterProvider,
      Provider<HomeCenterButtonAdapter> mCenterButtonAdapterProvider,
      Provider<NewHomeExpertAdapter> mNewHomeExpertAdapterProvider,
      Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider,
      Provider<HomePresenter> presenterProvider,
      Provider<IMNotificationCheckPresenter> mIMNotificationCheckPresenterProvider,
      Provider<HomeExpertAdapter> mHomeExpertAdapterProvider,
      Provider<HomeHouseAdapter> houseAdapterProvider,
      Provider<HomeNewHouseAdapter> newHouseAdapterProvider,
      Provider<HomeToolsAdapter> homeToolsAdapterProvider,
      Provider<SessionHelper> mSessionHelperProvider,
      Provider<CallUtils> mCallUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mTopButtonAdapterProvider = mTopButtonAdapterProvider;
    this.mCenterButtonAdapterProvider = mCenterButtonAdapterProvider;
    this.mNewHomeExpertAdapterProvider = mNewHomeExpertAdapterProvider;
    this.mVipAndAnbiPayUtilsProvider = mVipAndAnbiPayUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.mIMNotificationCheckPresenterProvider = mIMNotificationCheckPresenterProvider;
    this.mHomeExpertAdapterProvider = mHomeExpertAdapterProvider;
    this.houseAdapterProvider = houseAdapterProvider;
    this.newHouseAdapterProvider = newHouseAdapterProvider;
    this.homeToolsAdapterProvider = homeToolsAdapterProvider;
    this.mSessionHelperProvider = mSessionHelperProvider;
    this.mCallUtilsProvider = mCallUtilsProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<HomeTopButtonAdapter> mTopButtonAdapterProvider,
      Provider<HomeCenterButtonAdapter> mCenterButtonAdapterProvider,
      Provider<NewHomeExpertAdapter> mNewHomeExpertAdapterProvider,
      Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider,
      Provider<HomePresenter> presenterProvider,
      Provider<IMNotificationCheckPresenter> mIMNotificationCheckPresenterProvider,
      Provider<HomeExpertAdapter> mHomeExpertAdapterProvider,
      Provider<HomeHouseAdapter> houseAdapterProvider,
      Provider<HomeNewHouseAdapter> newHouseAdapterProvider,
      Provider<HomeToolsAdapter> homeToolsAdapterProvider,
      Provider<SessionHelper> mSessionHelperProvider,
      Provider<CallUtils> mCallUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new HomeFragment_MembersInjector(
        childFragmentInjectorProvider,
        mPrefManagerProvider,
        mTopButtonAdapterProvider,
        mCenterButtonAdapterProvider,
        mNewHomeExpertAdapterProvider,
        mVipAndAnbiPayUtilsProvider,
        presenterProvider,
        mIMNotificationCheckPresenterProvider,
        mHomeExpertAdapterProvider,
        houseAdapterProvider,
        newHouseAdapterProvider,
        homeToolsAdapterProvider,
        mSessionHelperProvider,
        mCallUtilsProvider,
        mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMTopButtonAdapter(instance, mTopButtonAdapterProvider.get());
    injectMCenterButtonAdapter(instance, mCenterButtonAdapterProvider.get());
    injectMNewHomeExpertAdapter(instance, mNewHomeExpertAdapterProvider.get());
    injectMVipAndAnbiPayUtils(instance, mVipAndAnbiPayUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMIMNotificationCheckPresenter(instance, mIMNotificationCheckPresenterProvider.get());
    injectMHomeExpertAdapter(instance, mHomeExpertAdapterProvider.get());
    injectHouseAdapter(instance, houseAdapterProvider.get());
    injectNewHouseAdapter(instance, newHouseAdapterProvider.get());
    injectHomeToolsAdapter(instance, homeToolsAdapterProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMSessionHelper(instance, mSessionHelperProvider.get());
    injectMCallUtils(instance, mCallUtilsProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  public static void injectMTopButtonAdapter(
      HomeFragment instance, HomeTopButtonAdapter mTopButtonAdapter) {
    instance.mTopButtonAdapter = mTopButtonAdapter;
  }

  public static void injectMCenterButtonAdapter(
      HomeFragment instance, HomeCenterButtonAdapter mCenterButtonAdapter) {
    instance.mCenterButtonAdapter = mCenterButtonAdapter;
  }

  public static void injectMNewHomeExpertAdapter(
      HomeFragment instance, NewHomeExpertAdapter mNewHomeExpertAdapter) {
    instance.mNewHomeExpertAdapter = mNewHomeExpertAdapter;
  }

  public static void injectMVipAndAnbiPayUtils(
      HomeFragment instance, VipAndAnbiPayUtils mVipAndAnbiPayUtils) {
    instance.mVipAndAnbiPayUtils = mVipAndAnbiPayUtils;
  }

  public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMIMNotificationCheckPresenter(
      HomeFragment instance, IMNotificationCheckPresenter mIMNotificationCheckPresenter) {
    instance.mIMNotificationCheckPresenter = mIMNotificationCheckPresenter;
  }

  public static void injectMHomeExpertAdapter(
      HomeFragment instance, HomeExpertAdapter mHomeExpertAdapter) {
    instance.mHomeExpertAdapter = mHomeExpertAdapter;
  }

  public static void injectHouseAdapter(HomeFragment instance, HomeHouseAdapter houseAdapter) {
    instance.houseAdapter = houseAdapter;
  }

  public static void injectNewHouseAdapter(
      HomeFragment instance, HomeNewHouseAdapter newHouseAdapter) {
    instance.newHouseAdapter = newHouseAdapter;
  }

  public static void injectHomeToolsAdapter(
      HomeFragment instance, HomeToolsAdapter homeToolsAdapter) {
    instance.homeToolsAdapter = homeToolsAdapter;
  }

  public static void injectMPrefManager(HomeFragment instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMSessionHelper(HomeFragment instance, SessionHelper mSessionHelper) {
    instance.mSessionHelper = mSessionHelper;
  }

  public static void injectMCallUtils(HomeFragment instance, CallUtils mCallUtils) {
    instance.mCallUtils = mCallUtils;
  }

  public static void injectMCommonRepository(
      HomeFragment instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
