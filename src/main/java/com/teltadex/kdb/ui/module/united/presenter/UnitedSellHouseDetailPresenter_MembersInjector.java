/*
 * Dagger members injector that fills the presenter's two @Inject fields, the common repository and
 * the pay-choice utility. The static inject methods assign the package-private fields directly,
 * which works because the injector sits in the same package as the presenter.
 */
package com.teltadex.kdb.ui.module.united.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.utils.UseFdOrAnbiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnitedSellHouseDetailPresenter_MembersInjector implements MembersInjector<UnitedSellHouseDetailPresenter> {
    private final Provider<CommonRepository> mCommonRepositoryProvider;
    private final Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider;
    public UnitedSellHouseDetailPresenter_MembersInjector(
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider) {
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mUseFdOrAnbiUtilsProvider = mUseFdOrAnbiUtilsProvider;
    }

    @Override
    public void injectMembers(UnitedSellHouseDetailPresenter instance) {
        injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        injectMUseFdOrAnbiUtils(instance, mUseFdOrAnbiUtilsProvider.get());
    }

    public static MembersInjector<UnitedSellHouseDetailPresenter> create(
            Provider<CommonRepository>mCommonRepositoryProvider,
            Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider) {
        return new UnitedSellHouseDetailPresenter_MembersInjector(mCommonRepositoryProvider, mUseFdOrAnbiUtilsProvider);
    }

    /**
     * Writes the field directly rather than through a setter, so the field must stay non-private
     * and in this package.
     */
    public static void injectMCommonRepository(UnitedSellHouseDetailPresenter instance, CommonRepository mCommonRepository) {
        instance.mCommonRepository = mCommonRepository;
    }

    public static void injectMUseFdOrAnbiUtils(UnitedSellHouseDetailPresenter instance, UseFdOrAnbiUtils mUseFdOrAnbiUtils) {
        instance.mUseFdOrAnbiUtils = mUseFdOrAnbiUtils;
    }

}
