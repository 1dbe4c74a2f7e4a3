/*
 * Fills the injectable fields of the video list fragment from four providers. injectMembers first
 * sets the two fields owned by the base fragment through its own injector, then the list adapter
 * and the presenter. The static inject methods set one field each, so a single field can be
 * replaced without using providers.
 */
package com.teltadex.kdb.ui.module.video.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.video.adapter.MyVideoInfoAdapter;
import com.teltadex.kdb.ui.module.video.presenter.MyVideoFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; each injectMembers call asks every provider for a value
 * again, and whether that gives a new object depends on the provider.
 */
public final class MyVideoFragment_MembersInjector implements MembersInjector<MyVideoFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<MyVideoInfoAdapter> mMyVideoInfoAdapterProvider;

  private final Provider<MyVideoFragmentPresenter> mPresenterProvider;

  public MyVideoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<MyVideoInfoAdapter> mMyVideoInfoAdapterProvider,
      Provider<MyVideoFragmentPresenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mMyVideoInfoAdapterProvider = mMyVideoInfoAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that only forwards the four providers to the constructor.
   */
  public static MembersInjector<MyVideoFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<MyVideoInfoAdapter> mMyVideoInfoAdapterProvider,
      Provider<MyVideoFragmentPresenter> mPresenterProvider) {
    return new MyVideoFragment_MembersInjector(
        childFragmentInjectorProvider, mPrefManagerProvider,
        mMyVideoInfoAdapterProvider, mPresenterProvider);
  }

  /**
   * Base-class fields are injected before this fragment's own fields; the presenter is set last,
   * after the adapter.
   */
  @Override
  public void injectMembers(MyVideoFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMMyVideoInfoAdapter(instance, mMyVideoInfoAdapterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, which needs package access to the fragment; this is why it sits in
   * the fragment's package.
   */
  public static void injectMMyVideoInfoAdapter(MyVideoFragment instance,
      MyVideoInfoAdapter mMyVideoInfoAdapter) {
    instance.mMyVideoInfoAdapter = mMyVideoInfoAdapter;
  }

  public static void injectMPresenter(MyVideoFragment instance,
      MyVideoFragmentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
