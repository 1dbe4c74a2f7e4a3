/*
 * Sets ChooseBuildPresenter's MemberRepository field in one of two ways. injectMembers takes the
 * value from the stored provider. The static injectMemberRepository takes it directly and is also
 * used by the presenter's factory.
 */
package com.teltadex.kdb.ui.module.newhouse.presenter;

import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseBuildPresenter_MembersInjector
        implements MembersInjector<ChooseBuildPresenter> {
    private final Provider<MemberRepository> memberRepositoryProvider;

    public ChooseBuildPresenter_MembersInjector(
            Provider<MemberRepository> memberRepositoryProvider) {
        this.memberRepositoryProvider = memberRepositoryProvider;
    }

    public static MembersInjector<ChooseBuildPresenter> create(
            Provider<MemberRepository> memberRepositoryProvider) {
        return new ChooseBuildPresenter_MembersInjector(memberRepositoryProvider);
    }

    @Override
    public void injectMembers(ChooseBuildPresenter instance) {
        // Fetches a value from the provider on each call rather than caching one.
        injectMemberRepository(instance, memberRepositoryProvider.get());
    }

    public static void injectMemberRepository(
            ChooseBuildPresenter instance, MemberRepository memberRepository) {
        // Writes the package-private field directly, which needs this class to be in the
        // presenter's package.
        instance.memberRepository = memberRepository;
    }
}
