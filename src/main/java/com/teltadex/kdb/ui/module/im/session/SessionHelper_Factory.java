package com.teltadex.kdb.ui.module.im.session;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.receiver.strategy.PushMessagePluginManager;
import com.teltadex.kdb.ui.module.im.utils.ApplyCooperationUtils;
import com.teltadex.kdb.ui.module.im.utils.IMSendMessageUtil;
import dagger.internal.Factory;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class SessionHelper_Factory implements Factory<SessionHelper> {
  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<IMSendMessageUtil> imSendMessageUtilProvider;

  private final Provider<PushMessagePluginManager> pushMessagePluginManagerProvider;

  private final Provider<ApplyCooperationUtils> mApplyCooperationUtilsProvider;

  private final Provider<NewHouseRepository> newHouseRepositoryProvider;

  public SessionHelper_Factory(
      Provider<PrefManager> prefManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<PushMessagePluginManager> pushMessagePluginManagerProvider,
      Provider<ApplyCooperationUtils> mApplyCooperationUtilsProvider,
      Provider<NewHouseRepository> newHouseRepositoryProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.imSendMessageUtilProvider = imSendMessageUtilProvider;
    this.pushMessagePluginManagerProvider = pushMessagePluginManagerProvider;
    this.mApplyCooperationUtilsProvider = mApplyCooperationUtilsProvider;
    this.newHouseRepositoryProvider = newHouseRepositoryProvider;
  }

  @Override
  public SessionHelper get() {
    return provideInstance(
        prefManagerProvider,
        mCommonRepositoryProvider,
        imSendMessageUtilProvider,
        pushMessagePluginManagerProvider,
        mApplyCooperationUtilsProvider,
        newHouseRepositoryProvider);
  }

  public static SessionHelper provideInstance(
      Provider<PrefManager> prefManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<PushMessagePluginManager> pushMessagePluginManagerProvider,
      Provider<ApplyCooperationUtils> mApplyCooperationUtilsProvider,
      Provider<NewHouseRepository> newHouseRepositoryProvider) {
    SessionHelper instance =
        new SessionHelper(
            prefManagerProvider.get(),
            mCommonRepositoryProvider.get(),
            imSendMessageUtilProvider.get());
    SessionHelper_MembersInjector.injectPushMessagePluginManager(
        instance, pushMessagePluginManagerProvider.get());
    SessionHelper_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    SessionHelper_MembersInjector.injectMApplyCooperationUtils(
        instance, mApplyCooperationUtilsProvider.get());
    SessionHelper_MembersInjector.injectNewHouseRepository(
        instance, newHouseRepositoryProvider.get());
    return instance;
  }

  public static SessionHelper_Factory create(
      Provider<PrefManager> prefManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<PushMessagePluginManager> pushMessagePluginManagerProvider,
      Provider<ApplyCooperationUtils> mApplyCooperationUtilsProvider,
      Provider<NewHouseRepository> newHouseRepositoryProvider) {
    return new SessionHelper_Factory(
        prefManagerProvider,
        mCommonRepositoryProvider,
        imSendMessageUtilProvider,
        pushMessagePluginManagerProvider,
        mApplyCooperationUtilsProvider,
        newHouseRepositoryProvider);
  }

  public static SessionHelper newSessionHelper(
      PrefManager prefManager,
      CommonRepository mCommonRepository,
      IMSendMessageUtil imSendMessageUtil) {
    return new SessionHelper(prefManager, mCommonRepository, imSendMessageUtil);
  }
}
