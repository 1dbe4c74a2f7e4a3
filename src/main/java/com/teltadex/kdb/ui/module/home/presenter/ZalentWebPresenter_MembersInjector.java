/*
 * Fills the dependency fields of a ZalentWebPresenter from seven Providers. The constructor, or
 * the static create factory, stores the providers. injectMembers then calls get() on each provider
 * once per presenter instance. Each value goes to a static setter that writes the matching field
 * directly, so those fields must be reachable from this package. The static setters can also be
 * called on their own to set a single field without going through a provider.
 */
package com.teltadex.kdb.ui.module.home.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.ZalentRepository;
import com.teltadex.kdb.ui.module.im.utils.IMSendMessageUtil;
import com.teltadex.kdb.utils.ShareUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZalentWebPresenter_MembersInjector implements MembersInjector<ZalentWebPresenter> {
    /**
     * Provider fields are read only in injectMembers. Whether two presenters receive the same
     * object therefore depends on how each provider is scoped, not on this class.
     */
    private final Provider<IMSendMessageUtil> imSendMessageUtilProvider;

    private final Provider<MemberRepository> memberRepositoryProvider;

    private final Provider<ZalentRepository> zalentRepositoryProvider;

    private final Provider<ShareUtils> shareUtilsProvider;

    private final Provider<PrefManager> mPrefManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<CommonRepository> mCommonRepositoryProvider;

    public ZalentWebPresenter_MembersInjector(
            Provider<IMSendMessageUtil> imSendMessageUtilProvider,
            Provider<MemberRepository> memberRepositoryProvider,
            Provider<ZalentRepository> zalentRepositoryProvider,
            Provider<ShareUtils> shareUtilsProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<CommonRepository> mCommonRepositoryProvider) {
        this.imSendMessageUtilProvider = imSendMessageUtilProvider;
        this.memberRepositoryProvider = memberRepositoryProvider;
        this.zalentRepositoryProvider = zalentRepositoryProvider;
        this.shareUtilsProvider = shareUtilsProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    }

    /**
     * Builds a new injector on every call; nothing is cached here.
     */
    public static MembersInjector<ZalentWebPresenter> create(
            Provider<IMSendMessageUtil> imSendMessageUtilProvider,
            Provider<MemberRepository> memberRepositoryProvider,
            Provider<ZalentRepository> zalentRepositoryProvider,
            Provider<ShareUtils> shareUtilsProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<CommonRepository> mCommonRepositoryProvider) {
        return new ZalentWebPresenter_MembersInjector(
                imSendMessageUtilProvider,
                memberRepositoryProvider,
                zalentRepositoryProvider,
                shareUtilsProvider,
                mPrefManagerProvider,
                mGsonProvider,
                mCommonRepositoryProvider);
    }

    @Override
    public void injectMembers(ZalentWebPresenter instance) {
        // Fields are written in a fixed order, one provider call each, after the presenter has
        // been constructed. Code that runs in the presenter's constructor still sees all of these
        // fields unset.
        injectImSendMessageUtil(instance, imSendMessageUtilProvider.get());
        injectMemberRepository(instance, memberRepositoryProvider.get());
        injectZalentRepository(instance, zalentRepositoryProvider.get());
        injectShareUtils(instance, shareUtilsProvider.get());
        injectMPrefManager(instance, mPrefManagerProvider.get());
        injectMGson(instance, mGsonProvider.get());
        injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    }

    /**
     * The setters assign whatever they are given with no null check, so a null value leaves the
     * field null.
     */
    public static void injectImSendMessageUtil(
            ZalentWebPresenter instance, IMSendMessageUtil imSendMessageUtil) {
        instance.imSendMessageUtil = imSendMessageUtil;
    }

    public static void injectMemberRepository(
            ZalentWebPresenter instance, MemberRepository memberRepository) {
        instance.memberRepository = memberRepository;
    }

    public static void injectZalentRepository(
            ZalentWebPresenter instance, ZalentRepository zalentRepository) {
        instance.zalentRepository = zalentRepository;
    }

    public static void injectShareUtils(ZalentWebPresenter instance, ShareUtils shareUtils) {
        instance.shareUtils = shareUtils;
    }

    public static void injectMPrefManager(ZalentWebPresenter instance, PrefManager mPrefManager) {
        instance.mPrefManager = mPrefManager;
    }

    public static void injectMGson(ZalentWebPresenter instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMCommonRepository(
            ZalentWebPresenter instance, CommonRepository mCommonRepository) {
        instance.mCommonRepository = mCommonRepository;
    }
}
