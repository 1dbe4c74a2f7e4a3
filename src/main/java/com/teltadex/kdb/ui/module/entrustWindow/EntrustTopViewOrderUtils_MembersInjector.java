/*
 * Fills six dependency fields of an existing EntrustTopViewOrderUtils object through Dagger's
 * MembersInjector contract. A javax.inject Provider for each field is handed in once at
 * construction. injectMembers then asks every provider for a value and passes it to a static
 * setter that writes the field directly on the instance. Because the setters assign the instance's
 * fields themselves, those fields must be reachable from this package. Nothing here constructs the
 * object, so the caller must supply one that already exists.
 */
package com.teltadex.kdb.ui.module.entrustWindow;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.BuriedPointRepository;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.utils.UseFdOrAnbiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntrustTopViewOrderUtils_MembersInjector implements MembersInjector<EntrustTopViewOrderUtils> {
  /**
   * Providers are stored instead of values, so each injectMembers call gets whatever instance the
   * provider yields at that moment, which may be new or shared depending on how the provider is
   * bound.
   */
  private final Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider;

  private final Provider<EntrustRepository> mEntrustRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<BuriedPointRepository> mBuriedPointRepositoryProvider;

  public EntrustTopViewOrderUtils_MembersInjector(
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
   * Static factory that does the same as the constructor, letting callers obtain the injector
   * typed as the MembersInjector interface.
   */
  public static MembersInjector<EntrustTopViewOrderUtils> create(
      Provider<UseFdOrAnbiUtils> useFdOrAnbiUtilsProvider,
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<BuriedPointRepository> buriedPointRepositoryProvider) {
    return new EntrustTopViewOrderUtils_MembersInjector(useFdOrAnbiUtilsProvider, entrustRepositoryProvider, commonRepositoryProvider, memberRepositoryProvider, prefManagerProvider, buriedPointRepositoryProvider);
  }

  @Override
  public void injectMembers(EntrustTopViewOrderUtils instance) {
    injectMUseFdOrAnbiUtils(instance, mUseFdOrAnbiUtilsProvider.get());
    injectMEntrustRepository(instance, mEntrustRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMBuriedPointRepository(instance, mBuriedPointRepositoryProvider.get());
  }

  /**
   * Each static setter overwrites its field unconditionally, even with null. A setter can be
   * called on its own to set one dependency without touching the others.
   */
  public static void injectMUseFdOrAnbiUtils(EntrustTopViewOrderUtils instance,
      UseFdOrAnbiUtils mUseFdOrAnbiUtils) {
    instance.mUseFdOrAnbiUtils = mUseFdOrAnbiUtils;
  }

  public static void injectMEntrustRepository(EntrustTopViewOrderUtils instance,
      EntrustRepository mEntrustRepository) {
    instance.mEntrustRepository = mEntrustRepository;
  }

  public static void injectMCommonRepository(EntrustTopViewOrderUtils instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMemberRepository(EntrustTopViewOrderUtils instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectMPrefManager(EntrustTopViewOrderUtils instance,
      PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMBuriedPointRepository(EntrustTopViewOrderUtils instance,
      BuriedPointRepository mBuriedPointRepository) {
    instance.mBuriedPointRepository = mBuriedPointRepository;
  }
}
