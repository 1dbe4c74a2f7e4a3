/*
 * Fills the fragment's injected fields from four providers. Each injectMembers call takes one
 * value from each provider. The child fragment injector and PrefManager go through the
 * FrameFragment injector, and the search adapter and presenter go through the static setters here,
 * which write the package-visible fields directly.
 */
package com.teltadex.kdb.ui.module.expert.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.expert.adapter.SearchExpertNewBuildAdapter;
import com.teltadex.kdb.ui.module.expert.presenter.NewHouseExpertPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewHouseExpertFragment_MembersInjector
    implements MembersInjector<NewHouseExpertFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<SearchExpertNewBuildAdapter> mSearchExpertBuildAdapterProvider;

  private final Provider<NewHouseExpertPresenter> mPresenterProvider;

  public NewHouseExpertFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<SearchExpertNewBuildAdapter> mSearchExpertBuildAdapterProvider,
      Provider<NewHouseExpertPresenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mSearchExpertBuildAdapterProvider = mSearchExpertBuildAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Only wraps the four providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<NewHouseExpertFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<SearchExpertNewBuildAdapter> mSearchExpertBuildAdapterProvider,
      Provider<NewHouseExpertPresenter> mPresenterProvider) {
    return new NewHouseExpertFragment_MembersInjector(childFragmentInjectorProvider, mPrefManagerProvider, mSearchExpertBuildAdapterProvider, mPresenterProvider);
  }

  /**
   * Base-class fields are set before this class's own fields. Each call invokes get() again, so
   * whether instances are shared depends on each provider's scope.
   */
  @Override
  public void injectMembers(NewHouseExpertFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMSearchExpertBuildAdapter(instance, mSearchExpertBuildAdapterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which requires mSearchExpertBuildAdapter and mPresenter in the
   * fragment to be visible in this package.
   */
  public static void injectMSearchExpertBuildAdapter(NewHouseExpertFragment instance,
      SearchExpertNewBuildAdapter mSearchExpertBuildAdapter) {
    instance.mSearchExpertBuildAdapter = mSearchExpertBuildAdapter;
  }

  public static void injectMPresenter(NewHouseExpertFragment instance,
      NewHouseExpertPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
