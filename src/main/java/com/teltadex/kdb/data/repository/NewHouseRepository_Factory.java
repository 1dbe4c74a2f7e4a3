/*
 * Builds NewHouseRepository instances for injection. get() calls the empty constructor and then
 * fills the two fields through NewHouseRepository_MembersInjector's static setters, each from its
 * provider. newNewHouseRepository gives back an instance with no fields set.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.NewHouseService;
import com.teltadex.kdb.data.manager.FileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewHouseRepository_Factory implements Factory<NewHouseRepository> {
  private final Provider<NewHouseService> mNewHouseServiceProvider;

  private final Provider<FileManager> mFileManagerProvider;

  public NewHouseRepository_Factory(
      Provider<NewHouseService> mNewHouseServiceProvider,
      Provider<FileManager> mFileManagerProvider) {
    this.mNewHouseServiceProvider = mNewHouseServiceProvider;
    this.mFileManagerProvider = mFileManagerProvider;
  }

  @Override
  public NewHouseRepository get() {
    // Construction comes first and injection second, because the repository takes no constructor
    // arguments. Each get() call returns a new object and pulls a fresh value from both providers.
    NewHouseRepository instance = new NewHouseRepository();
    NewHouseRepository_MembersInjector.injectMNewHouseService(
        instance, mNewHouseServiceProvider.get());
    NewHouseRepository_MembersInjector.injectMFileManager(
        instance, mFileManagerProvider.get());
    return instance;
  }

  public static Factory<NewHouseRepository> create(
      Provider<NewHouseService> mNewHouseServiceProvider,
      Provider<FileManager> mFileManagerProvider) {
    return new NewHouseRepository_Factory(mNewHouseServiceProvider, mFileManagerProvider);
  }

  /**
   * The returned repository has null mNewHouseService and mFileManager until someone injects them.
   */
  public static NewHouseRepository newNewHouseRepository() {
    return new NewHouseRepository();
  }
}
