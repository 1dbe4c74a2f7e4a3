/*
 * Fills the dependency fields of a VerificationInformationActivity from sixteen providers. The
 * constructor, or the static create factory, stores each provider. Later, injectMembers calls
 * get() on each provider and hands the result to a setter. The first fourteen values go through
 * FrameActivity_MembersInjector's static setters, so the inherited fields are filled before the
 * activity's own presenter, cameraPresenter, mPrefManager and mGson. The four static inject
 * methods each assign one field directly, and a caller can use any of them alone to set a single
 * field.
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
import com.teltadex.kdb.ui.module.fafun.presenter.VerificationInformationPresenter;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.ui.module.member.presenter.CameraPresenter;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VerificationInformationActivity_MembersInjector
        implements MembersInjector<VerificationInformationActivity> {
    /**
     * Every provider field is final and is set once in the constructor. Nothing checks for null,
     * so a null provider only shows up as a NullPointerException when injectMembers calls get() on
     * it.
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

    private final Provider<VerificationInformationPresenter> presenterProvider;

    private final Provider<CameraPresenter> cameraPresenterProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is built until
     * injectMembers runs.
     */
    public VerificationInformationActivity_MembersInjector(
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
            Provider<VerificationInformationPresenter> presenterProvider,
            Provider<CameraPresenter> cameraPresenterProvider) {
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
        this.cameraPresenterProvider = cameraPresenterProvider;
    }

    /**
     * Static factory that passes its sixteen providers unchanged, in the same order, to the
     * constructor. It returns the result typed as the MembersInjector interface, so callers see
     * only injectMembers.
     */
    public static MembersInjector<VerificationInformationActivity> create(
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
            Provider<VerificationInformationPresenter> presenterProvider,
            Provider<CameraPresenter> cameraPresenterProvider) {
        return new VerificationInformationActivity_MembersInjector(supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider, mCommonRepositoryProvider,
                mMemberRepositoryProvider, mPrefManagerProvider, mGsonProvider, mRefreshUtilsProvider,
                mSmallStoreRepositoryProvider, mShareUtilsProvider, mImageManagerProvider,
                mNewHouseRepositoryProvider, mLogingRepositoryProvider, mVipAndAnbiPayUtilsProvider,
                entrustTopViewOrderUtilsProvider, presenterProvider, cameraPresenterProvider);
    }

    /**
     * Each get() happens at injection time, so a provider that builds a new object per call gives
     * every injected activity its own objects. Calling this again on the same activity overwrites
     * every field with fresh get() results.
     */
    @Override
    public void injectMembers(VerificationInformationActivity instance) {
        // Inherited fields are filled first through the base class's static setters, in the order
        // the providers are declared.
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
        // The activity's own fields are set only after all fourteen inherited ones.
        injectPresenter(instance, presenterProvider.get());
        injectCameraPresenter(instance, cameraPresenterProvider.get());
        // mPrefManagerProvider and mGsonProvider are each read a second time here. Because these
        // are separate get() calls, the values set here match those given to the base-class
        // setters only if the provider returns the same instance on every call.
        injectMPrefManager(instance, mPrefManagerProvider.get());
        injectMGson(instance, mGsonProvider.get());
    }

    /**
     * Plain field write with no checks, so a null argument is stored as is.
     */
    public static void injectPresenter(VerificationInformationActivity instance,
                                       VerificationInformationPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Same pattern as injectPresenter: one direct assignment, and a null argument is stored
     * unchanged.
     */
    public static void injectCameraPresenter(VerificationInformationActivity instance,
                                             CameraPresenter cameraPresenter) {
        instance.cameraPresenter = cameraPresenter;
    }

    /**
     * Writes mPrefManager as reached through the VerificationInformationActivity type.
     * injectMembers calls this after FrameActivity_MembersInjector.injectMPrefManager, so on a
     * shared field this value is the one that stays.
     */
    public static void injectMPrefManager(VerificationInformationActivity instance,
                                          PrefManager mPrefManager) {
        instance.mPrefManager = mPrefManager;
    }

    /**
     * Writes mGson through the VerificationInformationActivity type. It runs last in
     * injectMembers, after the base-class mGson setter.
     */
    public static void injectMGson(VerificationInformationActivity instance, Gson mGson) {
        instance.mGson = mGson;
    }
}
