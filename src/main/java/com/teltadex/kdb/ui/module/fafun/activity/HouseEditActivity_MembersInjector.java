/*
 * Fills the dependency fields of a HouseEditActivity from fifteen providers stored at
 * construction. injectMembers passes fourteen of the values to the static setters of
 * FrameActivity_MembersInjector for the base-class fields. It then assigns the HouseEditPresenter
 * to the activity's presenter field. injectPresenter sets only that field, for callers that
 * already hold a presenter. The providers are final and read only inside injectMembers, so one
 * instance can serve any number of activities.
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
import com.teltadex.kdb.ui.module.fafun.presenter.HouseEditPresenter;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseEditActivity_MembersInjector implements MembersInjector<HouseEditActivity> {
    /**
     * Provider for the support-library fragment injector. The framework android.app.Fragment
     * provider below feeds the base class's other injector field.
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
     * The only provider not routed through FrameActivity_MembersInjector; its value lands in the
     * activity's presenter field.
     */
    private final Provider<HouseEditPresenter> presenterProvider;

    public HouseEditActivity_MembersInjector(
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
            Provider<HouseEditPresenter> presenterProvider) {
        // Only stores the providers; nothing is fetched until injectMembers. The parameter types
        // are all distinct, so a misordered call fails to compile instead of wiring the wrong
        // provider.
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
    }

    public static MembersInjector<HouseEditActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<LogingRefreshUtils> mRefreshUtilsProvider, Provider<SmallStoreRepository> mSmallStoreRepositoryProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<ImageManager> mImageManagerProvider, Provider<NewHouseRepository> mNewHouseRepositoryProvider, Provider<LogingRepository> mLogingRepositoryProvider, Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider, Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider, Provider<HouseEditPresenter> presenterProvider) {
        // Forwards all fifteen providers to the constructor unchanged and in the same order. The
        // result is typed as the MembersInjector interface.
        return new HouseEditActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider, mGsonProvider, mRefreshUtilsProvider, mSmallStoreRepositoryProvider, mShareUtilsProvider, mImageManagerProvider, mNewHouseRepositoryProvider, mLogingRepositoryProvider, mVipAndAnbiPayUtilsProvider, entrustTopViewOrderUtilsProvider, presenterProvider);
    }

    /**
     * Calls get() once per provider, in the order of the base-class setters, and sets the
     * presenter last. Unlike the detail-screen injector, no provider is read twice here, so each
     * field receives exactly one fetched value.
     */
    @Override
    public void injectMembers(HouseEditActivity instance) {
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
        // The presenter is assigned straight to the package-visible field, which is how the
        // activity's @Inject presenter gets its value.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(HouseEditActivity instance,
                                       HouseEditPresenter presenter) {
        // Plain assignment with no null check and no base-class setters, so passing null clears
        // the presenter.
        instance.presenter = presenter;
    }
}
