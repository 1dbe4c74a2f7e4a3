/*
 * Builds MaterialChoosePresenter instances for dependency injection. The constructor keeps seven
 * providers, and each get() makes a new presenter with its no-argument constructor, then pulls one
 * value from every provider and writes it into the matching field through the static
 * MaterialChoosePresenter_MembersInjector methods. create wraps the same seven providers, and
 * newMaterialChoosePresenter returns a presenter whose fields are not set.
 */
package com.teltadex.kdb.ui.module.video.presenter;

import com.teltadex.kdb.data.manager.FileManager;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.ui.module.video.utils.FildownloadUtils;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaterialChoosePresenter_Factory implements Factory<MaterialChoosePresenter> {
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<FildownloadUtils> mFildownloadUtilsProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<NewHouseRepository> newHouseRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public MaterialChoosePresenter_Factory(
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

  /**
   * Each call makes a fresh presenter and calls get() on every provider once, so whether
   * presenters share a repository or Gson depends on what each provider hands back.
   */
  @Override
  public MaterialChoosePresenter get() {
    MaterialChoosePresenter instance = new MaterialChoosePresenter();
    MaterialChoosePresenter_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    MaterialChoosePresenter_MembersInjector.injectMImageManager(instance, mImageManagerProvider.get());
    MaterialChoosePresenter_MembersInjector.injectMFileManager(instance, mFileManagerProvider.get());
    MaterialChoosePresenter_MembersInjector.injectMFildownloadUtils(instance, mFildownloadUtilsProvider.get());
    MaterialChoosePresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MaterialChoosePresenter_MembersInjector.injectNewHouseRepository(instance, newHouseRepositoryProvider.get());
    MaterialChoosePresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    return instance;
  }

  public static Factory<MaterialChoosePresenter> create(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<FildownloadUtils> mFildownloadUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<NewHouseRepository> newHouseRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    // Static entry point that forwards the seven providers unchanged to the constructor.
    return new MaterialChoosePresenter_Factory(mHouseRepositoryProvider, mImageManagerProvider, mFileManagerProvider, mFildownloadUtilsProvider, mGsonProvider, newHouseRepositoryProvider, mMemberRepositoryProvider);
  }

  /**
   * Returns a bare presenter whose injected fields stay null until injectMembers or the static
   * inject methods fill them.
   */
  public static MaterialChoosePresenter newMaterialChoosePresenter() {
    return new MaterialChoosePresenter();
  }
}
