/*
 * Supplies AppointmentMessageManager instances for Dagger. get() constructs a new object and then
 * fills its two repository fields from the providers through the members injector's static
 * setters. Each get() call builds a new object and calls both providers once.
 */
package com.teltadex.kdb.ui.module.im.utils;

import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentMessageManager_Factory implements Factory<AppointmentMessageManager> {
    private final Provider<MemberRepository> mMemberRepositoryProvider;
    private final Provider<EntrustRepository> mEntrustRepositoryProvider;

    public AppointmentMessageManager_Factory(Provider<MemberRepository> mMemberRepositoryProvider, Provider<EntrustRepository> mEntrustRepositoryProvider) {
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
        this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
    }

    @Override
    public AppointmentMessageManager get() {
        // Construction comes first because both repositories are @Inject fields. They stay null
        // until the two setters below run.
        AppointmentMessageManager instance = newAppointmentMessageManager();
        AppointmentMessageManager_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
        AppointmentMessageManager_MembersInjector.injectMEntrustRepository(instance, mEntrustRepositoryProvider.get());
        return instance;
    }

    /**
     * Static entry point returning a new factory over the two repository providers.
     */
    public static Factory<AppointmentMessageManager> create(Provider<MemberRepository> mMemberRepositoryProvider, Provider<EntrustRepository> mEntrustRepositoryProvider) {
        return new AppointmentMessageManager_Factory(mMemberRepositoryProvider, mEntrustRepositoryProvider);
    }

    /**
     * Plain construction with no injection; the repository fields stay null until set.
     */
    public static AppointmentMessageManager newAppointmentMessageManager() {
        return new AppointmentMessageManager();
    }
}
