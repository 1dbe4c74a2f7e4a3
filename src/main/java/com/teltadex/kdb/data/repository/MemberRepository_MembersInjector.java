/*
 * Sets the five dependencies of a MemberRepository by writing straight into its fields, which live
 * in the same package. A caller builds it with the five providers, either through the constructor
 * or through create(). injectMembers then pulls one value from each provider and passes it to the
 * matching static setter. Those static setters can also be called on their own, so a factory can
 * fill a fresh repository without creating an injector.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.MemberService;
import com.teltadex.kdb.data.dao.ArchiveDao;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.ui.module.im.session.LogoutHelper;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberRepository_MembersInjector implements MembersInjector<MemberRepository> {
  private final Provider<ArchiveDao> mArchiveDaoProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MemberService> mMemberServiceProvider;

  private final Provider<LogoutHelper> mLogoutHelperProvider;

  /**
   * Keeps the providers themselves rather than their values, so nothing is fetched until
   * injectMembers runs.
   */
  public MemberRepository_MembersInjector(
      Provider<ArchiveDao> mArchiveDaoProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<MemberService> mMemberServiceProvider,
      Provider<LogoutHelper> mLogoutHelperProvider) {
    this.mArchiveDaoProvider = mArchiveDaoProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mMemberServiceProvider = mMemberServiceProvider;
    this.mLogoutHelperProvider = mLogoutHelperProvider;
  }

  public static MembersInjector<MemberRepository> create(
      Provider<ArchiveDao> mArchiveDaoProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<MemberService> mMemberServiceProvider,
      Provider<LogoutHelper> mLogoutHelperProvider) {
    return new MemberRepository_MembersInjector(
        mArchiveDaoProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mMemberServiceProvider,
        mLogoutHelperProvider);
  }

  /**
   * Calls each provider's get() once per injection, in a fixed order: archive DAO, preferences,
   * Gson, member service, logout helper. Whether two injections receive the same object depends on
   * how each provider is scoped. Any exception from get() leaves the fields set before it already
   * assigned.
   */
  @Override
  public void injectMembers(MemberRepository instance) {
    injectMArchiveDao(instance, mArchiveDaoProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMMemberService(instance, mMemberServiceProvider.get());
    injectMLogoutHelper(instance, mLogoutHelperProvider.get());
  }

  /**
   * A plain field write with no null check, so passing null leaves the repository's field null.
   */
  public static void injectMArchiveDao(MemberRepository instance, ArchiveDao mArchiveDao) {
    instance.mArchiveDao = mArchiveDao;
  }

  public static void injectMPrefManager(MemberRepository instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMGson(MemberRepository instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMMemberService(MemberRepository instance, MemberService mMemberService) {
    instance.mMemberService = mMemberService;
  }

  public static void injectMLogoutHelper(MemberRepository instance, LogoutHelper mLogoutHelper) {
    instance.mLogoutHelper = mLogoutHelper;
  }
}
