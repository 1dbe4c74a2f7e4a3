/*
 * Fills a ReleaseListActivity's dependencies from sixteen Dagger providers. The providers are only
 * stored when the injector is built through create or the constructor, and nothing is obtained
 * from them until injectMembers runs. At that point each provider is asked for a value, in two
 * stages. First the inherited FrameActivity fields are filled through
 * FrameActivity_MembersInjector. Then fields reached directly on the ReleaseListActivity instance
 * are filled through the six static inject methods. Four providers are queried in both stages:
 * member repository, preference manager, common repository and Gson.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.data.manager.FileManager;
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

public final class ReleaseListActivity_MembersInjector implements MembersInjector<ReleaseListActivity> {
    /**
     * Injector providers for support-library and framework fragments, handed to FrameActivity
     * ahead of every other dependency.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
    /**
     * One provider serves two fields: the inherited mCommonRepository in the first stage and
     * commonRepository in the second.
     */
    private final Provider<CommonRepository> commonRepositoryAndMCommonRepositoryProvider;
    /**
     * Queried in both injection stages, like the PrefManager, Gson and common repository
     * providers.
     */
    private final Provider<MemberRepository> mMemberRepositoryProvider;
    private final Provider<PrefManager> mPrefManagerProvider;
    private final Provider<Gson> mGsonProvider;
    /**
     * Providers from here down to entrustTopViewOrderUtilsProvider are used only for the
     * FrameActivity stage.
     */
    private final Provider<LogingRefreshUtils> mRefreshUtilsProvider;
    private final Provider<SmallStoreRepository> mSmallStoreRepositoryProvider;
    private final Provider<ShareUtils> mShareUtilsProvider;
    private final Provider<ImageManager> mImageManagerProvider;
    private final Provider<NewHouseRepository> mNewHouseRepositoryProvider;
    private final Provider<LogingRepository> mLogingRepositoryProvider;
    private final Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider;
    private final Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider;
    /**
     * This provider and the FileManager one feed only the second stage, where fields are set
     * directly on the ReleaseListActivity instance.
     */
    private final Provider<FafunRepository> mFafunRepositoryProvider;
    private final Provider<FileManager> mFileManagerProvider;

    /**
     * Stores the providers without calling get(), so no dependency is created here. create passes
     * the same sixteen arguments in the same positional order, so adding a dependency means
     * changing both signatures together.
     */
    public ReleaseListActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<CommonRepository> commonRepositoryAndMCommonRepositoryProvider,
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
            Provider<FafunRepository> mFafunRepositoryProvider,
            Provider<FileManager> mFileManagerProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.commonRepositoryAndMCommonRepositoryProvider =
                commonRepositoryAndMCommonRepositoryProvider;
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
        this.mFileManagerProvider = mFileManagerProvider;
    }

    /**
     * Static factory that forwards its sixteen providers unchanged to the constructor and returns
     * the injector typed as MembersInjector<ReleaseListActivity>.
     */
    public static MembersInjector<ReleaseListActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<CommonRepository> commonRepositoryAndMCommonRepositoryProvider,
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
            Provider<FafunRepository> mFafunRepositoryProvider,
            Provider<FileManager> mFileManagerProvider) {
        return new ReleaseListActivity_MembersInjector(
                supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider,
                commonRepositoryAndMCommonRepositoryProvider,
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
                mFafunRepositoryProvider,
                mFileManagerProvider);
    }

    /**
     * Base-class injection runs before the subclass-level assignments. Each get() is a separate
     * request. For an unscoped binding, the two stages can therefore receive different objects for
     * the same type; for a scoped binding they receive the same object.
     */
    @Override
    public void injectMembers(ReleaseListActivity instance) {
        // The fragment injectors go in first; the remaining base-class fields follow in the order
        // FrameActivity_MembersInjector exposes them.
        FrameActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectMCommonRepository(
                instance, commonRepositoryAndMCommonRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMMemberRepository(
                instance, mMemberRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMPrefManager(
                instance, mPrefManagerProvider.get());
        FrameActivity_MembersInjector.injectMGson(
                instance, mGsonProvider.get());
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
        // From here on, values are written through the static methods of this class. The member
        // repository, preference manager, common repository and Gson providers are asked a second
        // time.
        injectMFafunRepository(instance, mFafunRepositoryProvider.get());
        injectMMemberRepository(instance, mMemberRepositoryProvider.get());
        injectMFileManager(instance, mFileManagerProvider.get());
        injectMPrefManager(instance, mPrefManagerProvider.get());
        injectCommonRepository(instance, commonRepositoryAndMCommonRepositoryProvider.get());
        injectMGson(instance, mGsonProvider.get());
    }

    /**
     * Assigns the field directly, so the field must be accessible from this package and this class
     * must stay in the activity's package.
     */
    public static void injectMFafunRepository(
            ReleaseListActivity instance, FafunRepository mFafunRepository) {
        instance.mFafunRepository = mFafunRepository;
    }

    /**
     * Receives a second get() from the same provider whose value already went into the base-class
     * setter, so it may or may not be the same object.
     */
    public static void injectMMemberRepository(
            ReleaseListActivity instance, MemberRepository mMemberRepository) {
        instance.mMemberRepository = mMemberRepository;
    }

    public static void injectMFileManager(
            ReleaseListActivity instance, FileManager mFileManager) {
        instance.mFileManager = mFileManager;
    }

    public static void injectMPrefManager(
            ReleaseListActivity instance, PrefManager mPrefManager) {
        instance.mPrefManager = mPrefManager;
    }

    /**
     * Fed by the same provider as the inherited mCommonRepository, whose name reflects that shared
     * use.
     */
    public static void injectCommonRepository(
            ReleaseListActivity instance, CommonRepository commonRepository) {
        instance.commonRepository = commonRepository;
    }

    public static void injectMGson(
            ReleaseListActivity instance, Gson mGson) {
        instance.mGson = mGson;
    }
}
