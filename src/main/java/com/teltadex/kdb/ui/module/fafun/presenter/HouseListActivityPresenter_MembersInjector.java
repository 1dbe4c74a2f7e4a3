/*
 * Fills the injected fields of an existing HouseListActivityPresenter. injectMembers takes one
 * value from each provider and passes it to the matching static setter. The factory also calls
 * those setters directly when it builds a new presenter. The setters write package-visible fields,
 * so this class must stay in the presenter's package.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.FafunRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseListActivityPresenter_MembersInjector
  implements MembersInjector<HouseListActivityPresenter>
{
  private final Provider<CommonRepository> mCommonRepositoryProvider;
  private final Provider<MemberRepository> mMemberRepositoryProvider;
  private final Provider<FafunRepository> mFafunRepositoryProvider;
  private final Provider<PrefManager> mPrefManagerProvider;
  
  public HouseListActivityPresenter_MembersInjector(Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<FafunRepository> mFafunRepositoryProvider, Provider<PrefManager> mPrefManagerProvider)
  {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mFafunRepositoryProvider = mFafunRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }
  
  public static MembersInjector<HouseListActivityPresenter> create(Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<FafunRepository> mFafunRepositoryProvider, Provider<PrefManager> mPrefManagerProvider)
  {
    return new HouseListActivityPresenter_MembersInjector(mCommonRepositoryProvider, mMemberRepositoryProvider, mFafunRepositoryProvider, mPrefManagerProvider);
  }
  
  /**
   * Overwrites all four fields on every call, taking a new value from each provider in the same
   * order the factory uses.
   */
  public void injectMembers(HouseListActivityPresenter instance)
  {
    injectMCommonRepository(instance, this.mCommonRepositoryProvider.get());
    injectMMemberRepository(instance, this.mMemberRepositoryProvider.get());
    injectMFafunRepository(instance, this.mFafunRepositoryProvider.get());
    injectMPrefManager(instance, this.mPrefManagerProvider.get());
  }
  
  /**
   * No null check: a null repository is stored as given, and a null instance throws
   * NullPointerException.
   */
  public static void injectMCommonRepository(HouseListActivityPresenter instance, CommonRepository mCommonRepository)
  {
    instance.mCommonRepository = mCommonRepository;
  }
  
  public static void injectMMemberRepository(HouseListActivityPresenter instance, MemberRepository mMemberRepository)
  {
    instance.mMemberRepository = mMemberRepository;
  }
  
  public static void injectMFafunRepository(HouseListActivityPresenter instance, FafunRepository mFafunRepository)
  {
    instance.mFafunRepository = mFafunRepository;
  }
  
  public static void injectMPrefManager(HouseListActivityPresenter instance, PrefManager mPrefManager)
  {
    instance.mPrefManager = mPrefManager;
  }
}
