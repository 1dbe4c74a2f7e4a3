/*
 * Writes the three field dependencies of ZhaofunHouseListtPresenter directly into its fields.
 * injectMembers reads each provider once and calls one static setter per field.
 * ZhaofunHouseListtPresenter_Factory also calls these setters after it constructs an instance.
 */
package com.teltadex.kdb.ui.module.zhaofun.prensenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.ui.module.fafun.util.FilterMoreUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhaofunHouseListtPresenter_MembersInjector implements MembersInjector<ZhaofunHouseListtPresenter> {
  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<FilterMoreUtil> filterMoreUtilProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public ZhaofunHouseListtPresenter_MembersInjector(
      Provider<PrefManager> mPrefManagerProvider,
      Provider<FilterMoreUtil> filterMoreUtilProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.filterMoreUtilProvider = filterMoreUtilProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  public static MembersInjector<ZhaofunHouseListtPresenter> create(
      Provider<PrefManager> mPrefManagerProvider,
      Provider<FilterMoreUtil> filterMoreUtilProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new ZhaofunHouseListtPresenter_MembersInjector(mPrefManagerProvider, filterMoreUtilProvider, mMemberRepositoryProvider);
  }

  /**
   * Each call reads the providers again, so it gets whatever instances they supply at that moment.
   */
  @Override
  public void injectMembers(ZhaofunHouseListtPresenter instance) {
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectFilterMoreUtil(instance, filterMoreUtilProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
  }

  public static void injectMPrefManager(ZhaofunHouseListtPresenter instance,
      PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  /**
   * filterMoreUtil has no access modifier, so it can be written only from this same package.
   */
  public static void injectFilterMoreUtil(ZhaofunHouseListtPresenter instance,
      FilterMoreUtil filterMoreUtil) {
    instance.filterMoreUtil = filterMoreUtil;
  }

  public static void injectMMemberRepository(ZhaofunHouseListtPresenter instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }
}
