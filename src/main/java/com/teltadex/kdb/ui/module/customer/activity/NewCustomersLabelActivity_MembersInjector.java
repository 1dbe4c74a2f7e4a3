/*
 * Fills the injected fields of a NewCustomersLabelActivity from sixteen Dagger providers. The
 * providers are captured once, through the constructor or create, and nothing is resolved until
 * injectMembers runs. At that point get() is called once on each provider and the result is
 * written into the activity. Fourteen values go into fields declared on FrameActivity, through
 * that class's static injector helpers. The last two, the presenter and the label adapter, go
 * through the static helpers at the bottom of this class, so base-class fields are always filled
 * before the two activity-specific ones.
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
import com.teltadex.kdb.ui.module.common.adapter.GroupLabelAdapter;
import com.teltadex.kdb.ui.module.customer.presenter.NewCustomersLabelPresenter;
import com.teltadex.kdb.ui.module.entrustWindow.EntrustTopViewOrderUtils;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewCustomersLabelActivity_MembersInjector implements MembersInjector<NewCustomersLabelActivity> {
    /**
     * Each provider field is final and set only by the constructor, with one provider per injected
     * field. Whether get() returns a fresh or a shared object depends on how the binding is scoped
     * in the component, not on this class.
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
     * Supplies the presenter stored in mNewCustomersLabelPresenter, the first of the two values
     * this class assigns itself instead of delegating to FrameActivity_MembersInjector.
     */
    private final Provider<NewCustomersLabelPresenter> mNewCustomersLabelPresenterProvider;
    /**
     * Supplies the GroupLabelAdapter that injectMembers stores in the activity field
     * mGroupDicTypeAdapter.
     */
    private final Provider<GroupLabelAdapter> mGroupDicTypeAdapterProvider;

    /**
     * Stores the providers exactly as passed, without null checks. A null provider is only noticed
     * when injectMembers calls get() on it and throws NullPointerException. The parameter order
     * must match create and the component that calls it.
     */
    public NewCustomersLabelActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<LogingRefreshUtils> mRefreshUtilsProvider, Provider<SmallStoreRepository> mSmallStoreRepositoryProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<ImageManager> mImageManagerProvider, Provider<NewHouseRepository> mNewHouseRepositoryProvider, Provider<LogingRepository> mLogingRepositoryProvider, Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider, Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider, Provider<NewCustomersLabelPresenter> mNewCustomersLabelPresenterProvider, Provider<GroupLabelAdapter> mGroupDicTypeAdapterProvider) {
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
        this.mNewCustomersLabelPresenterProvider = mNewCustomersLabelPresenterProvider;
        this.mGroupDicTypeAdapterProvider = mGroupDicTypeAdapterProvider;
    }

    /**
     * Static factory that forwards its sixteen providers, in the same order, to the constructor
     * and returns the injector typed only as the MembersInjector interface.
     */
    public static MembersInjector<NewCustomersLabelActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<LogingRefreshUtils> mRefreshUtilsProvider, Provider<SmallStoreRepository> mSmallStoreRepositoryProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<ImageManager> mImageManagerProvider, Provider<NewHouseRepository> mNewHouseRepositoryProvider, Provider<LogingRepository> mLogingRepositoryProvider, Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider, Provider<EntrustTopViewOrderUtils> entrustTopViewOrderUtilsProvider, Provider<NewCustomersLabelPresenter> mNewCustomersLabelPresenterProvider, Provider<GroupLabelAdapter> mGroupDicTypeAdapterProvider) {
        return new NewCustomersLabelActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider, mGsonProvider, mRefreshUtilsProvider, mSmallStoreRepositoryProvider, mShareUtilsProvider, mImageManagerProvider, mNewHouseRepositoryProvider, mLogingRepositoryProvider, mVipAndAnbiPayUtilsProvider, entrustTopViewOrderUtilsProvider, mNewCustomersLabelPresenterProvider, mGroupDicTypeAdapterProvider);
    }

    /**
     * Each call pulls new values from every provider and overwrites whatever the fields already
     * held, so injecting the same instance twice replaces the earlier references. If any provider
     * throws, injection stops partway and the fields after it in this sequence stay unset.
     */
    @Override
    public void injectMembers(NewCustomersLabelActivity instance) {
        // These fourteen calls reuse FrameActivity's static setters, so the base-class field names
        // and visibility are defined there. Adding an injected field to FrameActivity means adding
        // a provider, a constructor and create parameter, and a line here.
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
        // The activity's own fields come last, after every inherited field is populated.
        injectMNewCustomersLabelPresenter(instance, mNewCustomersLabelPresenterProvider.get());
        injectMGroupDicTypeAdapter(instance, mGroupDicTypeAdapterProvider.get());
    }

    /**
     * Assigns directly to the field, so mNewCustomersLabelPresenter must be visible from this
     * package. The helper is public and static so other code can inject this one field without
     * building the whole injector.
     */
    public static void injectMNewCustomersLabelPresenter(NewCustomersLabelActivity instance, NewCustomersLabelPresenter mNewCustomersLabelPresenter) {
        instance.mNewCustomersLabelPresenter = mNewCustomersLabelPresenter;
    }

    /**
     * Same direct assignment for the adapter, with no null check, so a null argument leaves the
     * field null.
     */
    public static void injectMGroupDicTypeAdapter(NewCustomersLabelActivity instance, GroupLabelAdapter mGroupDicTypeAdapter) {
        instance.mGroupDicTypeAdapter = mGroupDicTypeAdapter;
    }
}
