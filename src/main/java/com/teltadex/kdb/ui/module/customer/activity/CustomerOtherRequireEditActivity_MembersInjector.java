/*
 * Fills a CustomerOtherRequireEditActivity's injected fields from fifteen providers. Fourteen of
 * them are the fields shared with FrameActivity and are set through
 * FrameActivity_MembersInjector's static setters. The fifteenth is the presenter, set through
 * injectMPresenter. The constructor and create only store the providers; none of them is asked for
 * a value until injectMembers runs. Each injectMembers call fetches every value anew, in
 * declaration order, base fields first and the presenter last.
 */
package com.teltadex.kdb.ui.module.customer.activity;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.frame.FrameActivity_MembersInjector;
import com.teltadex.kdb.ui.module.customer.presenter.CustomerOtherRequireEditPresenter;
import com.teltadex.kdb.ui.module.entrustWindow.EntrustTopViewOrderUtils;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * The class is final and keeps no per-activity state, so one instance can inject any number of
 * activities. Whether two activities share an object depends on each provider's own scoping.
 */
public final  class CustomerOtherRequireEditActivity_MembersInjector   implements MembersInjector<CustomerOtherRequireEditActivity> {
	/**
	 * The unqualified Fragment is the support-library type from the import. The framework type is
	 * spelled out in full on the next line, so the two dispatchers stay distinct.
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
	private final Provider<CustomerOtherRequireEditPresenter> mPresenterProvider;

	/**
	 * Stores the providers without checking for null. A null provider would only surface as a
	 * NullPointerException inside injectMembers.
	 */
	public CustomerOtherRequireEditActivity_MembersInjector(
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
			Provider<CustomerOtherRequireEditPresenter> mPresenterProvider) {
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
	}




	/**
	 * Static factory with the same parameter order as the constructor. Every provider has a
	 * distinct type, so any argument passed in the wrong position fails to compile.
	 */
	public static  MembersInjector<CustomerOtherRequireEditActivity> create(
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
			Provider<CustomerOtherRequireEditPresenter> mPresenterProvider) {

		return new CustomerOtherRequireEditActivity_MembersInjector(
				supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCommonRepositoryProvider,
				mMemberRepositoryProvider, mPrefManagerProvider, mGsonProvider, mRefreshUtilsProvider,
				mSmallStoreRepositoryProvider, mShareUtilsProvider, mImageManagerProvider,
				mNewHouseRepositoryProvider, mLogingRepositoryProvider, mVipAndAnbiPayUtilsProvider,
				entrustTopViewOrderUtilsProvider, mPresenterProvider);
	}

	/**
	 * Superclass fields are injected before the presenter, so everything FrameActivity relies on
	 * is in place before this activity's own field is set.
	 */
	@Override
	public void injectMembers(CustomerOtherRequireEditActivity instance) {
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
		// Unlike the fields above, the presenter is set by this class's own static setter, because
		// only this activity declares it.
		injectMPresenter(instance, mPresenterProvider.get());
	}

	/**
	 * Static, so it can set the presenter on its own without building the full injector. It writes
	 * the package-private field directly, which means this class must stay in the activity's
	 * package.
	 */
	public static void injectMPresenter(CustomerOtherRequireEditActivity instance, CustomerOtherRequireEditPresenter mPresenter) {
			instance.mPresenter = mPresenter;
	}
}
