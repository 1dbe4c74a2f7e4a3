/*
 * A dependency-injection factory for LogingShortcutPresenter. get() calls the no-argument
 * constructor, then sets the five injected fields through the members injector, calling each
 * Provider once per get().
 */
package com.teltadex.kdb.ui.module.loging.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogingShortcutPresenter_Factory implements Factory<LogingShortcutPresenter> {
    private final Provider<LogingRepository> mLogingRepositoryProvider;

    private final Provider<MemberRepository> mMemberRepositoryProvider;

    private final Provider<CommonRepository> mCommonRepositoryProvider;

    private final Provider<LogingRefreshUtils> mRefreshUtilsProvider;

    private final Provider<PrefManager> mPrefManagerProvider;

    public LogingShortcutPresenter_Factory(
            Provider<LogingRepository> mLogingRepositoryProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<LogingRefreshUtils> mRefreshUtilsProvider,
            Provider<PrefManager> mPrefManagerProvider) {
        this.mLogingRepositoryProvider = mLogingRepositoryProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mRefreshUtilsProvider = mRefreshUtilsProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
    }

    @Override
    public LogingShortcutPresenter get() {
        // The constructor does no work, so the fields are set only after it returns, in the order
        // the presenter declares them.
        LogingShortcutPresenter instance = new LogingShortcutPresenter();
        LogingShortcutPresenter_MembersInjector.injectMLogingRepository(
                instance, mLogingRepositoryProvider.get());
        LogingShortcutPresenter_MembersInjector.injectMMemberRepository(
                instance, mMemberRepositoryProvider.get());
        LogingShortcutPresenter_MembersInjector.injectMCommonRepository(
                instance, mCommonRepositoryProvider.get());
        LogingShortcutPresenter_MembersInjector.injectMRefreshUtils(
                instance, mRefreshUtilsProvider.get());
        LogingShortcutPresenter_MembersInjector.injectMPrefManager(
                instance, mPrefManagerProvider.get());
        return instance;
    }

    /**
     * This only wraps the five providers; no provider is called until get().
     */
    public static Factory<LogingShortcutPresenter> create(
            Provider<LogingRepository> mLogingRepositoryProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<LogingRefreshUtils> mRefreshUtilsProvider,
            Provider<PrefManager> mPrefManagerProvider) {
        return new LogingShortcutPresenter_Factory(
                mLogingRepositoryProvider,
                mMemberRepositoryProvider,
                mCommonRepositoryProvider,
                mRefreshUtilsProvider,
                mPrefManagerProvider);
    }

    /**
     * Returns an uninjected instance, so its repositories and preferences stay null until
     * something injects them.
     */
    public static LogingShortcutPresenter newLogingShortcutPresenter() {
        return new LogingShortcutPresenter();
    }
}
