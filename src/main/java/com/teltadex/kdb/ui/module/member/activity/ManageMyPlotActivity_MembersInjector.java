/*
 * Fills the injected fields of ManageMyPlotActivity from a set of Dagger providers. The
 * constructor, or the static create factory, only stores one provider per dependency; nothing is
 * obtained from them until injectMembers runs. injectMembers calls get on each provider once and
 * assigns the result in a fixed order: first the base FrameActivity fields through
 * FrameActivity_MembersInjector's static helpers, then this activity's presenter and adapter.
 * Because get runs again on every injectMembers call, whether two activities share an instance
 * depends on the scope behind each provider. The activity reads mPresenter and mAdapter inside
 * onCreate, so this injection must run on the instance before that method's body.
 */
package com.teltadex.kdb.ui.module.member.activity;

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
import com.teltadex.kdb.ui.module.member.adapter.ManageMyPlotAdapter;
import com.teltadex.kdb.ui.module.member.presenter.ManageMyPlotPresenter;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ManageMyPlotActivity_MembersInjector implements MembersInjector<ManageMyPlotActivity> {
  /**
   * Support-library and platform fragment injectors are held separately because they target two
   * different Fragment classes.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * The providers from here to entrustTopViewOrderUtilsProvider feed fields of the base
   * FrameActivity and are only handed to its static inject helpers.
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
   * The only two providers for fields declared on ManageMyPlotActivity itself.
   */
  private final Provider<ManageMyPlotPresenter> mPresenterProvider;

  private final Provider<ManageMyPlotAdapter> mAdapterProvider;

  /**
   * Stores each provider without calling it or checking it for null, so a null provider only fails
   * later in injectMembers.
   */
  public ManageMyPlotActivity_MembersInjector(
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
      Provider<ManageMyPlotPresenter> mPresenterProvider, 
      Provider<ManageMyPlotAdapter> mAdapterProvider) {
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
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and passes them straight through; the
   * compiler checks each argument's generic type against its parameter.
   */
  public static MembersInjector<ManageMyPlotActivity> create(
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
      Provider<ManageMyPlotPresenter> mPresenterProvider, 
      Provider<ManageMyPlotAdapter> mAdapterProvider) {
    return new ManageMyPlotActivity_MembersInjector(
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
        mPresenterProvider, 
        mAdapterProvider);
  }

  /**
   * Assigns the base-class fields before the subclass fields, each from a fresh get call on its
   * provider.
   */
  @Override
  public void injectMembers(ManageMyPlotActivity instance) {
    // Fragment injectors come first among the base-class fields.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMRefreshUtils(instance, mRefreshUtilsProvider.get());
    FrameActivity_MembersInjector.injectMSmallStoreRepository(
        instance, mSmallStoreRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMImageManager(instance, mImageManagerProvider.get());
    FrameActivity_MembersInjector.injectMNewHouseRepository(
        instance, mNewHouseRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMLogingRepository(
        instance, mLogingRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMVipAndAnbiPayUtils(
        instance, mVipAndAnbiPayUtilsProvider.get());
    FrameActivity_MembersInjector.injectEntrustTopViewOrderUtils(
        instance, entrustTopViewOrderUtilsProvider.get());
    // The presenter and adapter are assigned last, after every FrameActivity field is already in
    // place.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class is in the
   * activity's package; being static, it can also be called without an injector instance.
   */
  public static void injectMPresenter(
      ManageMyPlotActivity instance, ManageMyPlotPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Same direct field write as injectMPresenter, for the list adapter.
   */
  public static void injectMAdapter(
      ManageMyPlotActivity instance, ManageMyPlotAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
