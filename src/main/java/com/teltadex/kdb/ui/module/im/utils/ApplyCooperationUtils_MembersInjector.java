/*
 * Assigns the four @Inject fields of an existing ApplyCooperationUtils. injectMembers takes one
 * value from each provider and passes it to the static setters. ApplyCooperationUtils_Factory
 * calls those setters directly as well. The fields are package-private, which lets these setters
 * in the same package write them.
 */
package com.teltadex.kdb.ui.module.im.utils;

import com.teltadex.kdb.data.manager.PrefManager;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyCooperationUtils_MembersInjector implements MembersInjector<ApplyCooperationUtils> {
    private final Provider<PrefManager> mPrefManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<IMSendMessageUtil> mIMSendMessageUtilProvider;
    private final Provider<SysNotifictionMsgUtils> sysNotifictionMsgUtilsProvider;

    public ApplyCooperationUtils_MembersInjector(Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<IMSendMessageUtil> mIMSendMessageUtilProvider, Provider<SysNotifictionMsgUtils> sysNotifictionMsgUtilsProvider) {
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mIMSendMessageUtilProvider = mIMSendMessageUtilProvider;
        this.sysNotifictionMsgUtilsProvider = sysNotifictionMsgUtilsProvider;
    }

    /**
     * Static entry point returning a new injector over the given providers.
     */
    public static MembersInjector<ApplyCooperationUtils> create(Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<IMSendMessageUtil> mIMSendMessageUtilProvider, Provider<SysNotifictionMsgUtils> sysNotifictionMsgUtilsProvider) {
        return new ApplyCooperationUtils_MembersInjector(mPrefManagerProvider, mGsonProvider, mIMSendMessageUtilProvider, sysNotifictionMsgUtilsProvider);
    }

    /**
     * Sets PrefManager, Gson, IMSendMessageUtil and SysNotifictionMsgUtils in that order, calling
     * each provider's get() once per call.
     */
    @Override
    public void injectMembers(ApplyCooperationUtils instance) {
        injectMPrefManager(instance, mPrefManagerProvider.get());
        injectMGson(instance, mGsonProvider.get());
        injectMIMSendMessageUtil(instance, mIMSendMessageUtilProvider.get());
        injectSysNotifictionMsgUtils(instance, sysNotifictionMsgUtilsProvider.get());
    }

    /**
     * Each static setter simply overwrites its field with the value passed, so calling it again
     * replaces the earlier dependency.
     */
    public static void injectMPrefManager(ApplyCooperationUtils instance, PrefManager mPrefManager) {
        instance.mPrefManager = mPrefManager;
    }

    public static void injectMGson(ApplyCooperationUtils instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMIMSendMessageUtil(ApplyCooperationUtils instance, IMSendMessageUtil mIMSendMessageUtil) {
        instance.mIMSendMessageUtil = mIMSendMessageUtil;
    }

    public static void injectSysNotifictionMsgUtils(ApplyCooperationUtils instance, SysNotifictionMsgUtils sysNotifictionMsgUtils) {
        instance.sysNotifictionMsgUtils = sysNotifictionMsgUtils;
    }
}
