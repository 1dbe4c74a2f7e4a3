/*
 * A Dagger factory for AutonymApprovePresenter. get() builds the presenter through its
 * four-argument constructor and then field-injects mCommonRepository through the members injector.
 * Both values come from the same commonRepositoryProvider, one get() call each. create wraps the
 * providers in a factory, and newAutonymApprovePresenter builds the presenter directly.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.utils.FaceDiscernHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutonymApprovePresenter_Factory implements Factory<AutonymApprovePresenter> {
  private final Provider<FaceDiscernHelper> faceDiscernHelperProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public AutonymApprovePresenter_Factory(
      Provider<FaceDiscernHelper> faceDiscernHelperProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.faceDiscernHelperProvider = faceDiscernHelperProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public AutonymApprovePresenter get() {
    AutonymApprovePresenter presenter = new AutonymApprovePresenter(
        faceDiscernHelperProvider.get(), mMemberRepositoryProvider.get(), mImageManagerProvider.get(), commonRepositoryProvider.get());
    // The provider is asked twice, so whether commonRepository and mCommonRepository are one
    // instance depends on that provider's scoping.
    AutonymApprovePresenter_MembersInjector.injectMCommonRepository(presenter, commonRepositoryProvider.get());
    return presenter;
  }

  public static Factory<AutonymApprovePresenter> create(
      Provider<FaceDiscernHelper> faceDiscernHelperProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new AutonymApprovePresenter_Factory(
        faceDiscernHelperProvider, mMemberRepositoryProvider, mImageManagerProvider, commonRepositoryProvider);
  }

  /**
   * Skips field injection, so mCommonRepository stays null on presenters made this way.
   */
  public static AutonymApprovePresenter newAutonymApprovePresenter(
      FaceDiscernHelper faceDiscernHelper, MemberRepository mMemberRepository, ImageManager mImageManager, CommonRepository commonRepository) {
    return new AutonymApprovePresenter(faceDiscernHelper, mMemberRepository, mImageManager, commonRepository);
  }
}
