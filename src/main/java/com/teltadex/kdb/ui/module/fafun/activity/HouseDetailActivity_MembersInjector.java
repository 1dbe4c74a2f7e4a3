/*
 * Fills the dependency fields of a HouseDetailActivity from fifteen providers stored at
 * construction. injectMembers first hands fourteen of the values to the static setters of
 * FrameActivity_MembersInjector for the base-class fields. It then assigns the activity's own
 * presenter, CommonRepository and ShareUtils fields directly. The static inject methods set those
 * last three fields one at a time, for callers that already hold the values. All provider fields
 * are final and are read only inside injectMembers, so one instance can inject any number of
 * activities.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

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
import com.teltadex.kdb.ui.module.fafun.presenter.HouseDetailPresenter;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseDetailActivity_MembersInjector implements MembersInjector<HouseDetailActivity> {
    /**
     * Provider for the support-library fragment injector. It is paired with the
     * android.app.Fragment one below because the base class receives one injector of each kind.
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
     * The only provider whose value never goes through a base-class setter; injectMembers assigns
     * it straight to the activity.
     */
    private final Provider<HouseDetailPresenter> mHouseDetailPresenterProvider;

    public HouseDetailActivity_MembersInjector(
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
            Provider<HouseDetailPresenter> mHouseDetailPresenterProvider) {
        // Only stores the providers without calling get(), so no dependency is built until
        // injectMembers runs. Every parameter has a distinct type, so an argument list in the
        // wrong order fails to compile instead of wiring the wrong provider.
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
        this.mHouseDetailPresenterProvider = mHouseDetailPresenterProvider;
    }

    public static MembersInjector<HouseDetailActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<LogingRefreshUtils> mRefreshUtilsProvider, Provider<SmallStoreRepository> mSmallStoreRepositoryProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<ImageManager> mImageManagerProvider, Provider<NewHouseRepository> mNewHouseRepositoryProvider, Provider<LogingRepository> mLogingRepositoryProvider, Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider, Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider, Provider<HouseDetailPresenter> mHouseDetailPresenterProvider) {
        // Forwards the fifteen providers unchanged, in the same order. The return type is the
        // MembersInjector interface, so callers need not refer to this concrete class.
        return new HouseDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider, mGsonProvider, mRefreshUtilsProvider, mSmallStoreRepositoryProvider, mShareUtilsProvider, mImageManagerProvider, mNewHouseRepositoryProvider, mLogingRepositoryProvider, mVipAndAnbiPayUtilsProvider, entrustTopViewOrderUtilsProvider, mHouseDetailPresenterProvider);
    }

    /**
     * Calls get() on each base-class provider in the order of the FrameActivity_MembersInjector
     * setters, then sets the subclass fields. mCommonRepositoryProvider and mShareUtilsProvider
     * are each read twice, once for the base-class setter and once for the direct assignment
     * below. Whether both reads yield one shared object depends on how those providers are scoped.
     */
    @Override
    public void injectMembers(HouseDetailActivity instance) {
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
        instance.mHouseDetailPresenter = mHouseDetailPresenterProvider.get();
        // Second read of this provider, assigned directly to the activity field after the
        // base-class setter call above has already run.
        instance.mCommonRepository = mCommonRepositoryProvider.get();
        // Second read of the ShareUtils provider, assigned in the same way as the repository
        // above.
        instance.mShareUtils = mShareUtilsProvider.get();
    }

    public static void injectMHouseDetailPresenter(HouseDetailActivity instance,
                                                   HouseDetailPresenter mHouseDetailPresenter) {
        // Plain assignment with no null check, so passing null clears the presenter field.
        instance.mHouseDetailPresenter = mHouseDetailPresenter;
    }

    public static void injectMCommonRepository(HouseDetailActivity instance,
                                               CommonRepository mCommonRepository) {
        // Assigns the field directly; no FrameActivity_MembersInjector setter runs on this path.
        instance.mCommonRepository = mCommonRepository;
    }

    public static void injectMShareUtils(HouseDetailActivity instance,
                                         ShareUtils mShareUtils) {
        // Same as the repository setter above: a direct field write with no base-class call.
        instance.mShareUtils = mShareUtils;
    }
}
