/*
 * Fills the injected fields of a HouseSoSoDetailActivity from one Provider per dependency. The
 * constructor, reached through create, only stores the sixteen providers. injectMembers then calls
 * get on each one: first for the fields set through the static helpers of
 * FrameActivity_MembersInjector, then for the presenter, member repository, call helper and common
 * repository declared on HouseSoSoDetailActivity itself. Each static inject method assigns one
 * field and can also be called on its own. Nothing here checks or defaults a value, so
 * injectMembers must run before the activity uses any of these fields.
 */
package com.teltadex.kdb.ui.module.zhaofun.activity;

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
import com.teltadex.kdb.ui.module.zhaofun.prensenter.HouseSoSoDetailPresenter;
import com.teltadex.kdb.utils.CallUtils;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseSoSoDetailActivity_MembersInjector implements MembersInjector<HouseSoSoDetailActivity> {
    /**
     * One final Provider per dependency. Each is read with get() only inside injectMembers, so
     * values are obtained per injection, not when the injector is built.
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
    private final Provider<HouseSoSoDetailPresenter> houseSoSoDetailPresenterProvider;
    private final Provider<CallUtils> mCallUtilsProvider;

    /**
     * Only stores the providers; no get() is called until injectMembers runs.
     */
    public HouseSoSoDetailActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<LogingRefreshUtils> mRefreshUtilsProvider, Provider<SmallStoreRepository> mSmallStoreRepositoryProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<ImageManager> mImageManagerProvider, Provider<NewHouseRepository> mNewHouseRepositoryProvider, Provider<LogingRepository> mLogingRepositoryProvider, Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider, Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider, Provider<HouseSoSoDetailPresenter> houseSoSoDetailPresenterProvider, Provider<CallUtils> mCallUtilsProvider) {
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
        this.houseSoSoDetailPresenterProvider = houseSoSoDetailPresenterProvider;
        this.mCallUtilsProvider = mCallUtilsProvider;
    }

    /**
     * Static factory that returns the injector as the MembersInjector interface, forwarding the
     * sixteen providers unchanged and in the same order.
     */
    public static MembersInjector<HouseSoSoDetailActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<LogingRefreshUtils> mRefreshUtilsProvider, Provider<SmallStoreRepository> mSmallStoreRepositoryProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<ImageManager> mImageManagerProvider, Provider<NewHouseRepository> mNewHouseRepositoryProvider, Provider<LogingRepository> mLogingRepositoryProvider, Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider, Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider, Provider<HouseSoSoDetailPresenter> houseSoSoDetailPresenterProvider, Provider<CallUtils> mCallUtilsProvider) {
        return new HouseSoSoDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider, mGsonProvider, mRefreshUtilsProvider, mSmallStoreRepositoryProvider, mShareUtilsProvider, mImageManagerProvider, mNewHouseRepositoryProvider, mLogingRepositoryProvider, mVipAndAnbiPayUtilsProvider, entrustTopViewOrderUtilsProvider, houseSoSoDetailPresenterProvider, mCallUtilsProvider);
    }

    @Override
    public void injectMembers(HouseSoSoDetailActivity instance) {
        // The FrameActivity_MembersInjector helpers run first, so their fields are set before any
        // field declared on HouseSoSoDetailActivity is assigned below.
        FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        // mCommonRepositoryProvider and mMemberRepositoryProvider are read here and again below
        // for the fields declared on HouseSoSoDetailActivity. Unless those bindings are scoped,
        // each get() can return a separate instance, so the two assignments need not share one
        // object.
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
        // From here on, only the activity's own fields are set: the presenter marked @Presenter,
        // then the repositories and CallUtils that the activity uses directly, such as
        // mMemberRepository in showSoSoCoreInfo and mCallUtils in showCancelOrderDialog.
        injectHouseSoSoDetailPresenter(instance, houseSoSoDetailPresenterProvider.get());
        injectMMemberRepository(instance, mMemberRepositoryProvider.get());
        injectMCallUtils(instance, mCallUtilsProvider.get());
        injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    }

    /**
     * Assigns the field directly. This works because the field is package-private and this class
     * sits in the same package; making the field private would break the assignment.
     */
    public static void injectHouseSoSoDetailPresenter(HouseSoSoDetailActivity instance, HouseSoSoDetailPresenter houseSoSoDetailPresenter) {
        instance.houseSoSoDetailPresenter = houseSoSoDetailPresenter;
    }

    /**
     * Sets the mMemberRepository declared on HouseSoSoDetailActivity. It is separate from the
     * value passed to FrameActivity_MembersInjector.injectMMemberRepository, even though both come
     * from the same provider.
     */
    public static void injectMMemberRepository(HouseSoSoDetailActivity instance, MemberRepository mMemberRepository) {
        instance.mMemberRepository = mMemberRepository;
    }

    /**
     * Sets the CallUtils that showCancelOrderDialog uses to place a call. No null check is made,
     * so whatever the provider returned is stored as is.
     */
    public static void injectMCallUtils(HouseSoSoDetailActivity instance, CallUtils mCallUtils) {
        instance.mCallUtils = mCallUtils;
    }

    /**
     * Sets the mCommonRepository declared on HouseSoSoDetailActivity, separate from the value
     * passed to FrameActivity_MembersInjector.injectMCommonRepository.
     */
    public static void injectMCommonRepository(HouseSoSoDetailActivity instance, CommonRepository mCommonRepository) {
        instance.mCommonRepository = mCommonRepository;
    }
}
