/*
 * Supplies HouseCoreInfoEditPresenter instances for Dagger from a single HouseRepository provider.
 * The provider is stored at construction and queried on every get(), which builds a new presenter
 * each time. create() returns a new factory around the given provider.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.data.repository.HouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseCoreInfoEditPresenter_Factory implements Factory<HouseCoreInfoEditPresenter> {
    private final Provider<HouseRepository> houseRepositoryProvider;

    public HouseCoreInfoEditPresenter_Factory(Provider<HouseRepository> houseRepositoryProvider) {
        this.houseRepositoryProvider = houseRepositoryProvider;
    }

    @Override
    public HouseCoreInfoEditPresenter get() {
        return new HouseCoreInfoEditPresenter(houseRepositoryProvider.get());
    }

    public static Factory<HouseCoreInfoEditPresenter> create(Provider<HouseRepository> houseRepositoryProvider) {
        return new HouseCoreInfoEditPresenter_Factory(houseRepositoryProvider);
    }
}
