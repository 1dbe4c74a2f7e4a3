/*
 * Fills the injected fields of a NewHousePrimaryInfoFragment from four providers. injectMembers
 * first sets the two fields that FrameFragment declares, through FrameFragment_MembersInjector. It
 * then sets the presenter and businessUtils fields declared in the fragment itself. Every provider
 * is asked with get() on each injectMembers call, so whether instances are shared depends on how
 * those providers are bound.
 */
package com.teltadex.kdb.ui.module.newhouse.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.newhouse.presenter.NewHousePrimaryInfoPresenter;
import com.teltadex.kdb.ui.module.newhouse.utils.BusinessUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewHousePrimaryInfoFragment_MembersInjector implements MembersInjector<NewHousePrimaryInfoFragment> {
  /**
   * The providers are only stored here; no instance is requested until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<NewHousePrimaryInfoPresenter> presenterProvider;

  private final Provider<BusinessUtils> businessUtilsProvider;

  public NewHousePrimaryInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<NewHousePrimaryInfoPresenter> presenterProvider,
      Provider<BusinessUtils> businessUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.presenterProvider = presenterProvider;
    this.businessUtilsProvider = businessUtilsProvider;
  }

  /**
   * Static factory that takes its arguments in the constructor's order and only calls the
   * constructor.
   */
  public static MembersInjector<NewHousePrimaryInfoFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<NewHousePrimaryInfoPresenter> presenterProvider,
      Provider<BusinessUtils> businessUtilsProvider) {
    return new NewHousePrimaryInfoFragment_MembersInjector(
        childFragmentInjectorProvider, 
        mPrefManagerProvider, 
        presenterProvider, 
        businessUtilsProvider);
  }

  @Override
  public void injectMembers(NewHousePrimaryInfoFragment instance) {
    // Fields from the base class are set before this class's own fields.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectBusinessUtils(instance, businessUtilsProvider.get());
  }

  /**
   * Static so a single field can be set without building an injector; it assigns the
   * package-private field directly and does no null check.
   */
  public static void injectPresenter(NewHousePrimaryInfoFragment instance,
      NewHousePrimaryInfoPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBusinessUtils(NewHousePrimaryInfoFragment instance,
      BusinessUtils businessUtils) {
    instance.businessUtils = businessUtils;
  }
}
