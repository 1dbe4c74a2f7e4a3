package com.teltadex.kdb.ui.module.common.fragment;

import android.app.Fragment;
import com.teltadex.kdb.frame.FrameDialogFragment_MembersInjector;
import com.teltadex.kdb.ui.module.common.presenter.RechargeAnbiPresenter;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class RechargeAnbiDialog_MembersInjector
    implements MembersInjector<RechargeAnbiDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<RechargeAnbiPresenter> mPresenterProvider;

  public RechargeAnbiDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RechargeAnbiPresenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechargeAnbiDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RechargeAnbiPresenter> mPresenterProvider) {
    return new RechargeAnbiDialog_MembersInjector(
        childFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeAnbiDialog instance) {
    FrameDialogFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      RechargeAnbiDialog instance, RechargeAnbiPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
