/*
 * Sets the package-private PrefManager field of an existing NetPhoneAction, which only works from
 * the same package. injectMembers asks the provider for a value each call. The static
 * injectMPrefManager lets NetPhoneAction_Factory reuse the same assignment.
 */
package com.teltadex.kdb.ui.module.im.action;

import com.teltadex.kdb.data.manager.PrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetPhoneAction_MembersInjector implements MembersInjector<NetPhoneAction> {

  private final Provider<PrefManager> mPrefManagerProvider;

  public NetPhoneAction_MembersInjector(Provider<PrefManager> mPrefManagerProvider) {
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  public static MembersInjector<NetPhoneAction> create(
      Provider<PrefManager> mPrefManagerProvider) {
    return new NetPhoneAction_MembersInjector(mPrefManagerProvider);
  }

  @Override
  public void injectMembers(NetPhoneAction instance) {
    injectMPrefManager(instance, mPrefManagerProvider.get());
  }

  public static void injectMPrefManager(NetPhoneAction instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }
}
