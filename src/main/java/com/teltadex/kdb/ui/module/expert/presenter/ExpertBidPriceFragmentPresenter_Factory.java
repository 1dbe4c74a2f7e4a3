/*
 * Builds ExpertBidPriceFragmentPresenter instances for Dagger. get() calls the no-argument
 * constructor, then fills the three repository fields from their providers through the members
 * injector's static helpers. Each get() creates a new instance and asks every provider again, so
 * whether repositories are shared depends on how those providers are scoped.
 */
package com.teltadex.kdb.ui.module.expert.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.ExpertRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertBidPriceFragmentPresenter_Factory implements Factory<ExpertBidPriceFragmentPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ExpertRepository> mExpertRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public ExpertBidPriceFragmentPresenter_Factory(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ExpertRepository> mExpertRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mExpertRepositoryProvider = mExpertRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  /**
   * Injection runs after construction, so the repositories are still null inside the constructor;
   * fields are filled in the order common, expert, member.
   */
  @Override
  public ExpertBidPriceFragmentPresenter get() {
    ExpertBidPriceFragmentPresenter instance = newExpertBidPriceFragmentPresenter();
    ExpertBidPriceFragmentPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    ExpertBidPriceFragmentPresenter_MembersInjector.injectMExpertRepository(instance, mExpertRepositoryProvider.get());
    ExpertBidPriceFragmentPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers in a new factory.
   */
  public static Factory<ExpertBidPriceFragmentPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ExpertRepository> mExpertRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new ExpertBidPriceFragmentPresenter_Factory(mCommonRepositoryProvider, mExpertRepositoryProvider, mMemberRepositoryProvider);
  }

  /**
   * Constructs without injecting any field, so the caller must inject the repositories separately.
   */
  public static ExpertBidPriceFragmentPresenter newExpertBidPriceFragmentPresenter() {
    return new ExpertBidPriceFragmentPresenter();
  }
}
