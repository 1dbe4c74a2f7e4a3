/*
 * Fills the dependency fields of a HouseAlbumActivity from javax.inject Providers, acting as a
 * Dagger MembersInjector. The constructor keeps one provider per dependency, and the static create
 * factory takes the same providers in a different parameter order and passes them on in
 * constructor order. When injectMembers runs, it calls get() on each provider and hands the value
 * to a setter. The fourteen base-activity fields go through FrameActivity_MembersInjector first,
 * then the presenters, adapters and common repository of this activity go through the static
 * setters below. Apart from the final provider fields the class keeps no state, so one injector
 * can fill many activity instances.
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
import com.teltadex.kdb.ui.module.fafun.adapter.HouseUploadIndoorAdapter;
import com.teltadex.kdb.ui.module.fafun.adapter.HouseUploadUnitAdapter;
import com.teltadex.kdb.ui.module.fafun.adapter.HouseUploadVideoAdapter;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseAlbumPresenter;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.ui.module.member.presenter.CameraPresenter;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseAlbumActivity_MembersInjector implements MembersInjector<HouseAlbumActivity> {
    /**
     * Each provider is asked again on every injectMembers call, and whether that gives a new or a
     * shared object is decided by the provider, not here.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
    /**
     * One provider feeds two fields: the common repository set through
     * FrameActivity_MembersInjector and the one set by injectMCommonRepository, which is why the
     * name joins both.
     */
    private final Provider<CommonRepository> commonRepositoryAndMCommonRepositoryProvider;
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
    private final Provider<CameraPresenter> cameraPresenterProvider;
    private final Provider<HouseAlbumPresenter> houseAlbumPresenterProvider;
    private final Provider<HouseUploadVideoAdapter> mHouseUploadVideoAdapterProvider;
    private final Provider<HouseUploadIndoorAdapter> mHouseUploadIndoorAdapterProvider;
    private final Provider<HouseUploadUnitAdapter> mHouseUploadUnitAdapterProvider;
    /**
     * Only stores the providers, so building the injector creates no dependency; nothing is
     * fetched until injectMembers, which reads the providers in this same parameter order apart
     * from the common repository's second read at the end.
     */
    public HouseAlbumActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<CommonRepository> commonRepositoryAndMCommonRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<LogingRefreshUtils> mRefreshUtilsProvider, Provider<SmallStoreRepository> mSmallStoreRepositoryProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<ImageManager> mImageManagerProvider, Provider<NewHouseRepository> mNewHouseRepositoryProvider, Provider<LogingRepository> mLogingRepositoryProvider, Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider, Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider, Provider<CameraPresenter> cameraPresenterProvider, Provider<HouseAlbumPresenter> houseAlbumPresenterProvider, Provider<HouseUploadVideoAdapter> mHouseUploadVideoAdapterProvider, Provider<HouseUploadIndoorAdapter> mHouseUploadIndoorAdapterProvider, Provider<HouseUploadUnitAdapter> mHouseUploadUnitAdapterProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.commonRepositoryAndMCommonRepositoryProvider = commonRepositoryAndMCommonRepositoryProvider;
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
        this.cameraPresenterProvider = cameraPresenterProvider;
        this.houseAlbumPresenterProvider = houseAlbumPresenterProvider;
        this.mHouseUploadVideoAdapterProvider = mHouseUploadVideoAdapterProvider;
        this.mHouseUploadIndoorAdapterProvider = mHouseUploadIndoorAdapterProvider;
        this.mHouseUploadUnitAdapterProvider = mHouseUploadUnitAdapterProvider;
    }
    /**
     * The parameters come in a different order from the constructor's and are matched back by
     * name. For example, the PrefManager provider is the first argument here but the fifth in the
     * constructor, and the CameraPresenter provider is last here but fifteenth there. Callers of
     * create must follow this order, not the constructor's.
     */
    public static MembersInjector<HouseAlbumActivity> create(Provider<PrefManager> mPrefManagerProvider, Provider<LogingRefreshUtils> mRefreshUtilsProvider, Provider<CommonRepository> commonRepositoryAndMCommonRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<NewHouseRepository> mNewHouseRepositoryProvider, Provider<LogingRepository> mLogingRepositoryProvider, Provider<SmallStoreRepository> mSmallStoreRepositoryProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<Gson> mGsonProvider, Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<ImageManager> mImageManagerProvider, Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider, Provider<HouseAlbumPresenter> houseAlbumPresenterProvider, Provider<HouseUploadVideoAdapter> mHouseUploadVideoAdapterProvider, Provider<HouseUploadIndoorAdapter> mHouseUploadIndoorAdapterProvider, Provider<HouseUploadUnitAdapter> mHouseUploadUnitAdapterProvider, Provider<CameraPresenter> cameraPresenterProvider) {
        return new HouseAlbumActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, commonRepositoryAndMCommonRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider, mGsonProvider, mRefreshUtilsProvider, mSmallStoreRepositoryProvider, mShareUtilsProvider, mImageManagerProvider, mNewHouseRepositoryProvider, mLogingRepositoryProvider, mVipAndAnbiPayUtilsProvider, entrustTopViewOrderUtilsProvider, cameraPresenterProvider, houseAlbumPresenterProvider, mHouseUploadVideoAdapterProvider, mHouseUploadIndoorAdapterProvider, mHouseUploadUnitAdapterProvider);
    }
    /**
     * Base-activity fields are set first, then this activity's presenters and adapters, and last
     * its common repository. Each value comes straight from get(), and the setters in this class
     * assign it without any null check.
     */
    @Override
    public void injectMembers(HouseAlbumActivity instance) {
        FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectMCommonRepository(instance, commonRepositoryAndMCommonRepositoryProvider.get());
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
        // From here on the setters are this class's own static methods, which write straight into
        // the activity's fields.
        injectMCameraPresenter(instance, cameraPresenterProvider.get());
        injectMHouseAlbumPresenter(instance, houseAlbumPresenterProvider.get());
        injectMHouseUploadVideoAdapter(instance, mHouseUploadVideoAdapterProvider.get());
        injectMHouseUploadIndoorAdapter(instance, mHouseUploadIndoorAdapterProvider.get());
        injectMHouseUploadUnitAdapter(instance, mHouseUploadUnitAdapterProvider.get());
        // This is the second get() on the commonRepository provider, already read for the
        // base-class setter above. The two fields hold the same object only if that provider
        // returns the same one each time.
        injectMCommonRepository(instance, commonRepositoryAndMCommonRepositoryProvider.get());
    }
    /**
     * Static, so it can be called without an injector instance. It assigns the field directly,
     * which needs that field to be visible from this package.
     */
    public static void injectMCameraPresenter(HouseAlbumActivity instance, CameraPresenter cameraPresenter) {
        instance.mCameraPresenter = cameraPresenter;
    }
    public static void injectMHouseAlbumPresenter(HouseAlbumActivity instance, HouseAlbumPresenter houseAlbumPresenter) {
        instance.mHouseAlbumPresenter = houseAlbumPresenter;
    }
    /**
     * The three adapter setters only assign a value; none of them touches a view or a
     * RecyclerView.
     */
    public static void injectMHouseUploadVideoAdapter(HouseAlbumActivity instance, HouseUploadVideoAdapter mHouseUploadVideoAdapter) {
        instance.mHouseUploadVideoAdapter = mHouseUploadVideoAdapter;
    }
    public static void injectMHouseUploadIndoorAdapter(HouseAlbumActivity instance, HouseUploadIndoorAdapter mHouseUploadIndoorAdapter) {
        instance.mHouseUploadIndoorAdapter = mHouseUploadIndoorAdapter;
    }
    public static void injectMHouseUploadUnitAdapter(HouseAlbumActivity instance, HouseUploadUnitAdapter mHouseUploadUnitAdapter) {
        instance.mHouseUploadUnitAdapter = mHouseUploadUnitAdapter;
    }
    /**
     * Called last in injectMembers, so this is the final write to instance.mCommonRepository
     * during injection.
     */
    public static void injectMCommonRepository(HouseAlbumActivity instance, CommonRepository commonRepository) {
        instance.mCommonRepository = commonRepository;
    }
}
