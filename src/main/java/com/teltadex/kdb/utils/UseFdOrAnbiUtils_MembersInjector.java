/*
 * Dagger members injector for UseFdOrAnbiUtils. injectMembers takes one value from each of the
 * three providers and passes it to a static setter that writes the matching field.
 * UseFdOrAnbiUtils_Factory calls the same static setters directly after constructing the object,
 * so both routes leave the fields in the same state. The setters assign the fields directly from
 * another class, which the language allows only because those fields are not private and this
 * class is in the same package.
 */
package com.teltadex.kdb.utils;

import com.teltadex.kdb.data.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UseFdOrAnbiUtils_MembersInjector implements MembersInjector<UseFdOrAnbiUtils> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider;

  private final Provider<TouchPackUtil> touchPackUtilProvider;

  public UseFdOrAnbiUtils_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider,
      Provider<TouchPackUtil> touchPackUtilProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mVipAndAnbiPayUtilsProvider = mVipAndAnbiPayUtilsProvider;
    this.touchPackUtilProvider = touchPackUtilProvider;
  }

  public static MembersInjector<UseFdOrAnbiUtils> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider,
      Provider<TouchPackUtil> touchPackUtilProvider) {
    return new UseFdOrAnbiUtils_MembersInjector(mCommonRepositoryProvider, mVipAndAnbiPayUtilsProvider, touchPackUtilProvider);
  }

  @Override
  public void injectMembers(UseFdOrAnbiUtils instance) {
    // Each call fetches fresh values from the providers, so injecting the same instance twice
    // overwrites its fields.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMVipAndAnbiPayUtils(instance, mVipAndAnbiPayUtilsProvider.get());
    injectTouchPackUtil(instance, touchPackUtilProvider.get());
  }

  /**
   * Static, so the factory can use it without an injector instance. It assigns the value as given,
   * null included.
   */
  public static void injectMCommonRepository(UseFdOrAnbiUtils instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMVipAndAnbiPayUtils(UseFdOrAnbiUtils instance,
      VipAndAnbiPayUtils mVipAndAnbiPayUtils) {
    instance.mVipAndAnbiPayUtils = mVipAndAnbiPayUtils;
  }

  public static void injectTouchPackUtil(UseFdOrAnbiUtils instance, TouchPackUtil touchPackUtil) {
    instance.touchPackUtil = touchPackUtil;
  }
}
