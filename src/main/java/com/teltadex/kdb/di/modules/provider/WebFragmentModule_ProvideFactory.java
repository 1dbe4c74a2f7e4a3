/*
 * Supplies a Fragment to Dagger by passing a WebFragment from the given provider through
 * WebFragmentModule.provide. A null result fails fast with a NullPointerException. proxyProvide
 * does the same for an already obtained WebFragment.
 */
package com.teltadex.kdb.di.modules.provider;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.ui.module.common.fragment.WebFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebFragmentModule_ProvideFactory implements Factory<Fragment> {
  private final Provider<WebFragment> fragmentProvider;

  public WebFragmentModule_ProvideFactory(Provider<WebFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Fragment get() {
    // Each get() pulls a value from fragmentProvider again, so whether repeated calls share one
    // fragment depends on that provider's scope.
    return Preconditions.checkNotNull(
        WebFragmentModule.provide(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebFragmentModule_ProvideFactory create(Provider<WebFragment> fragmentProvider) {
    return new WebFragmentModule_ProvideFactory(fragmentProvider);
  }

  public static Fragment proxyProvide(WebFragment fragment) {
    return Preconditions.checkNotNull(
        WebFragmentModule.provide(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
