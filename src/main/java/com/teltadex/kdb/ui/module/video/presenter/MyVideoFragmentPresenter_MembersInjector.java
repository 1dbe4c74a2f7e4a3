/*
 * Sets the repository field on an existing MyVideoFragmentPresenter, either through injectMembers
 * using the stored provider or through the static helper with a ready value.
 */
package com.teltadex.kdb.ui.module.video.presenter;

import com.teltadex.kdb.data.repository.DouYinRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyVideoFragmentPresenter_MembersInjector implements MembersInjector<MyVideoFragmentPresenter> {
  private final Provider<DouYinRepository> mDouYinRepositoryProvider;

  public MyVideoFragmentPresenter_MembersInjector(Provider<DouYinRepository> mDouYinRepositoryProvider) {
    this.mDouYinRepositoryProvider = mDouYinRepositoryProvider;
  }

  public static MembersInjector<MyVideoFragmentPresenter> create(Provider<DouYinRepository> mDouYinRepositoryProvider) {
      return new MyVideoFragmentPresenter_MembersInjector(mDouYinRepositoryProvider);
  }

  @Override
  public void injectMembers(MyVideoFragmentPresenter instance) {
    // Asks the provider again on every call instead of caching one repository.
    injectMDouYinRepository(instance, mDouYinRepositoryProvider.get());
  }

  public static void injectMDouYinRepository(MyVideoFragmentPresenter instance, DouYinRepository mDouYinRepository) {
    // Writes the package-private field directly, which works because this class is in the
    // presenter's package; any earlier value is overwritten.
    instance.mDouYinRepository = mDouYinRepository;
  }
}
