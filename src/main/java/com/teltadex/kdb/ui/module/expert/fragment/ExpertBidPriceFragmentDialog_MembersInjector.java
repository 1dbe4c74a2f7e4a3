/*
 * Injects the bid dialog's dependencies into its fields after construction. The child fragment
 * injector is set through the superclass's injector, then JumpFDUtil and the presenter are set by
 * direct field assignment. Because of this direct assignment those fields must stay non-private in
 * the dialog. Each injectMembers() call asks every provider for a value, so scoping is whatever
 * the providers themselves apply.
 */
package com.teltadex.kdb.ui.module.expert.fragment;

import android.app.Fragment;

import com.teltadex.kdb.frame.FrameBottomSheetFragment_MembersInjector;
import com.teltadex.kdb.ui.module.expert.presenter.ExpertBidPriceFragmentPresenter;
import com.teltadex.kdb.utils.JumpFDUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ExpertBidPriceFragmentDialog_MembersInjector
    implements MembersInjector<ExpertBidPriceFragmentDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<JumpFDUtil> mJumpFDUtilProvider;

  private final Provider<ExpertBidPriceFragmentPresenter> mPresenterProvider;

  /**
   * Keeps providers rather than values so each injection fetches fresh instances from them.
   */
  public ExpertBidPriceFragmentDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<JumpFDUtil> mJumpFDUtilProvider,
      Provider<ExpertBidPriceFragmentPresenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mJumpFDUtilProvider = mJumpFDUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpertBidPriceFragmentDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<JumpFDUtil> mJumpFDUtilProvider,
      Provider<ExpertBidPriceFragmentPresenter> mPresenterProvider) {
    return new ExpertBidPriceFragmentDialog_MembersInjector(
        childFragmentInjectorProvider, mJumpFDUtilProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpertBidPriceFragmentDialog instance) {
    // Fills the superclass's field first, so the base fragment's injection is complete before the
    // subclass fields are set.
    FrameBottomSheetFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMJumpFDUtil(instance, mJumpFDUtilProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly; the dialog relies on it in onViewCreated to decide
   * whether the earn link is shown.
   */
  public static void injectMJumpFDUtil(
      ExpertBidPriceFragmentDialog instance, JumpFDUtil mJumpFDUtil) {
    instance.mJumpFDUtil = mJumpFDUtil;
  }

  /**
   * The presenter must be in place before the view is created, since the slider listeners and
   * dealProgress call it right away.
   */
  public static void injectMPresenter(
      ExpertBidPriceFragmentDialog instance, ExpertBidPriceFragmentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
