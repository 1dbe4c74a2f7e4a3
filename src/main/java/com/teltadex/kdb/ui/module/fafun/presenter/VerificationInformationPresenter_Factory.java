/*
 * Builds a fully wired presenter. The factory holds one provider per dependency. On each get it
 * creates a new presenter and sets the presenter's four injected fields through the
 * members-injector's static setters before returning it. The static create wraps the given
 * providers in a new factory.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.data.manager.FrescoManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.FafunRepository;
import com.teltadex.kdb.data.repository.HouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationInformationPresenter_Factory implements Factory<VerificationInformationPresenter> {
  /**
   * Kept unresolved; each get asks every provider again, so whether presenters share a repository
   * depends on the provider itself.
   */
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<FrescoManager> mFrescoManagerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<FafunRepository> fafunRepositoryProvider;

  // 注释: 注入了Provider对象，用来下面get方法
  public VerificationInformationPresenter_Factory(Provider<HouseRepository> mHouseRepositoryProvider, Provider<FrescoManager> mFrescoManagerProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<FafunRepository> fafunRepositoryProvider) {  
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mFrescoManagerProvider = mFrescoManagerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.fafunRepositoryProvider = fafunRepositoryProvider;
  }

  // 注释: get方法，创建对象，注入对象，返回对象。
  @Override
  public VerificationInformationPresenter get() {  
    // The constructor sets no dependencies; the four lines below fill them, so the instance is
    // complete only once get returns.
    VerificationInformationPresenter instance = new VerificationInformationPresenter();  
    VerificationInformationPresenter_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());  
    VerificationInformationPresenter_MembersInjector.injectMFrescoManager(instance, mFrescoManagerProvider.get());  
    VerificationInformationPresenter_MembersInjector.injectCommonRepository(instance, commonRepositoryProvider.get());  
    VerificationInformationPresenter_MembersInjector.injectFafunRepository(instance, fafunRepositoryProvider.get());  
    return instance;
  }

  public static Factory<VerificationInformationPresenter> create(Provider<HouseRepository> mHouseRepositoryProvider, Provider<FrescoManager> mFrescoManagerProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<FafunRepository> fafunRepositoryProvider) {  
    return new VerificationInformationPresenter_Factory(mHouseRepositoryProvider, mFrescoManagerProvider, commonRepositoryProvider, fafunRepositoryProvider);
  }

  /**
   * Returns a bare presenter whose four injected fields stay null until something assigns them.
   */
  public static VerificationInformationPresenter newVerificationInformationPresenter() {
    return new VerificationInformationPresenter();
  }

}
