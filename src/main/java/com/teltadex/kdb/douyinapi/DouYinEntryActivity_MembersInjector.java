/*
 * Fills the injectable fields of a DouYinEntryActivity from fifteen providers. The constructor and
 * the static create method only store the providers, and nothing is fetched until injectMembers
 * runs. injectMembers calls get() on each provider and writes the results first into the inherited
 * FrameActivity fields through FrameActivity_MembersInjector. It then fills the two fields the
 * activity declares itself. The two static inject methods each assign one field, so they can also
 * be called on their own with values obtained elsewhere.
 */
package com.teltadex.kdb.douyinapi;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.DouYinRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.frame.FrameActivity_MembersInjector;
import com.teltadex.kdb.ui.module.entrustWindow.EntrustTopViewOrderUtils;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DouYinEntryActivity_MembersInjector implements MembersInjector<DouYinEntryActivity> {
  /**
   * Supplies the dispatcher for support-library fragments, written into the activity through
   * FrameActivity_MembersInjector.injectSupportFragmentInjector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Supplies the dispatcher for framework android.app.Fragment instances; the fully qualified name
   * keeps it apart from the imported support Fragment.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  /**
   * This provider is read twice in injectMembers, once for the inherited field and once for the
   * field DouYinEntryActivity declares under the same name.
   */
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
   * The only provider that feeds a field declared solely in DouYinEntryActivity.
   */
  private final Provider<DouYinRepository> mDouYinRepositoryProvider;

  /**
   * Stores each provider without calling it, so building the injector creates none of the injected
   * objects.
   */
  public DouYinEntryActivity_MembersInjector(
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
      Provider<DouYinRepository> mDouYinRepositoryProvider) {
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
    this.mDouYinRepositoryProvider = mDouYinRepositoryProvider;
  }

  /**
   * Static entry point that forwards the providers, in the same order, to the constructor.
   */
  public static MembersInjector<DouYinEntryActivity> create(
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
      Provider<DouYinRepository> mDouYinRepositoryProvider) {
    return new DouYinEntryActivity_MembersInjector(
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
        mDouYinRepositoryProvider);
  }

  @Override
  public void injectMembers(DouYinEntryActivity instance) {
    // Inherited fields are filled here. Each line takes a fresh get() from its provider and hands
    // it to a static setter of FrameActivity_MembersInjector.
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
    // The activity's own fields are set only after all fourteen inherited setters have run.
    injectMDouYinRepository(instance, mDouYinRepositoryProvider.get());
    // mMemberRepositoryProvider.get() is called a second time here. This field and the inherited
    // one hold the same object only when the provider returns the same instance on each call.
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, which works because this class is in the same package as
   * DouYinEntryActivity and the field is package-visible.
   */
  public static void injectMDouYinRepository(
      DouYinEntryActivity instance, DouYinRepository mDouYinRepository) {
    instance.mDouYinRepository = mDouYinRepository;
  }

  /**
   * The parameter is typed as DouYinEntryActivity, so this writes the mMemberRepository declared
   * in that class, not one inherited from FrameActivity.
   */
  public static void injectMMemberRepository(
      DouYinEntryActivity instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }
}
