/*
 * Creates PerfectInfoPresenter instances with their dependencies already set. get builds one
 * through the no-argument constructor, then fills its five injected fields with one value from
 * each stored provider. It uses the static setters of PerfectInfoPresenter_MembersInjector instead
 * of holding an injector. It does not call initail; that setup waits for the ON_CREATE lifecycle
 * event.
 */
package com.teltadex.kdb.ui.module.loging.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerfectInfoPresenter_Factory implements Factory<PerfectInfoPresenter> {
    private final Provider<LogingRepository> mLogingRepositoryProvider;

    private final Provider<CommonRepository> mCommonRepositoryProvider;

    private final Provider<MemberRepository> mMemberRepositoryProvider;

    private final Provider<LogingRefreshUtils> mRefreshUtilsProvider;

    private final Provider<PrefManager> mPrefManagerProvider;

    /**
     * Parameter order (login, common, member, refresh utils, pref manager) matches create and
     * PerfectInfoPresenter_MembersInjector, so the same provider list can be passed to either.
     */
    public PerfectInfoPresenter_Factory(
            Provider<LogingRepository> mLogingRepositoryProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<LogingRefreshUtils> mRefreshUtilsProvider,
            Provider<PrefManager> mPrefManagerProvider) {
        this.mLogingRepositoryProvider = mLogingRepositoryProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
        this.mRefreshUtilsProvider = mRefreshUtilsProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
    }

    @Override
    public PerfectInfoPresenter get() {
        // Fields are set after construction because the presenter's constructor takes no
        // arguments; every call produces a new presenter and calls get on each provider again.
        PerfectInfoPresenter instance = newPerfectInfoPresenter();
        PerfectInfoPresenter_MembersInjector.injectMLogingRepository(instance, mLogingRepositoryProvider.get());
        PerfectInfoPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        PerfectInfoPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
        PerfectInfoPresenter_MembersInjector.injectMRefreshUtils(instance, mRefreshUtilsProvider.get());
        PerfectInfoPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        return instance;
    }

    /**
     * Only wraps the providers; no provider is read until get is called.
     */
    public static Factory<PerfectInfoPresenter> create(
            Provider<LogingRepository> mLogingRepositoryProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<LogingRefreshUtils> mRefreshUtilsProvider,
            Provider<PrefManager> mPrefManagerProvider) {
        return new PerfectInfoPresenter_Factory(
                mLogingRepositoryProvider,
                mCommonRepositoryProvider,
                mMemberRepositoryProvider,
                mRefreshUtilsProvider,
                mPrefManagerProvider);
    }

    /**
     * Plain constructor call with no fields set, for callers that inject the fields themselves.
     */
    public static PerfectInfoPresenter newPerfectInfoPresenter() {
        return new PerfectInfoPresenter();
    }
}
