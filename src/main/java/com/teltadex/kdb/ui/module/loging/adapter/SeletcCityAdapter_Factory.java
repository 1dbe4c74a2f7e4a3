/*
 * Supplies SeletcCityAdapter to Dagger, taking an HtmlBlockUtils from its provider on each get
 * call, so every call constructs a new adapter around whatever that provider returns.
 */
package com.teltadex.kdb.ui.module.loging.adapter;

import com.teltadex.kdb.utils.HtmlBlockUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeletcCityAdapter_Factory implements Factory<SeletcCityAdapter> {
  private final Provider<HtmlBlockUtils> htmlBlockUtilsProvider;

  public SeletcCityAdapter_Factory(Provider<HtmlBlockUtils> htmlBlockUtilsProvider) {  
    this.htmlBlockUtilsProvider = htmlBlockUtilsProvider;
  }

  @Override
  public SeletcCityAdapter get() {  
    return new SeletcCityAdapter(htmlBlockUtilsProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get is called.
   */
  public static Factory<SeletcCityAdapter> create(Provider<HtmlBlockUtils> htmlBlockUtilsProvider) {  
    return new SeletcCityAdapter_Factory(htmlBlockUtilsProvider);
  }
}
