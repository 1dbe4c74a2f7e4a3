/*
 * Connects a Dagger object graph to HouseRegistrationTheSecondPageActivity by writing provider
 * values straight into its fields. The constructor and the static create factory only keep the
 * Provider references, so nothing is fetched until injectMembers runs. injectMembers first fills
 * the fields the activity inherits, through FrameActivity_MembersInjector, and then fills the
 * activity's own presenters, adapters and repositories through the static inject helpers below.
 * The common repository provider is read three times and the member repository provider twice,
 * because those values go into both inherited fields and fields the activity declares itself.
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
import com.teltadex.kdb.ui.module.fafun.adapter.HouseRegistryUploadIndoorAdapter;
import com.teltadex.kdb.ui.module.fafun.adapter.HouseRegistryUploadVideoAdapter;
import com.teltadex.kdb.ui.module.fafun.adapter.HouseScanCodeVrAdapter;
import com.teltadex.kdb.ui.module.fafun.adapter.HouseTagsAdapter;
import com.teltadex.kdb.ui.module.fafun.adapter.HouseUploadUnitAdapter;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseRegistrationTheSecondPagePresenter;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.ui.module.member.presenter.CameraPresenter;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * A MembersInjector fills fields on an activity that already exists rather than building one, so
 * it can run after the Android framework has created the activity.
 */
