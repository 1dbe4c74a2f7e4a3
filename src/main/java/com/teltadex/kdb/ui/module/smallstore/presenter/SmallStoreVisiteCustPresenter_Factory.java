/*
 * Supplies SmallStoreVisiteCustPresenter instances to Dagger. get() resolves the three repository
 * providers into the constructor and then sets mAutonymJudgeUtils through
 * SmallStoreVisiteCustPresenter_MembersInjector, so the field is only available after
 * construction. create() wraps the four providers in a new factory without resolving any of them.
 * newSmallStoreVisiteCustPresenter() builds from ready repositories and leaves the field unset.
 */
package com.teltadex.kdb.ui.module.smallstore.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.utils.AutonymJudgeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmallStoreVisiteCustPresenter_Factory implements Factory<SmallStoreVisiteCustPresenter> {
  /**
   * Providers are kept, not values; each get() asks them again, so whether presenters share a
   * repository depends on each binding's scope.
   */
  private final Provider<SmallStoreRepository> smallStoreRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<AutonymJudgeUtils> mAutonymJudgeUtilsProvider;

  public SmallStoreVisiteCustPresenter_Factory(
      Provider<SmallStoreRepository> smallStoreRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<AutonymJudgeUtils> mAutonymJudgeUtilsProvider) {
    this.smallStoreRepositoryProvider = smallStoreRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mAutonymJudgeUtilsProvider = mAutonymJudgeUtilsProvider;
  }

  @Override
  public SmallStoreVisiteCustPresenter get() {
    // Argument order must stay in step with the presenter constructor: SmallStoreRepository,
    // CommonRepository, MemberRepository.
    SmallStoreVisiteCustPresenter instance = new SmallStoreVisiteCustPresenter(smallStoreRepositoryProvider.get(), commonRepositoryProvider.get(), memberRepositoryProvider.get());
    SmallStoreVisiteCustPresenter_MembersInjector.injectMAutonymJudgeUtils(instance, mAutonymJudgeUtilsProvider.get());
    return instance;
  }

  public static Factory<SmallStoreVisiteCustPresenter> create(
      Provider<SmallStoreRepository> smallStoreRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<AutonymJudgeUtils> mAutonymJudgeUtilsProvider) {
    return new SmallStoreVisiteCustPresenter_Factory(smallStoreRepositoryProvider, commonRepositoryProvider, memberRepositoryProvider, mAutonymJudgeUtilsProvider);
  }

  /**
   * Callers must set mAutonymJudgeUtils, for example through injectMAutonymJudgeUtils, before
   * initArgus() or onClickDetail() run, since both reach that field.
   */
  public static SmallStoreVisiteCustPresenter newSmallStoreVisiteCustPresenter(
      SmallStoreRepository smallStoreRepository, CommonRepository commonRepository,
      MemberRepository memberRepository) {
    return new SmallStoreVisiteCustPresenter(smallStoreRepository, commonRepository, memberRepository);
  }
}
