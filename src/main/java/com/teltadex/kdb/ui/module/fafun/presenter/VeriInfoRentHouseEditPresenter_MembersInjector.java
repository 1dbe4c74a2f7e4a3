/*
 * Fills the two @Inject fields of an existing VeriInfoRentHouseEditPresenter. injectMembers reads
 * both providers and assigns the results. The static inject methods do the single assignments, and
 * the factory also calls them after construction, so field injection takes one path whether the
 * presenter is newly built or already exists.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.data.repository.FafunRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VeriInfoRentHouseEditPresenter_MembersInjector implements MembersInjector<VeriInfoRentHouseEditPresenter> {
  private final Provider<FafunRepository> fafunRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public VeriInfoRentHouseEditPresenter_MembersInjector(
      Provider<FafunRepository> fafunRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.fafunRepositoryProvider = fafunRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  public static MembersInjector<VeriInfoRentHouseEditPresenter> create(
      Provider<FafunRepository> fafunRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new VeriInfoRentHouseEditPresenter_MembersInjector(
        fafunRepositoryProvider, memberRepositoryProvider);
  }

  @Override
  public void injectMembers(VeriInfoRentHouseEditPresenter instance) {
    injectFafunRepository(instance, fafunRepositoryProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class must share the presenter's
   * package; the value is stored as given, null included.
   */
  public static void injectFafunRepository(
      VeriInfoRentHouseEditPresenter instance, FafunRepository fafunRepository) {
    instance.fafunRepository = fafunRepository;
  }

  public static void injectMemberRepository(
      VeriInfoRentHouseEditPresenter instance, MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }
}
