/*
 * Fills the dependency fields of a WebsiteLoginActivity from fifteen providers. The constructor,
 * or the static create factory, stores the providers. injectMembers then calls get() on each
 * provider and passes the value to a setter. Fourteen values go into inherited fields through
 * FrameActivity_MembersInjector's static setters. After that, the activity's own setters assign
 * mFafunRepository, mMemberRepository and mPrefManager. As a result, the member repository and
 * preference manager providers are read twice per injection, once for each setter that names them.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.FafunRepository;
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

public final class WebsiteLoginActivity_MembersInjector
        implements MembersInjector<WebsiteLoginActivity> {
    /**
     * Providers are only stored in these fields; none is called until injectMembers, so building
     * this object creates no dependency.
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
     * The only provider not passed to a base-class setter. Its value goes only to the activity's
     * own mFafunRepository field.
     */
    private final Provider<FafunRepository> mFafunRepositoryProvider;

    /**
     * Stores each provider without a null check. A null one fails only later, with a
     * NullPointerException, when injectMembers calls get() on it.
     */
    public WebsiteLoginActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
            Provider<LogingRefreshUtils> mRefreshUtilsProvider,
            Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
            Provider<ShareUtils> mShareUtilsProvider,
            Provider<ImageManager> mImageManagerProvider,
            Provider<NewHouseRepository> mNewHouseRepositoryProvider,
            Provider<LogingRepository> mLogingRepositoryProvider,
            Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider,
            Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider,
            Provider<FafunRepository> mFafunRepositoryProvider) {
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
        this.mFafunRepositoryProvider = mFafunRepositoryProvider;
    }

    /**
     * Passes the fifteen providers in the same order to the constructor. It returns the
     * MembersInjector interface, so callers reach only injectMembers.
     */
    public static MembersInjector<WebsiteLoginActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
            Provider<LogingRefreshUtils> mRefreshUtilsProvider,
            Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
            Provider<ShareUtils> mShareUtilsProvider,
            Provider<ImageManager> mImageManagerProvider,
            Provider<NewHouseRepository> mNewHouseRepositoryProvider,
            Provider<LogingRepository> mLogingRepositoryProvider,
            Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider,
            Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider,
            Provider<FafunRepository> mFafunRepositoryProvider) {
        return new WebsiteLoginActivity_MembersInjector(supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider, mCommonRepositoryProvider,
                mMemberRepositoryProvider, mPrefManagerProvider, mGsonProvider, mRefreshUtilsProvider,
                mSmallStoreRepositoryProvider, mShareUtilsProvider, mImageManagerProvider,
                mNewHouseRepositoryProvider, mLogingRepositoryProvider, mVipAndAnbiPayUtilsProvider,
                entrustTopViewOrderUtilsProvider, mFafunRepositoryProvider);
    }

    /**
     * Each setter overwrites whatever the field held, so injecting the same activity twice
     * replaces every value with new get() results. Whether those are new objects depends on each
     * provider.
     */
    @Override
    public void injectMembers(WebsiteLoginActivity instance) {
        // Base-class fields come first, in the order the providers are declared.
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
        // The activity's own fields come last, after the base-class setters that share two of
        // their names. Where a field is shared, the value written here is the one that stays.
        injectMFafunRepository(instance, mFafunRepositoryProvider.get());
        injectMMemberRepository(instance, mMemberRepositoryProvider.get());
        // Second get() on mPrefManagerProvider, with the same rule as the member repository: the
        // base-class and activity values match only if the provider returns one instance every
        // time.
        injectMPrefManager(instance, mPrefManagerProvider.get());
    }

    /**
     * Direct field write with no checks, so a null argument is stored as is. Being static, it lets
     * a caller set this one field without running the rest of the injection.
     */
    public static void injectMFafunRepository(WebsiteLoginActivity instance,
                                              FafunRepository mFafunRepository) {
        instance.mFafunRepository = mFafunRepository;
    }

    /**
     * Writes mMemberRepository through the WebsiteLoginActivity type. injectMembers calls it after
     * FrameActivity_MembersInjector.injectMMemberRepository.
     */
    public static void injectMMemberRepository(WebsiteLoginActivity instance,
                                               MemberRepository mMemberRepository) {
        instance.mMemberRepository = mMemberRepository;
    }

    /**
     * Writes mPrefManager through the WebsiteLoginActivity type. It is the last write in
     * injectMembers, so it follows the base-class setter of the same name.
     */
    public static void injectMPrefManager(WebsiteLoginActivity instance,
                                          PrefManager mPrefManager) {
        instance.mPrefManager = mPrefManager;
    }
}
