/*
 * Builds AuthenticationProfileUploadPresenter instances for Dagger. The presenter receives its
 * repository through a field rather than its constructor, so get first calls the no-argument
 * constructor and then assigns the repository through the members injector. Each get call asks the
 * provider again, so whether the repository is shared depends on the provider passed in.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationProfileUploadPresenter_Factory implements Factory<AuthenticationProfileUploadPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  public AuthenticationProfileUploadPresenter_Factory(
      Provider<MemberRepository> memberRepositoryProvider) {  
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public AuthenticationProfileUploadPresenter get() {  
    AuthenticationProfileUploadPresenter instance = newAuthenticationProfileUploadPresenter();
    // Injection must follow construction. Skipping it leaves memberRepository null when
    // goNetForAuthenticationSucceedPopups runs.
    AuthenticationProfileUploadPresenter_MembersInjector.injectMemberRepository(instance, memberRepositoryProvider.get());
    return instance;
  }

  public static Factory<AuthenticationProfileUploadPresenter> create(
      Provider<MemberRepository> memberRepositoryProvider) {  
    return new AuthenticationProfileUploadPresenter_Factory(memberRepositoryProvider);
  }

  public static AuthenticationProfileUploadPresenter newAuthenticationProfileUploadPresenter() {  
    return new AuthenticationProfileUploadPresenter();
  }
}
