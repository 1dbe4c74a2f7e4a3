/*
 * Dagger Factory for CommonRepository, which uses field injection: get() calls the no-argument
 * constructor, then sets five fields through CommonRepository_MembersInjector in the order
 * service, DAO, PrefManager, FileManager, MemberRepository. Each provider is asked once per get().
 * The static create method accepts the providers in a different order from the constructor and
 * maps them by name.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.CommonService;
import com.teltadex.kdb.data.dao.DicDefinitionDao;
import com.teltadex.kdb.data.manager.FileManager;
import com.teltadex.kdb.data.manager.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonRepository_Factory implements Factory<CommonRepository> {
  private final Provider<CommonService> mCommonServiceProvider;

  private final Provider<DicDefinitionDao> mDicDefinitionDaoProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public CommonRepository_Factory(
      Provider<CommonService> mCommonServiceProvider,
      Provider<DicDefinitionDao> mDicDefinitionDaoProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mCommonServiceProvider = mCommonServiceProvider;
    this.mDicDefinitionDaoProvider = mDicDefinitionDaoProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mFileManagerProvider = mFileManagerProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  /**
   * Providers are called in field order, so if one throws, get() throws too and the partly filled
   * instance is discarded.
   */
  @Override
  public CommonRepository get() {
    CommonRepository instance = new CommonRepository();
    CommonRepository_MembersInjector.injectMCommonService(instance, mCommonServiceProvider.get());
    CommonRepository_MembersInjector.injectMDicDefinitionDao(instance, mDicDefinitionDaoProvider.get());
    CommonRepository_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    CommonRepository_MembersInjector.injectMFileManager(instance, mFileManagerProvider.get());
    CommonRepository_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    return instance;
  }

  /**
   * Parameter order here is service, FileManager, DAO, MemberRepository, PrefManager, unlike the
   * constructor's; because every parameter has a distinct Provider type, a wrong order fails to
   * compile rather than mixing up dependencies.
   */
  public static CommonRepository_Factory create(
      Provider<CommonService> mCommonServiceProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<DicDefinitionDao> mDicDefinitionDaoProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new CommonRepository_Factory(
        mCommonServiceProvider,
        mDicDefinitionDaoProvider,
        mPrefManagerProvider,
        mFileManagerProvider,
        mMemberRepositoryProvider);
  }

  /**
   * Skips injection: the returned repository has all five fields null.
   */
  public static CommonRepository newCommonRepository() {
    return new CommonRepository();
  }
}
