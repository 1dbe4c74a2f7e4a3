/*
 * Builds a ZhaofunHouseListtPresenter by calling its three-repository constructor, then setting
 * PrefManager, FilterMoreUtil and MemberRepository through the static methods of
 * ZhaofunHouseListtPresenter_MembersInjector. Each get() reads the providers again and returns a
 * new instance; any scoping is left to the component that uses this factory.
 */
package com.teltadex.kdb.ui.module.zhaofun.prensenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.SosoRepository;
import com.teltadex.kdb.ui.module.fafun.util.FilterMoreUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZhaofunHouseListtPresenter_Factory implements Factory<ZhaofunHouseListtPresenter> {
  private final Provider<HouseRepository> repositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<SosoRepository> sosoRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<FilterMoreUtil> filterMoreUtilProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public ZhaofunHouseListtPresenter_Factory(
      Provider<HouseRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<SosoRepository> sosoRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<FilterMoreUtil> filterMoreUtilProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.sosoRepositoryProvider = sosoRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.filterMoreUtilProvider = filterMoreUtilProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  @Override
  public ZhaofunHouseListtPresenter get() {
    // The constructor runs first and field injection follows, so the three fields are set only
    // after construction. They are in place before the instance is returned, which initializeData
    // needs because it uses mMemberRepository and mPrefManager.
    ZhaofunHouseListtPresenter instance = new ZhaofunHouseListtPresenter(repositoryProvider.get(), commonRepositoryProvider.get(), sosoRepositoryProvider.get());
    ZhaofunHouseListtPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    ZhaofunHouseListtPresenter_MembersInjector.injectFilterMoreUtil(instance, filterMoreUtilProvider.get());
    ZhaofunHouseListtPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    return instance;
  }

  /**
   * This method takes the MemberRepository provider fourth but passes it last to the constructor.
   * Callers must follow this method's parameter order, not the constructor's.
   */
  public static ZhaofunHouseListtPresenter_Factory create(
      Provider<HouseRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<SosoRepository> sosoRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<FilterMoreUtil> filterMoreUtilProvider) {
    return new ZhaofunHouseListtPresenter_Factory(repositoryProvider, commonRepositoryProvider, sosoRepositoryProvider, mPrefManagerProvider, filterMoreUtilProvider, mMemberRepositoryProvider);
  }

  /**
   * Builds an instance without field injection; mPrefManager, filterMoreUtil and mMemberRepository
   * stay null until they are injected separately.
   */
  public static ZhaofunHouseListtPresenter newZhaofunHouseListtPresenter(HouseRepository houseRepository, CommonRepository commonRepository, SosoRepository sosoRepository) {
    return new ZhaofunHouseListtPresenter(houseRepository, commonRepository, sosoRepository);
  }
}
