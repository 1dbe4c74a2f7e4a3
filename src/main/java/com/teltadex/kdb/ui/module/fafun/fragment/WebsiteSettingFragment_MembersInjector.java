/*
 * Fills a WebsiteSettingFragment's injected fields from Dagger providers. The two fields inherited
 * from FrameFragment are set through FrameFragment_MembersInjector, and mFafunRepository is set
 * here. Each injectMembers call asks every provider for a value, so whether instances are shared
 * depends on how the providers are scoped.
 */
package com.teltadex.kdb.ui.module.fafun.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.FafunRepository;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WebsiteSettingFragment_MembersInjector implements MembersInjector<WebsiteSettingFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<FafunRepository> mFafunRepositoryProvider;

  public WebsiteSettingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<FafunRepository> mFafunRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mFafunRepositoryProvider = mFafunRepositoryProvider;
  }

  public static MembersInjector<WebsiteSettingFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<FafunRepository> mFafunRepositoryProvider) {
    return new WebsiteSettingFragment_MembersInjector(
        childFragmentInjectorProvider, mPrefManagerProvider, mFafunRepositoryProvider);
  }

  @Override
  public void injectMembers(WebsiteSettingFragment instance) {
    // The base-class fields are injected first, then this class's own field.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMFafunRepository(instance, mFafunRepositoryProvider.get());
  }

  /**
   * Static, so it can inject this one field without an injector instance; the direct assignment
   * works only because mFafunRepository is not private and lives in the same package.
   */
  public static void injectMFafunRepository(
      WebsiteSettingFragment instance, FafunRepository mFafunRepository) {
    instance.mFafunRepository = mFafunRepository;
  }
}
