/*
 * Fills the injectable members of a WebFullTransparentActivity from fourteen providers, one per
 * member. The providers are captured in final fields by the constructor or by the static create
 * method, and no value is resolved at that point. Each call to injectMembers asks every provider
 * for a value with get() and passes it, with the activity, to the matching static setter on
 * FrameActivity_MembersInjector. The activity must be passed through injectMembers before any code
 * reads those members. Adding or removing an injected member means changing the field list, both
 * parameter lists and the setter calls together.
 */
package com.teltadex.kdb.ui.module.common.activity;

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
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WebFullTransparentActivity_MembersInjector implements MembersInjector<WebFullTransparentActivity> {
    /**
     * Provides the injector for support-library fragments, which is the imported Fragment type.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    /**
     * Written with the full android.app.Fragment name because the short name Fragment already
     * refers to the support-library class imported above.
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
     * Only stores the providers and calls get() on none of them, so no dependency is created until
     * injectMembers runs. The parameter order matches create and the fields.
     */
    public WebFullTransparentActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<LogingRefreshUtils> mRefreshUtilsProvider, Provider<SmallStoreRepository> mSmallStoreRepositoryProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<ImageManager> mImageManagerProvider, Provider<NewHouseRepository> mNewHouseRepositoryProvider, Provider<LogingRepository> mLogingRepositoryProvider, Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider, Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider) {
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
    }

    /**
     * Static entry point that forwards its arguments, in the same order, to the constructor. Keep
     * the two parameter lists in step.
     */
    public static MembersInjector<WebFullTransparentActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<LogingRefreshUtils> mRefreshUtilsProvider, Provider<SmallStoreRepository> mSmallStoreRepositoryProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<ImageManager> mImageManagerProvider, Provider<NewHouseRepository> mNewHouseRepositoryProvider, Provider<LogingRepository> mLogingRepositoryProvider, Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider, Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider) {
        return new WebFullTransparentActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider, mGsonProvider, mRefreshUtilsProvider, mSmallStoreRepositoryProvider, mShareUtilsProvider, mImageManagerProvider, mNewHouseRepositoryProvider, mLogingRepositoryProvider, mVipAndAnbiPayUtilsProvider, entrustTopViewOrderUtilsProvider);
    }

    @Override
    public void injectMembers(WebFullTransparentActivity instance) {
        // The setters run in field order, and each provider is asked once for each injected
        // instance.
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
        // This is the last member set, so a failing get() on any earlier provider stops injection
        // before it is reached.
        FrameActivity_MembersInjector.injectEntrustTopViewOrderUtils(instance, entrustTopViewOrderUtilsProvider.get());
    }
}
