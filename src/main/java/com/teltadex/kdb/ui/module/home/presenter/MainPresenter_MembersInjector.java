/*
 * Fills the six dependency fields of a MainPresenter that already exists. injectMembers takes one
 * value from each stored Provider and passes it to a matching static setter, which writes the
 * presenter's field directly. MainPresenter_Factory.get() calls these same setters, so a newly
 * built presenter and one injected later get identical wiring. Fields are written in a fixed
 * order: the common repository first and the buried point repository last.
 */
package com.teltadex.kdb.ui.module.home.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.BuriedPointRepository;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.ui.module.im.session.LogoutHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  /**
   * Provider fields mirror those in MainPresenter_Factory; they are assigned once in the
   * constructor and read on every injectMembers call.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<EntrustRepository> mEntrustRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<LogoutHelper> mLogoutHelperProvider;

  private final Provider<BuriedPointRepository> mBuriedPointRepositoryProvider;

  public MainPresenter_MembersInjector(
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

  /**
   * A static creation method that returns the injector through the MembersInjector interface, with
   * the same argument order as the constructor.
   */
  public static MembersInjector<MainPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<BuriedPointRepository> mBuriedPointRepositoryProvider) {
    return new MainPresenter_MembersInjector(
        mCommonRepositoryProvider, mEntrustRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider, mLogoutHelperProvider, mBuriedPointRepositoryProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMEntrustRepository(instance, mEntrustRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMLogoutHelper(instance, mLogoutHelperProvider.get());
    injectMBuriedPointRepository(instance, mBuriedPointRepositoryProvider.get());
  }

  /**
   * The setters assign without a null check. A null argument leaves the presenter's field null,
   * and nothing here reports it.
   */
  public static void injectMCommonRepository(
      MainPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMEntrustRepository(
      MainPresenter instance, EntrustRepository mEntrustRepository) {
    instance.mEntrustRepository = mEntrustRepository;
  }

  public static void injectMMemberRepository(
      MainPresenter instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  /**
   * Writing the field directly requires MainPresenter to declare it with at least package access,
   * since this class lives in the same package.
   */
  public static void injectMPrefManager(MainPresenter instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMLogoutHelper(MainPresenter instance, LogoutHelper mLogoutHelper) {
    instance.mLogoutHelper = mLogoutHelper;
  }

  public static void injectMBuriedPointRepository(
      MainPresenter instance, BuriedPointRepository mBuriedPointRepository) {
    // This is the last assignment in injectMembers; once it runs, this call has written each of
    // the six fields exactly once.
    instance.mBuriedPointRepository = mBuriedPointRepository;
  }
}
