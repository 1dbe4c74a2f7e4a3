/*
 * Fills the dependency fields of a P2PMessageActivity through Dagger's MembersInjector contract.
 * The constructor, reached through create, stores twenty-two providers. injectMembers then calls
 * get on each provider once, in field order, and hands each result to a setter. The first fourteen
 * values go to static helpers in FrameActivity_MembersInjector, and the last eight go to this
 * class's own static inject methods, which assign fields of the activity directly. The fields are
 * final and never change after construction, so one injector can be applied to any number of
 * activities.
 */
package com.teltadex.kdb.ui.module.im.activity;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.frame.FrameActivity_MembersInjector;
import com.teltadex.kdb.ui.module.common.activity.HideCallPresenter;
import com.teltadex.kdb.ui.module.entrustWindow.EntrustTopViewOrderUtils;
import com.teltadex.kdb.ui.module.im.presenter.IMAppointmentGuidePresenter;
import com.teltadex.kdb.ui.module.im.presenter.IMBargainPresenter;
import com.teltadex.kdb.ui.module.im.presenter.IMNotificationCheckPresenter;
import com.teltadex.kdb.ui.module.im.presenter.IMRecommendPresenter;
import com.teltadex.kdb.ui.module.im.presenter.P2PHouseCooperationPresenter;
import com.teltadex.kdb.ui.module.im.presenter.P2PMessagePresenter;
import com.teltadex.kdb.ui.module.im.utils.ApplyCooperationUtils;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class P2PMessageActivity_MembersInjector implements MembersInjector<P2PMessageActivity> {
    /**
     * Two fragment injectors are kept apart. This one is typed on the support-library Fragment
     * imported above, and the next is typed on the framework android.app.Fragment. Their types
     * differ, so the two cannot be swapped without a compile error.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    /**
     * This provider and the eleven after it feed the FrameActivity_MembersInjector helpers, not
     * fields declared in this package.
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
     * From here on, providers feed fields declared on P2PMessageActivity itself. presenterProvider
     * fills the field named presenter.
     */
    private final Provider<P2PMessagePresenter> presenterProvider;

    private final Provider<IMNotificationCheckPresenter> mIMNotificationCheckPresenterProvider;

    private final Provider<P2PHouseCooperationPresenter> mP2PHouseCooperationPresenterProvider;

    private final Provider<IMAppointmentGuidePresenter> mIMAppointmentGuidePresenterProvider;

    private final Provider<IMRecommendPresenter> imRecommendPresenterProvider;

    private final Provider<HideCallPresenter> mHideCallPresenterProvider;

    private final Provider<IMBargainPresenter> mImBargainPresenterProvider;

    private final Provider<ApplyCooperationUtils> mApplyCooperationUtilsProvider;

    /**
     * Stores each provider without calling it, so no dependency is built until injectMembers runs.
     * A null provider is not rejected here; it only fails with a NullPointerException when get is
     * first called on it.
     */
    public P2PMessageActivity_MembersInjector(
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
        Provider<P2PMessagePresenter> presenterProvider,
        Provider<IMNotificationCheckPresenter> mIMNotificationCheckPresenterProvider,
        Provider<P2PHouseCooperationPresenter> mP2PHouseCooperationPresenterProvider,
        Provider<IMAppointmentGuidePresenter> mIMAppointmentGuidePresenterProvider,
        Provider<IMRecommendPresenter> imRecommendPresenterProvider,
        Provider<HideCallPresenter> mHideCallPresenterProvider,
        Provider<IMBargainPresenter> mImBargainPresenterProvider,
        Provider<ApplyCooperationUtils> mApplyCooperationUtilsProvider) {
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
        this.mIMNotificationCheckPresenterProvider = mIMNotificationCheckPresenterProvider;
        this.mP2PHouseCooperationPresenterProvider = mP2PHouseCooperationPresenterProvider;
        this.mIMAppointmentGuidePresenterProvider = mIMAppointmentGuidePresenterProvider;
        this.imRecommendPresenterProvider = imRecommendPresenterProvider;
        this.mHideCallPresenterProvider = mHideCallPresenterProvider;
        this.mImBargainPresenterProvider = mImBargainPresenterProvider;
        this.mApplyCooperationUtilsProvider = mApplyCooperationUtilsProvider;
    }

    /**
     * Static factory with the same parameters as the constructor, in the same order. It returns a
     * new injector on every call.
     */
    public static MembersInjector<P2PMessageActivity> create(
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
        Provider<P2PMessagePresenter> presenterProvider,
        Provider<IMNotificationCheckPresenter> mIMNotificationCheckPresenterProvider,
        Provider<P2PHouseCooperationPresenter> mP2PHouseCooperationPresenterProvider,
        Provider<IMAppointmentGuidePresenter> mIMAppointmentGuidePresenterProvider,
        Provider<IMRecommendPresenter> imRecommendPresenterProvider,
        Provider<HideCallPresenter> mHideCallPresenterProvider,
        Provider<IMBargainPresenter> mImBargainPresenterProvider,
        Provider<ApplyCooperationUtils> mApplyCooperationUtilsProvider) {
        return new P2PMessageActivity_MembersInjector(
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
            mIMNotificationCheckPresenterProvider,
            mP2PHouseCooperationPresenterProvider,
            mIMAppointmentGuidePresenterProvider,
            imRecommendPresenterProvider,
            mHideCallPresenterProvider,
            mImBargainPresenterProvider,
            mApplyCooperationUtilsProvider);
    }

    /**
     * Each provider's get is called exactly once per call, in a fixed order. Whether the activity
     * receives a fresh or a shared object is decided by how that provider was bound, not by this
     * method.
     */
    @Override
    public void injectMembers(P2PMessageActivity instance) {
        // Values pass straight from get to the helper with no null check, caching or copying on
        // this side.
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
        // This is the last of the fourteen values routed through FrameActivity_MembersInjector. It
        // goes in before any of the activity's own fields are set.
        FrameActivity_MembersInjector.injectEntrustTopViewOrderUtils(
            instance, entrustTopViewOrderUtilsProvider.get());
        // The remaining eight values go to the public static setters below. Because they are
        // static, each one can also be called on its own to set a single field.
        injectPresenter(instance, presenterProvider.get());
        injectMIMNotificationCheckPresenter(instance, mIMNotificationCheckPresenterProvider.get());
        injectMP2PHouseCooperationPresenter(
            instance, mP2PHouseCooperationPresenterProvider.get());
        injectMIMAppointmentGuidePresenter(instance, mIMAppointmentGuidePresenterProvider.get());
        injectImRecommendPresenter(instance, imRecommendPresenterProvider.get());
        injectMHideCallPresenter(instance, mHideCallPresenterProvider.get());
        injectMImBargainPresenter(instance, mImBargainPresenterProvider.get());
        injectMApplyCooperationUtils(instance, mApplyCooperationUtilsProvider.get());
    }

    /**
     * Assigns the field directly, which compiles only because presenter is not private on
     * P2PMessageActivity and both classes share a package. A null argument is stored as is.
     */
    public static void injectPresenter(P2PMessageActivity instance, P2PMessagePresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Same pattern as injectPresenter: a plain assignment with no check, which overwrites any
     * earlier value if called again.
     */
    public static void injectMIMNotificationCheckPresenter(
        P2PMessageActivity instance, IMNotificationCheckPresenter mIMNotificationCheckPresenter) {
        instance.mIMNotificationCheckPresenter = mIMNotificationCheckPresenter;
    }

    public static void injectMP2PHouseCooperationPresenter(
        P2PMessageActivity instance, P2PHouseCooperationPresenter mP2PHouseCooperationPresenter) {
        instance.mP2PHouseCooperationPresenter = mP2PHouseCooperationPresenter;
    }

    /**
     * The parameter list is split over two lines only for length; the behaviour matches the other
     * setters.
     */
    public static void injectMIMAppointmentGuidePresenter(
        P2PMessageActivity instance,
        IMAppointmentGuidePresenter mIMAppointmentGuidePresenter) {
        instance.mIMAppointmentGuidePresenter = mIMAppointmentGuidePresenter;
    }

    /**
     * Writes imRecommendPresenter, the only activity field here whose name lacks the m prefix
     * besides presenter.
     */
    public static void injectImRecommendPresenter(
        P2PMessageActivity instance, IMRecommendPresenter imRecommendPresenter) {
        instance.imRecommendPresenter = imRecommendPresenter;
    }

    /**
     * Overwrites mHideCallPresenter unconditionally; calling injectMembers twice replaces it with
     * whatever the provider returns the second time.
     */
    public static void injectMHideCallPresenter(
        P2PMessageActivity instance, HideCallPresenter mHideCallPresenter) {
        instance.mHideCallPresenter = mHideCallPresenter;
    }

    public static void injectMImBargainPresenter(
        P2PMessageActivity instance, IMBargainPresenter mImBargainPresenter) {
        instance.mImBargainPresenter = mImBargainPresenter;
    }

    /**
     * Last setter called by injectMembers, so mApplyCooperationUtils is the final field filled on
     * the activity.
     */
    public static void injectMApplyCooperationUtils(
        P2PMessageActivity instance, ApplyCooperationUtils mApplyCooperationUtils) {
        instance.mApplyCooperationUtils = mApplyCooperationUtils;
    }
}
