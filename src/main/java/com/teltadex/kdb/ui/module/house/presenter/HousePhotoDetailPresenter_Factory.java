/*
 * Produces HousePhotoDetailPresenter instances for Dagger. get() calls the no-argument constructor
 * and then sets the member repository through HousePhotoDetailPresenter_MembersInjector. Each call
 * yields a new presenter with a fresh Provider lookup.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HousePhotoDetailPresenter_Factory
    implements Factory<HousePhotoDetailPresenter> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public HousePhotoDetailPresenter_Factory(Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  @Override
  public HousePhotoDetailPresenter get() {
    HousePhotoDetailPresenter instance = new HousePhotoDetailPresenter();
    HousePhotoDetailPresenter_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    return instance;
  }

  /**
   * Returns the Factory interface type rather than the concrete class.
   */
  public static Factory<HousePhotoDetailPresenter> create(Provider<MemberRepository> mMemberRepositoryProvider) {
    return new HousePhotoDetailPresenter_Factory(mMemberRepositoryProvider);
  }

  public static HousePhotoDetailPresenter newHousePhotoDetailPresenter() {
    return new HousePhotoDetailPresenter();
  }
}
