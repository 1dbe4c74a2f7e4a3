/*
 * Fills the injected fields of an existing MemberPresenter. injectMembers reads each of the five
 * providers once and passes the values to the matching static setters, which write the presenter's
 * fields directly. MemberPresenter_Factory calls the same static setters after constructing an
 * instance, so both paths set the fields the same way. Writing mVipAndAnbiPayUtils compiles only
 * because that field is package-private and this class sits in the same package.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberPresenter_MembersInjector implements MembersInjector<MemberPresenter> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositroyProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider;

  public MemberPresenter_MembersInjector(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositroyProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mHouseRepositroyProvider = mHouseRepositroyProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.mVipAndAnbiPayUtilsProvider = mVipAndAnbiPayUtilsProvider;
  }

  public static MembersInjector<MemberPresenter> create(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositroyProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider) {
    return new MemberPresenter_MembersInjector(
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mHouseRepositroyProvider,
        prefManagerProvider,
        mVipAndAnbiPayUtilsProvider);
  }

  @Override
  public void injectMembers(MemberPresenter instance) {
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMHouseRepositroy(instance, mHouseRepositroyProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
    injectMVipAndAnbiPayUtils(instance, mVipAndAnbiPayUtilsProvider.get());
  }

  /**
   * No null check: a null argument is stored as is and fails only when the presenter first uses
   * the repository.
   */
  public static void injectMMemberRepository(
      MemberPresenter instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMCommonRepository(
      MemberPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMHouseRepositroy(
      MemberPresenter instance, HouseRepository mHouseRepositroy) {
    instance.mHouseRepositroy = mHouseRepositroy;
  }

  public static void injectPrefManager(
      MemberPresenter instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectMVipAndAnbiPayUtils(
      MemberPresenter instance, VipAndAnbiPayUtils mVipAndAnbiPayUtils) {
    instance.mVipAndAnbiPayUtils = mVipAndAnbiPayUtils;
  }
}
