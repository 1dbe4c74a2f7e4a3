/*
 * Builds IMRecommendPresenter by passing the entrust and member repositories to its constructor
 * and then injecting UseFdOrAnbiUtils into its field, reading each provider once per presenter
 * built.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.utils.UseFdOrAnbiUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IMRecommendPresenter_Factory implements Factory<IMRecommendPresenter> {
  private final Provider<EntrustRepository> entrustRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider;

  public IMRecommendPresenter_Factory(
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider) {
    this.entrustRepositoryProvider = entrustRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mUseFdOrAnbiUtilsProvider = mUseFdOrAnbiUtilsProvider;
  }

  @Override
  public IMRecommendPresenter get() {
    // Constructor dependencies come first, and the field is set only after the object exists, so
    // the presenter must not use mUseFdOrAnbiUtils in its constructor.
    IMRecommendPresenter instance =
        newIMRecommendPresenter(entrustRepositoryProvider.get(), memberRepositoryProvider.get());
    IMRecommendPresenter_MembersInjector.injectMUseFdOrAnbiUtils(
        instance, mUseFdOrAnbiUtilsProvider.get());
    return instance;
  }

  public static Factory<IMRecommendPresenter> create(
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider) {
    return new IMRecommendPresenter_Factory(
        entrustRepositoryProvider, memberRepositoryProvider, mUseFdOrAnbiUtilsProvider);
  }

  /**
   * Builds the presenter with its repositories but leaves mUseFdOrAnbiUtils unset, although
   * initOrderValue needs it on ON_CREATE.
   */
  public static IMRecommendPresenter newIMRecommendPresenter(
      EntrustRepository entrustRepository, MemberRepository memberRepository) {
    return new IMRecommendPresenter(entrustRepository, memberRepository);
  }
}
