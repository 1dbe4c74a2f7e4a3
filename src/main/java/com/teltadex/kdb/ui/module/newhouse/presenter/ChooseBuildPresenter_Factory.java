/*
 * Dagger Factory that builds ChooseBuildPresenter. Each get() constructs a presenter with a
 * NewHouseRepository from its provider. It then sets the memberRepository field through
 * ChooseBuildPresenter_MembersInjector. Because the field is set after construction, the
 * presenter's constructor cannot use memberRepository.
 */
package com.teltadex.kdb.ui.module.newhouse.presenter;

import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseBuildPresenter_Factory implements Factory<ChooseBuildPresenter> {
    private final Provider<NewHouseRepository> newHouseRepositoryProvider;
    private final Provider<MemberRepository> memberRepositoryProvider;

    public ChooseBuildPresenter_Factory(
            Provider<NewHouseRepository> newHouseRepositoryProvider,
            Provider<MemberRepository> memberRepositoryProvider) {
        this.newHouseRepositoryProvider = newHouseRepositoryProvider;
        this.memberRepositoryProvider = memberRepositoryProvider;
    }

    @Override
    public ChooseBuildPresenter get() {
        // Both providers are asked again on every call, so whether instances repeat depends on how
        // they are bound.
        ChooseBuildPresenter instance =
                newChooseBuildPresenter(newHouseRepositoryProvider.get());
        ChooseBuildPresenter_MembersInjector.injectMemberRepository(
                instance, memberRepositoryProvider.get());
        return instance;
    }

    /**
     * Static creator equivalent to calling the constructor.
     */
    public static Factory<ChooseBuildPresenter> create(
            Provider<NewHouseRepository> newHouseRepositoryProvider,
            Provider<MemberRepository> memberRepositoryProvider) {
        return new ChooseBuildPresenter_Factory(
                newHouseRepositoryProvider, memberRepositoryProvider);
    }

    /**
     * Builds a presenter without field injection, so memberRepository stays null until
     * injectMemberRepository is called.
     */
    public static ChooseBuildPresenter newChooseBuildPresenter(
            NewHouseRepository newHouseRepository) {
        return new ChooseBuildPresenter(newHouseRepository);
    }
}
