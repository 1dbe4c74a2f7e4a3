/*
 * Builds EnsureConfimBookPresenter instances. get() pulls a FaceDiscernHelper, MemberRepository,
 * HouseRepository and ShareUtils from their providers for the constructor, then sets the
 * EntrustRepository field through the members injector. Each get() call creates a new presenter
 * and asks every provider once, and the constructor registers that presenter as the face helper's
 * callback. create() only wraps the five providers, while newEnsureConfimBookPresenter constructs
 * without field injection.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.utils.FaceDiscernHelper;
import com.teltadex.kdb.utils.ShareUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnsureConfimBookPresenter_Factory implements Factory<EnsureConfimBookPresenter> {
  private final Provider<FaceDiscernHelper> faceDiscernHelperProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<EntrustRepository> mEntrustRepositoryProvider;

  public EnsureConfimBookPresenter_Factory(
      Provider<FaceDiscernHelper> faceDiscernHelperProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider) {
    this.faceDiscernHelperProvider = faceDiscernHelperProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
  }

  @Override
  public EnsureConfimBookPresenter get() {
    // Constructor arguments come first, because the field can only be set once the instance
    // exists.
    EnsureConfimBookPresenter instance =
        new EnsureConfimBookPresenter(
            faceDiscernHelperProvider.get(),
            memberRepositoryProvider.get(),
            mHouseRepositoryProvider.get(),
            shareUtilsProvider.get());
    // Must run before share() is used, since share() calls mEntrustRepository.
    EnsureConfimBookPresenter_MembersInjector.injectMEntrustRepository(
        instance, mEntrustRepositoryProvider.get());
    return instance;
  }

  public static Factory<EnsureConfimBookPresenter> create(
      Provider<FaceDiscernHelper> faceDiscernHelperProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider) {
    return new EnsureConfimBookPresenter_Factory(
        faceDiscernHelperProvider,
        memberRepositoryProvider,
        mHouseRepositoryProvider,
        shareUtilsProvider,
        mEntrustRepositoryProvider);
  }

  /**
   * Leaves mEntrustRepository unset, so the caller must inject it, for example with
   * injectMEntrustRepository, before share() runs.
   */
  public static EnsureConfimBookPresenter newEnsureConfimBookPresenter(
      FaceDiscernHelper faceDiscernHelper,
      MemberRepository memberRepository,
      HouseRepository mHouseRepository,
      ShareUtils shareUtils) {
    return new EnsureConfimBookPresenter(
        faceDiscernHelper, memberRepository, mHouseRepository, shareUtils);
  }
}
