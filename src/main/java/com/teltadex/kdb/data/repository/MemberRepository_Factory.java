/*
 * Dagger factory for MemberRepository, whose constructor takes no arguments, so its five
 * dependencies arrive by field injection. get builds a new instance on every call and sets each
 * field through MemberRepository_MembersInjector before returning it. The returned repository
 * therefore has every injected field filled when it is handed out.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.MemberService;
import com.teltadex.kdb.data.dao.ArchiveDao;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.ui.module.im.session.LogoutHelper;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberRepository_Factory implements Factory<MemberRepository> {
  private final Provider<ArchiveDao> mArchiveDaoProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MemberService> mMemberServiceProvider;

  private final Provider<LogoutHelper> mLogoutHelperProvider;

  public MemberRepository_Factory(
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

  @Override
  public MemberRepository get() {
    // The fields are set one by one after the empty constructor returns, so nothing in the
    // constructor may use them; none of the inject calls reads another field, so their order does
    // not matter.
    MemberRepository instance = new MemberRepository();
    MemberRepository_MembersInjector.injectMArchiveDao(instance, mArchiveDaoProvider.get());
    MemberRepository_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    MemberRepository_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MemberRepository_MembersInjector.injectMMemberService(instance, mMemberServiceProvider.get());
    MemberRepository_MembersInjector.injectMLogoutHelper(instance, mLogoutHelperProvider.get());
    return instance;
  }

  /**
   * The parameters follow the repository's field declaration order and are passed on in the
   * constructor's order, ArchiveDao first. Every provider has a different type, so a swapped
   * argument fails to compile.
   */
  public static MemberRepository_Factory create(
      Provider<Gson> mGsonProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<MemberService> mMemberServiceProvider,
      Provider<ArchiveDao> mArchiveDaoProvider,
      Provider<LogoutHelper> mLogoutHelperProvider) {
    return new MemberRepository_Factory(
        mArchiveDaoProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mMemberServiceProvider,
        mLogoutHelperProvider);
  }

  /**
   * Returns an instance with no injection done; its injected fields stay null until something sets
   * them.
   */
  public static MemberRepository newMemberRepository() {
    return new MemberRepository();
  }
}
