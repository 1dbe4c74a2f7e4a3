/*
 * Fills a HouseChoiceListActivity's injected fields from fifteen Providers held since
 * construction. A caller gets an instance through create, which only forwards its arguments to the
 * constructor, and then calls injectMembers on each activity. injectMembers draws one value from
 * every Provider. It hands the first fourteen to FrameActivity_MembersInjector's static helpers,
 * which set the fields the activity inherits from FrameActivity, and then sets the activity's own
 * presenter field. The Providers are the only state kept between calls, so one injector can serve
 * any number of activities.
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
import com.teltadex.kdb.ui.module.fafun.presenter.HouseChoiceListActivityPresenter;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract for HouseChoiceListActivity: it never creates the
 * activity, it only fills fields on an instance that already exists.
 */
public final class HouseChoiceListActivity_MembersInjector implements MembersInjector<HouseChoiceListActivity> {
    /**
     * One Provider per injected field, all final and fixed at construction; the first fourteen
     * feed FrameActivity fields and the last feeds the presenter. Nothing is resolved while the
     * injector is merely built; a value is drawn only when injectMembers calls get.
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
    private final Provider<HouseChoiceListActivityPresenter> mHouseListActivityPresenterProvider;

    /**
     * Stores each Provider as given, with no null checks, so a null argument surfaces only as a
     * NullPointerException when injectMembers calls get on it. The parameter order matches the
     * field order and must match the call in create.
     */
    public HouseChoiceListActivity_MembersInjector(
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
            Provider<HouseChoiceListActivityPresenter> mHouseListActivityPresenterProvider) {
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
        this.mHouseListActivityPresenterProvider = mHouseListActivityPresenterProvider;
    }

    /**
     * Static factory with the same fifteen parameters in the same order; it adds nothing beyond
     * calling the constructor, so a change to the dependency list has to be made in both places.
     */
    public static MembersInjector<HouseChoiceListActivity> create(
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
            Provider<HouseChoiceListActivityPresenter> mHouseListActivityPresenterProvider) {
        // Arguments are passed by position, in the constructor's parameter order.
        return new HouseChoiceListActivity_MembersInjector(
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
                mHouseListActivityPresenterProvider);
    }

    @Override
    public void injectMembers(HouseChoiceListActivity instance) {
        // Inherited FrameActivity fields are filled first, through FrameActivity_MembersInjector's
        // static setters, so the base class's dependencies are in place before the subclass's
        // presenter is assigned. get runs again on every injection; whether it returns a new or a
        // shared object is decided by the Provider, not here.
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
        // The presenter is set last and through this class's own static helper, because the field
        // belongs to HouseChoiceListActivity rather than FrameActivity.
        injectMHouseListActivityPresenter(instance, mHouseListActivityPresenterProvider.get());
    }

    /**
     * Being public and static, it can assign the presenter without building a whole injector. It
     * writes the field directly, which requires mHouseListActivityPresenter to be non-private and
     * non-final.
     */
    public static void injectMHouseListActivityPresenter(HouseChoiceListActivity instance,
                                                         HouseChoiceListActivityPresenter mHouseListActivityPresenter) {
        instance.mHouseListActivityPresenter = mHouseListActivityPresenter;
    }
}
