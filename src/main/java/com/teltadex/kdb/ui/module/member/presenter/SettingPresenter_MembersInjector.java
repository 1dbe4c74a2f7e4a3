/*
 * Fills the injected fields of an already constructed SettingPresenter. Each static inject method
 * writes one package-visible field directly, which requires this class to share the presenter's
 * package. injectMembers takes one value from each of the seven providers and passes it to the
 * matching method. SettingPresenter_Factory calls the same static methods itself instead of going
 * through injectMembers.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import com.teltadex.kdb.data.manager.FileManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.DouYinRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.RecoverVideoUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPresenter_MembersInjector implements MembersInjector<SettingPresenter> {
  /**
   * One provider per injected field, in the same order as the presenter's field declarations.
   */
  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<LogingRefreshUtils> mRefreshUtilsProvider;

  private final Provider<RecoverVideoUtils> mRecoverVideoUtilsProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<DouYinRepository> mDouYinRepositoryProvider;

  public SettingPresenter_MembersInjector(
      Provider<PrefManager> mPrefManagerProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<LogingRefreshUtils> mRefreshUtilsProvider,
      Provider<RecoverVideoUtils> mRecoverVideoUtilsProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<DouYinRepository> mDouYinRepositoryProvider) {
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mRefreshUtilsProvider = mRefreshUtilsProvider;
    this.mRecoverVideoUtilsProvider = mRecoverVideoUtilsProvider;
    this.mFileManagerProvider = mFileManagerProvider;
    this.mDouYinRepositoryProvider = mDouYinRepositoryProvider;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static MembersInjector<SettingPresenter> create(
      Provider<PrefManager> mPrefManagerProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<LogingRefreshUtils> mRefreshUtilsProvider,
      Provider<RecoverVideoUtils> mRecoverVideoUtilsProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<DouYinRepository> mDouYinRepositoryProvider) {
    return new SettingPresenter_MembersInjector(mPrefManagerProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mRefreshUtilsProvider, mRecoverVideoUtilsProvider, mFileManagerProvider, mDouYinRepositoryProvider);
  }

  /**
   * Each provider is queried once per call; calling this again on the same instance overwrites
   * every field with freshly provided values.
   */
  @Override
  public void injectMembers(SettingPresenter instance) {
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMRefreshUtils(instance, mRefreshUtilsProvider.get());
    injectMRecoverVideoUtils(instance, mRecoverVideoUtilsProvider.get());
    injectMFileManager(instance, mFileManagerProvider.get());
    injectMDouYinRepository(instance, mDouYinRepositoryProvider.get());
  }

  /**
   * Assigns the value as given with no check, so a null argument leaves the field null.
   */
  public static void injectMPrefManager(SettingPresenter instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  /**
   * Writes the repository the presenter uses for the face flag, archive, binding info and logout.
   */
  public static void injectMMemberRepository(SettingPresenter instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  /**
   * Writes the repository used only for upgrade info.
   */
  public static void injectMCommonRepository(SettingPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  /**
   * Writes the helper the presenter uses for its refresh broadcast after logout.
   */
  public static void injectMRefreshUtils(SettingPresenter instance,
      LogingRefreshUtils mRefreshUtils) {
    instance.mRefreshUtils = mRefreshUtils;
  }

  /**
   * Writes the helper that recoverVideo delegates to.
   */
  public static void injectMRecoverVideoUtils(SettingPresenter instance,
      RecoverVideoUtils mRecoverVideoUtils) {
    instance.mRecoverVideoUtils = mRecoverVideoUtils;
  }

  /**
   * Writes the manager whose clearCache runs in clearCacheConten.
   */
  public static void injectMFileManager(SettingPresenter instance, FileManager mFileManager) {
    instance.mFileManager = mFileManager;
  }

  /**
   * Writes the repository used for binding status checks and the Ks bind.
   */
  public static void injectMDouYinRepository(SettingPresenter instance,
      DouYinRepository mDouYinRepository) {
    instance.mDouYinRepository = mDouYinRepository;
  }
}
