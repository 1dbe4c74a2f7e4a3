/*
 * Builds HomePresenter instances for Dagger. It holds one provider per dependency, and each get()
 * call creates the presenter with its no-argument constructor and then fills its fields through
 * the static setters of HomePresenter_MembersInjector. Because the dependencies go into fields
 * rather than constructor parameters, every one of them is fetched from its provider at the moment
 * get() runs.
 */
package com.teltadex.kdb.ui.module.home.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.ExpertRepository;
import com.teltadex.kdb.data.repository.HomeRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.utils.WechatMinUtils;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * One provider per injected field of HomePresenter. The constructor stores them as given, and
   * get() asks each of them for a value on every call.
   */
  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<NewHouseRepository> newHouseRepositoryProvider;

  private final Provider<ExpertRepository> mExpertRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<LogingRepository> mLogingRepositoryProvider;

  private final Provider<WechatMinUtils> mWechatMinUtilsProvider;

  public HomePresenter_Factory(
      Provider<PrefManager> mPrefManagerProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<NewHouseRepository> newHouseRepositoryProvider,
      Provider<ExpertRepository> mExpertRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<Gson> mGsonProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<LogingRepository> mLogingRepositoryProvider,
      Provider<WechatMinUtils> mWechatMinUtilsProvider) {
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.newHouseRepositoryProvider = newHouseRepositoryProvider;
    this.mExpertRepositoryProvider = mExpertRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mGsonProvider = mGsonProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mLogingRepositoryProvider = mLogingRepositoryProvider;
    this.mWechatMinUtilsProvider = mWechatMinUtilsProvider;
  }

  /**
   * Each call returns a fresh presenter. Whether the nine dependencies it receives are shared
   * between calls depends only on how their providers are scoped. The setter order here mirrors
   * injectMembers in HomePresenter_MembersInjector.
   */
  @Override
  public HomePresenter get() {
    HomePresenter instance = new HomePresenter();
    HomePresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    HomePresenter_MembersInjector.injectHomeRepository(instance, homeRepositoryProvider.get());
    HomePresenter_MembersInjector.injectNewHouseRepository(
        instance, newHouseRepositoryProvider.get());
    HomePresenter_MembersInjector.injectMExpertRepository(
        instance, mExpertRepositoryProvider.get());
    HomePresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    HomePresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomePresenter_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    HomePresenter_MembersInjector.injectMLogingRepository(
        instance, mLogingRepositoryProvider.get());
    HomePresenter_MembersInjector.injectMWechatMinUtils(instance, mWechatMinUtilsProvider.get());
    return instance;
  }

  /**
   * Static entry point used in place of the constructor. It wraps the same nine providers without
   * calling any of them, so no dependency is created until get() runs.
   */
  public static Factory<HomePresenter> create(
      Provider<PrefManager> mPrefManagerProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<NewHouseRepository> newHouseRepositoryProvider,
      Provider<ExpertRepository> mExpertRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<Gson> mGsonProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<LogingRepository> mLogingRepositoryProvider,
      Provider<WechatMinUtils> mWechatMinUtilsProvider) {
    return new HomePresenter_Factory(
        mPrefManagerProvider,
        homeRepositoryProvider,
        newHouseRepositoryProvider,
        mExpertRepositoryProvider,
        mCommonRepositoryProvider,
        mGsonProvider,
        mMemberRepositoryProvider,
        mLogingRepositoryProvider,
        mWechatMinUtilsProvider);
  }

  /** Proxies {@link HomePresenter#HomePresenter()}. */
  public static HomePresenter newHomePresenter() {
    // Returns a presenter with no fields injected, so every repository, Gson and utility field
    // keeps its default null until a members injector is applied to it.
    return new HomePresenter();
  }
}
