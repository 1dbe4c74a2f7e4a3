/*
 * Builds a HomeGuidanceAdapter for Dagger, asking the PrefManager provider for a value on each get
 * call, so every call constructs a new adapter around whatever that provider returns.
 */
package com.teltadex.kdb.ui.module.loging.adapter;

import com.teltadex.kdb.data.manager.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeGuidanceAdapter_Factory implements Factory<HomeGuidanceAdapter> {
  private final Provider<PrefManager> prefManagerProvider;

  public HomeGuidanceAdapter_Factory(Provider<PrefManager> prefManagerProvider) {  
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public HomeGuidanceAdapter get() {  
    return new HomeGuidanceAdapter(prefManagerProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get is called.
   */
  public static Factory<HomeGuidanceAdapter> create(Provider<PrefManager> prefManagerProvider) {  
    return new HomeGuidanceAdapter_Factory(prefManagerProvider);
  }
}
