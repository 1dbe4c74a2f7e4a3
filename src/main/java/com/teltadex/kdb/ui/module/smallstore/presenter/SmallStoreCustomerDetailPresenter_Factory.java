/*
 * Creates SmallStoreCustomerDetailPresenter for dependency injection through Dagger's Factory
 * interface. It stores one provider for each of three repositories. On each get() it passes the
 * providers' current values to the presenter's constructor, which assigns all three fields.
 */
package com.teltadex.kdb.ui.module.smallstore.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmallStoreCustomerDetailPresenter_Factory implements Factory<SmallStoreCustomerDetailPresenter> {
  private final Provider<SmallStoreRepository> smallStoreRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public SmallStoreCustomerDetailPresenter_Factory(
      Provider<SmallStoreRepository> smallStoreRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.smallStoreRepositoryProvider = smallStoreRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  /**
   * Builds a new presenter on each call, asking the providers in constructor order: store
   * repository, member repository, then common repository.
   */
  @Override
  public SmallStoreCustomerDetailPresenter get() {
    return new SmallStoreCustomerDetailPresenter(smallStoreRepositoryProvider.get(), memberRepositoryProvider.get(), mCommonRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only stores the three providers.
   */
  public static Factory<SmallStoreCustomerDetailPresenter> create(Provider<SmallStoreRepository> smallStoreRepositoryProvider, Provider<MemberRepository> memberRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider) {
    return new SmallStoreCustomerDetailPresenter_Factory(smallStoreRepositoryProvider, memberRepositoryProvider, mCommonRepositoryProvider);
  }
}
