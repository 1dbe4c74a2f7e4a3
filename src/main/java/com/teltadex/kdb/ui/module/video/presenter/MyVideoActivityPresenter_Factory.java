/*
 * Builds MyVideoActivityPresenter instances for the Dagger graph by calling the no-argument
 * constructor and then injecting the repository field.
 */
package com.teltadex.kdb.ui.module.video.presenter;

import com.teltadex.kdb.data.repository.DouYinRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyVideoActivityPresenter_Factory implements Factory<MyVideoActivityPresenter> {
  /**
   * The repository is fetched from this provider on each get(), so the provider's own scoping
   * decides whether presenters share one repository.
   */
  private final Provider<DouYinRepository> mDouYinRepositoryProvider;

  public MyVideoActivityPresenter_Factory(Provider<DouYinRepository> mDouYinRepositoryProvider) {
    this.mDouYinRepositoryProvider = mDouYinRepositoryProvider;
  }

  @Override
  public MyVideoActivityPresenter get() {
    // Creation comes first and injection second. newMyVideoActivityPresenter on its own returns a
    // presenter whose repository is still null.
    MyVideoActivityPresenter instance = newMyVideoActivityPresenter();
    MyVideoActivityPresenter_MembersInjector.injectMDouYinRepository(
        instance, mDouYinRepositoryProvider.get());
    return instance;
  }

  public static Factory<MyVideoActivityPresenter> create(
      Provider<DouYinRepository> mDouYinRepositoryProvider) {
    return new MyVideoActivityPresenter_Factory(mDouYinRepositoryProvider);
  }

  public static MyVideoActivityPresenter newMyVideoActivityPresenter() {
    return new MyVideoActivityPresenter();
  }
}
