/*
 * Builds IMBargainPresenter instances for the dependency graph. It holds one provider per
 * injectable field. Each get() constructs a presenter through the no-argument constructor and then
 * sets all seven fields using the static setters of IMBargainPresenter_MembersInjector. The
 * factory keeps no instance of its own, so every get() call returns a new presenter and pulls a
 * fresh value from each provider.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.ImChatRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.ui.module.im.utils.IMSendMessageUtil;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IMBargainPresenter_Factory implements Factory<IMBargainPresenter> {
  /**
   * The provider order matches the constructor, create and the order in which get() sets fields.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<ImChatRepository> mImChatRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<IMSendMessageUtil> imSendMessageUtilProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public IMBargainPresenter_Factory(
      Provider<Gson> mGsonProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<ImChatRepository> mImChatRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mImChatRepositoryProvider = mImChatRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.imSendMessageUtilProvider = imSendMessageUtilProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  /**
   * Construction comes before any field is set, so the presenter's constructor must not read an
   * injected field, because each one is still null at that point. Each provider's get() is called
   * once per presenter.
   */
  @Override
  public IMBargainPresenter get() {
    IMBargainPresenter instance = newIMBargainPresenter();
    IMBargainPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IMBargainPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    IMBargainPresenter_MembersInjector.injectMImChatRepository(instance, mImChatRepositoryProvider.get());
    IMBargainPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    IMBargainPresenter_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    IMBargainPresenter_MembersInjector.injectImSendMessageUtil(instance, imSendMessageUtilProvider.get());
    IMBargainPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor that returns the Factory interface type.
   */
  public static Factory<IMBargainPresenter> create(
      Provider<Gson> mGsonProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<ImChatRepository> mImChatRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new IMBargainPresenter_Factory(
        mGsonProvider,
        mPrefManagerProvider,
        mImChatRepositoryProvider,
        mCommonRepositoryProvider,
        mHouseRepositoryProvider,
        imSendMessageUtilProvider,
        mMemberRepositoryProvider);
  }

  /**
   * Bare construction with no fields set; callers must inject the fields before the presenter is
   * used.
   */
  public static IMBargainPresenter newIMBargainPresenter() {
    return new IMBargainPresenter();
  }
}
