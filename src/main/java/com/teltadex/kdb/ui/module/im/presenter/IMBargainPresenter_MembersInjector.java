/*
 * Sets the seven injected fields of an existing IMBargainPresenter. injectMembers reads one value
 * from each held provider and passes it to the static setter for that field.
 * IMBargainPresenter_Factory calls the same static setters after it constructs a presenter, so
 * both paths share one piece of assignment logic. Each setter writes a package-visible field
 * directly, with no null check.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.ImChatRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.ui.module.im.utils.IMSendMessageUtil;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IMBargainPresenter_MembersInjector implements MembersInjector<IMBargainPresenter> {
  /**
   * Each provider is queried on every injectMembers call instead of once here, so one injector can
   * fill several presenters.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<ImChatRepository> mImChatRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<IMSendMessageUtil> imSendMessageUtilProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  /**
   * The argument order must match create and the factory's constructor.
   */
  public IMBargainPresenter_MembersInjector(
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

  public static MembersInjector<IMBargainPresenter> create(
      Provider<Gson> mGsonProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<ImChatRepository> mImChatRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new IMBargainPresenter_MembersInjector(
        mGsonProvider,
        mPrefManagerProvider,
        mImChatRepositoryProvider,
        mCommonRepositoryProvider,
        mHouseRepositoryProvider,
        imSendMessageUtilProvider,
        mMemberRepositoryProvider);
  }

  /**
   * Fields are filled in declaration order, so if a provider throws, the earlier fields are
   * already assigned and the later ones stay unset. Calling this twice replaces every field with
   * new provider values.
   */
  @Override
  public void injectMembers(IMBargainPresenter instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMImChatRepository(instance, mImChatRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    injectImSendMessageUtil(instance, imSendMessageUtilProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
  }

  /**
   * Direct write with no null check, so a null argument leaves the field null.
   */
  public static void injectMGson(IMBargainPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMPrefManager(IMBargainPresenter instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMImChatRepository(
      IMBargainPresenter instance, ImChatRepository mImChatRepository) {
    instance.mImChatRepository = mImChatRepository;
  }

  public static void injectMCommonRepository(
      IMBargainPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMHouseRepository(
      IMBargainPresenter instance, HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  /**
   * This field has no m prefix, so its setter name follows it as injectImSendMessageUtil.
   */
  public static void injectImSendMessageUtil(
      IMBargainPresenter instance, IMSendMessageUtil imSendMessageUtil) {
    instance.imSendMessageUtil = imSendMessageUtil;
  }

  public static void injectMMemberRepository(
      IMBargainPresenter instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }
}
