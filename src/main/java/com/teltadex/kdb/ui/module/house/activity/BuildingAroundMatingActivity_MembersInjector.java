/*
 * Fills a BuildingAroundMatingActivity's injected fields from Dagger providers. Construction only
 * stores the sixteen providers, and nothing is resolved until injectMembers runs. The fourteen
 * fields shared with the frame activity are set first, through FrameActivity_MembersInjector's
 * static setters. The presenter and adapter for this screen are then written by this class's own
 * static setters. Each provider's get() is called once per injection, and whether that returns a
 * new or shared object depends on the binding behind the provider.
 */
package com.teltadex.kdb.ui.module.house.activity;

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
import com.teltadex.kdb.ui.module.house.adapter.BuildingAroundMatingAdapter;
import com.teltadex.kdb.ui.module.house.presenter.BuildingAroundMatingPresenter;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * One instance can inject any number of activities, because the only state it holds is its final
 * provider references.
 */
public final class BuildingAroundMatingActivity_MembersInjector implements MembersInjector<BuildingAroundMatingActivity> {
    /**
     * Support-library and framework Fragment classes are distinct types, so each gets its own
     * DispatchingAndroidInjector provider.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final Provider<CommonRepository> mCommonRepositoryProvider;

    private final Provider<MemberRepository> mMemberRepositoryProvider;

    private final Provider<PrefManager> mPrefManagerProvider;

    private final Provider<Gson> mGsonProvider;

    /**
     * Declared as a LogingRefreshUtils provider but stored under the mRefreshUtils name, matching
     * the base-class setter injectMRefreshUtils it feeds.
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
     * Supplies the presenter that injectBuildingAroundMatingPresenter writes into the activity.
     */
    private final Provider<BuildingAroundMatingPresenter> buildingAroundMatingPresenterProvider;

    /**
     * Supplies the list adapter that injectBuildingAroundMatingAdapter writes into the activity,
     * after the presenter.
     */
    private final Provider<BuildingAroundMatingAdapter> buildingAroundMatingAdapterProvider;

    /**
     * Parameter order is positional and must match create and injectMembers, since several
     * providers share the same Provider shape and a swap of two same-typed arguments would still
     * compile.
     */
    public BuildingAroundMatingActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<LogingRefreshUtils> mRefreshUtilsProvider, Provider<SmallStoreRepository> mSmallStoreRepositoryProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<ImageManager> mImageManagerProvider, Provider<NewHouseRepository> mNewHouseRepositoryProvider, Provider<LogingRepository> mLogingRepositoryProvider, Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider, Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider, Provider<BuildingAroundMatingPresenter> buildingAroundMatingPresenterProvider, Provider<BuildingAroundMatingAdapter> buildingAroundMatingAdapterProvider) {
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
        this.buildingAroundMatingPresenterProvider = buildingAroundMatingPresenterProvider;
        this.buildingAroundMatingAdapterProvider = buildingAroundMatingAdapterProvider;
    }

    /**
     * Static factory that forwards its sixteen providers unchanged to the constructor in the same
     * order.
     */
    public static MembersInjector<BuildingAroundMatingActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<LogingRefreshUtils> mRefreshUtilsProvider, Provider<SmallStoreRepository> mSmallStoreRepositoryProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<ImageManager> mImageManagerProvider, Provider<NewHouseRepository> mNewHouseRepositoryProvider, Provider<LogingRepository> mLogingRepositoryProvider, Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider, Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider, Provider<BuildingAroundMatingPresenter> buildingAroundMatingPresenterProvider, Provider<BuildingAroundMatingAdapter> buildingAroundMatingAdapterProvider) {
        return new BuildingAroundMatingActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider, mGsonProvider, mRefreshUtilsProvider, mSmallStoreRepositoryProvider, mShareUtilsProvider, mImageManagerProvider, mNewHouseRepositoryProvider, mLogingRepositoryProvider, mVipAndAnbiPayUtilsProvider, entrustTopViewOrderUtilsProvider, buildingAroundMatingPresenterProvider, buildingAroundMatingAdapterProvider);
    }

    /**
     * Fields are filled strictly top to bottom, so if any provider's get() throws, the fields
     * after it stay unset on that instance.
     */
    @Override
    public void injectMembers(BuildingAroundMatingActivity instance) {
        // Base-class fields are set through FrameActivity_MembersInjector's static setters rather
        // than assigned here, so that class alone decides how each base field is written.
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
        // The last base-class dependency, which this class injects in addition to the thirteen
        // repositories, managers and utilities above.
        FrameActivity_MembersInjector.injectEntrustTopViewOrderUtils(instance, entrustTopViewOrderUtilsProvider.get());
        // Screen-specific fields come after all base-class fields, so when the presenter is
        // obtained and stored the base dependencies are already in place on the instance.
        injectBuildingAroundMatingPresenter(instance, buildingAroundMatingPresenterProvider.get());
        // The adapter is written last, after the presenter.
        injectBuildingAroundMatingAdapter(instance, buildingAroundMatingAdapterProvider.get());
    }

    /**
     * Writes the field directly, which requires buildingAroundMatingPresenter to be non-private
     * and visible from this package, and a null argument is stored as null.
     */
    public static void injectBuildingAroundMatingPresenter(BuildingAroundMatingActivity instance, BuildingAroundMatingPresenter buildingAroundMatingPresenter) {
        instance.buildingAroundMatingPresenter = buildingAroundMatingPresenter;
    }

    /**
     * Same direct assignment for the adapter field, with the same visibility requirement; no other
     * state on the activity is touched.
     */
    public static void injectBuildingAroundMatingAdapter(BuildingAroundMatingActivity instance, BuildingAroundMatingAdapter buildingAroundMatingAdapter) {
        instance.buildingAroundMatingAdapter = buildingAroundMatingAdapter;
    }
}
