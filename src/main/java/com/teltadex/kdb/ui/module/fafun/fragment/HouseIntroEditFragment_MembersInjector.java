/*
 * Fills HouseIntroEditFragment's injected fields from four Dagger providers. injectMembers takes
 * one instance from each provider per call. It first fills the two FrameFragment base-class fields
 * through FrameFragment_MembersInjector, then the presenter, then the tag adapter. The static
 * inject methods write the package-private fields directly, which is why they must stay in the
 * fragment's package.
 */
package com.teltadex.kdb.ui.module.fafun.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.fafun.adapter.HouseTagsAdapter;
import com.teltadex.kdb.ui.module.fafun.presenter.NewHouseIntroEditPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseIntroEditFragment_MembersInjector implements MembersInjector<HouseIntroEditFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<NewHouseIntroEditPresenter> mHouseIntroEditPresenterProvider;

  private final Provider<HouseTagsAdapter> mHouseTagsAdapterProvider;

  /**
   * Stores the providers only; nothing is created until injectMembers runs.
   */
  public HouseIntroEditFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<NewHouseIntroEditPresenter> mHouseIntroEditPresenterProvider,
      Provider<HouseTagsAdapter> mHouseTagsAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mHouseIntroEditPresenterProvider = mHouseIntroEditPresenterProvider;
    this.mHouseTagsAdapterProvider = mHouseTagsAdapterProvider;
  }

  /**
   * A static factory that takes the same four providers in the same order as the constructor.
   */
  public static MembersInjector<HouseIntroEditFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<NewHouseIntroEditPresenter> mHouseIntroEditPresenterProvider,
      Provider<HouseTagsAdapter> mHouseTagsAdapterProvider) {
    return new HouseIntroEditFragment_MembersInjector(childFragmentInjectorProvider, mPrefManagerProvider, mHouseIntroEditPresenterProvider, mHouseTagsAdapterProvider);
  }

  @Override
  public void injectMembers(HouseIntroEditFragment instance) {
    // The base-class fields are filled first, so they are already set when the subclass fields are
    // assigned.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    // Calls get on each injection, so whether the fragment gets a shared or a fresh presenter and
    // adapter depends on each provider's scope.
    injectMHouseIntroEditPresenter(instance, mHouseIntroEditPresenterProvider.get());
    injectMHouseTagsAdapter(instance, mHouseTagsAdapterProvider.get());
  }

  /**
   * Assigns the field directly. This needs the field to be non-private, so making it private
   * breaks this injector.
   */
  public static void injectMHouseIntroEditPresenter(HouseIntroEditFragment instance,
      NewHouseIntroEditPresenter mHouseIntroEditPresenter) {
    instance.mHouseIntroEditPresenter = mHouseIntroEditPresenter;
  }

  public static void injectMHouseTagsAdapter(HouseIntroEditFragment instance,
      HouseTagsAdapter mHouseTagsAdapter) {
    instance.mHouseTagsAdapter = mHouseTagsAdapter;
  }
}
