/*
 * Dagger factory that constructs a NetPhoneAction and then sets its PrefManager field through
 * NetPhoneAction_MembersInjector. It asks the provider for a value on each get call.
 */
package com.teltadex.kdb.ui.module.im.action;

import com.teltadex.kdb.data.manager.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetPhoneAction_Factory implements Factory<NetPhoneAction> {

  private final Provider<PrefManager> mPrefManagerProvider;

  public NetPhoneAction_Factory(Provider<PrefManager> mPrefManagerProvider) {
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  @Override
  public NetPhoneAction get() {
    NetPhoneAction instance = new NetPhoneAction();
    NetPhoneAction_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    return instance;
  }

  public static NetPhoneAction_Factory create(Provider<PrefManager> mPrefManagerProvider) {
    return new NetPhoneAction_Factory(mPrefManagerProvider);
  }

  /**
   * Returns an action without PrefManager set; it must be injected before onClick runs, since
   * onClick reads that field.
   */
  public static NetPhoneAction newNetPhoneAction() {
    return new NetPhoneAction();
  }
}
