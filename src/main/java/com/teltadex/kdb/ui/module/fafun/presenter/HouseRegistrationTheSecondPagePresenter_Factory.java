/*
 * Builds the house-registration second-page presenter for Dagger from nine providers. The factory
 * holds the providers, and each get() call draws one value from each of them. Eight values go to
 * the presenter constructor, and the ninth, the sensitive-word filter, is then assigned to a
 * presenter field through the members injector. That order means the filter is not yet set while
 * the constructor runs. The static create() builds the factory, and the static
 * newHouseRegistrationTheSecondPagePresenter method constructs a presenter without the field step.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.data.manager.FrescoManager;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.LookVideoRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.utils.SensitiveWordFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseRegistrationTheSecondPagePresenter_Factory implements Factory<HouseRegistrationTheSecondPagePresenter> {
  /**
   * Each provider is kept rather than its value, so every get() call asks it again. Whether that
   * returns a shared object or a new one depends on how the binding is scoped.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<FrescoManager> frescoManagerProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<LookVideoRepository> lookVideoRepositoryProvider;

  private final Provider<EntrustRepository> entrustRepositoryProvider;

  /**
   * Unlike the other eight, this provider feeds a field rather than a constructor argument.
   */
  private final Provider<SensitiveWordFilter> mSensitiveWordFilterProvider;

  public HouseRegistrationTheSecondPagePresenter_Factory(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<FrescoManager> frescoManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<LookVideoRepository> lookVideoRepositoryProvider,
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<SensitiveWordFilter> mSensitiveWordFilterProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.frescoManagerProvider = frescoManagerProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.lookVideoRepositoryProvider = lookVideoRepositoryProvider;
    this.entrustRepositoryProvider = entrustRepositoryProvider;
    this.mSensitiveWordFilterProvider = mSensitiveWordFilterProvider;
  }

  @Override
  public HouseRegistrationTheSecondPagePresenter get() {
    // The eight argument types are all distinct, so passing them in the wrong order would not
    // compile.
    HouseRegistrationTheSecondPagePresenter instance =
        new HouseRegistrationTheSecondPagePresenter(
            commonRepositoryProvider.get(),
            houseRepositoryProvider.get(),
            imageManagerProvider.get(),
            prefManagerProvider.get(),
            frescoManagerProvider.get(),
            memberRepositoryProvider.get(),
            lookVideoRepositoryProvider.get(),
            entrustRepositoryProvider.get());
    // Field injection runs only after the constructor returns, so code inside the constructor sees
    // mSensitiveWordFilter unset.
    HouseRegistrationTheSecondPagePresenter_MembersInjector.injectMSensitiveWordFilter(
        instance, mSensitiveWordFilterProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; it stores the providers without calling any
   * of them.
   */
  public static Factory<HouseRegistrationTheSecondPagePresenter> create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<FrescoManager> frescoManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<LookVideoRepository> lookVideoRepositoryProvider,
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<SensitiveWordFilter> mSensitiveWordFilterProvider) {
    return new HouseRegistrationTheSecondPagePresenter_Factory(
        commonRepositoryProvider,
        houseRepositoryProvider,
        imageManagerProvider,
        prefManagerProvider,
        frescoManagerProvider,
        memberRepositoryProvider,
        lookVideoRepositoryProvider,
        entrustRepositoryProvider,
        mSensitiveWordFilterProvider);
  }

  /** Proxies {@link HouseRegistrationTheSecondPagePresenter#HouseRegistrationTheSecondPagePresenter} */
  public static HouseRegistrationTheSecondPagePresenter newHouseRegistrationTheSecondPagePresenter(
      CommonRepository commonRepository,
      HouseRepository houseRepository,
      ImageManager imageManager,
      PrefManager prefManager,
      FrescoManager frescoManager,
      MemberRepository memberRepository,
      LookVideoRepository lookVideoRepository,
      EntrustRepository entrustRepository) {
    // For callers that already hold the eight values. mSensitiveWordFilter is not assigned here,
    // so the caller must inject it separately, for instance through the members injector's static
    // method.
    return new HouseRegistrationTheSecondPagePresenter(
        commonRepository,
        houseRepository,
        imageManager,
        prefManager,
        frescoManager,
        memberRepository,
        lookVideoRepository,
        entrustRepository);
  }
}
