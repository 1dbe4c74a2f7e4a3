/*
 * Dagger factory that builds NotificationClickUtils. get() calls the no-argument constructor, then
 * fills the four package-private fields through NotificationClickUtils_MembersInjector's static
 * setters, taking one value from each provider. Each get() call returns a new instance; nothing
 * here caches it.
 */
package com.teltadex.kdb.ui.module.im.utils;

import com.teltadex.kdb.data.repository.BuriedPointRepository;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationClickUtils_Factory implements Factory<NotificationClickUtils> {
  private final Provider<SessionHelper> mSessionHelperProvider;

  private final Provider<BuriedPointRepository> mBuriedPointRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  public NotificationClickUtils_Factory(Provider<SessionHelper> mSessionHelperProvider,
      Provider<BuriedPointRepository> mBuriedPointRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<Gson> mGsonProvider) {
    this.mSessionHelperProvider = mSessionHelperProvider;
    this.mBuriedPointRepositoryProvider = mBuriedPointRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public NotificationClickUtils get() {
    // Dependencies are set after construction, so they stay null until all four inject calls
    // finish; the order of the calls does not matter because each writes a different field.
    NotificationClickUtils instance = new NotificationClickUtils();
    NotificationClickUtils_MembersInjector.injectMSessionHelper(instance, mSessionHelperProvider.get());
    NotificationClickUtils_MembersInjector.injectMBuriedPointRepository(instance, mBuriedPointRepositoryProvider.get());
    NotificationClickUtils_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    NotificationClickUtils_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static Factory<NotificationClickUtils> create(Provider<SessionHelper> mSessionHelperProvider, Provider<BuriedPointRepository> mBuriedPointRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<Gson> mGsonProvider) {
    return new NotificationClickUtils_Factory(mSessionHelperProvider, mBuriedPointRepositoryProvider, mCommonRepositoryProvider, mGsonProvider);
  }

  /**
   * Returns an instance with none of the four fields set; methods that use SessionHelper, the
   * repositories or Gson see null until the instance is injected.
   */
  public static NotificationClickUtils newNotificationClickUtils() {
    return new NotificationClickUtils();
  }
}
