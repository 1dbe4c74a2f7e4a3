/*
 * Fills the fragment's injected fields from three providers. Two of them belong to FrameFragment
 * and are set through that class's static injector helpers. The third, MemberRepository, is
 * written straight into the fragment's package-visible field. injectMembers asks each provider
 * once per call, and it must run before refreshExpertData reads mMemberRepository.
 */
package com.teltadex.kdb.ui.module.expert.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ExpertMyBuildFragment_MembersInjector implements MembersInjector<ExpertMyBuildFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public ExpertMyBuildFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  /**
   * Static factory that does the same as the constructor; callers can hold the result as a plain
   * MembersInjector.
   */
  public static MembersInjector<ExpertMyBuildFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new ExpertMyBuildFragment_MembersInjector(
        childFragmentInjectorProvider, mPrefManagerProvider, mMemberRepositoryProvider);
  }

  @Override
  public void injectMembers(ExpertMyBuildFragment instance) {
    // Superclass fields are filled first, then the fragment's own repository field.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
  }

  /**
   * This works only because mMemberRepository has package access and this class is in the same
   * package; making that field private would break the assignment.
   */
  public static void injectMMemberRepository(
      ExpertMyBuildFragment instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }
}
