/*
 * Builds MyVideoFragmentPresenter instances for the Dagger graph by calling the no-argument
 * constructor and then injecting the repository field.
 */
package com.teltadex.kdb.ui.module.video.presenter;

import com.teltadex.kdb.data.repository.DouYinRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyVideoFragmentPresenter_Factory implements Factory<MyVideoFragmentPresenter> {
  /**
   * The repository is fetched from this provider on each get(), so the provider's scoping decides
   * whether presenters share one repository.
   */
  private final Provider<DouYinRepository> mDouYinRepositoryProvider;

  public MyVideoFragmentPresenter_Factory(Provider<DouYinRepository> mDouYinRepositoryProvider) {
    this.mDouYinRepositoryProvider = mDouYinRepositoryProvider;
  }

  @Override
  public MyVideoFragmentPresenter get() {
    // Creation comes first and injection second. newMyVideoFragmentPresenter on its own leaves the
    // repository null.
    MyVideoFragmentPresenter instance = newMyVideoFragmentPresenter();
    MyVideoFragmentPresenter_MembersInjector.injectMDouYinRepository(
        instance, mDouYinRepositoryProvider.get());
    return instance;
  }

  public static Factory<MyVideoFragmentPresenter> create(
      Provider<DouYinRepository> mDouYinRepositoryProvider) {
    return new MyVideoFragmentPresenter_Factory(mDouYinRepositoryProvider);
  }

  public static MyVideoFragmentPresenter newMyVideoFragmentPresenter() {
    return new MyVideoFragmentPresenter();
  }
}
