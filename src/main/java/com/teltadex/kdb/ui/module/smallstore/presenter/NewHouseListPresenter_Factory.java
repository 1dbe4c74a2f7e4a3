/*
 * Supplies NewHouseListPresenter instances for dependency injection through Dagger's Factory
 * interface. It keeps one provider for each of the three repositories. On each get() it builds a
 * presenter with the no-argument constructor and then writes the repository fields through the
 * static setters of NewHouseListPresenter_MembersInjector.
 */
package com.teltadex.kdb.ui.module.smallstore.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewHouseListPresenter_Factory implements Factory<NewHouseListPresenter> {
  /**
   * The providers are called again on every get(), so whether presenters share repository
   * instances depends on what the providers return.
   */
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

  @Override
  public NewHouseListPresenter get() {
    // The constructor sets no repositories, so the fields stay null until the three inject calls
    // below run.
    NewHouseListPresenter instance = newNewHouseListPresenter();
    NewHouseListPresenter_MembersInjector.injectMNewHouseRepository(
        instance, mNewHouseRepositoryProvider.get());
    NewHouseListPresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    NewHouseListPresenter_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it only stores the providers, and nothing is fetched
   * until get().
   */
  public static Factory<NewHouseListPresenter> create(
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new NewHouseListPresenter_Factory(
        mNewHouseRepositoryProvider, mCommonRepositoryProvider, mMemberRepositoryProvider);
  }

  /**
   * Returns a presenter with no repositories injected; get() fills them in afterwards.
   */
  public static NewHouseListPresenter newNewHouseListPresenter() {
    return new NewHouseListPresenter();
  }
}
