/*
 * Builds a new SettingPresenter on each get() call for Dagger. It holds one Provider per injected
 * field, constructs the presenter through its no-argument constructor, then fills all seven fields
 * through the static methods of SettingPresenter_MembersInjector. Any sharing across calls depends
 * on scoping in the component that uses this factory.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import com.teltadex.kdb.data.manager.FileManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.DouYinRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.utils.RecoverVideoUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  /**
   * Providers are stored as given and queried anew on every get().
   */
  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<LogingRefreshUtils> mRefreshUtilsProvider;

  private final Provider<RecoverVideoUtils> mRecoverVideoUtilsProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<DouYinRepository> mDouYinRepositoryProvider;

  public SettingPresenter_Factory(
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
   * Every field is set before the instance is returned, so callers never see a presenter with null
   * dependencies.
   */
  @Override
  public SettingPresenter get() {
    SettingPresenter instance = newSettingPresenter();
    SettingPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    SettingPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    SettingPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    SettingPresenter_MembersInjector.injectMRefreshUtils(instance, mRefreshUtilsProvider.get());
    SettingPresenter_MembersInjector.injectMRecoverVideoUtils(instance, mRecoverVideoUtilsProvider.get());
    SettingPresenter_MembersInjector.injectMFileManager(instance, mFileManagerProvider.get());
    SettingPresenter_MembersInjector.injectMDouYinRepository(instance, mDouYinRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to calling the constructor with the same seven providers.
   */
  public static Factory<SettingPresenter> create(
      Provider<PrefManager> mPrefManagerProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<LogingRefreshUtils> mRefreshUtilsProvider,
      Provider<RecoverVideoUtils> mRecoverVideoUtilsProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<DouYinRepository> mDouYinRepositoryProvider) {
    return new SettingPresenter_Factory(mPrefManagerProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mRefreshUtilsProvider, mRecoverVideoUtilsProvider, mFileManagerProvider, mDouYinRepositoryProvider);
  }

  /**
   * Returns a presenter whose fields are all unset; it must be injected before any of its methods
   * run.
   */
  public static SettingPresenter newSettingPresenter() {
    return new SettingPresenter();
  }
}
