/*
 * Sets the repository field on an existing MyVideoActivityPresenter, either through injectMembers
 * using the stored provider or through the static helper with a ready value.
 */
package com.teltadex.kdb.ui.module.video.presenter;

import com.teltadex.kdb.data.repository.DouYinRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyVideoActivityPresenter_MembersInjector implements MembersInjector<MyVideoActivityPresenter> {
  private final Provider<DouYinRepository> mDouYinRepositoryProvider;

  public MyVideoActivityPresenter_MembersInjector(Provider<DouYinRepository> mDouYinRepositoryProvider) {
    this.mDouYinRepositoryProvider = mDouYinRepositoryProvider;
  }

  public static MembersInjector<MyVideoActivityPresenter> create(Provider<DouYinRepository> mDouYinRepositoryProvider) {
      return new MyVideoActivityPresenter_MembersInjector(mDouYinRepositoryProvider);
  }

  @Override
  public void injectMembers(MyVideoActivityPresenter instance) {
    // Asks the provider again on every call instead of caching one repository.
    injectMDouYinRepository(instance, mDouYinRepositoryProvider.get());
  }

  public static void injectMDouYinRepository(MyVideoActivityPresenter instance, DouYinRepository mDouYinRepository) {
    // Writes the package-private field directly, which works because this class is in the
    // presenter's package; any earlier value is overwritten.
    instance.mDouYinRepository = mDouYinRepository;
  }
}
