/*
 * Fills the five collaborator fields of an existing CommonRepository from providers it holds since
 * construction: the common service, the dictionary definition DAO, the preference manager, the
 * file manager and the member repository. injectMembers pulls one value from each provider per
 * call and hands it to the matching static injectX method, which writes straight to the field.
 * Because those writes are direct field assignments, the target fields must stay visible to this
 * package. The static create method and the public constructor build the same injector.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.CommonService;
import com.teltadex.kdb.data.dao.DicDefinitionDao;
import com.teltadex.kdb.data.manager.FileManager;
import com.teltadex.kdb.data.manager.PrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonRepository_MembersInjector implements MembersInjector<CommonRepository> {
  private final Provider<CommonService> mCommonServiceProvider;

  private final Provider<DicDefinitionDao> mDicDefinitionDaoProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public CommonRepository_MembersInjector(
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

  public static MembersInjector<CommonRepository> create(
      Provider<CommonService> mCommonServiceProvider,
      Provider<DicDefinitionDao> mDicDefinitionDaoProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new CommonRepository_MembersInjector(
        mCommonServiceProvider,
        mDicDefinitionDaoProvider,
        mPrefManagerProvider,
        mFileManagerProvider,
        mMemberRepositoryProvider);
  }

  @Override
  public void injectMembers(CommonRepository instance) {
    // Assignment order is fixed: service, DAO, preferences, files, then member repository. Each
    // provider's get() runs once per call, so calling injectMembers twice on the same instance
    // overwrites every field with whatever the providers return the second time.
    injectMCommonService(instance, mCommonServiceProvider.get());
    injectMDicDefinitionDao(instance, mDicDefinitionDaoProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMFileManager(instance, mFileManagerProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
  }

  /**
   * The static injectors need no injector instance, so a caller that built the repository itself
   * can use them directly. They perform no null checks, so a null argument leaves the field null.
   */
  public static void injectMCommonService(
      CommonRepository instance, CommonService mCommonService) {
    instance.mCommonService = mCommonService;
  }

  public static void injectMDicDefinitionDao(
      CommonRepository instance, DicDefinitionDao mDicDefinitionDao) {
    instance.mDicDefinitionDao = mDicDefinitionDao;
  }

  public static void injectMPrefManager(CommonRepository instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMFileManager(CommonRepository instance, FileManager mFileManager) {
    instance.mFileManager = mFileManager;
  }

  public static void injectMMemberRepository(
      CommonRepository instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }
}
