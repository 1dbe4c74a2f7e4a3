/*
 * Fills the fragment's injected fields from four Dagger Providers. injectMembers first sets the
 * two FrameFragment fields through FrameFragment_MembersInjector, then the QR presenter, then the
 * house presenter. Every injectMembers call invokes get on all four providers, so each injection
 * pulls whatever instances those providers supply at that moment. The static inject methods write
 * the fragment's fields directly. This is why those fields cannot be private, and renaming them
 * requires matching changes here.
 */
package com.teltadex.kdb.ui.module.fafun.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.fafun.presenter.CommonQrScanPresenter;
import com.teltadex.kdb.ui.module.fafun.presenter.ScanCodeHousePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds one Provider per injected field and defers each get until injectMembers runs.
 */
public final class ScanCodeHouseRegistrationFragment_MembersInjector implements MembersInjector<ScanCodeHouseRegistrationFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<CommonQrScanPresenter> commonQrScanPresenterProvider;

  private final Provider<ScanCodeHousePresenter> scanCodeHousePresenterProvider;

  /**
   * Only stores the four providers and resolves nothing, so building the injector has no side
   * effects.
   */
  public ScanCodeHouseRegistrationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<PrefManager> mPrefManagerProvider, Provider<CommonQrScanPresenter> commonQrScanPresenterProvider, Provider<ScanCodeHousePresenter> scanCodeHousePresenterProvider) {  this.childFragmentInjectorProvider = childFragmentInjectorProvider;  this.mPrefManagerProvider = mPrefManagerProvider;  this.commonQrScanPresenterProvider = commonQrScanPresenterProvider;  this.scanCodeHousePresenterProvider = scanCodeHousePresenterProvider;}

  /**
   * Static factory with the same argument order as the constructor: child injector, PrefManager,
   * QR presenter, then house presenter.
   */
  public static MembersInjector<ScanCodeHouseRegistrationFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<PrefManager> mPrefManagerProvider, Provider<CommonQrScanPresenter> commonQrScanPresenterProvider, Provider<ScanCodeHousePresenter> scanCodeHousePresenterProvider) {
    return new ScanCodeHouseRegistrationFragment_MembersInjector(childFragmentInjectorProvider, mPrefManagerProvider, commonQrScanPresenterProvider, scanCodeHousePresenterProvider);
  }

  @Override
  public void injectMembers(ScanCodeHouseRegistrationFragment instance) {
    // Base-class fields come first, so the FrameFragment state exists before the presenters are
    // set.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    injectCommonQrScanPresenter(instance, commonQrScanPresenterProvider.get());
    injectScanCodeHousePresenter(instance, scanCodeHousePresenterProvider.get());
  }

  /**
   * Also callable on its own to set or replace the QR presenter on an existing fragment.
   */
  public static void injectCommonQrScanPresenter(ScanCodeHouseRegistrationFragment instance, CommonQrScanPresenter commonQrScanPresenter) {
    instance.commonQrScanPresenter = commonQrScanPresenter;
  }

  public static void injectScanCodeHousePresenter(ScanCodeHouseRegistrationFragment instance, ScanCodeHousePresenter scanCodeHousePresenter) {
    instance.scanCodeHousePresenter = scanCodeHousePresenter;
  }
}
