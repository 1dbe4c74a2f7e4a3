/*
 * Dagger factory that builds the detail presenter. get() pulls the three constructor dependencies
 * from their providers, then sets the two field-injected members through the members injector, so
 * the returned presenter is fully wired before any lifecycle callback runs.
 */
package com.teltadex.kdb.ui.module.united.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.utils.UseFdOrAnbiUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each provider is read on every get(), so the scoping of each dependency is whatever its provider
 * does.
 */
public final class UnitedSellHouseDetailPresenter_Factory
        implements Factory<UnitedSellHouseDetailPresenter> {
    private final Provider<HouseRepository> houseRepositoryProvider;
    private final Provider<MemberRepository> memberRepositoryProvider;
    private final Provider<PrefManager> prefManagerProvider;

    private final Provider<CommonRepository> mCommonRepositoryProvider;
    private final Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider;

    public UnitedSellHouseDetailPresenter_Factory(
            Provider<HouseRepository> houseRepositoryProvider,
            Provider<MemberRepository> memberRepositoryProvider,
            Provider<PrefManager> prefManagerProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider) {
        this.houseRepositoryProvider = houseRepositoryProvider;
        this.memberRepositoryProvider = memberRepositoryProvider;
        this.prefManagerProvider = prefManagerProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mUseFdOrAnbiUtilsProvider = mUseFdOrAnbiUtilsProvider;
    }

    @Override
    public UnitedSellHouseDetailPresenter get() {
        // Field injection has to follow construction, because the presenter's constructor only
        // takes three of the five dependencies.
        UnitedSellHouseDetailPresenter instance = newUnitedSellHouseDetailPresenter(houseRepositoryProvider.get(),
                memberRepositoryProvider.get(),
                prefManagerProvider.get());
        UnitedSellHouseDetailPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        UnitedSellHouseDetailPresenter_MembersInjector.injectMUseFdOrAnbiUtils(instance, mUseFdOrAnbiUtilsProvider.get());
        return instance;
    }

    public static Factory<UnitedSellHouseDetailPresenter> create(
            Provider<HouseRepository> houseRepositoryProvider,
            Provider<MemberRepository> memberRepositoryProvider,
            Provider<PrefManager> prefManagerProvider,
            Provider<CommonRepository> commonRepositoryProvider,
            Provider<UseFdOrAnbiUtils> useFdOrAnbiUtilsProvider) {
        // Builds the factory with the providers in constructor order; the common-repository
        // provider comes fourth and the utils provider fifth.
        return new UnitedSellHouseDetailPresenter_Factory(houseRepositoryProvider, memberRepositoryProvider,prefManagerProvider,commonRepositoryProvider,useFdOrAnbiUtilsProvider);
    }

    /**
     * Builds the presenter without field injection. Callers that use this directly must set
     * mCommonRepository and mUseFdOrAnbiUtils themselves.
     */
    public static UnitedSellHouseDetailPresenter newUnitedSellHouseDetailPresenter(HouseRepository houseRepository,MemberRepository memberRepository,PrefManager prefManager) {
        return new UnitedSellHouseDetailPresenter(houseRepository,memberRepository,prefManager);
    }

}
