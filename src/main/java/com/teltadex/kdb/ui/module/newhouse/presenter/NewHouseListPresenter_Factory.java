/*
 * Builds NewHouseListPresenter instances for Dagger. get() calls the no-argument constructor and
 * then sets the three repository fields through NewHouseListPresenter_MembersInjector, one value
 * from each provider. Each get() call asks every provider again, so whether repositories are
 * shared depends on the providers themselves. newNewHouseListPresenter skips injection and leaves
 * all three fields null.
 */
package com.teltadex.kdb.ui.module.newhouse.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewHouseListPresenter_Factory implements Factory<NewHouseListPresenter> {
  private final Provider<NewHouseRepository> mNewHouseRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public NewHouseListPresenter_Factory(
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mNewHouseRepositoryProvider = mNewHouseRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  /**
   * The repositories are fields, not constructor arguments, so all three must be set before
   * initData runs, because initData reads mMemberRepository and mNewHouseRepository.
   */
  @Override
  public NewHouseListPresenter get() {
    NewHouseListPresenter instance = new NewHouseListPresenter();
    NewHouseListPresenter_MembersInjector.injectMNewHouseRepository(
        instance, mNewHouseRepositoryProvider.get());
    NewHouseListPresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    NewHouseListPresenter_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until get().
   */
  public static Factory<NewHouseListPresenter> create(
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new NewHouseListPresenter_Factory(
        mNewHouseRepositoryProvider, mCommonRepositoryProvider, mMemberRepositoryProvider);
  }

  /** Proxies {@link NewHouseListPresenter#NewHouseListPresenter()}. */
  public static NewHouseListPresenter newNewHouseListPresenter() {
    // The returned presenter has no repositories set; they must be injected before it is used.
    return new NewHouseListPresenter();
  }
}
