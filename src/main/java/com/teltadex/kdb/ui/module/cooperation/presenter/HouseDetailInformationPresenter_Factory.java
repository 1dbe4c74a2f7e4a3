/*
 * Dagger factory for HouseDetailInformationPresenter: get() pulls the three repositories from
 * their providers for constructor injection, then sets fafunRepository through the members
 * injector, so each instance it returns has all four dependencies in place. create wraps the four
 * providers in a new factory, and newHouseDetailInformationPresenter builds an instance from
 * constructor arguments alone.
 */
package com.teltadex.kdb.ui.module.cooperation.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.FafunRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseDetailInformationPresenter_Factory
        implements Factory<HouseDetailInformationPresenter> {
    private final Provider<MemberRepository> memberRepositoryProvider;

    private final Provider<HouseRepository> houseRepositoryProvider;

    private final Provider<CommonRepository> commonRepositoryProvider;

    /**
     * Used only after construction, for the field-injected repository rather than a constructor
     * argument.
     */
    private final Provider<FafunRepository> fafunRepositoryProvider;

    public HouseDetailInformationPresenter_Factory(
            Provider<MemberRepository> memberRepositoryProvider,
            Provider<HouseRepository> houseRepositoryProvider,
            Provider<CommonRepository> commonRepositoryProvider,
            Provider<FafunRepository> fafunRepositoryProvider) {
        this.memberRepositoryProvider = memberRepositoryProvider;
        this.houseRepositoryProvider = houseRepositoryProvider;
        this.commonRepositoryProvider = commonRepositoryProvider;
        this.fafunRepositoryProvider = fafunRepositoryProvider;
    }

    @Override
    public HouseDetailInformationPresenter get() {
        // Providers are asked in constructor parameter order, and field injection must follow
        // because it needs a built instance.
        HouseDetailInformationPresenter instance = new HouseDetailInformationPresenter(
                memberRepositoryProvider.get(),
                houseRepositoryProvider.get(),
                commonRepositoryProvider.get());
        HouseDetailInformationPresenter_MembersInjector.injectFafunRepository(
                instance, fafunRepositoryProvider.get());
        return instance;
    }

    public static Factory<HouseDetailInformationPresenter> create(
            Provider<MemberRepository> memberRepositoryProvider,
            Provider<HouseRepository> houseRepositoryProvider,
            Provider<CommonRepository> commonRepositoryProvider,
            Provider<FafunRepository> fafunRepositoryProvider) {
        return new HouseDetailInformationPresenter_Factory(
                memberRepositoryProvider,
                houseRepositoryProvider,
                commonRepositoryProvider,
                fafunRepositoryProvider);
    }

    /**
     * Proxies {@link HouseDetailInformationPresenter#HouseDetailInformationPresenter(MemberRepository, HouseRepository, CommonRepository)}.
     */
    public static HouseDetailInformationPresenter newHouseDetailInformationPresenter(
            MemberRepository memberRepository,
            HouseRepository houseRepository,
            CommonRepository commonRepository) {
        // Leaves fafunRepository unset, so loadTrackRecordList cannot work on this instance until
        // the field is injected separately.
        return new HouseDetailInformationPresenter(
                memberRepository, houseRepository, commonRepository);
    }
}
