/*
 * Fills the two fields of an existing NewHouseRepository: the service and the file manager.
 * injectMembers reads each provider once and delegates to the static setters.
 * NewHouseRepository_Factory calls those same setters directly after construction, so the field
 * names used here must match the repository's public fields.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.NewHouseService;
import com.teltadex.kdb.data.manager.FileManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewHouseRepository_MembersInjector implements MembersInjector<NewHouseRepository> {
  private final Provider<NewHouseService> mNewHouseServiceProvider;

  private final Provider<FileManager> mFileManagerProvider;

  public NewHouseRepository_MembersInjector(
      Provider<NewHouseService> mNewHouseServiceProvider,
      Provider<FileManager> mFileManagerProvider) {
    this.mNewHouseServiceProvider = mNewHouseServiceProvider;
    this.mFileManagerProvider = mFileManagerProvider;
  }

  public static MembersInjector<NewHouseRepository> create(
      Provider<NewHouseService> mNewHouseServiceProvider,
      Provider<FileManager> mFileManagerProvider) {
    return new NewHouseRepository_MembersInjector(mNewHouseServiceProvider, mFileManagerProvider);
  }

  /**
   * Sets the service before the file manager. Each get() is called at injection time, not when
   * this injector is built.
   */
  @Override
  public void injectMembers(NewHouseRepository instance) {
    injectMNewHouseService(instance, mNewHouseServiceProvider.get());
    injectMFileManager(instance, mFileManagerProvider.get());
  }

  /**
   * Writes the public field directly with no null check, overwriting any value already there.
   */
  public static void injectMNewHouseService(
      NewHouseRepository instance, NewHouseService mNewHouseService) {
    instance.mNewHouseService = mNewHouseService;
  }

  public static void injectMFileManager(NewHouseRepository instance, FileManager mFileManager) {
    instance.mFileManager = mFileManager;
  }
}
