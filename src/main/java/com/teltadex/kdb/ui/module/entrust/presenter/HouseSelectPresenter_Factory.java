/*
 * Builds HouseSelectPresenter for Dagger. get() calls the constructor with the house, common and
 * soso repositories, then sets the three @Inject fields through the static methods of
 * HouseSelectPresenter_MembersInjector. Providers are read on each get() call, and each call
 * returns a new instance. create takes its providers in a different order from the constructor and
 * rearranges them. newHouseSelectPresenter builds an instance whose injected fields stay unset.
 */
package com.teltadex.kdb.ui.module.entrust.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.SosoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each provider field feeds either a constructor argument or one of the injected fields.
 */
public final class HouseSelectPresenter_Factory implements Factory<HouseSelectPresenter> {
  private final Provider<HouseRepository> repositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<SosoRepository> sosoRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<EntrustRepository> entrustRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public HouseSelectPresenter_Factory(
      Provider<HouseRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<SosoRepository> sosoRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.sosoRepositoryProvider = sosoRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.entrustRepositoryProvider = entrustRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  @Override
  public HouseSelectPresenter get() {
    // The constructor runs before field injection, so the constructor must not use the member
    // repository, the entrust repository or the preference manager.
    HouseSelectPresenter instance =
        new HouseSelectPresenter(
            repositoryProvider.get(), commonRepositoryProvider.get(), sosoRepositoryProvider.get());
    HouseSelectPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    HouseSelectPresenter_MembersInjector.injectEntrustRepository(
        instance, entrustRepositoryProvider.get());
    HouseSelectPresenter_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    return instance;
  }

  /**
   * The last three parameters come in the order member, entrust, preference, not the constructor's
   * order; the arguments are rearranged here, so callers must follow this signature.
   */
  public static HouseSelectPresenter_Factory create(
      Provider<HouseRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<SosoRepository> sosoRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new HouseSelectPresenter_Factory(
        repositoryProvider,
        commonRepositoryProvider,
        sosoRepositoryProvider,
        mPrefManagerProvider,
        entrustRepositoryProvider,
        mMemberRepositoryProvider);
  }

  /** Proxies {@link HouseSelectPresenter#HouseSelectPresenter}. */
  public static HouseSelectPresenter newHouseSelectPresenter(
      HouseRepository repository,
      CommonRepository mCommonRepository,
      SosoRepository mSosoRepository) {
    return new HouseSelectPresenter(repository, mCommonRepository, mSosoRepository);
  }
}
