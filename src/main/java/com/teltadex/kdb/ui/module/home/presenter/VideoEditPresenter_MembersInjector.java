/*
 * Fills the mMemberRepository field of an existing VideoEditPresenter. injectMembers draws one
 * repository from the provider and hands it to the static injectMMemberRepository, which
 * VideoEditPresenter_Factory also calls right after construction.
 */
package com.teltadex.kdb.ui.module.home.presenter;

import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoEditPresenter_MembersInjector
    implements MembersInjector<VideoEditPresenter> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public VideoEditPresenter_MembersInjector(
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  public static MembersInjector<VideoEditPresenter> create(
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new VideoEditPresenter_MembersInjector(mMemberRepositoryProvider);
  }

  @Override
  public void injectMembers(VideoEditPresenter instance) {
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
  }

  public static void injectMMemberRepository(
      VideoEditPresenter instance, MemberRepository mMemberRepository) {
    // Direct field write, so the field must stay visible to this package; any earlier value is
    // replaced.
    instance.mMemberRepository = mMemberRepository;
  }
}
