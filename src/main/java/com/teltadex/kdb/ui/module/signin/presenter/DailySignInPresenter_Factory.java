package com.teltadex.kdb.ui.module.signin.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.MemberRepository;
import dagger.internal.Factory;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class DailySignInPresenter_Factory implements Factory<DailySignInPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public DailySignInPresenter_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public DailySignInPresenter get() {
    return provideInstance(memberRepositoryProvider, prefManagerProvider);
  }

  public static DailySignInPresenter provideInstance(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new DailySignInPresenter(memberRepositoryProvider.get(), prefManagerProvider.get());
  }

  public static DailySignInPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new DailySignInPresenter_Factory(memberRepositoryProvider, prefManagerProvider);
  }

  public static DailySignInPresenter newDailySignInPresenter(
      MemberRepository memberRepository, PrefManager prefManager) {
    return new DailySignInPresenter(memberRepository, prefManager);
  }
}
