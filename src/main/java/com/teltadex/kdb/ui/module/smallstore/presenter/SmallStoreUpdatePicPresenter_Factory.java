/*
 * Supplies SmallStoreUpdatePicPresenter instances to Dagger by holding one Provider per dependency
 * and resolving them only when get() runs. Each get() passes five providers' values to the
 * constructor and then sets the AutonymJudgeUtils field through
 * SmallStoreUpdatePicPresenter_MembersInjector, so that field is still null while the constructor
 * runs. create() only wraps the six providers in a new factory. newSmallStoreUpdatePicPresenter()
 * builds from ready instances and leaves the field unset.
 */
package com.teltadex.kdb.ui.module.smallstore.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.ui.module.im.utils.IMSendMessageUtil;
import com.teltadex.kdb.utils.AutonymJudgeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmallStoreUpdatePicPresenter_Factory
    implements Factory<SmallStoreUpdatePicPresenter> {
  /**
   * Providers are stored rather than values, so whether repeated get() calls share a dependency
   * depends on how each Provider is bound.
   */
  private final Provider<SmallStoreRepository> mSmallStoreRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<IMSendMessageUtil> imSendMessageUtilProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<AutonymJudgeUtils> mAutonymJudgeUtilsProvider;

  public SmallStoreUpdatePicPresenter_Factory(
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<AutonymJudgeUtils> mAutonymJudgeUtilsProvider) {
    this.mSmallStoreRepositoryProvider = mSmallStoreRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.imSendMessageUtilProvider = imSendMessageUtilProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.mAutonymJudgeUtilsProvider = mAutonymJudgeUtilsProvider;
  }

  @Override
  public SmallStoreUpdatePicPresenter get() {
    // The argument order must match the presenter constructor's parameter order: the three
    // repositories, then IMSendMessageUtil, then HouseRepository.
    SmallStoreUpdatePicPresenter instance =
        new SmallStoreUpdatePicPresenter(
            mSmallStoreRepositoryProvider.get(),
            mCommonRepositoryProvider.get(),
            mMemberRepositoryProvider.get(),
            imSendMessageUtilProvider.get(),
            houseRepositoryProvider.get());
    // Field injection has to follow construction because mAutonymJudgeUtils is not a constructor
    // parameter; this is the same static setter the members injector uses.
    SmallStoreUpdatePicPresenter_MembersInjector.injectMAutonymJudgeUtils(
        instance, mAutonymJudgeUtilsProvider.get());
    return instance;
  }

  public static Factory<SmallStoreUpdatePicPresenter> create(
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<AutonymJudgeUtils> mAutonymJudgeUtilsProvider) {
    return new SmallStoreUpdatePicPresenter_Factory(
        mSmallStoreRepositoryProvider,
        mCommonRepositoryProvider,
        mMemberRepositoryProvider,
        imSendMessageUtilProvider,
        houseRepositoryProvider,
        mAutonymJudgeUtilsProvider);
  }

  /**
   * Builds a presenter from ready dependencies without setting mAutonymJudgeUtils, so the caller
   * must set that field separately, for example through injectMAutonymJudgeUtils.
   */
  public static SmallStoreUpdatePicPresenter newSmallStoreUpdatePicPresenter(
      SmallStoreRepository mSmallStoreRepository,
      CommonRepository mCommonRepository,
      MemberRepository mMemberRepository,
      IMSendMessageUtil imSendMessageUtil,
      HouseRepository houseRepository) {
    return new SmallStoreUpdatePicPresenter(
        mSmallStoreRepository,
        mCommonRepository,
        mMemberRepository,
        imSendMessageUtil,
        houseRepository);
  }
}
