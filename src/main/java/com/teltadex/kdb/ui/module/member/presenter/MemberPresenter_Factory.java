/*
 * Creates MemberPresenter instances for dependency injection. get() calls the no-argument
 * constructor and then sets the five repository and helper fields through
 * MemberPresenter_MembersInjector's static setters, reading every provider again on each call.
 * create wraps the five providers in a new factory, while newMemberPresenter returns a bare
 * instance with none of those fields set, so its caller must inject them before any presenter
 * method runs.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberPresenter_Factory implements Factory<MemberPresenter> {
  /**
   * Providers are kept as given; whether each call returns a shared or a new instance depends on
   * the provider's binding, not on this class.
   */
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositroyProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider;

  public MemberPresenter_Factory(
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

  @Override
  public MemberPresenter get() {
    // The constructor body is empty, so the fields are filled afterwards; none of the setters
    // reads another field, so their order does not matter.
    MemberPresenter instance = new MemberPresenter();
    MemberPresenter_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    MemberPresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    MemberPresenter_MembersInjector.injectMHouseRepositroy(
        instance, mHouseRepositroyProvider.get());
    MemberPresenter_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    MemberPresenter_MembersInjector.injectMVipAndAnbiPayUtils(
        instance, mVipAndAnbiPayUtilsProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor, taking the providers in the same
   * order.
   */
  public static Factory<MemberPresenter> create(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositroyProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<VipAndAnbiPayUtils> mVipAndAnbiPayUtilsProvider) {
    return new MemberPresenter_Factory(
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mHouseRepositroyProvider,
        prefManagerProvider,
        mVipAndAnbiPayUtilsProvider);
  }

  public static MemberPresenter newMemberPresenter() {
    return new MemberPresenter();
  }
}
