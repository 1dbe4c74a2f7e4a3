/*
 * Sets the three public @Inject fields of HouseSelectPresenter: the preference manager, the
 * entrust repository and the member repository. injectMembers reads each provider once and assigns
 * the fields in that order. The static per-field methods are also called by
 * HouseSelectPresenter_Factory once it has built the instance.
 */
package com.teltadex.kdb.ui.module.entrust.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider for each field it sets.
 */
public final class HouseSelectPresenter_MembersInjector
    implements MembersInjector<HouseSelectPresenter> {
  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<EntrustRepository> entrustRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public HouseSelectPresenter_MembersInjector(
      Provider<PrefManager> mPrefManagerProvider,
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.entrustRepositoryProvider = entrustRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  public static MembersInjector<HouseSelectPresenter> create(
      Provider<PrefManager> mPrefManagerProvider,
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new HouseSelectPresenter_MembersInjector(
        mPrefManagerProvider, entrustRepositoryProvider, mMemberRepositoryProvider);
  }

  @Override
  public void injectMembers(HouseSelectPresenter instance) {
    // Each get() call here reads a provider at the moment of injection, not when the injector is
    // created.
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectEntrustRepository(instance, entrustRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
  }

  /**
   * These static setters write straight to the public fields, so the fields must stay non-private
   * for this class to compile.
   */
  public static void injectMPrefManager(
      HouseSelectPresenter instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectEntrustRepository(
      HouseSelectPresenter instance, EntrustRepository entrustRepository) {
    instance.entrustRepository = entrustRepository;
  }

  public static void injectMMemberRepository(
      HouseSelectPresenter instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }
}
