/*
 * Dagger factory for EntrustTopViewOrderUtils that keeps one provider for each injected field.
 * get() builds a new instance and fills each field through the members injector, calling each
 * provider once per call, so every call returns a separate instance. create wraps the six
 * providers in a factory, and newEntrustTopViewOrderUtils returns an instance with none of its
 * fields filled.
 */
package com.teltadex.kdb.ui.module.entrustWindow;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.BuriedPointRepository;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.utils.UseFdOrAnbiUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntrustTopViewOrderUtils_Factory implements Factory<EntrustTopViewOrderUtils> {
  private final Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider;

  private final Provider<EntrustRepository> mEntrustRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<BuriedPointRepository> mBuriedPointRepositoryProvider;

  /**
   * The constructor only stores the providers; nothing is fetched until get is called.
   */
  public EntrustTopViewOrderUtils_Factory(
      Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<BuriedPointRepository> mBuriedPointRepositoryProvider) {
    this.mUseFdOrAnbiUtilsProvider = mUseFdOrAnbiUtilsProvider;
    this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mBuriedPointRepositoryProvider = mBuriedPointRepositoryProvider;
  }

  /**
   * The members injector writes into package-private fields, so the instance is usable only once
   * all six calls have run.
   */
  @Override
  public EntrustTopViewOrderUtils get() {
    EntrustTopViewOrderUtils instance = new EntrustTopViewOrderUtils();
    EntrustTopViewOrderUtils_MembersInjector.injectMUseFdOrAnbiUtils(
        instance, mUseFdOrAnbiUtilsProvider.get());
    EntrustTopViewOrderUtils_MembersInjector.injectMEntrustRepository(
        instance, mEntrustRepositoryProvider.get());
    EntrustTopViewOrderUtils_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    EntrustTopViewOrderUtils_MembersInjector.injectMemberRepository(
        instance, memberRepositoryProvider.get());
    EntrustTopViewOrderUtils_MembersInjector.injectMPrefManager(
        instance, mPrefManagerProvider.get());
    EntrustTopViewOrderUtils_MembersInjector.injectMBuriedPointRepository(
        instance, mBuriedPointRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes the providers in the same order as the constructor and passes
   * them on unchanged.
   */
  public static Factory<EntrustTopViewOrderUtils> create(
      Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<BuriedPointRepository> mBuriedPointRepositoryProvider) {
    return new EntrustTopViewOrderUtils_Factory(
        mUseFdOrAnbiUtilsProvider,
        mEntrustRepositoryProvider,
        mCommonRepositoryProvider,
        memberRepositoryProvider,
        mPrefManagerProvider,
        mBuriedPointRepositoryProvider);
  }

  /**
   * The returned instance has all six injected fields still null, so its methods fail until they
   * are filled from outside.
   */
  public static EntrustTopViewOrderUtils newEntrustTopViewOrderUtils() {
    return new EntrustTopViewOrderUtils();
  }
}
