/*
 * Fills the five injectable fields of an IMAppointmentGuidePresenter that has already been
 * constructed. A caller builds the injector through create or the constructor, giving one provider
 * per dependency. It then calls injectMembers on the presenter, which pulls one value from every
 * provider and hands each value to a static inject method that assigns the matching field
 * directly. The static methods can also be called alone to set a single field without going
 * through a provider.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IMAppointmentGuidePresenter_MembersInjector
    implements MembersInjector<IMAppointmentGuidePresenter> {
  /**
   * Providers are held instead of values, so every injectMembers call asks them again; whether
   * that yields a shared or a new object depends on the provider.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<EntrustRepository> mEntrustRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public IMAppointmentGuidePresenter_MembersInjector(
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

  /**
   * Does the same as the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<IMAppointmentGuidePresenter> create(
      Provider<Gson> mGsonProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new IMAppointmentGuidePresenter_MembersInjector(
        mGsonProvider,
        mPrefManagerProvider,
        mMemberRepositoryProvider,
        mEntrustRepositoryProvider,
        mCommonRepositoryProvider);
  }

  /**
   * Calls get() on each provider once per presenter, in the order Gson, prefs, member, entrust,
   * common; if a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(IMAppointmentGuidePresenter instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMEntrustRepository(instance, mEntrustRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which works only because the presenter's fields are visible from
   * this package; there is no null check, so a null argument leaves the field null.
   */
  public static void injectMGson(IMAppointmentGuidePresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMPrefManager(
      IMAppointmentGuidePresenter instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMMemberRepository(
      IMAppointmentGuidePresenter instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMEntrustRepository(
      IMAppointmentGuidePresenter instance, EntrustRepository mEntrustRepository) {
    instance.mEntrustRepository = mEntrustRepository;
  }

  public static void injectMCommonRepository(
      IMAppointmentGuidePresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
