/*
 * Dagger MembersInjector for ExpertBidPriceNewBuildDialog: it keeps one Provider per injected
 * member and, on each injectMembers call, takes a value from each. The base class's child fragment
 * injector is set first, then the adapter, then the presenter. The static inject methods write
 * package-private fields directly, so those fields must stay non-private.
 */
package com.teltadex.kdb.ui.module.expert.fragment;

import android.app.Fragment;

import com.teltadex.kdb.frame.FrameBottomSheetFragment_MembersInjector;
import com.teltadex.kdb.ui.module.expert.adapter.ExpertBiddingNewBuildAdapter;
import com.teltadex.kdb.ui.module.expert.presenter.ExpertBidPriceNewBuildPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ExpertBidPriceNewBuildDialog_MembersInjector implements MembersInjector<
    ExpertBidPriceNewBuildDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ExpertBiddingNewBuildAdapter> adapterProvider;

  private final Provider<ExpertBidPriceNewBuildPresenter> mPresenterProvider;

  public ExpertBidPriceNewBuildDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ExpertBiddingNewBuildAdapter> adapterProvider,
      Provider<ExpertBidPriceNewBuildPresenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.adapterProvider = adapterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory used in place of the constructor; it takes the same three providers.
   */
  public static MembersInjector<ExpertBidPriceNewBuildDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ExpertBiddingNewBuildAdapter> adapterProvider,
      Provider<ExpertBidPriceNewBuildPresenter> mPresenterProvider) {
    return new ExpertBidPriceNewBuildDialog_MembersInjector(childFragmentInjectorProvider, adapterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpertBidPriceNewBuildDialog instance) {
    // The base-class member goes through FrameBottomSheetFragment_MembersInjector, because this
    // class does not own that field.
    FrameBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Plain field writes with no null check; whatever the provider returned is stored as is.
   */
  public static void injectAdapter(ExpertBidPriceNewBuildDialog instance,
      ExpertBiddingNewBuildAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectMPresenter(ExpertBidPriceNewBuildDialog instance,
      ExpertBidPriceNewBuildPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
