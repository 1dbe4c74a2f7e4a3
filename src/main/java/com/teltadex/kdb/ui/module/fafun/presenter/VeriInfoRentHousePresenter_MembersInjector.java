/*
 * Sets the single @Inject field, fafunRepository, on an existing VeriInfoRentHousePresenter.
 * injectMembers reads the provider on each call, and the static injectFafunRepository does the
 * assignment, which the factory's get also uses.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.data.repository.FafunRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VeriInfoRentHousePresenter_MembersInjector implements MembersInjector<VeriInfoRentHousePresenter> {
  private final Provider<FafunRepository> fafunRepositoryProvider;

  public VeriInfoRentHousePresenter_MembersInjector(
      Provider<FafunRepository> fafunRepositoryProvider) {
    this.fafunRepositoryProvider = fafunRepositoryProvider;
  }

  public static MembersInjector<VeriInfoRentHousePresenter> create(
      Provider<FafunRepository> fafunRepositoryProvider) {
    return new VeriInfoRentHousePresenter_MembersInjector(fafunRepositoryProvider);
  }

  @Override
  public void injectMembers(VeriInfoRentHousePresenter instance) {
    injectFafunRepository(instance, fafunRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so this class must live in the presenter's package; the value is
   * stored unchecked.
   */
  public static void injectFafunRepository(
      VeriInfoRentHousePresenter instance, FafunRepository fafunRepository) {
    instance.fafunRepository = fafunRepository;
  }
}
