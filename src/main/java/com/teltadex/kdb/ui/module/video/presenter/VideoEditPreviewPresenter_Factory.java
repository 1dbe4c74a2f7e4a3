/*
 * Dagger factory that builds VideoEditPreviewPresenter by calling its no-argument constructor and
 * then setting each of the presenter's eight injected fields through
 * VideoEditPreviewPresenter_MembersInjector. Each dependency comes from its own Provider, held for
 * the factory's lifetime. Every get() call creates a new presenter and asks each provider again.
 */
package com.teltadex.kdb.ui.module.video.presenter;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.DouYinRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.ui.module.video.utils.BusinessUtils;
import com.teltadex.kdb.utils.UseFdOrAnbiUtils;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoEditPreviewPresenter_Factory implements Factory<VideoEditPreviewPresenter> {
  /**
   * One Provider per injected presenter field. The constructor and create() take them in the same
   * order, so adding a field means changing both signatures.
   */
  private final Provider<DouYinRepository> mDouYinRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider;

  private final Provider<BusinessUtils> businessUtilsProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<NewHouseRepository> newHouseRepositoryProvider;

  public VideoEditPreviewPresenter_Factory(Provider<DouYinRepository> mDouYinRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider, Provider<Gson> mGsonProvider,
      Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider,
      Provider<BusinessUtils> businessUtilsProvider, Provider<PrefManager> mPrefManagerProvider,
      Provider<NewHouseRepository> newHouseRepositoryProvider) {
    this.mDouYinRepositoryProvider = mDouYinRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mGsonProvider = mGsonProvider;
    this.mUseFdOrAnbiUtilsProvider = mUseFdOrAnbiUtilsProvider;
    this.businessUtilsProvider = businessUtilsProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.newHouseRepositoryProvider = newHouseRepositoryProvider;
  }

  @Override
  public VideoEditPreviewPresenter get() {
    // The presenter's constructor takes no arguments, so every dependency arrives afterwards as a
    // field and none is set until get() returns.
    VideoEditPreviewPresenter instance = newVideoEditPreviewPresenter();
    // Each line fills one field from its provider, covering all eight fields the presenter marks
    // with @Inject.
    VideoEditPreviewPresenter_MembersInjector.injectMDouYinRepository(instance, mDouYinRepositoryProvider.get());
    VideoEditPreviewPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    VideoEditPreviewPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    VideoEditPreviewPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoEditPreviewPresenter_MembersInjector.injectMUseFdOrAnbiUtils(instance, mUseFdOrAnbiUtilsProvider.get());
    VideoEditPreviewPresenter_MembersInjector.injectBusinessUtils(instance, businessUtilsProvider.get());
    VideoEditPreviewPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    VideoEditPreviewPresenter_MembersInjector.injectNewHouseRepository(instance, newHouseRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the eight providers in a new factory, with arguments in the same
   * order as the constructor.
   */
  public static Factory<VideoEditPreviewPresenter> create(
      Provider<DouYinRepository> mDouYinRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider, Provider<Gson> mGsonProvider,
      Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider,
      Provider<BusinessUtils> businessUtilsProvider, Provider<PrefManager> mPrefManagerProvider,
      Provider<NewHouseRepository> newHouseRepositoryProvider) {
    return new VideoEditPreviewPresenter_Factory(mDouYinRepositoryProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mGsonProvider, mUseFdOrAnbiUtilsProvider, businessUtilsProvider, mPrefManagerProvider, newHouseRepositoryProvider);
  }

  /**
   * Returns a bare presenter with none of its injected fields set. Only get() fills them in.
   */
  public static VideoEditPreviewPresenter newVideoEditPreviewPresenter() {
    return new VideoEditPreviewPresenter();
  }
}
