/*
 * Builds HouseDetailPresenter instances for Dagger from four repository providers. Each provider
 * is stored by the constructor and read only inside get, so every get call asks each provider
 * again and builds a new presenter. Whether repositories are shared between presenters depends on
 * how each provider is scoped.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public  final class HouseDetailPresenter_Factory implements Factory<HouseDetailPresenter> {
  private final Provider<HouseRepository> repositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<SmallStoreRepository> smallStoreRepositoryProvider;

  /**
   * Keeps providers rather than repositories, so no repository is resolved until a presenter is
   * actually requested.
   */
  public HouseDetailPresenter_Factory(Provider<HouseRepository> repositoryProvider, Provider<MemberRepository> memberRepositoryProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<SmallStoreRepository> smallStoreRepositoryProvider) {  
    this.repositoryProvider = repositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.smallStoreRepositoryProvider = smallStoreRepositoryProvider;
  }

  @Override 
  public HouseDetailPresenter get() {  
    // The order here must follow the presenter constructor: house, member, common, then
    // small-store repository. All four types differ, so a mismatched order fails to compile.
    return new HouseDetailPresenter(repositoryProvider.get(), memberRepositoryProvider.get(), commonRepositoryProvider.get(), smallStoreRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike HouseEditPresenter_Factory, which hands back one
   * shared instance.
   */
  public static Factory<HouseDetailPresenter> create(Provider<HouseRepository> repositoryProvider, Provider<MemberRepository> memberRepositoryProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<SmallStoreRepository> smallStoreRepositoryProvider) {  
    return new HouseDetailPresenter_Factory(repositoryProvider, memberRepositoryProvider, commonRepositoryProvider, smallStoreRepositoryProvider);
  }
}
