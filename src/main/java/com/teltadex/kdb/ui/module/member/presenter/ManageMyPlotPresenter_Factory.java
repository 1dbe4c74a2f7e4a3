/*
 * Creates ManageMyPlotPresenter instances for Dagger in two steps. It first calls the constructor
 * with the house and member repositories, then sets the Gson and JumpFDUtil fields through
 * ManageMyPlotPresenter_MembersInjector. Each get() returns a new presenter with all four
 * dependencies set.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.utils.JumpFDUtil;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageMyPlotPresenter_Factory implements Factory<ManageMyPlotPresenter> {
  /**
   * One provider per dependency; each is queried once for every presenter that get() builds.
   */
  private final Provider<HouseRepository> repositoryProvider;
  private final Provider<MemberRepository> memberRepositoryProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<JumpFDUtil> mJumpFDUtilProvider;

  public ManageMyPlotPresenter_Factory(
      Provider<HouseRepository> repositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<JumpFDUtil> mJumpFDUtilProvider) {
    this.repositoryProvider = repositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.mJumpFDUtilProvider = mJumpFDUtilProvider;
  }

  @Override
  public ManageMyPlotPresenter get() {
    // Field injection follows construction, so the presenter's constructor cannot use gson or
    // mJumpFDUtil.
    ManageMyPlotPresenter instance =
        newManageMyPlotPresenter(repositoryProvider.get(), memberRepositoryProvider.get());
    ManageMyPlotPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    ManageMyPlotPresenter_MembersInjector.injectMJumpFDUtil(instance, mJumpFDUtilProvider.get());
    return instance;
  }

  /**
   * Static factory method that wraps the four providers in a new instance typed as Factory.
   */
  public static Factory<ManageMyPlotPresenter> create(
      Provider<HouseRepository> repositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<JumpFDUtil> mJumpFDUtilProvider) {
    return new ManageMyPlotPresenter_Factory(
        repositoryProvider, memberRepositoryProvider, gsonProvider, mJumpFDUtilProvider);
  }

  /** Proxies {@link ManageMyPlotPresenter#ManageMyPlotPresenter} */
  public static ManageMyPlotPresenter newManageMyPlotPresenter(
      HouseRepository repository, MemberRepository memberRepository) {
    // Builds the presenter from its two constructor arguments only; gson and mJumpFDUtil still
    // have to be injected afterwards.
    return new ManageMyPlotPresenter(repository, memberRepository);
  }
}
