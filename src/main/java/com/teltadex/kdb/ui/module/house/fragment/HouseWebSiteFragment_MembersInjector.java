/*
 * Fills the injected fields of HouseWebSiteFragment from Dagger providers. injectMembers first
 * sets the two FrameFragment members through FrameFragment_MembersInjector, then the three
 * repositories declared on the fragment itself. Each value comes from its provider's get() at
 * injection time, so whether instances are shared depends on how the component scopes them. The
 * static inject methods let a component set a single field without building the whole injector.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseWebSiteFragment_MembersInjector implements MembersInjector<HouseWebSiteFragment> {
  /**
   * Providers are only stored here; nothing is fetched until injectMembers calls get().
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public HouseWebSiteFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  /**
   * Static factory equal to the constructor, giving components one uniform way to obtain the
   * injector.
   */
  public static MembersInjector<HouseWebSiteFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new HouseWebSiteFragment_MembersInjector(childFragmentInjectorProvider, mPrefManagerProvider, mHouseRepositoryProvider, mMemberRepositoryProvider, mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(HouseWebSiteFragment instance) {
    // Superclass members are injected before the fragment's own fields.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  /**
   * Writes the field directly. This works because the field is not private and the injector is in
   * the same package; making the field private would break injection.
   */
  public static void injectMHouseRepository(HouseWebSiteFragment instance,
      HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  public static void injectMMemberRepository(HouseWebSiteFragment instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMCommonRepository(HouseWebSiteFragment instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
