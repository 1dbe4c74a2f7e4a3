/*
 * Builds IMAppointmentGuidePresenter for dependency injection. It uses the no-argument constructor
 * and then performs five field injections, taking each value from its own provider on every get()
 * call.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IMAppointmentGuidePresenter_Factory implements Factory<IMAppointmentGuidePresenter> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<EntrustRepository> mEntrustRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public IMAppointmentGuidePresenter_Factory(
      Provider<Gson> mGsonProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public IMAppointmentGuidePresenter get() {
    // All dependencies arrive after construction, so the presenter's constructor sees none of
    // them. They are set in the order Gson, PrefManager, member, entrust, common.
    IMAppointmentGuidePresenter instance = newIMAppointmentGuidePresenter();
    IMAppointmentGuidePresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IMAppointmentGuidePresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    IMAppointmentGuidePresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    IMAppointmentGuidePresenter_MembersInjector.injectMEntrustRepository(instance, mEntrustRepositoryProvider.get());
    IMAppointmentGuidePresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    return instance;
  }

  /**
   * create takes the Gson provider last while the constructor takes it first; the call below
   * reorders it, so callers of create follow create's own parameter order.
   */
  public static IMAppointmentGuidePresenter_Factory create(
      Provider<PrefManager> mPrefManagerProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<Gson> mGsonProvider) {
    return new IMAppointmentGuidePresenter_Factory(mGsonProvider, mPrefManagerProvider, mMemberRepositoryProvider, mEntrustRepositoryProvider, mCommonRepositoryProvider);
  }

  /**
   * Proxies {@link IMAppointmentGuidePresenter#IMAppointmentGuidePresenter()}.
   */
  public static IMAppointmentGuidePresenter newIMAppointmentGuidePresenter() {
    // Plain construction with no fields injected; any caller must set them afterwards.
    return new IMAppointmentGuidePresenter();
  }
}
