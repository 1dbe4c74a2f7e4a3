/*
 * Sets the injected fields of LogingPasswordActivity for Dagger, holding one Provider per
 * dependency. injectMembers first fills the fields declared by FrameActivity through
 * FrameActivity_MembersInjector's static methods, then the activity's own mPresenter and
 * mLoginUtil. The constructor and create() take the sixteen providers in one fixed order, which
 * must match the field assignments. The static inject methods write the fields directly, so the
 * activity's injected fields must stay non-private and in this package.
 */
package com.teltadex.kdb.ui.module.loging.activity;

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
import com.teltadex.kdb.ui.module.loging.presenter.LogingPresenter;
import com.teltadex.kdb.ui.module.loging.weidget.LoginUtil;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Each injectMembers call asks every provider for a value once, so whether instances are shared
 * depends on how each provider is bound.
 */
public final class LogingPasswordActivity_MembersInjector implements MembersInjector<LogingPasswordActivity> {
    /**
     * Fragment injectors for support-library and framework fragments, handed to FrameActivity.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
    /**
     * This provider and those down to entrustTopViewOrderUtilsProvider feed fields declared in
     * FrameActivity, not in the activity itself.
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
     * The two providers for fields declared in LogingPasswordActivity.
     */
    private final Provider<LogingPresenter> mPresenterProvider;
    private final Provider<LoginUtil> mLoginUtilProvider;

    /**
     * Stores the providers as given; no provider is asked for a value until injectMembers runs.
     */
    public LogingPasswordActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<LogingRefreshUtils> mRefreshUtilsProvider, Provider<SmallStoreRepository> mSmallStoreRepositoryProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<ImageManager> mImageManagerProvider, Provider<NewHouseRepository> mNewHouseRepositoryProvider, Provider<LogingRepository> mLogingRepositoryProvider, Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider, Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider, Provider<LogingPresenter> mPresenterProvider, Provider<LoginUtil> mLoginUtilProvider) {  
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
        this.mLoginUtilProvider = mLoginUtilProvider;
    }

    /**
     * Static factory that passes its arguments to the constructor in the same order; swapping two
     * providers of the same type would go unnoticed by the compiler.
     */
    public static MembersInjector<LogingPasswordActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<LogingRefreshUtils> mRefreshUtilsProvider, Provider<SmallStoreRepository> mSmallStoreRepositoryProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<ImageManager> mImageManagerProvider, Provider<NewHouseRepository> mNewHouseRepositoryProvider, Provider<LogingRepository> mLogingRepositoryProvider, Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider, Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider, Provider<LogingPresenter> mPresenterProvider, Provider<LoginUtil> mLoginUtilProvider) {  
      return new LogingPasswordActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider, mGsonProvider, mRefreshUtilsProvider, mSmallStoreRepositoryProvider, mShareUtilsProvider, mImageManagerProvider, mNewHouseRepositoryProvider, mLogingRepositoryProvider, mVipAndAnbiPayUtilsProvider, entrustTopViewOrderUtilsProvider, mPresenterProvider, mLoginUtilProvider);
  }

  /**
   * Base-class fields are set before the subclass fields, so a presenter provider that depends on
   * those repositories sees them already resolved.
   */
  @Override
  public void injectMembers(LogingPasswordActivity instance) {  
    // Each FrameActivity_MembersInjector call assigns one base-class field from the matching
    // provider.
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
    // mPresenter is assigned here and read by the activity's click handlers, finish() and
    // onActivityResult.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMLoginUtil(instance, mLoginUtilProvider.get());
  }

  /**
   * Static so it can be used without a provider set; it assigns the package-private field
   * directly.
   */
  public static void injectMPresenter(LogingPasswordActivity instance, LogingPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Assigns the LoginUtil that weichatLoging() uses.
   */
  public static void injectMLoginUtil(LogingPasswordActivity instance, LoginUtil mLoginUtil) {
    instance.mLoginUtil = mLoginUtil;
  }
}
