/*
 * Assigns the two @Inject repository fields of an existing AppointmentMessageManager.
 * injectMembers takes one value from each provider and passes it to the static setters, which
 * AppointmentMessageManager_Factory also calls. Package-private fields let these setters write
 * them from the same package.
 */
package com.teltadex.kdb.ui.module.im.utils;

import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentMessageManager_MembersInjector implements MembersInjector<AppointmentMessageManager> {
    private final Provider<MemberRepository> mMemberRepositoryProvider;
    private final Provider<EntrustRepository> mEntrustRepositoryProvider;

    public AppointmentMessageManager_MembersInjector(Provider<MemberRepository> mMemberRepositoryProvider, Provider<EntrustRepository> mEntrustRepositoryProvider) {
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
        this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
    }

    /**
     * Static entry point returning a new injector over the given providers.
     */
    public static MembersInjector<AppointmentMessageManager> create(Provider<MemberRepository> mMemberRepositoryProvider, Provider<EntrustRepository> mEntrustRepositoryProvider) {
        return new AppointmentMessageManager_MembersInjector(mMemberRepositoryProvider, mEntrustRepositoryProvider);
    }

    /**
     * Sets MemberRepository first, then EntrustRepository, calling each provider once per call.
     */
    @Override
    public void injectMembers(AppointmentMessageManager instance) {
        injectMMemberRepository(instance, mMemberRepositoryProvider.get());
        injectMEntrustRepository(instance, mEntrustRepositoryProvider.get());
    }

    /**
     * Overwrites the field with the value passed; calling it again replaces the earlier
     * repository.
     */
    public static void injectMMemberRepository(AppointmentMessageManager instance, MemberRepository mMemberRepository) {
        instance.mMemberRepository = mMemberRepository;
    }

    public static void injectMEntrustRepository(AppointmentMessageManager instance, EntrustRepository mEntrustRepository) {
        instance.mEntrustRepository = mEntrustRepository;
    }
}
