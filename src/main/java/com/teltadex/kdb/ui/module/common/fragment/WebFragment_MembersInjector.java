/*
 * Fills a WebFragment's dependency fields from thirty javax.inject providers that it holds from
 * construction onward. injectMembers first sets the two base-class members through
 * FrameFragment_MembersInjector. It then assigns each WebFragment field through the public static
 * setters below, with one provider get() per field, and reads the PrefManager provider a second
 * time near the end. The setters write straight into the fragment's fields, so those fields must
 * stay reachable from this package. All of them must be set before code such as
 * CaptureAndShareTask, which reads mImageManager, runs.
 */
package com.teltadex.kdb.ui.module.common.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.interceptor.HostSelectionInterceptor;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.common.activity.HideCallPresenter;
import com.teltadex.kdb.ui.module.common.presenter.NewBuildDetailWebPresenter;
import com.teltadex.kdb.ui.module.common.presenter.WebAPPExtensionPresenter;
import com.teltadex.kdb.ui.module.common.presenter.WebCommonPresenter;
import com.teltadex.kdb.ui.module.common.presenter.WebHomeBannerSharePresenter;
import com.teltadex.kdb.ui.module.entrust.presenter.AppointmentPlanWebPresenter;
import com.teltadex.kdb.ui.module.im.presenter.IMBargainPresenter;
import com.teltadex.kdb.ui.module.im.presenter.IMNotificationCheckPresenter;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;
import com.teltadex.kdb.ui.module.loging.weidget.LoginUtil;
import com.teltadex.kdb.ui.module.wechat_promotion.presenter.MarketingKitPresenter;
import com.teltadex.kdb.ui.module.wechat_promotion.presenter.WebHouseBookSharePresenter;
import com.teltadex.kdb.ui.module.wechat_promotion.presenter.WebPosterSharePresenter;
import com.teltadex.kdb.ui.module.wechat_promotion.presenter.WebPrivateDynamicSharePresenter;
import com.teltadex.kdb.ui.module.wechat_promotion.presenter.WebSharePresenter;
import com.teltadex.kdb.ui.module.wechat_promotion.presenter.WebWeChatPromotionPresenter;
import com.teltadex.kdb.utils.JSNativeMethods;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.teltadex.kdb.utils.WebUrlUtils;
import com.teltadex.kdb.utils.WechatMinUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector for WebFragment and keeps no per-fragment state, only the
 * providers, so one instance can inject any number of fragments one after another.
 */
public final class WebFragment_MembersInjector implements MembersInjector<WebFragment> {
    /**
     * All thirty provider fields are final and assigned only in the constructor, so the sources
     * cannot change afterwards. This one feeds the base class's child-fragment injector, which is
     * typed for android.app.Fragment as the import shows.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    /**
     * Read twice in each injectMembers call: once for the base-class setter in
     * FrameFragment_MembersInjector and once for this class's own injectMPrefManager.
     */
    private final Provider<PrefManager> mPrefManagerProvider;
    /**
     * The presenter providers from here through mIMBargainPresenterProvider map one to one onto
     * the presenter fields set by the matching static setters of the same name.
     */
    private final Provider<WebCommonPresenter> mWebCommonPresenterProvider;
    private final Provider<WebHouseBookSharePresenter> mWebHouseBookSharePresenterProvider;
    private final Provider<WebPosterSharePresenter> mWebPosterSharePresenterProvider;
    private final Provider<WebSharePresenter> mWebSharePresenterProvider;
    private final Provider<WebPrivateDynamicSharePresenter> mWebPrivateDynamicSharePresenterProvider;
    private final Provider<WebHomeBannerSharePresenter> mWebHomeBannerSharePresenterProvider;
    private final Provider<IMNotificationCheckPresenter> mIMNotificationCheckPresenterProvider;
    private final Provider<NewBuildDetailWebPresenter> mNewBuildDetailWebPresenterProvider;
    private final Provider<HideCallPresenter> mHideCallPresenterProvider;
    private final Provider<WebAPPExtensionPresenter> mWebAPPExtensionPresenterProvider;
    private final Provider<AppointmentPlanWebPresenter> mAppointmentPlanWebPresenterProvider;
    private final Provider<IMBargainPresenter> mIMBargainPresenterProvider;
    private final Provider<WebUrlUtils> mWebUrlUtilsProvider;
    private final Provider<WechatMinUtils> mWechatMinUtilsProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<HostSelectionInterceptor> mHostSelectionInterceptorProvider;
    private final Provider<LoginUtil> mLoginUtilProvider;
    private final Provider<MemberRepository> mMemberRepositoryProvider;
    private final Provider<LogingRepository> mLogingRepositoryProvider;
    /**
     * Supplies the ImageManager whose getBitmapFromWebViewByRatio CaptureAndShareTask calls on the
     * fragment's mWebCapture when a capture-and-share runs.
     */
    private final Provider<ImageManager> mImageManagerProvider;
    private final Provider<JSNativeMethods> mJSNativeMethodsProvider;
    private final Provider<ShareUtils> mShareUtilsProvider;
    private final Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider;
    private final Provider<EntrustRepository> mEntrustRepositoryProvider;
    private final Provider<SessionHelper> sessionHelperProvider;
    private final Provider<CommonRepository> mCommonRepositoryProvider;
    private final Provider<WebWeChatPromotionPresenter> weChatPromotionPresenterProvider;
    private final Provider<MarketingKitPresenter> mKitPresenterProvider;

