/*
 * Dagger factory that creates NewHouseListFragmentPresenter instances with their three repository
 * fields filled. get builds a new presenter with the no-argument constructor and then assigns each
 * field through the static methods of the matching members injector, asking every provider once
 * per call. create is the static way to build the factory, and newNewHouseListFragmentPresenter
 * returns a presenter whose fields are not filled.
 */
package com.teltadex.kdb.ui.module.newhouse.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewHouseListFragmentPresenter_Factory implements Factory<NewHouseListFragmentPresenter> {
  private final Provider<NewHouseRepository> mNewHouseRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public NewHouseListFragmentPresenter_Factory(
      Provider<NewHouseRepository> mNewHouseRepositoryProvider, 
      Provider<CommonRepository> mCommonRepositoryProvider, 
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mNewHouseRepositoryProvider = mNewHouseRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  @Override
  public NewHouseListFragmentPresenter get() {
    // Each get returns a new presenter; the repositories it receives are shared with other
    // presenters only if their providers return shared instances.
    NewHouseListFragmentPresenter presenter = new NewHouseListFragmentPresenter();
    // Fields are set after construction, so the constructor must not use any repository.
    NewHouseListFragmentPresenter_MembersInjector.injectMNewHouseRepository(presenter, mNewHouseRepositoryProvider.get());
    NewHouseListFragmentPresenter_MembersInjector.injectMCommonRepository(presenter, mCommonRepositoryProvider.get());
    NewHouseListFragmentPresenter_MembersInjector.injectMMemberRepository(presenter, mMemberRepositoryProvider.get());
    return presenter;
  }

  public static Factory<NewHouseListFragmentPresenter> create(
      Provider<NewHouseRepository> mNewHouseRepositoryProvider, 
      Provider<CommonRepository> mCommonRepositoryProvider, 
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new NewHouseListFragmentPresenter_Factory(
        mNewHouseRepositoryProvider, 
        mCommonRepositoryProvider, 
        mMemberRepositoryProvider);
  }

  /**
   * Skips injection entirely; all three repository fields stay null until something else sets
   * them.
   */
  public static NewHouseListFragmentPresenter newNewHouseListFragmentPresenter() {
    return new NewHouseListFragmentPresenter();
  }
}
