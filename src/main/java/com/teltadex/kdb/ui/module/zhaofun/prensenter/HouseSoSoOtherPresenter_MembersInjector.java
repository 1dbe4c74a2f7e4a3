/*
 * Assigns the field-injected MemberRepository on a HouseSoSoOtherPresenter. injectMembers pulls a
 * value from the provider on each call, while the static injectMMemberRepository lets the factory
 * pass one it has already fetched.
 */
package com.teltadex.kdb.ui.module.zhaofun.prensenter;

import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseSoSoOtherPresenter_MembersInjector
    implements MembersInjector<HouseSoSoOtherPresenter> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public HouseSoSoOtherPresenter_MembersInjector(
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  public static MembersInjector<HouseSoSoOtherPresenter> create(
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new HouseSoSoOtherPresenter_MembersInjector(mMemberRepositoryProvider);
  }

  @Override
  public void injectMembers(HouseSoSoOtherPresenter instance) {
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
  }

  public static void injectMMemberRepository(
      HouseSoSoOtherPresenter instance, MemberRepository mMemberRepository) {
    // A direct assignment works because the field is public.
    instance.mMemberRepository = mMemberRepository;
  }
}
