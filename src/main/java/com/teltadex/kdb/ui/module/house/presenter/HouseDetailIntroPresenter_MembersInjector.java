/*
 * Fills the field-injected SosoRepository of an already constructed HouseDetailIntroPresenter. The
 * value comes either from a held provider through injectMembers or directly through the static
 * injectMSosoRepository, which the presenter factory calls right after construction.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.data.repository.SosoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseDetailIntroPresenter_MembersInjector implements MembersInjector<HouseDetailIntroPresenter> {
  private final Provider<SosoRepository> mSosoRepositoryProvider;

  public HouseDetailIntroPresenter_MembersInjector(
      Provider<SosoRepository> mSosoRepositoryProvider) {
    this.mSosoRepositoryProvider = mSosoRepositoryProvider;
  }

  public static MembersInjector<HouseDetailIntroPresenter> create(
      Provider<SosoRepository> mSosoRepositoryProvider) {
    return new HouseDetailIntroPresenter_MembersInjector(mSosoRepositoryProvider);
  }

  @Override
  public void injectMembers(HouseDetailIntroPresenter instance) {
    injectMSosoRepository(instance, mSosoRepositoryProvider.get());
  }

  public static void injectMSosoRepository(
      HouseDetailIntroPresenter instance, SosoRepository mSosoRepository) {
    // Works by direct assignment because the field is public; any value already there is replaced.
    instance.mSosoRepository = mSosoRepository;
  }
}
