/*
 * Dagger members injector for NewHouseListFragmentPresenter that sets its three repository fields.
 * injectMembers reads every provider once and writes the fields directly, in the order new-house,
 * common, member. The static inject methods each set one field from a given value and are what the
 * factory calls after building a presenter, so both paths write the same fields. Because the
 * fields are written from this class, they must stay visible within the package.
 */
package com.teltadex.kdb.ui.module.newhouse.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewHouseListFragmentPresenter_MembersInjector implements MembersInjector<NewHouseListFragmentPresenter> {
  /**
   * Providers are kept so each injectMembers call gets fresh results; they are not checked for
   * null when stored.
   */
  private final Provider<NewHouseRepository> mNewHouseRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public NewHouseListFragmentPresenter_MembersInjector(
      Provider<NewHouseRepository> mNewHouseRepositoryProvider, 
      Provider<CommonRepository> mCommonRepositoryProvider, 
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mNewHouseRepositoryProvider = mNewHouseRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  public static MembersInjector<NewHouseListFragmentPresenter> create(
      Provider<NewHouseRepository> mNewHouseRepositoryProvider, 
      Provider<CommonRepository> mCommonRepositoryProvider, 
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new NewHouseListFragmentPresenter_MembersInjector(
        mNewHouseRepositoryProvider, 
        mCommonRepositoryProvider, 
        mMemberRepositoryProvider);
  }

  @Override
  public void injectMembers(NewHouseListFragmentPresenter instance) {
    instance.mNewHouseRepository = mNewHouseRepositoryProvider.get();
    instance.mCommonRepository = mCommonRepositoryProvider.get();
    instance.mMemberRepository = mMemberRepositoryProvider.get();
  }

  /**
   * These static setters read no provider, so the factory can pass in values it has already
   * obtained.
   */
  public static void injectMNewHouseRepository(NewHouseListFragmentPresenter instance, NewHouseRepository mNewHouseRepository) {
    instance.mNewHouseRepository = mNewHouseRepository;
  }

  public static void injectMCommonRepository(NewHouseListFragmentPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMMemberRepository(NewHouseListFragmentPresenter instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }
}
