/*
 * Fills the injected fields of HandleLogsFragment from providers. The constructor and the static
 * create factory take the same four providers, one for each dependency. injectMembers first sets
 * the base FrameFragment's child-fragment injector and pref manager through
 * FrameFragment_MembersInjector, then this fragment's two repositories and its own pref manager.
 * Each field gets its own get() call, so the pref manager provider is asked twice per injection.
 * The static inject methods write a single field each.
 */
package com.teltadex.kdb.ui.module.fafun.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.FafunRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HandleLogsFragment_MembersInjector implements MembersInjector<HandleLogsFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<PrefManager> mPrefManagerProvider;

    private final Provider<FafunRepository> mFafunRepositoryProvider;

    public HandleLogsFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<PrefManager> mPrefManagerProvider, Provider<FafunRepository> mFafunRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mFafunRepositoryProvider = mFafunRepositoryProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    }

    /**
     * Declared after the constructor but still final and assigned once in it.
     */
    private final Provider<MemberRepository> mMemberRepositoryProvider;

    public static MembersInjector<HandleLogsFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<PrefManager> mPrefManagerProvider, Provider<FafunRepository> mFafunRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider) {
        return new HandleLogsFragment_MembersInjector(
                childFragmentInjectorProvider, mPrefManagerProvider, mFafunRepositoryProvider, mMemberRepositoryProvider);
    }

    @Override
    public void injectMembers(HandleLogsFragment instance) {
        // The base class's fields are filled first, before the fragment's own fields.
        FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        injectMFafunRepository(instance, mFafunRepositoryProvider.get());
        injectMMemberRepository(instance, mMemberRepositoryProvider.get());
        // HandleLogsFragment declares its own mPrefManager apart from the base class's, so it is
        // set separately from the base injection above.
        injectMPrefManager(instance, mPrefManagerProvider.get());
    }

    public static void injectMFafunRepository(HandleLogsFragment instance, FafunRepository mFafunRepository) {
        instance.mFafunRepository = mFafunRepository;
    }

    public static void injectMMemberRepository(HandleLogsFragment instance, MemberRepository mMemberRepository) {
        instance.mMemberRepository = mMemberRepository;
    }

    public static void injectMPrefManager(HandleLogsFragment instance, PrefManager mPrefManager) {
        instance.mPrefManager = mPrefManager;
    }
}