    /**
     * Only stores the providers and calls no get(), so no dependency is built until injectMembers
     * runs. The thirty parameters all have distinct Provider types, so passing them in the wrong
     * order fails to compile instead of putting a value into the wrong field.
     */
    public WebFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<PrefManager> mPrefManagerProvider, Provider<WebCommonPresenter> mWebCommonPresenterProvider, Provider<WebHouseBookSharePresenter> mWebHouseBookSharePresenterProvider, Provider<WebPosterSharePresenter> mWebPosterSharePresenterProvider, Provider<WebSharePresenter> mWebSharePresenterProvider, Provider<WebPrivateDynamicSharePresenter> mWebPrivateDynamicSharePresenterProvider, Provider<WebHomeBannerSharePresenter> mWebHomeBannerSharePresenterProvider, Provider<IMNotificationCheckPresenter> mIMNotificationCheckPresenterProvider, Provider<NewBuildDetailWebPresenter> mNewBuildDetailWebPresenterProvider, Provider<HideCallPresenter> mHideCallPresenterProvider, Provider<WebAPPExtensionPresenter> mWebAPPExtensionPresenterProvider, Provider<AppointmentPlanWebPresenter> mAppointmentPlanWebPresenterProvider, Provider<IMBargainPresenter> mIMBargainPresenterProvider, Provider<WebUrlUtils> mWebUrlUtilsProvider, Provider<WechatMinUtils> mWechatMinUtilsProvider, Provider<Gson> mGsonProvider, Provider<HostSelectionInterceptor> mHostSelectionInterceptorProvider, Provider<LoginUtil> mLoginUtilProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<LogingRepository> mLogingRepositoryProvider, Provider<ImageManager> mImageManagerProvider, Provider<JSNativeMethods> mJSNativeMethodsProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider, Provider<EntrustRepository> mEntrustRepositoryProvider, Provider<SessionHelper> sessionHelperProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<WebWeChatPromotionPresenter> weChatPromotionPresenterProvider, Provider<MarketingKitPresenter> mKitPresenterProvider) {
        super();
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mWebCommonPresenterProvider = mWebCommonPresenterProvider;
        this.mWebHouseBookSharePresenterProvider = mWebHouseBookSharePresenterProvider;
        this.mWebPosterSharePresenterProvider = mWebPosterSharePresenterProvider;
        this.mWebSharePresenterProvider = mWebSharePresenterProvider;
        this.mWebPrivateDynamicSharePresenterProvider = mWebPrivateDynamicSharePresenterProvider;
        this.mWebHomeBannerSharePresenterProvider = mWebHomeBannerSharePresenterProvider;
        this.mIMNotificationCheckPresenterProvider = mIMNotificationCheckPresenterProvider;
        this.mNewBuildDetailWebPresenterProvider = mNewBuildDetailWebPresenterProvider;
        this.mHideCallPresenterProvider = mHideCallPresenterProvider;
        this.mWebAPPExtensionPresenterProvider = mWebAPPExtensionPresenterProvider;
        this.mAppointmentPlanWebPresenterProvider = mAppointmentPlanWebPresenterProvider;
        this.mIMBargainPresenterProvider = mIMBargainPresenterProvider;
        this.mWebUrlUtilsProvider = mWebUrlUtilsProvider;
        this.mWechatMinUtilsProvider = mWechatMinUtilsProvider;
        this.mGsonProvider = mGsonProvider;
        this.mHostSelectionInterceptorProvider = mHostSelectionInterceptorProvider;
        this.mLoginUtilProvider = mLoginUtilProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
        this.mLogingRepositoryProvider = mLogingRepositoryProvider;
        this.mImageManagerProvider = mImageManagerProvider;
        this.mJSNativeMethodsProvider = mJSNativeMethodsProvider;
        this.mShareUtilsProvider = mShareUtilsProvider;
        this.mVipAndAnbiPayUtilsProvider = mVipAndAnbiPayUtilsProvider;
        this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
        this.sessionHelperProvider = sessionHelperProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.weChatPromotionPresenterProvider = weChatPromotionPresenterProvider;
        this.mKitPresenterProvider = mKitPresenterProvider;
    }

    /**
     * Static factory with the same parameter list as the constructor that forwards each argument
     * in place. It returns the MembersInjector interface, so callers never need to name this class
     * or hold its concrete type.
     */
    public static MembersInjector<WebFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<PrefManager> mPrefManagerProvider, Provider<WebCommonPresenter> mWebCommonPresenterProvider, Provider<WebHouseBookSharePresenter> mWebHouseBookSharePresenterProvider, Provider<WebPosterSharePresenter> mWebPosterSharePresenterProvider, Provider<WebSharePresenter> mWebSharePresenterProvider, Provider<WebPrivateDynamicSharePresenter> mWebPrivateDynamicSharePresenterProvider, Provider<WebHomeBannerSharePresenter> mWebHomeBannerSharePresenterProvider, Provider<IMNotificationCheckPresenter> mIMNotificationCheckPresenterProvider, Provider<NewBuildDetailWebPresenter> mNewBuildDetailWebPresenterProvider, Provider<HideCallPresenter> mHideCallPresenterProvider, Provider<WebAPPExtensionPresenter> mWebAPPExtensionPresenterProvider, Provider<AppointmentPlanWebPresenter> mAppointmentPlanWebPresenterProvider, Provider<IMBargainPresenter> mIMBargainPresenterProvider, Provider<WebUrlUtils> mWebUrlUtilsProvider, Provider<WechatMinUtils> mWechatMinUtilsProvider, Provider<Gson> mGsonProvider, Provider<HostSelectionInterceptor> mHostSelectionInterceptorProvider, Provider<LoginUtil> mLoginUtilProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<LogingRepository> mLogingRepositoryProvider, Provider<ImageManager> mImageManagerProvider, Provider<JSNativeMethods> mJSNativeMethodsProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider, Provider<EntrustRepository> mEntrustRepositoryProvider, Provider<SessionHelper> sessionHelperProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<WebWeChatPromotionPresenter> weChatPromotionPresenterProvider, Provider<MarketingKitPresenter> mKitPresenterProvider) {
        return new WebFragment_MembersInjector(childFragmentInjectorProvider, mPrefManagerProvider, mWebCommonPresenterProvider, mWebHouseBookSharePresenterProvider, mWebPosterSharePresenterProvider, mWebSharePresenterProvider, mWebPrivateDynamicSharePresenterProvider, mWebHomeBannerSharePresenterProvider, mIMNotificationCheckPresenterProvider, mNewBuildDetailWebPresenterProvider, mHideCallPresenterProvider, mWebAPPExtensionPresenterProvider, mAppointmentPlanWebPresenterProvider, mIMBargainPresenterProvider, mWebUrlUtilsProvider, mWechatMinUtilsProvider, mGsonProvider, mHostSelectionInterceptorProvider, mLoginUtilProvider, mMemberRepositoryProvider, mLogingRepositoryProvider, mImageManagerProvider, mJSNativeMethodsProvider, mShareUtilsProvider, mVipAndAnbiPayUtilsProvider, mEntrustRepositoryProvider, sessionHelperProvider, mCommonRepositoryProvider, weChatPromotionPresenterProvider, mKitPresenterProvider);
    }

    /**
     * Each call asks every provider again, so two fragments each receive whatever their binding
     * yields per get(): a shared instance if it is scoped, otherwise a new one. Fields are written
     * in the listed order with no null checks. If a provider's get() throws, injection stops
     * partway, and the later fields keep their earlier values, which is null on a fresh fragment.
     */
    public void injectMembers(WebFragment instance) {
        // Base-class members are set first, through FrameFragment_MembersInjector, before any
        // field declared for WebFragment.
        FrameFragment_MembersInjector.injectChildFragmentInjector(instance, this.childFragmentInjectorProvider.get());
        FrameFragment_MembersInjector.injectMPrefManager(instance, this.mPrefManagerProvider.get());
        // From here on, fields are written through this class's own static setters, one provider
        // get() per line.
        WebFragment_MembersInjector.injectMWebCommonPresenter(instance, this.mWebCommonPresenterProvider.get());
        WebFragment_MembersInjector.injectMWebHouseBookSharePresenter(instance, this.mWebHouseBookSharePresenterProvider.get());
        WebFragment_MembersInjector.injectMWebPosterSharePresenter(instance, this.mWebPosterSharePresenterProvider.get());
        WebFragment_MembersInjector.injectMWebSharePresenter(instance, this.mWebSharePresenterProvider.get());
        WebFragment_MembersInjector.injectMWebPrivateDynamicSharePresenter(instance, this.mWebPrivateDynamicSharePresenterProvider.get());
        WebFragment_MembersInjector.injectMWebHomeBannerSharePresenter(instance, this.mWebHomeBannerSharePresenterProvider.get());
        WebFragment_MembersInjector.injectMIMNotificationCheckPresenter(instance, this.mIMNotificationCheckPresenterProvider.get());
        WebFragment_MembersInjector.injectMNewBuildDetailWebPresenter(instance, this.mNewBuildDetailWebPresenterProvider.get());
        WebFragment_MembersInjector.injectMHideCallPresenter(instance, this.mHideCallPresenterProvider.get());
        WebFragment_MembersInjector.injectMWebAPPExtensionPresenter(instance, this.mWebAPPExtensionPresenterProvider.get());
        WebFragment_MembersInjector.injectMAppointmentPlanWebPresenter(instance, this.mAppointmentPlanWebPresenterProvider.get());
        WebFragment_MembersInjector.injectMIMBargainPresenter(instance, this.mIMBargainPresenterProvider.get());
        WebFragment_MembersInjector.injectMWebUrlUtils(instance, this.mWebUrlUtilsProvider.get());
        WebFragment_MembersInjector.injectMWechatMinUtils(instance, this.mWechatMinUtilsProvider.get());
        WebFragment_MembersInjector.injectMGson(instance, this.mGsonProvider.get());
        WebFragment_MembersInjector.injectMHostSelectionInterceptor(instance, this.mHostSelectionInterceptorProvider.get());
        WebFragment_MembersInjector.injectMLoginUtil(instance, this.mLoginUtilProvider.get());
        WebFragment_MembersInjector.injectMMemberRepository(instance, this.mMemberRepositoryProvider.get());
        WebFragment_MembersInjector.injectMLogingRepository(instance, this.mLogingRepositoryProvider.get());
        WebFragment_MembersInjector.injectMImageManager(instance, this.mImageManagerProvider.get());
        WebFragment_MembersInjector.injectMJSNativeMethods(instance, this.mJSNativeMethodsProvider.get());
        WebFragment_MembersInjector.injectMShareUtils(instance, this.mShareUtilsProvider.get());
        WebFragment_MembersInjector.injectMVipAndAnbiPayUtils(instance, this.mVipAndAnbiPayUtilsProvider.get());
        // mPrefManagerProvider is read a second time here instead of reusing the value from the
        // base-class step. Unless its binding hands back one shared object, this write stores a
        // different PrefManager, and it lands after the base-class one.
        WebFragment_MembersInjector.injectMPrefManager(instance, this.mPrefManagerProvider.get());
        WebFragment_MembersInjector.injectMEntrustRepository(instance, this.mEntrustRepositoryProvider.get());
        WebFragment_MembersInjector.injectSessionHelper(instance, this.sessionHelperProvider.get());
        WebFragment_MembersInjector.injectMCommonRepository(instance, this.mCommonRepositoryProvider.get());
        WebFragment_MembersInjector.injectWeChatPromotionPresenter(instance, this.weChatPromotionPresenterProvider.get());
        // The last write. Once it returns, every field listed here holds the value its provider
        // gave during this call.
        WebFragment_MembersInjector.injectMKitPresenter(instance, this.mKitPresenterProvider.get());
    }

    /**
     * Every static setter below is a plain field assignment. Each can be called on its own to set
     * one field without a Provider, each overwrites any earlier value, and none checks for null. A
     * null instance throws NullPointerException, and a null value is stored as is.
     */
    public static void injectMWebCommonPresenter(WebFragment instance, WebCommonPresenter mWebCommonPresenter) {
        instance.mWebCommonPresenter = mWebCommonPresenter;
    }

    /**
     * Writes a non-private field of WebFragment directly, so making that field private would stop
     * this line from compiling.
     */
    public static void injectMWebHouseBookSharePresenter(WebFragment instance, WebHouseBookSharePresenter mWebHouseBookSharePresenter) {
        instance.mWebHouseBookSharePresenter = mWebHouseBookSharePresenter;
    }

    /**
     * The setters take the fragment first and the value second, the same shape used by every call
     * in injectMembers.
     */
    public static void injectMWebPosterSharePresenter(WebFragment instance, WebPosterSharePresenter mWebPosterSharePresenter) {
        instance.mWebPosterSharePresenter = mWebPosterSharePresenter;
    }

    /**
     * Replaces the presenter reference outright, and nothing here releases or detaches a presenter
     * that was set earlier.
     */
    public static void injectMWebSharePresenter(WebFragment instance, WebSharePresenter mWebSharePresenter) {
        instance.mWebSharePresenter = mWebSharePresenter;
    }

    public static void injectMWebPrivateDynamicSharePresenter(WebFragment instance, WebPrivateDynamicSharePresenter mWebPrivateDynamicSharePresenter) {
        instance.mWebPrivateDynamicSharePresenter = mWebPrivateDynamicSharePresenter;
    }

    /**
     * As with the other presenters, the setter neither creates the object nor calls any method on
     * it; it only stores what the provider returned.
     */
    public static void injectMWebHomeBannerSharePresenter(WebFragment instance, WebHomeBannerSharePresenter mWebHomeBannerSharePresenter) {
        instance.mWebHomeBannerSharePresenter = mWebHomeBannerSharePresenter;
    }

    /**
     * injectMembers runs the setters in the order it lists them. Each one writes only its own
     * field, so that order matters only for the order in which the providers' get() methods run
     * and any side effects those have.
     */
    public static void injectMIMNotificationCheckPresenter(WebFragment instance, IMNotificationCheckPresenter mIMNotificationCheckPresenter) {
        instance.mIMNotificationCheckPresenter = mIMNotificationCheckPresenter;
    }

    public static void injectMNewBuildDetailWebPresenter(WebFragment instance, NewBuildDetailWebPresenter mNewBuildDetailWebPresenter) {
        instance.mNewBuildDetailWebPresenter = mNewBuildDetailWebPresenter;
    }

    /**
     * Stores the HideCallPresenter from the common activity package; like the others, it needs no
     * earlier field to be set first.
     */
    public static void injectMHideCallPresenter(WebFragment instance, HideCallPresenter mHideCallPresenter) {
        instance.mHideCallPresenter = mHideCallPresenter;
    }

    public static void injectMWebAPPExtensionPresenter(WebFragment instance, WebAPPExtensionPresenter mWebAPPExtensionPresenter) {
        instance.mWebAPPExtensionPresenter = mWebAPPExtensionPresenter;
    }

    /**
     * The presenter comes from the entrust module, yet it is set the same way as the common
     * presenters, with no module-specific handling.
     */
    public static void injectMAppointmentPlanWebPresenter(WebFragment instance, AppointmentPlanWebPresenter mAppointmentPlanWebPresenter) {
        instance.mAppointmentPlanWebPresenter = mAppointmentPlanWebPresenter;
    }

    public static void injectMIMBargainPresenter(WebFragment instance, IMBargainPresenter mIMBargainPresenter) {
        instance.mIMBargainPresenter = mIMBargainPresenter;
    }

    /**
     * Only stores the reference; nothing about the URL helper is configured or called here.
     */
    public static void injectMWebUrlUtils(WebFragment instance, WebUrlUtils mWebUrlUtils) {
        instance.mWebUrlUtils = mWebUrlUtils;
    }

    public static void injectMWechatMinUtils(WebFragment instance, WechatMinUtils mWechatMinUtils) {
        instance.mWechatMinUtils = mWechatMinUtils;
    }

    /**
     * Receives whatever Gson instance the binding supplies and adds no configuration to it.
     */
    public static void injectMGson(WebFragment instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Stores the HostSelectionInterceptor object itself and does not register it with any HTTP
     * client.
     */
    public static void injectMHostSelectionInterceptor(WebFragment instance, HostSelectionInterceptor mHostSelectionInterceptor) {
        instance.mHostSelectionInterceptor = mHostSelectionInterceptor;
    }

    /**
     * Sets the LoginUtil reference; if the provider returns null, the field is left null, since no
     * setter here checks its value.
     */
    public static void injectMLoginUtil(WebFragment instance, LoginUtil mLoginUtil) {
        instance.mLoginUtil = mLoginUtil;
    }

    public static void injectMMemberRepository(WebFragment instance, MemberRepository mMemberRepository) {
        instance.mMemberRepository = mMemberRepository;
    }

    /**
     * Written right after mMemberRepository in injectMembers; the two repositories are independent
     * assignments.
     */
    public static void injectMLogingRepository(WebFragment instance, LogingRepository mLogingRepository) {
        instance.mLogingRepository = mLogingRepository;
    }

    /**
     * CaptureAndShareTask reads this field when it runs, so injection has to happen before any capture
     * is started.
     */
    public static void injectMImageManager(WebFragment instance, ImageManager mImageManager) {
        instance.mImageManager = mImageManager;
    }

    /**
     * This setter only assigns and does not attach the object to any WebView.
     */
    public static void injectMJSNativeMethods(WebFragment instance, JSNativeMethods mJSNativeMethods) {
        instance.mJSNativeMethods = mJSNativeMethods;
    }

    /**
     * The ShareUtils reference set here plays no part in ShareToastListener, which only uses the
     * fragment's context.
     */
    public static void injectMShareUtils(WebFragment instance, ShareUtils mShareUtils) {
        instance.mShareUtils = mShareUtils;
    }

    public static void injectMVipAndAnbiPayUtils(WebFragment instance, VipAndAnbiPayUtils mVipAndAnbiPayUtils) {
        instance.mVipAndAnbiPayUtils = mVipAndAnbiPayUtils;
    }

    /**
     * Called directly, this sets only the field reached as instance.mPrefManager from this class.
     * The base-class value set through FrameFragment_MembersInjector comes from a separate call.
     */
    public static void injectMPrefManager(WebFragment instance, PrefManager mPrefManager) {
        instance.mPrefManager = mPrefManager;
    }

    /**
     * Overwrites the field even when it already holds a repository, for example from an earlier
     * injectMembers call on the same fragment.
     */
    public static void injectMEntrustRepository(WebFragment instance, EntrustRepository mEntrustRepository) {
        instance.mEntrustRepository = mEntrustRepository;
    }

    /**
     * The field and setter names have no m prefix, and the setter name follows the field name, so
     * renaming the field means renaming this setter and its call in injectMembers.
     */
    public static void injectSessionHelper(WebFragment instance, SessionHelper sessionHelper) {
        instance.sessionHelper = sessionHelper;
    }

    /**
     * Stores the CommonRepository with no further setup; it is the third-to-last assignment
     * injectMembers makes.
     */
    public static void injectMCommonRepository(WebFragment instance, CommonRepository mCommonRepository) {
        instance.mCommonRepository = mCommonRepository;
    }

    /**
     * Written just before the marketing-kit presenter, as the second-to-last assignment in
     * injectMembers.
     */
    public static void injectWeChatPromotionPresenter(WebFragment instance, WebWeChatPromotionPresenter weChatPromotionPresenter) {
        instance.weChatPromotionPresenter = weChatPromotionPresenter;
    }

    /**
     * The last setter injectMembers calls. The setter's name follows the field mKitPresenter, not
     * the type MarketingKitPresenter.
     */
    public static void injectMKitPresenter(WebFragment instance, MarketingKitPresenter mKitPresenter) {
        instance.mKitPresenter = mKitPresenter;
    }
}
