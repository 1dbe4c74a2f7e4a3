/*
 * Fills the five injectable fields of an already built PerfectInfoPresenter. It keeps one provider
 * per dependency. injectMembers reads each provider once and passes the value to the matching
 * static setter, in the order login repository, common repository, member repository, refresh
 * utils, pref manager. PerfectInfoPresenter_Factory also uses these static setters, so both paths
 * assign the fields the same way.
 */
package com.teltadex.kdb.ui.module.loging.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerfectInfoPresenter_MembersInjector implements MembersInjector<PerfectInfoPresenter> {
    private final Provider<LogingRepository> mLogingRepositoryProvider;

    private final Provider<CommonRepository> mCommonRepositoryProvider;

    private final Provider<MemberRepository> mMemberRepositoryProvider;

    private final Provider<LogingRefreshUtils> mRefreshUtilsProvider;

    private final Provider<PrefManager> mPrefManagerProvider;

    /**
     * Providers are stored untouched; create forwards its arguments in this same order, so the two
     * signatures must change together.
     */
    public PerfectInfoPresenter_MembersInjector(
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

    public static MembersInjector<PerfectInfoPresenter> create(
            Provider<LogingRepository> mLogingRepositoryProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<LogingRefreshUtils> mRefreshUtilsProvider,
            Provider<PrefManager> mPrefManagerProvider) {
        return new PerfectInfoPresenter_MembersInjector(
                mLogingRepositoryProvider,
                mCommonRepositoryProvider,
                mMemberRepositoryProvider,
                mRefreshUtilsProvider,
                mPrefManagerProvider);
    }

    /**
     * Calls get on every provider each time, so the providers decide whether presenters share the
     * injected objects; existing field values are overwritten.
     */
    @Override
    public void injectMembers(PerfectInfoPresenter instance) {
        injectMLogingRepository(instance, mLogingRepositoryProvider.get());
        injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        injectMMemberRepository(instance, mMemberRepositoryProvider.get());
        injectMRefreshUtils(instance, mRefreshUtilsProvider.get());
        injectMPrefManager(instance, mPrefManagerProvider.get());
    }

    /**
     * Assigns the package-visible field directly with no null check, so a null argument leaves the
     * field null. The presenter uses this repository in every server step of loging and getCode.
     */
    public static void injectMLogingRepository(
            PerfectInfoPresenter instance, LogingRepository mLogingRepository) {
        instance.mLogingRepository = mLogingRepository;
    }

    public static void injectMCommonRepository(
            PerfectInfoPresenter instance, CommonRepository mCommonRepository) {
        instance.mCommonRepository = mCommonRepository;
    }

    /**
     * MemberRepository is used after a successful login, in analyse and loginYunXin.
     */
    public static void injectMMemberRepository(
            PerfectInfoPresenter instance, MemberRepository mMemberRepository) {
        instance.mMemberRepository = mMemberRepository;
    }

    public static void injectMRefreshUtils(
            PerfectInfoPresenter instance, LogingRefreshUtils mRefreshUtils) {
        instance.mRefreshUtils = mRefreshUtils;
    }

    /**
     * PrefManager is read only in getModel, to seed the default city.
     */
    public static void injectMPrefManager(
            PerfectInfoPresenter instance, PrefManager mPrefManager) {
        instance.mPrefManager = mPrefManager;
    }
}