public final class HouseRegistrationTheSecondPageActivity_MembersInjector
        implements MembersInjector<HouseRegistrationTheSecondPageActivity> {
    /**
     * Every provider below is read only inside injectMembers, so each injection pulls values at
     * that moment, in whatever scope the graph binds them.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>>
            supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
            frameworkFragmentInjectorProvider;

    /**
     * Read three times per injection: for the inherited field, for the activity's
     * mCommonRepository and for its commonRepository. Whether those three fields end up holding
     * one shared object depends on how the graph scopes CommonRepository.
     */
    private final Provider<CommonRepository>
			mCommonRepositoryProvider;
	/**
	 * Read twice per injection, once for the inherited field and once for the activity's own
	 * mMemberRepository.
	 */
	private final Provider<MemberRepository>
			mMemberRepositoryProvider;
    private final Provider<PrefManager>
            mPrefManagerProvider;
    private final Provider<Gson>
            mGsonProvider;
    private final Provider<LogingRefreshUtils>
            mRefreshUtilsProvider;
    private final Provider<SmallStoreRepository>
            mSmallStoreRepositoryProvider;
    private final Provider<ShareUtils>
            mShareUtilsProvider;
    private final Provider<ImageManager>
            mImageManagerProvider;
    private final Provider<NewHouseRepository>
            mNewHouseRepositoryProvider;
    private final Provider<LogingRepository>
            mLogingRepositoryProvider;
    private final Provider<VipAndAnbiPayUtils>
            mVipAndAnbiPayUtilsProvider;
    private final Provider<EntrustTopViewOrderUtils>
            entrustTopViewOrderUtilsProvider;
	/**
	 * The providers from here down serve only fields declared on the activity itself, not on
	 * FrameActivity.
	 */
	private final Provider<HouseRegistrationTheSecondPagePresenter>
			mPresenterProvider;
	private final Provider<CameraPresenter>
			cameraPresenterProvider;
	private final Provider<HouseTagsAdapter>
			mHouseTagsAdapterProvider;
	private final Provider<HouseRegistryUploadVideoAdapter>
			mHouseUploadVideoAdapterProvider;
	private final Provider<HouseRegistryUploadIndoorAdapter>
			mHouseUploadIndoorAdapterProvider;
	private final Provider<HouseUploadUnitAdapter>
			mHouseUploadUnitAdapterProvider;
	private final Provider<HouseScanCodeVrAdapter>
			houseScanCodeVrAdapterProvider;


    /**
     * Only stores the references and calls no get(), so building the injector never builds a
     * dependency.
     */
    public HouseRegistrationTheSecondPageActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider,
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
			Provider<HouseRegistrationTheSecondPagePresenter> mPresenterProvider, Provider<CameraPresenter> cameraPresenterProvider, Provider<HouseTagsAdapter> mHouseTagsAdapterProvider, Provider<HouseRegistryUploadVideoAdapter> mHouseUploadVideoAdapterProvider, Provider<HouseRegistryUploadIndoorAdapter> mHouseUploadIndoorAdapterProvider, Provider<HouseUploadUnitAdapter> mHouseUploadUnitAdapterProvider, Provider<HouseScanCodeVrAdapter> houseScanCodeVrAdapterProvider) {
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
		this.mPresenterProvider = mPresenterProvider;
		this.cameraPresenterProvider = cameraPresenterProvider;
		this.mHouseTagsAdapterProvider = mHouseTagsAdapterProvider;
		this.mHouseUploadVideoAdapterProvider = mHouseUploadVideoAdapterProvider;
		this.mHouseUploadIndoorAdapterProvider = mHouseUploadIndoorAdapterProvider;
		this.mHouseUploadUnitAdapterProvider = mHouseUploadUnitAdapterProvider;
		this.houseScanCodeVrAdapterProvider = houseScanCodeVrAdapterProvider;
	}

    /**
     * Passes its arguments to the constructor in the same order. Every parameter has a distinct
     * Provider type, so if two arguments are swapped the code does not compile rather than
     * injecting into the wrong field.
     */
    public static MembersInjector<HouseRegistrationTheSecondPageActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider,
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
			Provider<HouseRegistrationTheSecondPagePresenter> mPresenterProvider,
			Provider<CameraPresenter> cameraPresenterProvider, Provider<HouseTagsAdapter> mHouseTagsAdapterProvider, Provider<HouseRegistryUploadVideoAdapter> mHouseUploadVideoAdapterProvider, Provider<HouseRegistryUploadIndoorAdapter> mHouseUploadIndoorAdapterProvider, Provider<HouseUploadUnitAdapter> mHouseUploadUnitAdapterProvider, Provider<HouseScanCodeVrAdapter> houseScanCodeVrAdapterProvider) {
        return new HouseRegistrationTheSecondPageActivity_MembersInjector(
                supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider,
                mGsonProvider, mRefreshUtilsProvider, mSmallStoreRepositoryProvider,
                mShareUtilsProvider, mImageManagerProvider, mNewHouseRepositoryProvider, mLogingRepositoryProvider, mVipAndAnbiPayUtilsProvider, entrustTopViewOrderUtilsProvider, mPresenterProvider, cameraPresenterProvider, mHouseTagsAdapterProvider, mHouseUploadVideoAdapterProvider, mHouseUploadIndoorAdapterProvider, mHouseUploadUnitAdapterProvider, houseScanCodeVrAdapterProvider);
    }

    /**
     * Writes the inherited fields first and the subclass fields after. Each get() call is made
     * right before its assignment, so if a provider throws, the fields earlier in the sequence
     * stay set and the later ones stay unset.
     */
    @Override
    public void injectMembers(HouseRegistrationTheSecondPageActivity instance) {
        // These fields belong to FrameActivity, so the base injector's static helpers write them
        // instead of this class writing them directly.
        FrameActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider.get());
		// Fills the base-class repository field. The activity's own repository fields are written
		// again further down from the same provider.
		FrameActivity_MembersInjector.injectMCommonRepository(
				instance, mCommonRepositoryProvider.get());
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
	    // From here the activity's own fields are filled. Each static helper below writes exactly
	    // one field.
	    injectMPresenter(instance, mPresenterProvider.get());
	    injectCameraPresenter(instance, cameraPresenterProvider.get());
	    // A second get() on the same provider. This value goes to the activity's
	    // mCommonRepository, which is separate from the inherited field filled above.
	    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
	    // A second get() on the member repository provider, this time for the activity's own
	    // mMemberRepository.
	    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
	    injectMHouseTagsAdapter(instance, mHouseTagsAdapterProvider.get());
	    injectMHouseUploadVideoAdapter(instance, mHouseUploadVideoAdapterProvider.get());
	    injectMHouseUploadIndoorAdapter(instance, mHouseUploadIndoorAdapterProvider.get());
	    injectMHouseUploadUnitAdapter(instance, mHouseUploadUnitAdapterProvider.get());
	    injectHouseScanCodeVrAdapter(instance, houseScanCodeVrAdapterProvider.get());
	    // A third get() on the common repository provider, written to commonRepository, which is a
	    // different field from mCommonRepository.
	    injectCommonRepository(instance, mCommonRepositoryProvider.get());
    }

	/**
	 * The helpers below are plain field stores with no null check, so a null argument simply
	 * leaves the field null. They need the target fields to be visible from this package.
	 */
	public static void injectMPresenter(HouseRegistrationTheSecondPageActivity instance,
										HouseRegistrationTheSecondPagePresenter mPresenter) {
		instance.mPresenter = mPresenter;
	}

	public static void injectCameraPresenter(HouseRegistrationTheSecondPageActivity instance,
											 CameraPresenter cameraPresenter) {
		instance.cameraPresenter = cameraPresenter;
	}

	public static void injectMCommonRepository(HouseRegistrationTheSecondPageActivity instance,
											   CommonRepository mCommonRepository) {
		instance.mCommonRepository = mCommonRepository;
	}

	public static void injectMMemberRepository(HouseRegistrationTheSecondPageActivity instance,
											   MemberRepository mMemberRepository) {
		instance.mMemberRepository = mMemberRepository;
	}

	public static void injectMHouseTagsAdapter(HouseRegistrationTheSecondPageActivity instance,
											   HouseTagsAdapter mHouseTagsAdapter) {
		instance.mHouseTagsAdapter = mHouseTagsAdapter;
	}

	public static void injectMHouseUploadVideoAdapter(HouseRegistrationTheSecondPageActivity instance,
													  HouseRegistryUploadVideoAdapter mHouseUploadVideoAdapter) {
		instance.mHouseUploadVideoAdapter = mHouseUploadVideoAdapter;
	}

	public static void injectMHouseUploadIndoorAdapter(HouseRegistrationTheSecondPageActivity instance,
													   HouseRegistryUploadIndoorAdapter mHouseUploadIndoorAdapter) {
		instance.mHouseUploadIndoorAdapter = mHouseUploadIndoorAdapter;
	}

	public static void injectMHouseUploadUnitAdapter(HouseRegistrationTheSecondPageActivity instance,
													 HouseUploadUnitAdapter mHouseUploadUnitAdapter) {
		instance.mHouseUploadUnitAdapter = mHouseUploadUnitAdapter;
	}

	public static void injectHouseScanCodeVrAdapter(HouseRegistrationTheSecondPageActivity instance,
													HouseScanCodeVrAdapter houseScanCodeVrAdapter) {
		instance.houseScanCodeVrAdapter = houseScanCodeVrAdapter;
	}

	/**
	 * Writes commonRepository, not mCommonRepository, even though both helpers take a
	 * CommonRepository.
	 */
	public static void injectCommonRepository(HouseRegistrationTheSecondPageActivity instance,
											  CommonRepository commonRepository) {
		instance.commonRepository = commonRepository;
	}
}
