/*
 * Builds PersonalCenterPresenter instances. get() calls the no-argument constructor and then sets
 * the three injected fields from their providers through the static members-injector helpers. Each
 * get() returns a new presenter and asks each provider once.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalCenterPresenter_Factory implements Factory<PersonalCenterPresenter> {
  /**
   * The providers are kept for the factory's lifetime and queried only when get() runs.
   */
  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public PersonalCenterPresenter_Factory(
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mImageManagerProvider = mImageManagerProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  @Override
  public PersonalCenterPresenter get() {
    // The fields are assigned after construction, so the presenter's constructor cannot use them.
    PersonalCenterPresenter instance = newPersonalCenterPresenter();
    PersonalCenterPresenter_MembersInjector.injectMImageManager(
        instance, mImageManagerProvider.get());
    PersonalCenterPresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    PersonalCenterPresenter_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    return instance;
  }

  public static Factory<PersonalCenterPresenter> create(
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new PersonalCenterPresenter_Factory(
        mImageManagerProvider, mCommonRepositoryProvider, mMemberRepositoryProvider);
  }

  /**
   * Returns a bare instance with no fields set, so the caller must inject them.
   */
  public static PersonalCenterPresenter newPersonalCenterPresenter() {
    return new PersonalCenterPresenter();
  }
}
