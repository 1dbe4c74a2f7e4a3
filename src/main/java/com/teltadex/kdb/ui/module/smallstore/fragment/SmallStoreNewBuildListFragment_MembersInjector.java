/*
 * Sets the injectable fields of SmallStoreNewBuildListFragment from Dagger Providers.
 * injectMembers first sets the two FrameFragment fields through FrameFragment_MembersInjector and
 * then sets the adapter and the presenter. Each value comes from calling get() on its Provider at
 * the moment of injection. The static inject methods write the fragment's fields directly, so
 * those fields must stay visible to this package.
 */
package com.teltadex.kdb.ui.module.smallstore.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.smallstore.adapter.SmallStoreNewHouseAdapter;
import com.teltadex.kdb.ui.module.smallstore.presenter.NewHouseListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SmallStoreNewBuildListFragment_MembersInjector implements MembersInjector<SmallStoreNewBuildListFragment> {
  /**
   * The constructor only stores the Providers and calls none of them. Each one is used only when
   * injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<SmallStoreNewHouseAdapter> adapterProvider;

  private final Provider<NewHouseListPresenter> presenterProvider;

  public SmallStoreNewBuildListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<SmallStoreNewHouseAdapter> adapterProvider,
      Provider<NewHouseListPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * A static factory that takes the Providers in the same order as the constructor and passes them
   * on unchanged.
   */
  public static MembersInjector<SmallStoreNewBuildListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<SmallStoreNewHouseAdapter> adapterProvider,
      Provider<NewHouseListPresenter> presenterProvider) {
    return new SmallStoreNewBuildListFragment_MembersInjector(childFragmentInjectorProvider, mPrefManagerProvider, adapterProvider, presenterProvider);
  }

  /**
   * Sets the base-class fields first and then this fragment's own fields, adapter before
   * presenter. Each get() call happens here, once per injected fragment.
   */
  @Override
  public void injectMembers(SmallStoreNewBuildListFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field with no Provider involved, so a caller that already holds an adapter can set
   * it directly.
   */
  public static void injectAdapter(SmallStoreNewBuildListFragment instance,
      SmallStoreNewHouseAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Writes the package-private presenter field in the same way that injectAdapter writes the
   * adapter field.
   */
  public static void injectPresenter(SmallStoreNewBuildListFragment instance,
      NewHouseListPresenter presenter) {
    instance.presenter = presenter;
  }
}
