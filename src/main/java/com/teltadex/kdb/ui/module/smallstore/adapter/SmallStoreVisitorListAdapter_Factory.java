package com.teltadex.kdb.ui.module.smallstore.adapter;

import com.teltadex.kdb.ui.module.im.session.SessionHelper;
import dagger.internal.Factory;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class SmallStoreVisitorListAdapter_Factory
    implements Factory<SmallStoreVisitorListAdapter> {
  private final Provider<SessionHelper> sessionHelperProvider;

  public SmallStoreVisitorListAdapter_Factory(Provider<SessionHelper> sessionHelperProvider) {
    this.sessionHelperProvider = sessionHelperProvider;
  }

  @Override
  public SmallStoreVisitorListAdapter get() {
    return provideInstance(sessionHelperProvider);
  }

  public static SmallStoreVisitorListAdapter provideInstance(
      Provider<SessionHelper> sessionHelperProvider) {
    return new SmallStoreVisitorListAdapter(sessionHelperProvider.get());
  }

  public static SmallStoreVisitorListAdapter_Factory create(
      Provider<SessionHelper> sessionHelperProvider) {
    return new SmallStoreVisitorListAdapter_Factory(sessionHelperProvider);
  }

  public static SmallStoreVisitorListAdapter newSmallStoreVisitorListAdapter(
      SessionHelper sessionHelper) {
    return new SmallStoreVisitorListAdapter(sessionHelper);
  }
}
