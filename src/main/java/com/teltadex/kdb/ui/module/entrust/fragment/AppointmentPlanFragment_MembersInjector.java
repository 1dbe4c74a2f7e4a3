/*
 * Fills an AppointmentPlanFragment's injected fields from six providers. The constructor or create
 * stores the providers, and injectMembers later pulls one value from each and passes it to a
 * static setter. The two base-class fields are set through FrameFragment_MembersInjector, then the
 * four fields declared on the fragment itself. The static inject methods write straight into
 * package-visible fields, so they can also be called on their own with values obtained some other
 * way.
 */
package com.teltadex.kdb.ui.module.entrust.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.entrust.adapter.AppointmentPlanFragmentAdapter;
import com.teltadex.kdb.ui.module.entrust.adapter.AppointmentPlanStatisticsAdapter;
import com.teltadex.kdb.ui.module.entrust.presenter.AppointmentPlanPresenter;
import com.teltadex.kdb.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AppointmentPlanFragment_MembersInjector implements MembersInjector<AppointmentPlanFragment> {
  /**
   * Supplies the child-fragment injector that is stored on the base fragment class, not on
   * AppointmentPlanFragment itself.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<AppointmentPlanFragmentAdapter> adapterProvider;

  private final Provider<AppointmentPlanStatisticsAdapter> mAppointmentPlanStatisticsAdapterProvider;

  private final Provider<AppointmentPlanPresenter> planPresenterProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until injectMembers
   * runs.
   */
  public AppointmentPlanFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<AppointmentPlanFragmentAdapter> adapterProvider,
      Provider<AppointmentPlanStatisticsAdapter> mAppointmentPlanStatisticsAdapterProvider,
      Provider<AppointmentPlanPresenter> planPresenterProvider,
      Provider<ShareUtils> mShareUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.adapterProvider = adapterProvider;
    this.mAppointmentPlanStatisticsAdapterProvider = mAppointmentPlanStatisticsAdapterProvider;
    this.planPresenterProvider = planPresenterProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
  }

  /**
   * Static equivalent of the constructor; arguments must be passed in the same order the
   * constructor takes them.
   */
  public static MembersInjector<AppointmentPlanFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<AppointmentPlanFragmentAdapter> adapterProvider,
      Provider<AppointmentPlanStatisticsAdapter> mAppointmentPlanStatisticsAdapterProvider,
      Provider<AppointmentPlanPresenter> planPresenterProvider,
      Provider<ShareUtils> mShareUtilsProvider) {
    return new AppointmentPlanFragment_MembersInjector(childFragmentInjectorProvider, mPrefManagerProvider, adapterProvider, mAppointmentPlanStatisticsAdapterProvider, planPresenterProvider, mShareUtilsProvider);
  }

  /**
   * Calls get on every provider once per injection, so whether two fragments share an adapter,
   * presenter or ShareUtils depends on how those providers are bound. Fields inherited from the
   * base class are filled before the subclass's own fields.
   */
  @Override
  public void injectMembers(AppointmentPlanFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectMAppointmentPlanStatisticsAdapter(instance, mAppointmentPlanStatisticsAdapterProvider.get());
    injectPlanPresenter(instance, planPresenterProvider.get());
    injectMShareUtils(instance, mShareUtilsProvider.get());
  }

  /**
   * Assigns directly with no null check, so a provider that yields null leaves the field null.
   */
  public static void injectAdapter(AppointmentPlanFragment instance,
      AppointmentPlanFragmentAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectMAppointmentPlanStatisticsAdapter(
      AppointmentPlanFragment instance,
      AppointmentPlanStatisticsAdapter mAppointmentPlanStatisticsAdapter) {
    instance.mAppointmentPlanStatisticsAdapter = mAppointmentPlanStatisticsAdapter;
  }

  public static void injectPlanPresenter(AppointmentPlanFragment instance,
      AppointmentPlanPresenter planPresenter) {
    instance.planPresenter = planPresenter;
  }

  public static void injectMShareUtils(AppointmentPlanFragment instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }
}
