/*
 * Fills the dependency fields of a RecommendManyDetailActivity from seventeen providers kept in
 * final fields. The constructor, or the static create factory taking the same arguments in the
 * same order, only stores the providers. injectMembers then calls get on each provider once per
 * activity. It hands the first fourteen values to the FrameActivity_MembersInjector setters for
 * fields the activity inherits, and writes the last three, two presenters and an adapter, through
 * the static helpers at the end. Whether two activities receive the same instance depends on how
 * each provider is scoped, not on this class.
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
import com.teltadex.kdb.ui.module.entrustWindow.EntrustTopViewOrderUtils;
import com.teltadex.kdb.ui.module.im.adapter.RecommendManyDetailAdapter;
import com.teltadex.kdb.ui.module.im.presenter.IMRecommendPresenter;
import com.teltadex.kdb.ui.module.im.presenter.RecommendManyPresenter;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so injection fills fields on an activity that already
 * exists instead of constructing one; Android creates the activity itself.
 */
public final class RecommendManyDetailActivity_MembersInjector implements MembersInjector<RecommendManyDetailActivity> {
    /**
     * The support-library and framework Fragment dispatchers are separate providers because the
     * two Fragment classes are distinct types with distinct injector fields.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
    /**
     * The providers from here through entrustTopViewOrderUtilsProvider feed fields declared on
     * FrameActivity, and they line up with the FrameActivity_MembersInjector calls in
     * injectMembers.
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
     * The last three providers feed fields declared on RecommendManyDetailActivity itself rather
     * than on its base class.
     */
    private final Provider<RecommendManyPresenter> mPresenterProvider;
    private final Provider<RecommendManyDetailAdapter> adapterProvider;
    private final Provider<IMRecommendPresenter> imRecommendPresenterProvider;

    /**
     * No get call happens here, so no dependency is built until injectMembers runs. The parameter
     * order must match create and the call in it, because every argument is a differently typed
     * Provider and a swap would not compile.
     */
    public RecommendManyDetailActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<LogingRefreshUtils> mRefreshUtilsProvider, Provider<SmallStoreRepository> mSmallStoreRepositoryProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<ImageManager> mImageManagerProvider, Provider<NewHouseRepository> mNewHouseRepositoryProvider, Provider<LogingRepository> mLogingRepositoryProvider, Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider, Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider, Provider<RecommendManyPresenter> mPresenterProvider, Provider<RecommendManyDetailAdapter> adapterProvider, Provider<IMRecommendPresenter> imRecommendPresenterProvider) {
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
        this.adapterProvider = adapterProvider;
        this.imRecommendPresenterProvider = imRecommendPresenterProvider;
    }

    /**
     * Static factory that returns a new injector on every call; it adds nothing beyond the
     * constructor.
     */
    public static MembersInjector<RecommendManyDetailActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<LogingRefreshUtils> mRefreshUtilsProvider, Provider<SmallStoreRepository> mSmallStoreRepositoryProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<ImageManager> mImageManagerProvider, Provider<NewHouseRepository> mNewHouseRepositoryProvider, Provider<LogingRepository> mLogingRepositoryProvider, Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider, Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider, Provider<RecommendManyPresenter> mPresenterProvider, Provider<RecommendManyDetailAdapter> adapterProvider, Provider<IMRecommendPresenter> imRecommendPresenterProvider) {
        return new RecommendManyDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider, mGsonProvider, mRefreshUtilsProvider, mSmallStoreRepositoryProvider, mShareUtilsProvider, mImageManagerProvider, mNewHouseRepositoryProvider, mLogingRepositoryProvider, mVipAndAnbiPayUtilsProvider, entrustTopViewOrderUtilsProvider, mPresenterProvider, adapterProvider, imRecommendPresenterProvider);
    }

    @Override
    public void injectMembers(RecommendManyDetailActivity instance) {
        // Inherited fields are filled first and subclass fields last. Each get runs here, once per
        // injected activity, so an unscoped provider yields a fresh object for every activity.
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
        // These setters assign the activity's fields directly, which requires the fields to be
        // visible from this package.
        injectMPresenter(instance, mPresenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectImRecommendPresenter(instance, imRecommendPresenterProvider.get());
    }

    /**
     * Static so it can set mPresenter without a full injector; it overwrites any earlier value
     * with no check, null included.
     */
    public static void injectMPresenter(RecommendManyDetailActivity instance, RecommendManyPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    /**
     * Same direct assignment for the list adapter field.
     */
    public static void injectAdapter(RecommendManyDetailActivity instance, RecommendManyDetailAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * Same direct assignment for the second presenter field.
     */
    public static void injectImRecommendPresenter(RecommendManyDetailActivity instance, IMRecommendPresenter imRecommendPresenter) {
        instance.imRecommendPresenter = imRecommendPresenter;
    }
}
