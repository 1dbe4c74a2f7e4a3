/*
 * Fills the repository fields of an ExpertBidPriceFragmentPresenter that already exists.
 * injectMembers takes one value from each stored provider and assigns it through the static
 * helpers, which write the package-private fields directly. The factory uses the same helpers.
 * Because assignment happens after construction, the presenter can use the repositories only after
 * injection has run.
 */
package com.teltadex.kdb.ui.module.expert.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.ExpertRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertBidPriceFragmentPresenter_MembersInjector implements MembersInjector<ExpertBidPriceFragmentPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ExpertRepository> mExpertRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  /**
   * Providers are stored, not resolved; values are fetched again on each injectMembers call.
   */
  public ExpertBidPriceFragmentPresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ExpertRepository> mExpertRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mExpertRepositoryProvider = mExpertRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  /**
   * Wraps the three providers in a new injector.
   */
  public static MembersInjector<ExpertBidPriceFragmentPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ExpertRepository> mExpertRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new ExpertBidPriceFragmentPresenter_MembersInjector(mCommonRepositoryProvider, mExpertRepositoryProvider, mMemberRepositoryProvider);
  }

  /**
   * A second call replaces the fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(ExpertBidPriceFragmentPresenter instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMExpertRepository(instance, mExpertRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
  }

  /**
   * Assigns without a null check, so a null repository is stored as is.
   */
  public static void injectMCommonRepository(ExpertBidPriceFragmentPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMExpertRepository(ExpertBidPriceFragmentPresenter instance,
      ExpertRepository mExpertRepository) {
    instance.mExpertRepository = mExpertRepository;
  }

  public static void injectMMemberRepository(ExpertBidPriceFragmentPresenter instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }
}
