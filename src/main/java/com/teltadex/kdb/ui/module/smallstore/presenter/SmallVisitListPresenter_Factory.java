/*
 * Builds SmallVisitListPresenter from four providers. The three repositories go to the
 * constructor, and the real-name utility is then set on the presenter's field through the members
 * injector. Each get call takes values from the providers and constructs a new presenter. Whether
 * the same instance is reused across calls is decided by whatever holds this factory, not by this
 * class.
 */
package com.teltadex.kdb.ui.module.smallstore.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.utils.AutonymJudgeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmallVisitListPresenter_Factory implements Factory<SmallVisitListPresenter> {
  private final Provider<SmallStoreRepository> smallStoreRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  /**
   * Used only for field injection after construction, never passed to the constructor.
   */
  private final Provider<AutonymJudgeUtils> mAutonymJudgeUtilsProvider;

  public SmallVisitListPresenter_Factory(
      Provider<SmallStoreRepository> smallStoreRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<AutonymJudgeUtils> mAutonymJudgeUtilsProvider) {
    this.smallStoreRepositoryProvider = smallStoreRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mAutonymJudgeUtilsProvider = mAutonymJudgeUtilsProvider;
  }

  @Override
  public SmallVisitListPresenter get() {
    // Construction comes first and the field is set afterwards, so the presenter's constructor
    // cannot use mAutonymJudgeUtils.
    SmallVisitListPresenter instance = newSmallVisitListPresenter(
        smallStoreRepositoryProvider.get(), memberRepositoryProvider.get(), commonRepositoryProvider.get());
    SmallVisitListPresenter_MembersInjector.injectMAutonymJudgeUtils(instance, mAutonymJudgeUtilsProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the four providers; it does the same as calling the constructor.
   */
  public static Factory<SmallVisitListPresenter> create(
      Provider<SmallStoreRepository> smallStoreRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<AutonymJudgeUtils> mAutonymJudgeUtilsProvider) {
    return new SmallVisitListPresenter_Factory(smallStoreRepositoryProvider, memberRepositoryProvider, commonRepositoryProvider, mAutonymJudgeUtilsProvider);
  }

  /**
   * Creates a presenter from values already in hand, with no field injection; a caller must set
   * mAutonymJudgeUtils itself, as get does.
   */
  public static SmallVisitListPresenter newSmallVisitListPresenter(
      SmallStoreRepository smallStoreRepository, MemberRepository memberRepository, CommonRepository commonRepository) {
    return new SmallVisitListPresenter(smallStoreRepository, memberRepository, commonRepository);
  }
}
