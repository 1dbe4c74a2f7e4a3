/*
 * Dagger factory that builds HouseListActivityPresenter. It holds one provider per injected
 * dependency, creates the presenter with its no-argument constructor, and then assigns the four
 * fields through the members injector's static setters. Each get call asks every provider again,
 * so whether instances are shared depends on how those providers are scoped.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.FafunRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseListActivityPresenter_Factory
  implements Factory<HouseListActivityPresenter>
{
  private final Provider<CommonRepository> mCommonRepositoryProvider;
  private final Provider<MemberRepository> mMemberRepositoryProvider;
  private final Provider<FafunRepository> mFafunRepositoryProvider;
  private final Provider<PrefManager> mPrefManagerProvider;
  
  public HouseListActivityPresenter_Factory(Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<FafunRepository> mFafunRepositoryProvider, Provider<PrefManager> mPrefManagerProvider)
  {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mFafunRepositoryProvider = mFafunRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }
  
  /**
   * Fields are injected in a fixed order: common repository, member repository, fafun repository,
   * then preferences. The returned presenter is complete only after all four setters have run.
   */
  public HouseListActivityPresenter get()
  {
    HouseListActivityPresenter instance = new HouseListActivityPresenter();
    HouseListActivityPresenter_MembersInjector.injectMCommonRepository(instance, this.mCommonRepositoryProvider.get());
    HouseListActivityPresenter_MembersInjector.injectMMemberRepository(instance, this.mMemberRepositoryProvider.get());
    HouseListActivityPresenter_MembersInjector.injectMFafunRepository(instance, this.mFafunRepositoryProvider.get());
    HouseListActivityPresenter_MembersInjector.injectMPrefManager(instance, this.mPrefManagerProvider.get());
    return instance;
  }
  
  public static Factory<HouseListActivityPresenter> create(Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<FafunRepository> mFafunRepositoryProvider, Provider<PrefManager> mPrefManagerProvider)
  {
    return new HouseListActivityPresenter_Factory(mCommonRepositoryProvider, mMemberRepositoryProvider, mFafunRepositoryProvider, mPrefManagerProvider);
  }
  
  /**
   * Returns a bare presenter with none of its fields set; the caller must inject them before any
   * method that uses a repository or preferences is called.
   */
  public static HouseListActivityPresenter newHouseListActivityPresenter()
  {
    return new HouseListActivityPresenter();
  }
}
