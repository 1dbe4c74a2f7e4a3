/*
 * Supplies ApplyCooperationUtils instances for Dagger. get() builds a new object with the
 * no-argument constructor, then fills its four fields from the providers through the members
 * injector's static setters. Every get() call makes a fresh instance and calls each provider once.
 */
package com.teltadex.kdb.ui.module.im.utils;

import com.teltadex.kdb.data.manager.PrefManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyCooperationUtils_Factory implements Factory<ApplyCooperationUtils> {
    private final Provider<PrefManager> mPrefManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<IMSendMessageUtil> mIMSendMessageUtilProvider;
    private final Provider<SysNotifictionMsgUtils> sysNotifictionMsgUtilsProvider;

    public ApplyCooperationUtils_Factory(Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<IMSendMessageUtil> mIMSendMessageUtilProvider, Provider<SysNotifictionMsgUtils> sysNotifictionMsgUtilsProvider) {
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mIMSendMessageUtilProvider = mIMSendMessageUtilProvider;
        this.sysNotifictionMsgUtilsProvider = sysNotifictionMsgUtilsProvider;
    }

    @Override
    public ApplyCooperationUtils get() {
        // The dependencies are @Inject fields, not constructor parameters. The instance therefore
        // has null fields until the four setter calls below have run.
        ApplyCooperationUtils instance = newApplyCooperationUtils();
        ApplyCooperationUtils_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        ApplyCooperationUtils_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ApplyCooperationUtils_MembersInjector.injectMIMSendMessageUtil(instance, mIMSendMessageUtilProvider.get());
        ApplyCooperationUtils_MembersInjector.injectSysNotifictionMsgUtils(instance, sysNotifictionMsgUtilsProvider.get());
        return instance;
    }

    /**
     * Static entry point that wraps the four providers in a new factory; it does the same as the
     * constructor.
     */
    public static ApplyCooperationUtils_Factory create(Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<IMSendMessageUtil> mIMSendMessageUtilProvider, Provider<SysNotifictionMsgUtils> sysNotifictionMsgUtilsProvider) {
        return new ApplyCooperationUtils_Factory(mPrefManagerProvider, mGsonProvider, mIMSendMessageUtilProvider, sysNotifictionMsgUtilsProvider);
    }

    /**
     * Creates an instance without injecting it. A caller using this directly must fill the fields
     * before any method that needs them.
     */
    public static ApplyCooperationUtils newApplyCooperationUtils() {
        return new ApplyCooperationUtils();
    }
}
