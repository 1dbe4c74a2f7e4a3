package com.teltadex.kdb;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import com.teltadex.kdb.data.repository.BuriedPointRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;
import com.teltadex.kdb.ui.module.im.utils.AppointmentMessageManager;
import com.teltadex.kdb.utils.IntentUtil;
import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>>
      broadcastReceiverInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<ContentProvider>>
      contentProviderInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<AppointmentMessageManager> mAppointmentMessageManagerProvider;

  private final Provider<SessionHelper> mSessionHelperProvider;

  private final Provider<IntentUtil> mIntentUtilProvider;

  private final Provider<BuriedPointRepository> mBuriedPointRepositoryProvider;

  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
          supportFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<AppointmentMessageManager> mAppointmentMessageManagerProvider,
      Provider<SessionHelper> mSessionHelperProvider,
      Provider<IntentUtil> mIntentUtilProvider,
      Provider<BuriedPointRepository> mBuriedPointRepositoryProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.broadcastReceiverInjectorProvider = broadcastReceiverInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.contentProviderInjectorProvider = contentProviderInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mAppointmentMessageManagerProvider = mAppointmentMessageManagerProvider;
    this.mSessionHelperProvider = mSessionHelperProvider;
    this.mIntentUtilProvider = mIntentUtilProvider;
    this.mBuriedPointRepositoryProvider = mBuriedPointRepositoryProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
          supportFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<AppointmentMessageManager> mAppointmentMessageManagerProvider,
      Provider<SessionHelper> mSessionHelperProvider,
      Provider<IntentUtil> mIntentUtilProvider,
      Provider<BuriedPointRepository> mBuriedPointRepositoryProvider) {
    return new App_MembersInjector(
        activityInjectorProvider,
        broadcastReceiverInjectorProvider,
        fragmentInjectorProvider,
        serviceInjectorProvider,
        contentProviderInjectorProvider,
        supportFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mAppointmentMessageManagerProvider,
        mSessionHelperProvider,
        mIntentUtilProvider,
        mBuriedPointRepositoryProvider);
  }

  @Override
  public void injectMembers(App instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance, activityInjectorProvider.get());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, broadcastReceiverInjectorProvider.get());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, fragmentInjectorProvider.get());
    DaggerApplication_MembersInjector.injectServiceInjector(
        instance, serviceInjectorProvider.get());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, contentProviderInjectorProvider.get());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMAppointmentMessageManager(instance, mAppointmentMessageManagerProvider.get());
    injectMSessionHelper(instance, mSessionHelperProvider.get());
    injectMIntentUtil(instance, mIntentUtilProvider.get());
    injectMBuriedPointRepository(instance, mBuriedPointRepositoryProvider.get());
  }

  public static void injectMMemberRepository(App instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMAppointmentMessageManager(
      App instance, AppointmentMessageManager mAppointmentMessageManager) {
    instance.mAppointmentMessageManager = mAppointmentMessageManager;
  }

  public static void injectMSessionHelper(App instance, SessionHelper mSessionHelper) {
    instance.mSessionHelper = mSessionHelper;
  }

  public static void injectMIntentUtil(App instance, IntentUtil mIntentUtil) {
    instance.mIntentUtil = mIntentUtil;
  }

  public static void injectMBuriedPointRepository(
      App instance, BuriedPointRepository mBuriedPointRepository) {
    instance.mBuriedPointRepository = mBuriedPointRepository;
  }
}
