package com.teltadex.kdb.ui.module.im.session;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.receiver.strategy.PushMessagePluginManager;
import com.teltadex.kdb.ui.module.im.utils.ApplyCooperationUtils;
import dagger.MembersInjector;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class SessionHelper_MembersInjector implements MembersInjector<SessionHelper> {
  private final Provider<PushMessagePluginManager> pushMessagePluginManagerProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ApplyCooperationUtils> mApplyCooperationUtilsProvider;

  private final Provider<NewHouseRepository> newHouseRepositoryProvider;

  public SessionHelper_MembersInjector(
      Provider<PushMessagePluginManager> pushMessagePluginManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ApplyCooperationUtils> mApplyCooperationUtilsProvider,
      Provider<NewHouseRepository> newHouseRepositoryProvider) {
    this.pushMessagePluginManagerProvider = pushMessagePluginManagerProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mApplyCooperationUtilsProvider = mApplyCooperationUtilsProvider;
    this.newHouseRepositoryProvider = newHouseRepositoryProvider;
  }

  public static MembersInjector<SessionHelper> create(
      Provider<PushMessagePluginManager> pushMessagePluginManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ApplyCooperationUtils> mApplyCooperationUtilsProvider,
      Provider<NewHouseRepository> newHouseRepositoryProvider) {
    return new SessionHelper_MembersInjector(
        pushMessagePluginManagerProvider,
        mCommonRepositoryProvider,
        mApplyCooperationUtilsProvider,
        newHouseRepositoryProvider);
  }

  @Override
  public void injectMembers(SessionHelper instance) {
    injectPushMessagePluginManager(instance, pushMessagePluginManagerProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMApplyCooperationUtils(instance, mApplyCooperationUtilsProvider.get());
    injectNewHouseRepository(instance, newHouseRepositoryProvider.get());
  }

  public static void injectPushMessagePluginManager(
      SessionHelper instance, PushMessagePluginManager pushMessagePluginManager) {
    instance.pushMessagePluginManager = pushMessagePluginManager;
  }

  public static void injectMCommonRepository(
      SessionHelper instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMApplyCooperationUtils(
      SessionHelper instance, ApplyCooperationUtils mApplyCooperationUtils) {
    instance.mApplyCooperationUtils = mApplyCooperationUtils;
  }

  public static void injectNewHouseRepository(
      SessionHelper instance, NewHouseRepository newHouseRepository) {
    instance.newHouseRepository = newHouseRepository;
  }
}
