/*
 * Fills the injected memberRepository field of an existing AuthenticationProfileUploadPresenter.
 * injectMembers pulls a repository from the provider on each call. The static
 * injectMemberRepository assigns a repository it is given, and the presenter factory calls it
 * right after construction.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationProfileUploadPresenter_MembersInjector implements MembersInjector<AuthenticationProfileUploadPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  public AuthenticationProfileUploadPresenter_MembersInjector(
      Provider<MemberRepository> memberRepositoryProvider) {  
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  public static MembersInjector<AuthenticationProfileUploadPresenter> create(
      Provider<MemberRepository> memberRepositoryProvider) {  
    return new AuthenticationProfileUploadPresenter_MembersInjector(memberRepositoryProvider);
  }

  @Override
  public void injectMembers(AuthenticationProfileUploadPresenter instance) {  
    injectMemberRepository(instance, memberRepositoryProvider.get());
  }

  public static void injectMemberRepository(AuthenticationProfileUploadPresenter instance, MemberRepository memberRepository) {  
    // A direct field write works here because the field is package-private and this class sits in
    // the same package.
    instance.memberRepository = memberRepository;
  }
}
