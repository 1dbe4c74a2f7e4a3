/*
 * Builds NewEntrustDetailPresenter instances for the Dagger graph. The constructor stores ten
 * Providers. Each get() call creates a fresh presenter with its no-argument constructor, then
 * assigns one value from each Provider through the static setters of
 * NewEntrustDetailPresenter_MembersInjector. Every get() asks each Provider again, so whether two
 * presenters share a dependency depends only on how that Provider is scoped. The static create()
 * just reorders its arguments into the constructor's order. newNewEntrustDetailPresenter() returns
 * a bare presenter that this class assigns nothing to.
 */
package com.teltadex.kdb.ui.module.entrust.presenter;

import com.teltadex.kdb.data.repository.BuriedPointRepository;
import com.teltadex.kdb.data.repository.CaseRepository;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CustomerRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;
import com.teltadex.kdb.utils.CallUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewEntrustDetailPresenter_Factory implements Factory<NewEntrustDetailPresenter> {
  /**
   * One Provider per injected presenter field. They are final and read only in get(), so the same
   * Providers serve every presenter this factory builds.
   */
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CallUtils> mCallUtilsProvider;

  private final Provider<CaseRepository> mCaseRepositoryProvider;

  private final Provider<EntrustRepository> entrustRepositoryProvider;

  private final Provider<SessionHelper> mSessionHelperProvider;

  private final Provider<SmallStoreRepository> mSmallStoreRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<CustomerRepository> mCustomerRepositoryProvider;

  private final Provider<BuriedPointRepository> mBuriedPointRepositoryProvider;

  /**
   * The parameter order here matches the order in which get() injects the fields, which differs
   * from the order create() takes them in.
   */
  public NewEntrustDetailPresenter_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CallUtils> mCallUtilsProvider,
      Provider<CaseRepository> mCaseRepositoryProvider,
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<SessionHelper> mSessionHelperProvider,
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<BuriedPointRepository> mBuriedPointRepositoryProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mCallUtilsProvider = mCallUtilsProvider;
    this.mCaseRepositoryProvider = mCaseRepositoryProvider;
    this.entrustRepositoryProvider = entrustRepositoryProvider;
    this.mSessionHelperProvider = mSessionHelperProvider;
    this.mSmallStoreRepositoryProvider = mSmallStoreRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mCustomerRepositoryProvider = mCustomerRepositoryProvider;
    this.mBuriedPointRepositoryProvider = mBuriedPointRepositoryProvider;
  }

  @Override
  public NewEntrustDetailPresenter get() {
    // The presenter is built with no constructor arguments, so all its dependencies arrive by
    // field assignment after construction.
    NewEntrustDetailPresenter instance = new NewEntrustDetailPresenter();
    // Each dependency is fetched from its Provider at this moment. If any Provider throws, get()
    // ends without returning the partly filled instance.
    NewEntrustDetailPresenter_MembersInjector.injectMemberRepository(instance, memberRepositoryProvider.get());
    NewEntrustDetailPresenter_MembersInjector.injectMCallUtils(instance, mCallUtilsProvider.get());
    NewEntrustDetailPresenter_MembersInjector.injectMCaseRepository(instance, mCaseRepositoryProvider.get());
    NewEntrustDetailPresenter_MembersInjector.injectEntrustRepository(instance, entrustRepositoryProvider.get());
    NewEntrustDetailPresenter_MembersInjector.injectMSessionHelper(instance, mSessionHelperProvider.get());
    NewEntrustDetailPresenter_MembersInjector.injectMSmallStoreRepository(instance, mSmallStoreRepositoryProvider.get());
    NewEntrustDetailPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    NewEntrustDetailPresenter_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    NewEntrustDetailPresenter_MembersInjector.injectMCustomerRepository(instance, mCustomerRepositoryProvider.get());
    NewEntrustDetailPresenter_MembersInjector.injectMBuriedPointRepository(instance, mBuriedPointRepositoryProvider.get());
    // By this point all ten fields are assigned, but no setup or lifecycle method of the presenter
    // is called here; that is left to whoever receives it.
    return instance;
  }

  /**
   * Takes the same ten Providers as the constructor in a different order and passes each on by
   * type. Since all ten Provider types differ, an argument in the wrong slot fails to compile
   * rather than wiring the wrong dependency.
   */
  public static NewEntrustDetailPresenter_Factory create(
      Provider<BuriedPointRepository> mBuriedPointRepositoryProvider,
      Provider<CaseRepository> mCaseRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CallUtils> mCallUtilsProvider,
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<SessionHelper> mSessionHelperProvider,
      Provider<EntrustRepository> entrustRepositoryProvider) {
    return new NewEntrustDetailPresenter_Factory(memberRepositoryProvider, mCallUtilsProvider, mCaseRepositoryProvider, entrustRepositoryProvider, mSessionHelperProvider, mSmallStoreRepositoryProvider, mCommonRepositoryProvider, mHouseRepositoryProvider, mCustomerRepositoryProvider, mBuriedPointRepositoryProvider);
  }

  /**
   * Returns a presenter whose injected fields this method leaves unassigned, for callers that fill
   * them afterwards, for example through NewEntrustDetailPresenter_MembersInjector.injectMembers.
   */
  public static NewEntrustDetailPresenter newNewEntrustDetailPresenter() {
    return new NewEntrustDetailPresenter();
  }
}
