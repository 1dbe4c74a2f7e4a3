/*
 * Assigns a presenter's three public @Inject fields. injectMembers fills all three from the stored
 * providers. Each static inject method sets one field from a value the caller already has, and the
 * factory uses them right after construction.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalCenterPresenter_MembersInjector
    implements MembersInjector<PersonalCenterPresenter> {
  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public PersonalCenterPresenter_MembersInjector(
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mImageManagerProvider = mImageManagerProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  public static MembersInjector<PersonalCenterPresenter> create(
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new PersonalCenterPresenter_MembersInjector(
        mImageManagerProvider, mCommonRepositoryProvider, mMemberRepositoryProvider);
  }

  @Override
  public void injectMembers(PersonalCenterPresenter instance) {
    // Any existing field values are overwritten by fresh provider results.
    instance.mImageManager = mImageManagerProvider.get();
    instance.mCommonRepository = mCommonRepositoryProvider.get();
    instance.mMemberRepository = mMemberRepositoryProvider.get();
  }

  /**
   * Static so a caller holding a value can set one field without creating an injector instance.
   */
  public static void injectMImageManager(
      PersonalCenterPresenter instance, ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  public static void injectMCommonRepository(
      PersonalCenterPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMMemberRepository(
      PersonalCenterPresenter instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }
}
