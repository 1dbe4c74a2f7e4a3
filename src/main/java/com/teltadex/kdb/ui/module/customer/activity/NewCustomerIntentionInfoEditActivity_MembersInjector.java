/*
 * Fills the injected fields of a NewCustomerIntentionInfoEditActivity from sixteen Providers held
 * for the injector's lifetime. injectMembers first sets the fourteen fields inherited from
 * FrameActivity through FrameActivity_MembersInjector's static helpers. It then sets the
 * activity's own presenter and adapter through the two static helpers at the end. Each injection
 * calls get on every provider, so whether two activities share an instance depends on how each
 * Provider is scoped, not on this class.
 */
package com.teltadex.kdb.ui.module.customer.activity;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.frame.FrameActivity_MembersInjector;
import com.teltadex.kdb.ui.module.customer.adapter.CustomerIntentionEditAdapter;
import com.teltadex.kdb.ui.module.customer.presenter.NewCustomerIntentionInfoEditPresenter;
import com.teltadex.kdb.ui.module.entrustWindow.EntrustTopViewOrderUtils;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Every field is final and set only in the constructor, so one injector can fill any number of
 * activity instances.
 */
public final class NewCustomerIntentionInfoEditActivity_MembersInjector implements MembersInjector<NewCustomerIntentionInfoEditActivity> {
  /**
   * The first two providers supply the base activity's fragment injectors, one for support-library
   * fragments and one for platform android.app.Fragment.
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
   * The last two providers feed fields declared on NewCustomerIntentionInfoEditActivity itself;
   * the other fourteen go to FrameActivity fields.
   */
  private final Provider<NewCustomerIntentionInfoEditPresenter> mNewCustomerIntentionInfoEditPresenterProvider;

  private final Provider<CustomerIntentionEditAdapter> mCustomerIntentionEditAdapterProvider;

  /**
   * Only stores the providers and never calls get, so no dependency is created until injectMembers
   * runs.
   */
  public NewCustomerIntentionInfoEditActivity_MembersInjector(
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
      Provider<NewCustomerIntentionInfoEditPresenter> mNewCustomerIntentionInfoEditPresenterProvider,
      Provider<CustomerIntentionEditAdapter> mCustomerIntentionEditAdapterProvider) {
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
    this.mNewCustomerIntentionInfoEditPresenterProvider = mNewCustomerIntentionInfoEditPresenterProvider;
    this.mCustomerIntentionEditAdapterProvider = mCustomerIntentionEditAdapterProvider;
  }

  /**
   * Static factory that returns the interface type and passes its arguments to the constructor in
   * the same order.
   */
  public static MembersInjector<NewCustomerIntentionInfoEditActivity> create(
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
      Provider<NewCustomerIntentionInfoEditPresenter> mNewCustomerIntentionInfoEditPresenterProvider,
      Provider<CustomerIntentionEditAdapter> mCustomerIntentionEditAdapterProvider) {
    return new NewCustomerIntentionInfoEditActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider, mGsonProvider, mRefreshUtilsProvider, mSmallStoreRepositoryProvider, mShareUtilsProvider, mImageManagerProvider, mNewHouseRepositoryProvider, mLogingRepositoryProvider, mVipAndAnbiPayUtilsProvider, entrustTopViewOrderUtilsProvider, mNewCustomerIntentionInfoEditPresenterProvider, mCustomerIntentionEditAdapterProvider);
  }

  /**
   * Base-class fields are set before the activity's own. Each line calls get exactly once, so a
   * provider without a scope yields a fresh object for every injected activity.
   */
  @Override
  public void injectMembers(NewCustomerIntentionInfoEditActivity instance) {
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
    // These two writes go straight to the activity's package-private fields, which is why this
    // class sits in the activity's package; making those fields private would stop this code from
    // compiling.
    injectMNewCustomerIntentionInfoEditPresenter(instance, mNewCustomerIntentionInfoEditPresenterProvider.get());
    injectMCustomerIntentionEditAdapter(instance, mCustomerIntentionEditAdapterProvider.get());
  }

  /**
   * Exposed as a static helper so other injectors can set this field the way
   * FrameActivity_MembersInjector is used above. It does no null check, so a null presenter is
   * stored as is.
   */
  public static void injectMNewCustomerIntentionInfoEditPresenter(NewCustomerIntentionInfoEditActivity instance,
      NewCustomerIntentionInfoEditPresenter mNewCustomerIntentionInfoEditPresenter) {
    instance.mNewCustomerIntentionInfoEditPresenter = mNewCustomerIntentionInfoEditPresenter;
  }

  /**
   * Like the presenter helper, this is a plain field write with no validation of the adapter
   * passed in.
   */
  public static void injectMCustomerIntentionEditAdapter(NewCustomerIntentionInfoEditActivity instance,
      CustomerIntentionEditAdapter mCustomerIntentionEditAdapter) {
    instance.mCustomerIntentionEditAdapter = mCustomerIntentionEditAdapter;
  }
}
