/*
 * Sets the injected field fafunRepository on an existing HouseDetailInformationPresenter, taking
 * the value from its provider each time injectMembers runs.
 */
package com.teltadex.kdb.ui.module.cooperation.presenter;

import com.teltadex.kdb.data.repository.FafunRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseDetailInformationPresenter_MembersInjector
        implements MembersInjector<HouseDetailInformationPresenter> {
    private final Provider<FafunRepository> fafunRepositoryProvider;

    public HouseDetailInformationPresenter_MembersInjector(
            Provider<FafunRepository> fafunRepositoryProvider) {
        this.fafunRepositoryProvider = fafunRepositoryProvider;
    }

    public static MembersInjector<HouseDetailInformationPresenter> create(
            Provider<FafunRepository> fafunRepositoryProvider) {
        return new HouseDetailInformationPresenter_MembersInjector(fafunRepositoryProvider);
    }

    @Override
    public void injectMembers(HouseDetailInformationPresenter instance) {
        injectFafunRepository(instance, fafunRepositoryProvider.get());
    }

    /**
     * Static so the factory can set the field with a value it already holds; it writes the
     * package-private field directly, which requires this class to share the presenter's package.
     */
    public static void injectFafunRepository(
            HouseDetailInformationPresenter instance,
            FafunRepository fafunRepository) {
        instance.fafunRepository = fafunRepository;
    }
}
