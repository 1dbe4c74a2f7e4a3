/*
 * Fills a ComplainHouseInfoFragment's injected fields from three providers: the two fields
 * inherited from FrameFragment through FrameFragment_MembersInjector, then its own
 * memberRepository.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so each injectMembers call asks every provider again for
 * its value.
 */
public final class ComplainHouseInfoFragment_MembersInjector implements MembersInjector<ComplainHouseInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public ComplainHouseInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  /**
   * Static factory taking the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<ComplainHouseInfoFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new ComplainHouseInfoFragment_MembersInjector(
        childFragmentInjectorProvider, mPrefManagerProvider, memberRepositoryProvider);
  }

  @Override
  public void injectMembers(ComplainHouseInfoFragment instance) {
    // The base-class fields are set first and the fragment's own field last.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, which works because memberRepository is package-private in this
   * package; callers can use it to inject a chosen repository.
   */
  public static void injectMemberRepository(
      ComplainHouseInfoFragment instance, MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }
}
