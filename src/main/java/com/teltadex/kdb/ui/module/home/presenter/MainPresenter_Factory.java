/*
 * Builds fully wired MainPresenter objects for Dagger. It keeps one Provider for each of the
 * presenter's six dependencies. Each get() creates a presenter with its no-argument constructor
 * and then assigns every dependency through the static setters of MainPresenter_MembersInjector,
 * so both classes fill fields the same way. Each get() asks every provider again, so whether two
 * presenters share a repository depends on how each provider was scoped.
 */
package com.teltadex.kdb.ui.module.home.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.BuriedPointRepository;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.ui.module.im.session.LogoutHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * The six provider fields are set only in the constructor and never reassigned; each is read
   * exactly once per get() call.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<EntrustRepository> mEntrustRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<LogoutHelper> mLogoutHelperProvider;

  private final Provider<BuriedPointRepository> mBuriedPointRepositoryProvider;

  public MainPresenter_Factory(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<BuriedPointRepository> mBuriedPointRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mLogoutHelperProvider = mLogoutHelperProvider;
    this.mBuriedPointRepositoryProvider = mBuriedPointRepositoryProvider;
  }

  @Override
  public MainPresenter get() {
    // The presenter starts with no dependencies from this method, because they are fields and not
    // constructor parameters; the six calls below must all run before it is usable.
    MainPresenter instance = new MainPresenter();
    // Dependencies are assigned in the same order as the provider list; if a provider throws, the
    // partly filled instance is dropped and never returned.
    MainPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    MainPresenter_MembersInjector.injectMEntrustRepository(instance, mEntrustRepositoryProvider.get());
    MainPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    MainPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    MainPresenter_MembersInjector.injectMLogoutHelper(instance, mLogoutHelperProvider.get());
    MainPresenter_MembersInjector.injectMBuriedPointRepository(instance, mBuriedPointRepositoryProvider.get());
    return instance;
  }

  /**
   * A static entry point that does the same as the constructor, returned as the Factory interface
   * so callers depend only on get().
   */
  public static Factory<MainPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<BuriedPointRepository> mBuriedPointRepositoryProvider) {
    return new MainPresenter_Factory(
        mCommonRepositoryProvider, mEntrustRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider, mLogoutHelperProvider, mBuriedPointRepositoryProvider);
  }

  /**
   * Returns a presenter with none of the six dependencies assigned. A caller must fill them, for
   * example through MainPresenter_MembersInjector.injectMembers, before the presenter touches a
   * repository.
   */
  public static MainPresenter newMainPresenter() {
    return new MainPresenter();
  }
}
