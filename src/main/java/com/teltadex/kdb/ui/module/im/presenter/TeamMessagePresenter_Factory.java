/*
 * Builds TeamMessagePresenter instances from three providers: two values go to the constructor,
 * and the third is then written into the imSendMessageUtil field. get() asks every provider for a
 * value on each call, so each presenter is complete before it is returned.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.ui.module.im.utils.IMSendMessageUtil;
import com.teltadex.kdb.utils.TeamSensitiveWordFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamMessagePresenter_Factory implements Factory<TeamMessagePresenter> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<TeamSensitiveWordFilter> teamSensitiveWordFilterProvider;

  private final Provider<IMSendMessageUtil> imSendMessageUtilProvider;

  public TeamMessagePresenter_Factory(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<TeamSensitiveWordFilter> teamSensitiveWordFilterProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.teamSensitiveWordFilterProvider = teamSensitiveWordFilterProvider;
    this.imSendMessageUtilProvider = imSendMessageUtilProvider;
  }

  @Override
  public TeamMessagePresenter get() {
    // The constructor arguments come first, because field injection needs an instance to write
    // into.
    TeamMessagePresenter instance =
        newTeamMessagePresenter(
            commonRepositoryProvider.get(), teamSensitiveWordFilterProvider.get());
    // This step is needed because imSendMessageUtil is not a constructor parameter. Without it the
    // field stays null, and saving a notification tip would throw.
    TeamMessagePresenter_MembersInjector.injectImSendMessageUtil(
        instance, imSendMessageUtilProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no value is requested until get() runs.
   */
  public static Factory<TeamMessagePresenter> create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<TeamSensitiveWordFilter> teamSensitiveWordFilterProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider) {
    return new TeamMessagePresenter_Factory(
        commonRepositoryProvider, teamSensitiveWordFilterProvider, imSendMessageUtilProvider);
  }

  /**
   * Static helper that lets code outside the factory build a presenter with the same two arguments
   * without going through providers.
   */
  public static TeamMessagePresenter newTeamMessagePresenter(
      CommonRepository commonRepository, TeamSensitiveWordFilter teamSensitiveWordFilter) {
    return new TeamMessagePresenter(commonRepository, teamSensitiveWordFilter);
  }
}
