/*
 * Dagger members injector that writes SessionHelper, BuriedPointRepository, CommonRepository and
 * Gson into an existing NotificationClickUtils by direct field assignment. This works because the
 * class shares a package with those package-private fields. injectMembers takes one value from
 * each provider and calls the four static setters. NotificationClickUtils_Factory reuses the same
 * setters right after constructing its instance.
 */
package com.teltadex.kdb.ui.module.im.utils;

import com.teltadex.kdb.data.repository.BuriedPointRepository;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationClickUtils_MembersInjector implements MembersInjector<NotificationClickUtils> {
  private final Provider<SessionHelper> mSessionHelperProvider;

  private final Provider<BuriedPointRepository> mBuriedPointRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  public NotificationClickUtils_MembersInjector(Provider<SessionHelper> mSessionHelperProvider,
      Provider<BuriedPointRepository> mBuriedPointRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<Gson> mGsonProvider) {
    this.mSessionHelperProvider = mSessionHelperProvider;
    this.mBuriedPointRepositoryProvider = mBuriedPointRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<NotificationClickUtils> create(Provider<SessionHelper> mSessionHelperProvider, Provider<BuriedPointRepository> mBuriedPointRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<Gson> mGsonProvider) {
    return new NotificationClickUtils_MembersInjector(mSessionHelperProvider, mBuriedPointRepositoryProvider, mCommonRepositoryProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(NotificationClickUtils instance) {
    // Each provider is asked once per injectMembers call; whether repeated calls yield the same
    // object depends on how that provider is bound.
    injectMSessionHelper(instance, mSessionHelperProvider.get());
    injectMBuriedPointRepository(instance, mBuriedPointRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * The static setters do no null checks and overwrite any value already present, so a second
   * injection replaces all four dependencies.
   */
  public static void injectMSessionHelper(NotificationClickUtils instance,
      SessionHelper mSessionHelper) {
    instance.mSessionHelper = mSessionHelper;
  }

  public static void injectMBuriedPointRepository(NotificationClickUtils instance,
      BuriedPointRepository mBuriedPointRepository) {
    instance.mBuriedPointRepository = mBuriedPointRepository;
  }

  public static void injectMCommonRepository(NotificationClickUtils instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMGson(NotificationClickUtils instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
