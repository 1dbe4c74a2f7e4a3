/*
 * Fills the presenter's three package-visible repository fields from Dagger providers.
 * injectMembers asks each provider for a value and hands it to the static setter for that field,
 * in common, expert, member order; the presenter factory uses the same setters right after
 * construction. The setters assign directly, which works because this class shares the presenter's
 * package and the fields are not private.
 */
package com.teltadex.kdb.ui.module.expert.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.ExpertRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertBidPriceNewBuildPresenter_MembersInjector implements MembersInjector<ExpertBidPriceNewBuildPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ExpertRepository> mExpertRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public ExpertBidPriceNewBuildPresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ExpertRepository> mExpertRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mExpertRepositoryProvider = mExpertRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  public static MembersInjector<ExpertBidPriceNewBuildPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ExpertRepository> mExpertRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new ExpertBidPriceNewBuildPresenter_MembersInjector(mCommonRepositoryProvider,
        mExpertRepositoryProvider, mMemberRepositoryProvider);
  }

  /**
   * Each call asks every provider again, so injecting the same instance twice can replace its
   * repositories with different objects when the providers do not return a shared one.
   */
  @Override
  public void injectMembers(ExpertBidPriceNewBuildPresenter instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMExpertRepository(instance, mExpertRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
  }

  /**
   * Plain assignment with no checks; a null argument leaves the field null until the next
   * injection.
   */
  public static void injectMCommonRepository(ExpertBidPriceNewBuildPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMExpertRepository(ExpertBidPriceNewBuildPresenter instance,
      ExpertRepository mExpertRepository) {
    instance.mExpertRepository = mExpertRepository;
  }

  public static void injectMMemberRepository(ExpertBidPriceNewBuildPresenter instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }
}
