/*
 * Sets the three field-injected dependencies of HomeGuidancePresenter, either together from stored
 * providers through injectMembers, or one at a time through static setters that the factory also
 * calls. The setters write the presenter's package-visible fields directly, which is why this
 * class sits in the same package.
 */
package com.teltadex.kdb.ui.module.loging.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeGuidancePresenter_MembersInjector implements MembersInjector<HomeGuidancePresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public HomeGuidancePresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  /**
   * Takes a value from each provider on every call and overwrites whatever the field already held.
   */
  @Override
  public void injectMembers(HomeGuidancePresenter instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
  }

  public static MembersInjector<HomeGuidancePresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new HomeGuidancePresenter_MembersInjector(
        mCommonRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider);
  }

  /**
   * No check is made here: the argument, null included, becomes the field value as given.
   */
  public static void injectMCommonRepository(
      HomeGuidancePresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMMemberRepository(
      HomeGuidancePresenter instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMPrefManager(HomeGuidancePresenter instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }
}
