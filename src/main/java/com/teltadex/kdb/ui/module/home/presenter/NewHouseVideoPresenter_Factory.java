/*
 * Dagger factory for NewHouseVideoPresenter: it holds one provider per constructor dependency, and
 * each get() call pulls a value from every provider and builds a new presenter, with no caching
 * here.
 */
package com.teltadex.kdb.ui.module.home.presenter;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.LookVideoRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewHouseVideoPresenter_Factory implements Factory<NewHouseVideoPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  /**
   * Supplies the LookVideoRepository, passed as the second constructor argument between the member
   * and image providers.
   */
  private final Provider<LookVideoRepository> repositoryProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public NewHouseVideoPresenter_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<LookVideoRepository> repositoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  /**
   * Arguments are taken in constructor order: member repository, look-video repository, image
   * manager, house repository, common repository.
   */
  @Override
  public NewHouseVideoPresenter get() {
    return new NewHouseVideoPresenter(
        memberRepositoryProvider.get(),
        repositoryProvider.get(),
        imageManagerProvider.get(),
        houseRepositoryProvider.get(),
        commonRepositoryProvider.get());
  }

  /**
   * Builds the factory from its providers; it only stores them, so no provider is queried until
   * get() runs.
   */
  public static Factory<NewHouseVideoPresenter> create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<LookVideoRepository> repositoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new NewHouseVideoPresenter_Factory(
        memberRepositoryProvider,
        repositoryProvider,
        imageManagerProvider,
        houseRepositoryProvider,
        commonRepositoryProvider);
  }

  /** Proxies {@link NewHouseVideoPresenter#NewHouseVideoPresenter} */
  public static NewHouseVideoPresenter newNewHouseVideoPresenter(
      MemberRepository memberRepository,
      LookVideoRepository lookVideoRepository,
      ImageManager mImageManager,
      HouseRepository mHouseRepository,
      CommonRepository mCommonRepository) {
    // Uses ready instances directly, so no provider is involved.
    return new NewHouseVideoPresenter(
        memberRepository,
        lookVideoRepository,
        mImageManager,
        mHouseRepository,
        mCommonRepository);
  }
}
