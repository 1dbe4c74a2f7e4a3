/*
 * Sets the repository and session helper fields on an existing HouseOrderDetailPresenter, either
 * from stored providers or from values passed to the static helpers.
 */
package com.teltadex.kdb.ui.module.entrust.presenter;

import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseOrderDetailPresenter_MembersInjector implements MembersInjector<HouseOrderDetailPresenter> {
  private final Provider<EntrustRepository> entrustRepositoryProvider;

  private final Provider<SessionHelper> mSessionHelperProvider;

  public HouseOrderDetailPresenter_MembersInjector(
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<SessionHelper> mSessionHelperProvider) {
    this.entrustRepositoryProvider = entrustRepositoryProvider;
    this.mSessionHelperProvider = mSessionHelperProvider;
  }

  public static MembersInjector<HouseOrderDetailPresenter> create(
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<SessionHelper> mSessionHelperProvider) {
    return new HouseOrderDetailPresenter_MembersInjector(entrustRepositoryProvider, mSessionHelperProvider);
  }

  @Override
  public void injectMembers(HouseOrderDetailPresenter instance) {
    injectEntrustRepository(instance, entrustRepositoryProvider.get());
    injectMSessionHelper(instance, mSessionHelperProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works only because this class is in the
   * presenter's package. The factory uses these helpers right after construction.
   */
  public static void injectEntrustRepository(HouseOrderDetailPresenter instance,
      EntrustRepository entrustRepository) {
    instance.entrustRepository = entrustRepository;
  }

  public static void injectMSessionHelper(HouseOrderDetailPresenter instance,
      SessionHelper mSessionHelper) {
    instance.mSessionHelper = mSessionHelper;
  }
}
