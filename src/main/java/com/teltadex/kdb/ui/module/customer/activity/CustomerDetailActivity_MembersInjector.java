/*
 * Fills the injectable fields of a CustomerDetailActivity from sixteen Dagger providers. The
 * constructor, or the static create factory, stores one Provider per dependency. Each call to
 * injectMembers calls get() once on every provider and passes the result to a setter. The first
 * fourteen values go through the static setters of FrameActivity_MembersInjector. The last two,
 * the presenter and the level adapter, are written here straight into the activity's own fields.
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
import com.teltadex.kdb.ui.module.customer.adapter.CustomerLevelAdapter;
import com.teltadex.kdb.ui.module.customer.presenter.CustomerDetailPresenter;
import com.teltadex.kdb.ui.module.entrustWindow.EntrustTopViewOrderUtils;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * One instance can inject any number of activities, because it keeps only providers and never a
 * resolved value; each activity gets whatever the providers return at the time of its injection.
 */
public final class CustomerDetailActivity_MembersInjector implements MembersInjector<CustomerDetailActivity> {
  /**
   * Supplies the support-library fragment injector that
   * FrameActivity_MembersInjector.injectSupportFragmentInjector sets; like every provider here, it
   * is final and assigned once in the constructor.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * The framework Fragment type is written out in full because the simple name Fragment already
   * refers to the imported support-library class.
   */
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
   * This and mCustomerLevelAdapterProvider are the only providers whose values are assigned by
   * this class's own setters rather than by FrameActivity_MembersInjector.
   */
  private final Provider<CustomerDetailPresenter> mPresenterProvider;

  private final Provider<CustomerLevelAdapter> mCustomerLevelAdapterProvider;

  /**
   * Stores each provider without checking it; a null provider is only noticed when injectMembers
   * calls get() on it and throws a NullPointerException.
   */
  public CustomerDetailActivity_MembersInjector(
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
      Provider<CustomerDetailPresenter> mPresenterProvider,
      Provider<CustomerLevelAdapter> mCustomerLevelAdapterProvider) {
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
    this.mCustomerLevelAdapterProvider = mCustomerLevelAdapterProvider;
  }

  /**
   * Passes the sixteen arguments to the constructor in the same positional order, so a new
   * dependency must be added at the same position in both parameter lists and in this call.
   */
  public static MembersInjector<CustomerDetailActivity> create(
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
      Provider<CustomerDetailPresenter> mPresenterProvider,
      Provider<CustomerLevelAdapter> mCustomerLevelAdapterProvider) {
    // Returns the interface type, so callers depend only on
    // MembersInjector<CustomerDetailActivity>.
    return new CustomerDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider, mGsonProvider, mRefreshUtilsProvider, mSmallStoreRepositoryProvider, mShareUtilsProvider, mImageManagerProvider, mNewHouseRepositoryProvider, mLogingRepositoryProvider, mVipAndAnbiPayUtilsProvider, entrustTopViewOrderUtilsProvider, mPresenterProvider, mCustomerLevelAdapterProvider);
  }

  /**
   * Whether repeated injections receive the same object or a fresh one depends on how each
   * provider is bound, because get() is called anew on every call.
   */
  @Override
  public void injectMembers(CustomerDetailActivity instance) {
    // The two fragment injectors are set first, then the repositories and utilities, all through
    // FrameActivity_MembersInjector's setters; the order matches the constructor's parameters.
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
    // The activity-specific fields come last, after every FrameActivity_MembersInjector setter has
    // run.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMCustomerLevelAdapter(instance, mCustomerLevelAdapterProvider.get());
  }

  /**
   * Assigns the field directly, which requires CustomerDetailActivity.mPresenter to be non-private
   * and visible from this package; making it private would stop this line compiling.
   */
  public static void injectMPresenter(CustomerDetailActivity instance,
      CustomerDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Same direct assignment as injectMPresenter, so mCustomerLevelAdapter must also stay
   * non-private.
   */
  public static void injectMCustomerLevelAdapter(CustomerDetailActivity instance,
      CustomerLevelAdapter mCustomerLevelAdapter) {
    instance.mCustomerLevelAdapter = mCustomerLevelAdapter;
  }
}
