/*
 * Fills the five injectable fields of a LogingShortcutPresenter from providers it keeps. The
 * constructor or create stores one provider per dependency. injectMembers then pulls one value
 * from each provider in a fixed order (login repository, member repository, common repository,
 * refresh utils, pref manager) and hands each value to its static setter. The injector keeps no
 * per-presenter state, so one instance can fill any number of presenters. The static setters can
 * also be called on their own by code that already holds the values.
 */
package com.teltadex.kdb.ui.module.loging.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogingShortcutPresenter_MembersInjector implements MembersInjector<LogingShortcutPresenter> {
    private final Provider<LogingRepository> mLogingRepositoryProvider;

    private final Provider<MemberRepository> mMemberRepositoryProvider;

    private final Provider<CommonRepository> mCommonRepositoryProvider;

    private final Provider<LogingRefreshUtils> mRefreshUtilsProvider;

    private final Provider<PrefManager> mPrefManagerProvider;

    /**
     * Each provider is stored as given and read only later, in injectMembers. create forwards its
     * arguments in this same order, so reordering one signature means reordering the other.
     */
    public LogingShortcutPresenter_MembersInjector(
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

    public static MembersInjector<LogingShortcutPresenter> create(
            Provider<LogingRepository> mLogingRepositoryProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<LogingRefreshUtils> mRefreshUtilsProvider,
            Provider<PrefManager> mPrefManagerProvider) {
        return new LogingShortcutPresenter_MembersInjector(
                mLogingRepositoryProvider,
                mMemberRepositoryProvider,
                mCommonRepositoryProvider,
                mRefreshUtilsProvider,
                mPrefManagerProvider);
    }

    /**
     * Calls get on every provider each time it runs, so the provider decides whether the presenter
     * receives a shared or a fresh object.
     */
    @Override
    public void injectMembers(LogingShortcutPresenter instance) {
        injectMLogingRepository(instance, mLogingRepositoryProvider.get());
        injectMMemberRepository(instance, mMemberRepositoryProvider.get());
        injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        injectMRefreshUtils(instance, mRefreshUtilsProvider.get());
        injectMPrefManager(instance, mPrefManagerProvider.get());
    }

    /**
     * Writes the field directly, which works only because the field is visible from this package.
     * There is no null check, so a null argument leaves the field null.
     */
    public static void injectMLogingRepository(
            LogingShortcutPresenter instance, LogingRepository mLogingRepository) {
        instance.mLogingRepository = mLogingRepository;
    }

    public static void injectMMemberRepository(
            LogingShortcutPresenter instance, MemberRepository mMemberRepository) {
        instance.mMemberRepository = mMemberRepository;
    }

    public static void injectMCommonRepository(
            LogingShortcutPresenter instance, CommonRepository mCommonRepository) {
        instance.mCommonRepository = mCommonRepository;
    }

    public static void injectMRefreshUtils(
            LogingShortcutPresenter instance, LogingRefreshUtils mRefreshUtils) {
        instance.mRefreshUtils = mRefreshUtils;
    }

    public static void injectMPrefManager(
            LogingShortcutPresenter instance, PrefManager mPrefManager) {
        instance.mPrefManager = mPrefManager;
    }
}
