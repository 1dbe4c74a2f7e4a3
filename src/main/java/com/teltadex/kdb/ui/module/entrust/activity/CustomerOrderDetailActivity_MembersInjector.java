/*
 * Fills the dependency fields of a CustomerOrderDetailActivity from eighteen Dagger providers. The
 * create factory or the constructor stores the providers, and each later injectMembers call takes
 * one value from every provider and writes it into the activity. The first fourteen values go
 * through FrameActivity_MembersInjector's static helpers, and the rest go through this class's own
 * static setters. The injector keeps no state apart from the provider references, so one instance
 * can fill any number of activities.
 */
package com.teltadex.kdb.ui.module.entrust.activity;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.frame.FrameActivity_MembersInjector;
import com.teltadex.kdb.ui.module.entrust.adapter.FootPrintAdapter;
import com.teltadex.kdb.ui.module.entrust.adapter.HouseInfoAdapter;
import com.teltadex.kdb.ui.module.entrust.presenter.CustomerOrderDetailPresenter;
import com.teltadex.kdb.ui.module.entrustWindow.EntrustTopViewOrderUtils;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * All fields are final provider references fixed at construction, so injecting an activity never
 * changes the injector itself.
 */
public final class CustomerOrderDetailActivity_MembersInjector
    implements MembersInjector<CustomerOrderDetailActivity> {
  /**
   * Supplies the dispatcher for support-library fragments. The next field serves the platform
   * android.app.Fragment, which is a separate class, so its type has to be fully qualified.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<LogingRefreshUtils> mRefreshUtilsProvider;

  private final Provider<SmallStoreRepository> mSmallStoreRepositoryProvider;

  /**
   * This provider is read twice in injectMembers: once for a FrameActivity_MembersInjector helper
   * and once for this activity's own mShareUtils setter.
   */
  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<NewHouseRepository> mNewHouseRepositoryProvider;

  private final Provider<LogingRepository> mLogingRepositoryProvider;

  private final Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider;

  private final Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider;

  /**
   * The last four providers feed the setters declared in this class rather than the
   * FrameActivity_MembersInjector helpers.
   */
  private final Provider<CustomerOrderDetailPresenter> presenterProvider;

  private final Provider<HouseInfoAdapter> houseInfoAdapterProvider;

  private final Provider<FootPrintAdapter> footPrintAdapterProvider;

  private final Provider<SessionHelper> mSessionHelperProvider;

  /**
   * Stores each provider as given, with no null check. A null provider only fails later, with a
   * NullPointerException when injectMembers calls get() on it. The parameter order must match
   * create's order and the field order used in injectMembers.
   */
  public CustomerOrderDetailActivity_MembersInjector(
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
      Provider<CustomerOrderDetailPresenter> presenterProvider,
      Provider<HouseInfoAdapter> houseInfoAdapterProvider,
      Provider<FootPrintAdapter> footPrintAdapterProvider,
      Provider<SessionHelper> mSessionHelperProvider) {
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
    this.houseInfoAdapterProvider = houseInfoAdapterProvider;
    this.footPrintAdapterProvider = footPrintAdapterProvider;
    this.mSessionHelperProvider = mSessionHelperProvider;
  }

  /**
   * Passes its arguments unchanged and in the same order to the constructor. Because the return
   * type is the MembersInjector interface, callers do not depend on this concrete class.
   */
  public static MembersInjector<CustomerOrderDetailActivity> create(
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
      Provider<CustomerOrderDetailPresenter> presenterProvider,
      Provider<HouseInfoAdapter> houseInfoAdapterProvider,
      Provider<FootPrintAdapter> footPrintAdapterProvider,
      Provider<SessionHelper> mSessionHelperProvider) {
    return new CustomerOrderDetailActivity_MembersInjector(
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
        presenterProvider,
        houseInfoAdapterProvider,
        footPrintAdapterProvider,
        mSessionHelperProvider);
  }

  /**
   * Every call asks each provider afresh, so whether two activities share an object depends on how
   * that binding is scoped, not on this class. If a get() throws, the exception propagates and the
   * fields set before it stay set.
   */
  @Override
  public void injectMembers(CustomerOrderDetailActivity instance) {
    // The FrameActivity_MembersInjector helpers run first, in a fixed order. Only after them are
    // the activity's own fields assigned below.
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
    // From here on the values go to fields declared on CustomerOrderDetailActivity itself, through
    // this class's static setters.
    injectPresenter(instance, presenterProvider.get());
    injectHouseInfoAdapter(instance, houseInfoAdapterProvider.get());
    injectFootPrintAdapter(instance, footPrintAdapterProvider.get());
    // This is the second get() on mShareUtilsProvider. With an unscoped binding the earlier helper
    // and this field can receive two different ShareUtils objects; with a scoped binding they
    // receive the same one.
    injectMShareUtils(instance, mShareUtilsProvider.get());
    injectMSessionHelper(instance, mSessionHelperProvider.get());
  }

  /**
   * Plain field assignment with no check, so a null presenter is stored as is. Writing the field
   * directly only compiles because the field is not private and this class sits in the activity's
   * package.
   */
  public static void injectPresenter(
      CustomerOrderDetailActivity instance, CustomerOrderDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct assignment as the presenter setter. It is public and static, so code outside
   * injectMembers can also set the adapter.
   */
  public static void injectHouseInfoAdapter(
      CustomerOrderDetailActivity instance, HouseInfoAdapter houseInfoAdapter) {
    instance.houseInfoAdapter = houseInfoAdapter;
  }

  /**
   * Direct assignment to the footprint adapter field, with the same visibility requirement as the
   * other setters.
   */
  public static void injectFootPrintAdapter(
      CustomerOrderDetailActivity instance, FootPrintAdapter footPrintAdapter) {
    instance.footPrintAdapter = footPrintAdapter;
  }

  /**
   * Sets the activity's own mShareUtils field. injectMembers calls this in addition to the
   * FrameActivity_MembersInjector share-utils helper, and each call makes its own provider
   * request.
   */
  public static void injectMShareUtils(
      CustomerOrderDetailActivity instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }

  /**
   * Last setter that injectMembers runs, so the session helper is the final field filled during
   * injection.
   */
  public static void injectMSessionHelper(
      CustomerOrderDetailActivity instance, SessionHelper mSessionHelper) {
    instance.mSessionHelper = mSessionHelper;
  }
}
