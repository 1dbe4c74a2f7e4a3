/*
 * Dagger members injector for VipAndAnbiPayUtils. injectMembers takes one value from each of three
 * providers and writes it into the matching field through a static setter. The factory calls those
 * same setters right after constructing the object, so both routes leave the fields in the same
 * state. The setters assign the fields directly from another class, which the language allows only
 * because those fields are not private and this class shares their package.
 */
package com.teltadex.kdb.utils;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipAndAnbiPayUtils_MembersInjector implements MembersInjector<VipAndAnbiPayUtils> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public VipAndAnbiPayUtils_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  public static MembersInjector<VipAndAnbiPayUtils> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new VipAndAnbiPayUtils_MembersInjector(mCommonRepositoryProvider, mMemberRepositoryProvider, mPrefManagerProvider);
  }

  @Override
  public void injectMembers(VipAndAnbiPayUtils instance) {
    // Order here does not matter: each setter writes an independent field, and nothing runs on the
    // instance between the calls.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
  }

  /**
   * Assigns whatever is passed, null included, and replaces any earlier value.
   */
  public static void injectMCommonRepository(VipAndAnbiPayUtils instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMMemberRepository(VipAndAnbiPayUtils instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMPrefManager(VipAndAnbiPayUtils instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }
}
