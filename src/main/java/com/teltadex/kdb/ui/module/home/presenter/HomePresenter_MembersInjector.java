/*
 * Fills the dependency fields of an HomePresenter that has already been constructed. injectMembers
 * pulls one value from each of nine providers and hands it to a matching static setter. Those
 * setters are public, so HomePresenter_Factory can call them directly with values it fetched
 * itself. The setters assign straight to the presenter's fields, so those fields must be visible
 * from this package, and they are overwritten on each injection.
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state apart from the nine providers captured at construction, so the same injector can
 * be applied to any number of presenters.
 */
public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<NewHouseRepository> newHouseRepositoryProvider;

  private final Provider<ExpertRepository> mExpertRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<LogingRepository> mLogingRepositoryProvider;

  private final Provider<WechatMinUtils> mWechatMinUtilsProvider;

  public HomePresenter_MembersInjector(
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
   * Static wrapper for the constructor. The providers are only stored here and are first called
   * inside injectMembers.
   */
  public static MembersInjector<HomePresenter> create(
      Provider<PrefManager> mPrefManagerProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<NewHouseRepository> newHouseRepositoryProvider,
      Provider<ExpertRepository> mExpertRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<Gson> mGsonProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<LogingRepository> mLogingRepositoryProvider,
      Provider<WechatMinUtils> mWechatMinUtilsProvider) {
    return new HomePresenter_MembersInjector(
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

  /**
   * Each provider is queried once per call, in this fixed order. An injection that throws part way
   * therefore leaves the earlier fields already set and the later ones untouched.
   */
  @Override
  public void injectMembers(HomePresenter instance) {
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectHomeRepository(instance, homeRepositoryProvider.get());
    injectNewHouseRepository(instance, newHouseRepositoryProvider.get());
    injectMExpertRepository(instance, mExpertRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMLogingRepository(instance, mLogingRepositoryProvider.get());
    injectMWechatMinUtils(instance, mWechatMinUtilsProvider.get());
  }

  /**
   * Plain field assignment with no null check. Passing null leaves the presenter's PrefManager
   * field null rather than failing here.
   */
  public static void injectMPrefManager(HomePresenter instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  /**
   * Each setter takes the target instance first and the value second, matching the call sites in
   * injectMembers and in HomePresenter_Factory.get().
   */
  public static void injectHomeRepository(
      HomePresenter instance, HomeRepository homeRepository) {
    instance.homeRepository = homeRepository;
  }

  public static void injectNewHouseRepository(
      HomePresenter instance, NewHouseRepository newHouseRepository) {
    instance.newHouseRepository = newHouseRepository;
  }

  public static void injectMExpertRepository(
      HomePresenter instance, ExpertRepository mExpertRepository) {
    instance.mExpertRepository = mExpertRepository;
  }

  public static void injectMCommonRepository(
      HomePresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  /**
   * As with the other setters, calling this a second time simply replaces the earlier Gson value
   * on the presenter.
   */
  public static void injectMGson(HomePresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMMemberRepository(
      HomePresenter instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMLogingRepository(
      HomePresenter instance, LogingRepository mLogingRepository) {
    instance.mLogingRepository = mLogingRepository;
  }

  /**
   * This is the last setter that both injectMembers and HomePresenter_Factory.get() call.
   */
  public static void injectMWechatMinUtils(
      HomePresenter instance, WechatMinUtils mWechatMinUtils) {
    instance.mWechatMinUtils = mWechatMinUtils;
  }
}
