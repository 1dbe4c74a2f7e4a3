/*
 * Builds EntrustCustomerPresenter for dependency injection. get() pulls the two repositories for
 * the constructor from their providers, then sets the CommonRepository field through the members
 * injector. Because that field is filled only after construction, the presenter's constructor
 * cannot use it. create wraps three providers in a new factory, and newEntrustCustomerPresenter
 * builds an instance with the constructor alone, leaving the field unset.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntrustCustomerPresenter_Factory implements Factory<EntrustCustomerPresenter> {
  private final Provider<EntrustRepository> entrustRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public EntrustCustomerPresenter_Factory(
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.entrustRepositoryProvider = entrustRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public EntrustCustomerPresenter get() {
    // Each get() calls every provider again and returns a new presenter.
    EntrustCustomerPresenter instance = new EntrustCustomerPresenter(
        entrustRepositoryProvider.get(), memberRepositoryProvider.get());
    EntrustCustomerPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    return instance;
  }

  public static Factory<EntrustCustomerPresenter> create(
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new EntrustCustomerPresenter_Factory(entrustRepositoryProvider, memberRepositoryProvider, mCommonRepositoryProvider);
  }

  /**
   * Proxies {@link EntrustCustomerPresenter#EntrustCustomerPresenter(EntrustRepository, MemberRepository)}.
   */
  public static EntrustCustomerPresenter newEntrustCustomerPresenter(EntrustRepository entrustRepository, MemberRepository memberRepository) {
    return new EntrustCustomerPresenter(entrustRepository, memberRepository);
  }
}
