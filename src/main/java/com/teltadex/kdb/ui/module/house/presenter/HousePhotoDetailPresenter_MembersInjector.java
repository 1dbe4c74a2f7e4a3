/*
 * Sets the single MemberRepository field of a HousePhotoDetailPresenter that already exists.
 * injectMembers takes the value from the stored Provider. The static setter takes a given value,
 * and the presenter's factory calls it right after construction.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HousePhotoDetailPresenter_MembersInjector
    implements MembersInjector<HousePhotoDetailPresenter> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public HousePhotoDetailPresenter_MembersInjector(Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  public static MembersInjector<HousePhotoDetailPresenter> create(Provider<MemberRepository> mMemberRepositoryProvider) {
    return new HousePhotoDetailPresenter_MembersInjector(mMemberRepositoryProvider);
  }

  /**
   * Replaces any earlier repository. onItemLongClick reads this field, so it must be set before
   * that method runs.
   */
  @Override
  public void injectMembers(HousePhotoDetailPresenter instance) {
    instance.mMemberRepository = mMemberRepositoryProvider.get();
  }

  public static void injectMMemberRepository(
      HousePhotoDetailPresenter instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }
}
