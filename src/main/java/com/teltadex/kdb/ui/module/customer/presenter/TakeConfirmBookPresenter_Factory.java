/*
 * Creates TakeConfirmBookPresenter objects for Dagger in two steps. get() first calls the
 * four-argument constructor with values from the customer, member, house and Gson providers. It
 * then sets the EntrustRepository field through TakeConfirmBookPresenter_MembersInjector. Each
 * get() call builds a new presenter and asks every provider again.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.data.repository.CustomerRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakeConfirmBookPresenter_Factory implements Factory<TakeConfirmBookPresenter> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Kept apart from the constructor providers because the presenter receives this dependency as an
   * injected field, not as a constructor argument.
   */
  private final Provider<EntrustRepository> mEntrustRepositoryProvider;

  public TakeConfirmBookPresenter_Factory(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
  }

  @Override
  public TakeConfirmBookPresenter get() {
    // Arguments follow the presenter constructor's parameter order: customer, member, house, then
    // Gson.
    TakeConfirmBookPresenter instance = newTakeConfirmBookPresenter(customerRepositoryProvider.get(), memberRepositoryProvider.get(), mHouseRepositoryProvider.get(), gsonProvider.get());
    // Runs before the instance is returned, so callers never get a presenter without its entrust
    // repository, though the constructor itself cannot use it.
    TakeConfirmBookPresenter_MembersInjector.injectMEntrustRepository(instance, mEntrustRepositoryProvider.get());
    return instance;
  }

  public static Factory<TakeConfirmBookPresenter> create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider) {
    return new TakeConfirmBookPresenter_Factory(customerRepositoryProvider, memberRepositoryProvider, mHouseRepositoryProvider, gsonProvider, mEntrustRepositoryProvider);
  }

  /**
   * Public static so the constructor can be called without a factory; the presenter it returns
   * still has no entrust repository until injected.
   */
  public static TakeConfirmBookPresenter newTakeConfirmBookPresenter(
      CustomerRepository customerRepository,
      MemberRepository memberRepository,
      HouseRepository houseRepository,
      Gson gson) {
    return new TakeConfirmBookPresenter(customerRepository, memberRepository, houseRepository, gson);
  }
}
