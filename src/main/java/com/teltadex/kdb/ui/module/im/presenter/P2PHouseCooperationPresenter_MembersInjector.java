/*
 * Fills the dependency fields of an already built P2PHouseCooperationPresenter. An instance holds
 * seven Providers, and injectMembers pulls one value from each and hands it to the matching static
 * setter, which writes the presenter's field directly. P2PHouseCooperationPresenter_Factory calls
 * the same static setters when it builds a new presenter. Because the setters are static and take
 * the target and the value as arguments, they can be used without creating this injector.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CooperationRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.ui.module.im.utils.ApplyCooperationUtils;
import com.teltadex.kdb.ui.module.im.utils.IMSendMessageUtil;
import com.teltadex.kdb.ui.module.im.utils.SynMessageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class P2PHouseCooperationPresenter_MembersInjector implements MembersInjector<P2PHouseCooperationPresenter> {
  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<IMSendMessageUtil> mImSendMessageUtilProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CooperationRepository> mCooperationRepositoryProvider;

  private final Provider<ApplyCooperationUtils> mApplyCooperationUtilsProvider;

  private final Provider<SynMessageUtils> mSynMessageUtilsProvider;

  /**
   * Keeps the providers unchanged and calls no get(), so constructing the injector creates no
   * dependency.
   */
  public P2PHouseCooperationPresenter_MembersInjector(
      Provider<PrefManager> mPrefManagerProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CooperationRepository> mCooperationRepositoryProvider,
      Provider<ApplyCooperationUtils> mApplyCooperationUtilsProvider,
      Provider<SynMessageUtils> mSynMessageUtilsProvider) {
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mImSendMessageUtilProvider = mImSendMessageUtilProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCooperationRepositoryProvider = mCooperationRepositoryProvider;
    this.mApplyCooperationUtilsProvider = mApplyCooperationUtilsProvider;
    this.mSynMessageUtilsProvider = mSynMessageUtilsProvider;
  }

  /**
   * Unlike P2PHouseCooperationPresenter_Factory.create, this method takes its parameters in the
   * same order as the constructor, and it exposes the result only through the MembersInjector
   * interface.
   */
  public static MembersInjector<P2PHouseCooperationPresenter> create(
      Provider<PrefManager> mPrefManagerProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CooperationRepository> mCooperationRepositoryProvider,
      Provider<ApplyCooperationUtils> mApplyCooperationUtilsProvider,
      Provider<SynMessageUtils> mSynMessageUtilsProvider) {
    return new P2PHouseCooperationPresenter_MembersInjector(mPrefManagerProvider, mImSendMessageUtilProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mCooperationRepositoryProvider, mApplyCooperationUtilsProvider, mSynMessageUtilsProvider);
  }

  /**
   * Each call asks every Provider afresh. Injecting the same presenter twice therefore overwrites
   * all seven fields with whatever the providers return the second time, which are new objects if
   * a Provider builds one per call.
   */
  @Override
  public void injectMembers(P2PHouseCooperationPresenter instance) {
    // These calls run in the same order as the factory's get(), so both paths request dependencies
    // in the same sequence.
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMImSendMessageUtil(instance, mImSendMessageUtilProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMCooperationRepository(instance, mCooperationRepositoryProvider.get());
    injectMApplyCooperationUtils(instance, mApplyCooperationUtilsProvider.get());
    injectMSynMessageUtils(instance, mSynMessageUtilsProvider.get());
  }

  /**
   * This is a plain field assignment with no null check, so a null argument leaves the field null.
   * The field must be visible from this package for the write to compile, and the six setters
   * below follow the same pattern for their own fields.
   */
  public static void injectMPrefManager(
      P2PHouseCooperationPresenter instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMImSendMessageUtil(
      P2PHouseCooperationPresenter instance, IMSendMessageUtil mImSendMessageUtil) {
    instance.mImSendMessageUtil = mImSendMessageUtil;
  }

  public static void injectMCommonRepository(
      P2PHouseCooperationPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMMemberRepository(
      P2PHouseCooperationPresenter instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMCooperationRepository(
      P2PHouseCooperationPresenter instance, CooperationRepository mCooperationRepository) {
    instance.mCooperationRepository = mCooperationRepository;
  }

  public static void injectMApplyCooperationUtils(
      P2PHouseCooperationPresenter instance, ApplyCooperationUtils mApplyCooperationUtils) {
    instance.mApplyCooperationUtils = mApplyCooperationUtils;
  }

  public static void injectMSynMessageUtils(
      P2PHouseCooperationPresenter instance, SynMessageUtils mSynMessageUtils) {
    instance.mSynMessageUtils = mSynMessageUtils;
  }
}
