/*
 * Fills the seven @Inject fields of an existing MaterialChoosePresenter. The constructor or create
 * stores one provider per field, and injectMembers calls each provider's get() and passes the
 * result to the matching static inject method. The static methods assign the presenter's
 * package-private fields directly, which works only because this class shares the presenter's
 * package. MaterialChoosePresenter_Factory uses the same static methods right after constructing
 * an instance.
 */
package com.teltadex.kdb.ui.module.video.presenter;

import com.teltadex.kdb.data.manager.FileManager;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.ui.module.video.utils.FildownloadUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaterialChoosePresenter_MembersInjector implements MembersInjector<MaterialChoosePresenter> {
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<FildownloadUtils> mFildownloadUtilsProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<NewHouseRepository> newHouseRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  /**
   * Only stores the providers; they are called in injectMembers.
   */
  public MaterialChoosePresenter_MembersInjector(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<FildownloadUtils> mFildownloadUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<NewHouseRepository> newHouseRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.mFileManagerProvider = mFileManagerProvider;
    this.mFildownloadUtilsProvider = mFildownloadUtilsProvider;
    this.mGsonProvider = mGsonProvider;
    this.newHouseRepositoryProvider = newHouseRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  public static MembersInjector<MaterialChoosePresenter> create(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<FildownloadUtils> mFildownloadUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<NewHouseRepository> newHouseRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new MaterialChoosePresenter_MembersInjector(mHouseRepositoryProvider, mImageManagerProvider, mFileManagerProvider, mFildownloadUtilsProvider, mGsonProvider, newHouseRepositoryProvider, mMemberRepositoryProvider);
  }

  /**
   * Runs the seven assignments in field order; calling it again overwrites every field with
   * whatever the providers return at that time.
   */
  @Override
  public void injectMembers(MaterialChoosePresenter instance) {
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    injectMImageManager(instance, mImageManagerProvider.get());
    injectMFileManager(instance, mFileManagerProvider.get());
    injectMFildownloadUtils(instance, mFildownloadUtilsProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectNewHouseRepository(instance, newHouseRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
  }

  /**
   * Each static inject method overwrites one field without a null check, so a null argument leaves
   * the presenter without that dependency.
   */
  public static void injectMHouseRepository(MaterialChoosePresenter instance,
      HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  public static void injectMImageManager(MaterialChoosePresenter instance,
      ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  public static void injectMFileManager(MaterialChoosePresenter instance,
      FileManager mFileManager) {
    instance.mFileManager = mFileManager;
  }

  public static void injectMFildownloadUtils(MaterialChoosePresenter instance,
      FildownloadUtils mFildownloadUtils) {
    instance.mFildownloadUtils = mFildownloadUtils;
  }

  /**
   * The Gson set here is what intail and clickNext use to read and write the saved template JSON.
   */
  public static void injectMGson(MaterialChoosePresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectNewHouseRepository(MaterialChoosePresenter instance,
      NewHouseRepository newHouseRepository) {
    // This repository and the member repository below are used by the presenter only in the
    // new-build fetch.
    instance.newHouseRepository = newHouseRepository;
  }

  public static void injectMMemberRepository(MaterialChoosePresenter instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }
}
