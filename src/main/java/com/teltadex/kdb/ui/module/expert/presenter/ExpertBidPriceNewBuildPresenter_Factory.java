/*
 * Builds the presenter for Dagger: the static helper calls its no-argument constructor, then get()
 * fills the three repository fields from the providers through the members injector's static
 * setters. Each get() call makes a new instance and asks every provider for a value again.
 */
package com.teltadex.kdb.ui.module.expert.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.ExpertRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertBidPriceNewBuildPresenter_Factory
    implements Factory<ExpertBidPriceNewBuildPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ExpertRepository> mExpertRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public ExpertBidPriceNewBuildPresenter_Factory(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ExpertRepository> mExpertRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mExpertRepositoryProvider = mExpertRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  @Override
  public ExpertBidPriceNewBuildPresenter get() {
    // The constructor sets nothing, so field injection has to follow before the instance is
    // returned; without it the repositories stay null and onCreate would fail on
    // mCommonRepository.
    ExpertBidPriceNewBuildPresenter instance = newExpertBidPriceNewBuildPresenter();
    ExpertBidPriceNewBuildPresenter_MembersInjector.injectMCommonRepository(instance,
        mCommonRepositoryProvider.get());
    ExpertBidPriceNewBuildPresenter_MembersInjector.injectMExpertRepository(instance,
        mExpertRepositoryProvider.get());
    ExpertBidPriceNewBuildPresenter_MembersInjector.injectMMemberRepository(instance,
        mMemberRepositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers without calling them, so no repository is obtained until get()
   * runs.
   */
  public static Factory<ExpertBidPriceNewBuildPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ExpertRepository> mExpertRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new ExpertBidPriceNewBuildPresenter_Factory(mCommonRepositoryProvider,
        mExpertRepositoryProvider, mMemberRepositoryProvider);
  }

  public static ExpertBidPriceNewBuildPresenter newExpertBidPriceNewBuildPresenter() {
    return new ExpertBidPriceNewBuildPresenter();
  }
}
