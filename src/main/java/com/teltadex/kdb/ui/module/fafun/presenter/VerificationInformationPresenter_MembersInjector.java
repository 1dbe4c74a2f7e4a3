/*
 * Sets the four dependency fields of an existing presenter. injectMembers pulls one value from
 * each stored provider and assigns the fields directly. Each static inject method assigns a single
 * field from a value passed in, and the factory uses these to wire each new instance. Direct
 * assignment works because the fields are package-private and this class sits in the same package.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.data.manager.FrescoManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.FafunRepository;
import com.teltadex.kdb.data.repository.HouseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

// 注释: MembersInjector对象：就是把@Inject的字段注入进入
public final class VerificationInformationPresenter_MembersInjector implements MembersInjector<VerificationInformationPresenter> {
  /**
   * Stored without being resolved; a value is fetched only when injectMembers runs, once per field
   * per call.
   */
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<FrescoManager> mFrescoManagerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<FafunRepository> fafunRepositoryProvider;

  // 注释: 注入Provider（他们后续会帮忙初始化具体的类型）
  public VerificationInformationPresenter_MembersInjector(Provider<HouseRepository> mHouseRepositoryProvider, Provider<FrescoManager> mFrescoManagerProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<FafunRepository> fafunRepositoryProvider) {  
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mFrescoManagerProvider = mFrescoManagerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.fafunRepositoryProvider = fafunRepositoryProvider;
  }

  // 注释: - inject方法就是进行注入的操作。他通过Provider获得具体的类型
  @Override
  public void injectMembers(VerificationInformationPresenter instance) {  
    // Each call queries the providers again, so injecting twice replaces all four fields with
    // whatever the providers return at that moment.
    instance.mHouseRepository = mHouseRepositoryProvider.get();
    instance.mFrescoManager = mFrescoManagerProvider.get();
    instance.commonRepository = commonRepositoryProvider.get();
    instance.fafunRepository = fafunRepositoryProvider.get();  
  }

  /**
   * Static shortcut to the constructor, taking the providers in the same order as the factory's
   * create.
   */
  public static MembersInjector<VerificationInformationPresenter> create(Provider<HouseRepository> mHouseRepositoryProvider, Provider<FrescoManager> mFrescoManagerProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<FafunRepository> fafunRepositoryProvider) {  
    return new VerificationInformationPresenter_MembersInjector(mHouseRepositoryProvider, mFrescoManagerProvider, commonRepositoryProvider, fafunRepositoryProvider);
  }

  // 注释: 注入字段的地方
  public static void injectMHouseRepository(VerificationInformationPresenter instance, HouseRepository mHouseRepository) {  
    // Overwrites the field with no null check, so passing null clears it.
    instance.mHouseRepository = mHouseRepository;
  }

  // 注释: 注入字段的地方
  public static void injectMFrescoManager(VerificationInformationPresenter instance, FrescoManager mFrescoManager) {  
    instance.mFrescoManager = mFrescoManager;
  }

  // 注释: 注入字段的地方
  public static void injectCommonRepository(VerificationInformationPresenter instance, CommonRepository commonRepository) {  
    instance.commonRepository = commonRepository;
  }

  // 注释: 注入字段的地方
  public static void injectFafunRepository(VerificationInformationPresenter instance, FafunRepository fafunRepository) {  
    instance.fafunRepository = fafunRepository;
  }

}
