/*
 * Sets the fragment's @Inject fields from providers. The two FrameFragment fields are set first,
 * through FrameFragment_MembersInjector, followed by adapter, presenter and sessionHelper. The
 * static inject methods write the fields directly, so those fields need package access rather than
 * private. Each injectMembers call takes a value from get() on every provider. Whether those
 * values are shared objects depends on the providers passed in.
 */
package com.teltadex.kdb.ui.module.smallstore.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;
import com.teltadex.kdb.ui.module.smallstore.adapter.SmallStoreVisitorListAdapter;
import com.teltadex.kdb.ui.module.smallstore.presenter.SmallVisitListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SmallStoreVisitorListFragment_MembersInjector implements MembersInjector<SmallStoreVisitorListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<SmallStoreVisitorListAdapter> adapterProvider;

  private final Provider<SmallVisitListPresenter> presenterProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  public SmallStoreVisitorListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, 
      Provider<PrefManager> mPrefManagerProvider, 
      Provider<SmallStoreVisitorListAdapter> adapterProvider, 
      Provider<SmallVisitListPresenter> presenterProvider, 
      Provider<SessionHelper> sessionHelperProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.sessionHelperProvider = sessionHelperProvider;
  }

  /**
   * Static factory that takes the same providers, in the same order, as the constructor.
   */
  public static MembersInjector<SmallStoreVisitorListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, 
      Provider<PrefManager> mPrefManagerProvider, 
      Provider<SmallStoreVisitorListAdapter> adapterProvider, 
      Provider<SmallVisitListPresenter> presenterProvider, 
      Provider<SessionHelper> sessionHelperProvider) {
    return new SmallStoreVisitorListFragment_MembersInjector(
        childFragmentInjectorProvider, 
        mPrefManagerProvider, 
        adapterProvider, 
        presenterProvider, 
        sessionHelperProvider);
  }

  /**
   * Must run before onViewCreated, which dereferences adapter, presenter and sessionHelper. If
   * injection runs again and adapterProvider returns a new adapter, the fragment's
   * mSubscribedAdapter check lets onViewCreated subscribe to that adapter too.
   */
  @Override
  public void injectMembers(SmallStoreVisitorListFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSessionHelper(instance, sessionHelperProvider.get());
  }

  public static void injectAdapter(
      SmallStoreVisitorListFragment instance, SmallStoreVisitorListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(
      SmallStoreVisitorListFragment instance, SmallVisitListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionHelper(
      SmallStoreVisitorListFragment instance, SessionHelper sessionHelper) {
    instance.sessionHelper = sessionHelper;
  }
}
