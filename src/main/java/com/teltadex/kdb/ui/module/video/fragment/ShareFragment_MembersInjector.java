/*
 * Fills the injectable fields of the template grid fragment from four providers. injectMembers
 * sets the two base-fragment fields through the base injector, then the presenter, then the
 * template adapter. The static helpers assign one field each so they can be used without
 * providers.
 */
package com.teltadex.kdb.ui.module.video.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.video.adapter.ShareVideoTemplateAdapter;
import com.teltadex.kdb.ui.module.video.presenter.ShareFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * One provider per injected field; every injectMembers call asks each of them for a value again.
 */
public final class ShareFragment_MembersInjector implements MembersInjector<ShareFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<ShareFragmentPresenter> mShareFragmentPresenterProvider;

  private final Provider<ShareVideoTemplateAdapter> mSharePhotoAdapterProvider;

  public ShareFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<ShareFragmentPresenter> mShareFragmentPresenterProvider,
      Provider<ShareVideoTemplateAdapter> mSharePhotoAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mShareFragmentPresenterProvider = mShareFragmentPresenterProvider;
    this.mSharePhotoAdapterProvider = mSharePhotoAdapterProvider;
  }

  /**
   * Static factory that passes the providers straight to the constructor, keeping their order.
   */
  public static MembersInjector<ShareFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<ShareFragmentPresenter> mShareFragmentPresenterProvider,
      Provider<ShareVideoTemplateAdapter> mSharePhotoAdapterProvider) {
    return new ShareFragment_MembersInjector(
        childFragmentInjectorProvider, mPrefManagerProvider,
        mShareFragmentPresenterProvider, mSharePhotoAdapterProvider);
  }

  /**
   * The presenter is assigned before the adapter; both come after the base-class fields.
   */
  @Override
  public void injectMembers(ShareFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMShareFragmentPresenter(instance, mShareFragmentPresenterProvider.get());
    injectMSharePhotoAdapter(instance, mSharePhotoAdapterProvider.get());
  }

  /**
   * Direct field write that depends on the fragment field being visible from this package.
   */
  public static void injectMShareFragmentPresenter(ShareFragment instance,
      ShareFragmentPresenter mShareFragmentPresenter) {
    instance.mShareFragmentPresenter = mShareFragmentPresenter;
  }

  public static void injectMSharePhotoAdapter(ShareFragment instance,
      ShareVideoTemplateAdapter mSharePhotoAdapter) {
    instance.mSharePhotoAdapter = mSharePhotoAdapter;
  }
}
