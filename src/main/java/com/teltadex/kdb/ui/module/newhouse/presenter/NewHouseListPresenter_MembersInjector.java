/*
 * Assigns NewHouseListPresenter's three package-visible repository fields. injectMembers takes one
 * value from each stored provider and assigns it, and the static inject methods let the factory
 * set a single field with a value it already has. The class shares the presenter's package because
 * the fields have default access.
 */
package com.teltadex.kdb.ui.module.newhouse.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewHouseListPresenter_MembersInjector
    implements MembersInjector<NewHouseListPresenter> {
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
   * Only wraps the providers; nothing is fetched until injectMembers runs.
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
    // The three assignments do not depend on each other, and each provider is called once per
    // injectMembers call.
    injectMNewHouseRepository(instance, mNewHouseRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
  }

  public static void injectMNewHouseRepository(
      NewHouseListPresenter instance, NewHouseRepository mNewHouseRepository) {
    // Assigns whatever is passed, null included, and replaces any earlier value.
    instance.mNewHouseRepository = mNewHouseRepository;
  }

  public static void injectMCommonRepository(
      NewHouseListPresenter instance, CommonRepository mCommonRepository) {
    // Same direct assignment as for the house repository; the presenter uses this one for region
    // windows and system parameters.
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMMemberRepository(
      NewHouseListPresenter instance, MemberRepository mMemberRepository) {
    // The member repository is read in initData to get the archive model, so it must be set before
    // ON_CREATE.
    instance.mMemberRepository = mMemberRepository;
  }
}
