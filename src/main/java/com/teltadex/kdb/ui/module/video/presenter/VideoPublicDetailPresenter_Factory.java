/*
 * Creates VideoPublicDetailPresenter objects for Dagger by holding one Provider per dependency.
 * Each get() builds the presenter with its two constructor repositories, then sets the five field
 * dependencies through the static helpers of VideoPublicDetailPresenter_MembersInjector. create
 * wraps a set of providers in a new factory, and newVideoPublicDetailPresenter runs the
 * constructor alone without setting the fields.
 */
package com.teltadex.kdb.ui.module.video.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.DouYinRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.WechatMinUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPublicDetailPresenter_Factory implements Factory<VideoPublicDetailPresenter> {
  private final Provider<SmallStoreRepository> smallStoreRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<EntrustRepository> mEntrustRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<DouYinRepository> mDouYinRepositoryProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<WechatMinUtils> mWechatMinUtilsProvider;

  /**
   * Only stores the providers; no provider is asked for a value until get() runs.
   */
  public VideoPublicDetailPresenter_Factory(
      Provider<SmallStoreRepository> smallStoreRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<DouYinRepository> mDouYinRepositoryProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<WechatMinUtils> mWechatMinUtilsProvider) {
    this.smallStoreRepositoryProvider = smallStoreRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mDouYinRepositoryProvider = mDouYinRepositoryProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mWechatMinUtilsProvider = mWechatMinUtilsProvider;
  }

  @Override
  public VideoPublicDetailPresenter get() {
    // The presenter's constructor takes just the two repositories, so the other five dependencies
    // are set afterwards; each get() asks every provider again, and whether that yields a new
    // object depends on the provider.
    VideoPublicDetailPresenter instance =
        new VideoPublicDetailPresenter(
            smallStoreRepositoryProvider.get(), memberRepositoryProvider.get());
    // Sets the five fields one after another before returning, so a caller of get() receives a
    // presenter with all seven dependencies in place.
    VideoPublicDetailPresenter_MembersInjector.injectMEntrustRepository(
        instance, mEntrustRepositoryProvider.get());
    VideoPublicDetailPresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    VideoPublicDetailPresenter_MembersInjector.injectMDouYinRepository(
        instance, mDouYinRepositoryProvider.get());
    VideoPublicDetailPresenter_MembersInjector.injectMShareUtils(
        instance, mShareUtilsProvider.get());
    VideoPublicDetailPresenter_MembersInjector.injectMWechatMinUtils(
        instance, mWechatMinUtilsProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, returning the factory as the Factory interface.
   */
  public static Factory<VideoPublicDetailPresenter> create(
      Provider<SmallStoreRepository> smallStoreRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<DouYinRepository> mDouYinRepositoryProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<WechatMinUtils> mWechatMinUtilsProvider) {
    return new VideoPublicDetailPresenter_Factory(
        smallStoreRepositoryProvider,
        memberRepositoryProvider,
        mEntrustRepositoryProvider,
        mCommonRepositoryProvider,
        mDouYinRepositoryProvider,
        mShareUtilsProvider,
        mWechatMinUtilsProvider);
  }

  /**
   * Builds the presenter with its two constructor repositories only; this method does not set the
   * five field-injected members.
   */
  public static VideoPublicDetailPresenter newVideoPublicDetailPresenter(
      SmallStoreRepository smallStoreRepository, MemberRepository memberRepository) {
    return new VideoPublicDetailPresenter(smallStoreRepository, memberRepository);
  }
}
