/*
 * Writes the three repository dependencies into the package-visible fields of an existing
 * NewHouseListPresenter. injectMembers does this in one step from the stored providers. The static
 * setters take each value directly, and the factory uses them right after it builds a presenter.
 */
package com.teltadex.kdb.ui.module.smallstore.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewHouseListPresenter_MembersInjector implements MembersInjector<NewHouseListPresenter> {
  private final Provider<NewHouseRepository> mNewHouseRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public NewHouseListPresenter_MembersInjector(
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mNewHouseRepositoryProvider = mNewHouseRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  /**
   * Only stores the providers; no repository is requested until injectMembers runs.
   */
  public static MembersInjector<NewHouseListPresenter> create(
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new NewHouseListPresenter_MembersInjector(
         mNewHouseRepositoryProvider, mCommonRepositoryProvider, mMemberRepositoryProvider);
  }

  @Override
  public void injectMembers(NewHouseListPresenter instance) {
    // Each field gets a fresh value from its provider, so a second injection replaces the
    // repositories set earlier.
    instance.mNewHouseRepository = mNewHouseRepositoryProvider.get();
    instance.mCommonRepository = mCommonRepositoryProvider.get();
    instance.mMemberRepository = mMemberRepositoryProvider.get();
  }

  /**
   * Static, so no injector instance is needed; it assigns the given value as is.
   */
  public static void injectMNewHouseRepository(
      NewHouseListPresenter instance, NewHouseRepository mNewHouseRepository) {
    instance.mNewHouseRepository = mNewHouseRepository;
  }

  public static void injectMCommonRepository(
      NewHouseListPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMMemberRepository(
      NewHouseListPresenter instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }
}
