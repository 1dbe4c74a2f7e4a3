/*
 * Fills the injected fields of SharePhotoFragment from three providers: the child fragment
 * injector and PrefManager go through FrameFragment's injector helpers, and the presenter is
 * written into this class's own field. Values are fetched from the providers on each injectMembers
 * call, not at construction.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.wechat_promotion.presenter.SharePhotoPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SharePhotoFragment_MembersInjector implements MembersInjector<SharePhotoFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<SharePhotoPresenter> mSharePhotoPresenterProvider;

  public SharePhotoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<SharePhotoPresenter> mSharePhotoPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mSharePhotoPresenterProvider = mSharePhotoPresenterProvider;
  }

  public static MembersInjector<SharePhotoFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<SharePhotoPresenter> mSharePhotoPresenterProvider) {
    return new SharePhotoFragment_MembersInjector(
        childFragmentInjectorProvider, mPrefManagerProvider, mSharePhotoPresenterProvider);
  }

  @Override
  public void injectMembers(SharePhotoFragment instance) {
    // Fields inherited from FrameFragment are set first, then this class's presenter, so the
    // base-class helpers stay the single writers of those fields.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMSharePhotoPresenter(instance, mSharePhotoPresenterProvider.get());
  }

  /**
   * Static so it can be called without an injector instance; it assigns a package-private field,
   * which is why this class must live in the fragment's package.
   */
  public static void injectMSharePhotoPresenter(
      SharePhotoFragment instance, SharePhotoPresenter mSharePhotoPresenter) {
    instance.mSharePhotoPresenter = mSharePhotoPresenter;
  }
}
