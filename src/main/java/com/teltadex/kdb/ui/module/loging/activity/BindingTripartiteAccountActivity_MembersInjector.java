/*
 * Fills a BindingTripartiteAccountActivity's injected fields from sixteen providers. The
 * constructor and the static create factory only store the providers, and nothing is fetched from
 * them until injectMembers runs. That method first hands fourteen objects to
 * FrameActivity_MembersInjector's static setters, which fill fields the activity inherits. It then
 * sets the activity's own login helper and presenter through the two static setters at the end of
 * the file. Injection works on an activity that already exists, by assigning fields rather than
 * passing arguments to a constructor.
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
import com.teltadex.kdb.ui.module.loging.presenter.BindingTripartiteAccountPresenter;
import com.teltadex.kdb.ui.module.loging.weidget.LoginUtil;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BindingTripartiteAccountActivity_MembersInjector
        implements MembersInjector<BindingTripartiteAccountActivity> {
    /**
     * Each field holds a provider rather than a value, so objects are obtained only inside
     * injectMembers, with a separate get() call for every activity injected.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    /**
     * Kept apart from the support-library injector above because it serves the framework
     * android.app.Fragment type, and the base class takes each one through its own setter.
     */
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
            frameworkFragmentInjectorProvider;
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
    private final Provider<LoginUtil> mLoginUtilProvider;
    private final Provider<BindingTripartiteAccountPresenter> mPresenterProvider;

    /**
     * The parameter order is a contract: create forwards its arguments in exactly this order, so
     * adding or removing a dependency means changing both signatures and every caller of create
     * together.
     */
    public BindingTripartiteAccountActivity_MembersInjector(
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
            Provider<LoginUtil> mLoginUtilProvider,
            Provider<BindingTripartiteAccountPresenter> mPresenterProvider) {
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
        this.mLoginUtilProvider = mLoginUtilProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory returning the interface type, so callers depend only on MembersInjector; it
     * checks nothing, so a null provider shows up later as a NullPointerException when
     * injectMembers calls get() on it.
     */
    public static MembersInjector<BindingTripartiteAccountActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider,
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
            Provider<LoginUtil> mLoginUtilProvider,
            Provider<BindingTripartiteAccountPresenter> mPresenterProvider) {
        return new BindingTripartiteAccountActivity_MembersInjector(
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
            mLoginUtilProvider,
            mPresenterProvider);
    }

    @Override
    public void injectMembers(BindingTripartiteAccountActivity instance) {
        // Fields declared on the activity's base class are set through
        // FrameActivity_MembersInjector's static methods, which keeps the assignment for those
        // fields in one place for every activity built on that base; the two fields declared on
        // this activity itself are assigned last by this class's own setters.
        FrameActivity_MembersInjector.injectSupportFragmentInjector(
            instance, supportFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
            instance, frameworkFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectMCommonRepository(
            instance, mCommonRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMMemberRepository(
            instance, mMemberRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMPrefManager(
            instance, mPrefManagerProvider.get());
        FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
        FrameActivity_MembersInjector.injectMRefreshUtils(
            instance, mRefreshUtilsProvider.get());
        FrameActivity_MembersInjector.injectMSmallStoreRepository(
            instance, mSmallStoreRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMShareUtils(
            instance, mShareUtilsProvider.get());
        FrameActivity_MembersInjector.injectMImageManager(
            instance, mImageManagerProvider.get());
        FrameActivity_MembersInjector.injectMNewHouseRepository(
            instance, mNewHouseRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMLogingRepository(
            instance, mLogingRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMVipAndAnbiPayUtils(
            instance, mVipAndAnbiPayUtilsProvider.get());
        FrameActivity_MembersInjector.injectEntrustTopViewOrderUtils(
            instance, entrustTopViewOrderUtilsProvider.get());
        // Only these last two fields belong to BindingTripartiteAccountActivity; if the activity
        // gains another injected field, a provider, a constructor parameter, a create parameter
        // and a call here must all be added.
        injectMLoginUtil(instance, mLoginUtilProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Static and writing straight to the field, so mLoginUtil must not be private and this class
     * must stay in the activity's package; another injector can reuse it without an instance of
     * this class, the way this class reuses FrameActivity_MembersInjector's setters.
     */
    public static void injectMLoginUtil(
            BindingTripartiteAccountActivity instance, LoginUtil mLoginUtil) {
        instance.mLoginUtil = mLoginUtil;
    }

    /**
     * Same pattern as injectMLoginUtil: a direct field write that replaces whatever presenter the
     * activity held before.
     */
    public static void injectMPresenter(
            BindingTripartiteAccountActivity instance,
            BindingTripartiteAccountPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
