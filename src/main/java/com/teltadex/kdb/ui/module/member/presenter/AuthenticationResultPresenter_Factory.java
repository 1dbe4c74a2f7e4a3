/*
 * Supplies AuthenticationResultPresenter instances for Dagger through constructor injection. The
 * four providers are stored once. Each get call draws a fresh value from every provider and passes
 * them to the presenter constructor in this order: member repository, common repository, image
 * manager, preferences manager. create is a static shortcut around the constructor.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationResultPresenter_Factory implements Factory<AuthenticationResultPresenter> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public AuthenticationResultPresenter_Factory(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<PrefManager> prefManagerProvider) {  
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public AuthenticationResultPresenter get() {  
    // Argument order must match the presenter constructor's parameters. The four types differ, so
    // a swap fails to compile instead of silently passing the wrong object.
    return new AuthenticationResultPresenter(mMemberRepositoryProvider.get(), mCommonRepositoryProvider.get(), mImageManagerProvider.get(), prefManagerProvider.get());
  }

  public static Factory<AuthenticationResultPresenter> create(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<PrefManager> prefManagerProvider) {  
    return new AuthenticationResultPresenter_Factory(mMemberRepositoryProvider, mCommonRepositoryProvider, mImageManagerProvider, prefManagerProvider);
  }
}
