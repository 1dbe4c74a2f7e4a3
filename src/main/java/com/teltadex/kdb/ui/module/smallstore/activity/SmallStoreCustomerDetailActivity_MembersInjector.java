/*
 * Fills the dependency fields of a SmallStoreCustomerDetailActivity from javax.inject Provider
 * objects, in Dagger's MembersInjector form. The constructor, or the static create method, only
 * stores seventeen providers and does not call any of them. Each injectMembers call then calls
 * get() once on every provider. It hands fourteen values to the static setters of
 * FrameActivity_MembersInjector and the last three to the static setters in this class, which
 * write presenter, sessionHelper and adapter on the activity.
 */
package com.teltadex.kdb.ui.module.smallstore.activity;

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
import com.teltadex.kdb.ui.module.smallstore.adapter.SmallVisitRecordAdapter;
import com.teltadex.kdb.ui.module.smallstore.presenter.SmallStoreCustomerDetailPresenter;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field. Instances are immutable after construction, so one
 * injector can serve any number of activities.
 */
public final class SmallStoreCustomerDetailActivity_MembersInjector implements MembersInjector<SmallStoreCustomerDetailActivity> {
  /**
   * The support-library and framework fragment injectors have distinct generic types, so each
   * needs its own provider and its own base setter.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * This provider and the eleven after it, up to entrustTopViewOrderUtilsProvider, feed only
   * FrameActivity_MembersInjector setters, never a setter of this class.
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
   * Only this provider and the next two supply fields set by this class's own inject methods.
   */
  private final Provider<SmallStoreCustomerDetailPresenter> presenterProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  private final Provider<SmallVisitRecordAdapter> adapterProvider;

  /**
   * Stores the references exactly as passed, with no null check. A null provider surfaces only
   * later, as a NullPointerException at its get() call inside injectMembers.
   */
  public SmallStoreCustomerDetailActivity_MembersInjector(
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
      Provider<SmallStoreCustomerDetailPresenter> presenterProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<SmallVisitRecordAdapter> adapterProvider) {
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
    this.sessionHelperProvider = sessionHelperProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. It forwards the arguments
   * positionally, so a new dependency must be added at the matching position in both signatures.
   */
  public static MembersInjector<SmallStoreCustomerDetailActivity> create(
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
      Provider<SmallStoreCustomerDetailPresenter> presenterProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<SmallVisitRecordAdapter> adapterProvider) {
    return new SmallStoreCustomerDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider, mGsonProvider, mRefreshUtilsProvider, mSmallStoreRepositoryProvider, mShareUtilsProvider, mImageManagerProvider, mNewHouseRepositoryProvider, mLogingRepositoryProvider, mVipAndAnbiPayUtilsProvider, entrustTopViewOrderUtilsProvider, presenterProvider, sessionHelperProvider, adapterProvider);
  }

  /**
   * Every call invokes get() on all seventeen providers. Whether the activity gets a shared or a
   * fresh object depends on each provider's scope, not on this method. Calling it twice on one
   * activity re-fetches every value and overwrites all the fields.
   */
  @Override
  public void injectMembers(SmallStoreCustomerDetailActivity instance) {
    // Base-class fields are assigned first, through FrameActivity_MembersInjector, in the same
    // order as the providers are declared.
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
    // The activity's own three fields are set after all base fields. Each is a plain assignment,
    // so their order among themselves has no effect.
    injectPresenter(instance, presenterProvider.get());
    injectSessionHelper(instance, sessionHelperProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must not be private in
   * SmallStoreCustomerDetailActivity. Being public and static, the method can also set the field
   * outside injectMembers.
   */
  public static void injectPresenter(SmallStoreCustomerDetailActivity instance,
      SmallStoreCustomerDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct assignment as injectPresenter. The sessionHelper field must stay visible to this
   * package.
   */
  public static void injectSessionHelper(SmallStoreCustomerDetailActivity instance,
      SessionHelper sessionHelper) {
    instance.sessionHelper = sessionHelper;
  }

  /**
   * Assigns the adapter obtained from adapterProvider. No other step in injectMembers reads it.
   */
  public static void injectAdapter(SmallStoreCustomerDetailActivity instance,
      SmallVisitRecordAdapter adapter) {
    instance.adapter = adapter;
  }
}
