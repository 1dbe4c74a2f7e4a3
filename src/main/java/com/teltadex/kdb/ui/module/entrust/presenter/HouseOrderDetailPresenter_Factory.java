/*
 * Builds HouseOrderDetailPresenter instances for the dependency graph from two providers, one for
 * the repository and one for the session helper.
 */
package com.teltadex.kdb.ui.module.entrust.presenter;

import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseOrderDetailPresenter_Factory implements Factory<HouseOrderDetailPresenter> {
  private final Provider<EntrustRepository> entrustRepositoryProvider;

  private final Provider<SessionHelper> mSessionHelperProvider;

  public HouseOrderDetailPresenter_Factory(
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<SessionHelper> mSessionHelperProvider) {
    this.entrustRepositoryProvider = entrustRepositoryProvider;
    this.mSessionHelperProvider = mSessionHelperProvider;
  }

  @Override
  public HouseOrderDetailPresenter get() {
    // Each call creates a new presenter with the no-argument constructor. It then fills both
    // injected fields through the members injector's static setters, drawing a fresh value from
    // each provider.
    HouseOrderDetailPresenter instance = newHouseOrderDetailPresenter();
    HouseOrderDetailPresenter_MembersInjector.injectEntrustRepository(instance, entrustRepositoryProvider.get());
    HouseOrderDetailPresenter_MembersInjector.injectMSessionHelper(instance, mSessionHelperProvider.get());
    return instance;
  }

  /**
   * Only wraps the two providers, and nothing is created until get is called.
   */
  public static Factory<HouseOrderDetailPresenter> create(
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<SessionHelper> mSessionHelperProvider) {
    return new HouseOrderDetailPresenter_Factory(entrustRepositoryProvider, mSessionHelperProvider);
  }

  public static HouseOrderDetailPresenter newHouseOrderDetailPresenter() {
    return new HouseOrderDetailPresenter();
  }
}
