/*
 * Builds a VideoTemplatePreviewPresenter for Dagger. It stores one provider per dependency, and on
 * each `get()` it creates the presenter with its no-argument constructor. It then sets the four
 * injected fields through the static setters of the members injector, in this order: Douyin
 * repository, Gson, the download helper, then the member repository.
 */
package com.teltadex.kdb.ui.module.video.presenter;

import com.teltadex.kdb.data.repository.DouYinRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.ui.module.video.utils.FildownloadUtils;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoTemplatePreviewPresenter_Factory implements Factory<VideoTemplatePreviewPresenter> {
    private final Provider<DouYinRepository> mDouYinRepositoryProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<FildownloadUtils> mFildownloadUtilsProvider;
    private final Provider<MemberRepository> mMemberRepositoryProvider;

    public VideoTemplatePreviewPresenter_Factory(Provider<DouYinRepository> mDouYinRepositoryProvider,
                                                 Provider<Gson> mGsonProvider,
                                                 Provider<FildownloadUtils> mFildownloadUtilsProvider,
                                                 Provider<MemberRepository> mMemberRepositoryProvider) {
        this.mDouYinRepositoryProvider = mDouYinRepositoryProvider;
        this.mGsonProvider = mGsonProvider;
        this.mFildownloadUtilsProvider = mFildownloadUtilsProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    }

    /**
     * Creates a new presenter on every call. A provider that throws leaves that instance partly
     * filled, and it is never returned.
     */
    @Override
    public VideoTemplatePreviewPresenter get() {
        VideoTemplatePreviewPresenter instance = newVideoTemplatePreviewPresenter();
        // Uses the injector's static setters instead of an injector instance, so no
        // `MembersInjector` object is created for each presenter.
        VideoTemplatePreviewPresenter_MembersInjector.injectMDouYinRepository(instance, mDouYinRepositoryProvider.get());
        VideoTemplatePreviewPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
        VideoTemplatePreviewPresenter_MembersInjector.injectMFildownloadUtils(instance, mFildownloadUtilsProvider.get());
        VideoTemplatePreviewPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
        return instance;
    }

    public static Factory<VideoTemplatePreviewPresenter> create(Provider<DouYinRepository> mDouYinRepositoryProvider,
                                                                Provider<Gson> mGsonProvider,
                                                                Provider<FildownloadUtils> mFildownloadUtilsProvider,
                                                                Provider<MemberRepository> mMemberRepositoryProvider) {
        // Static equivalent of the constructor, returning the instance as a `Factory`.
        return new VideoTemplatePreviewPresenter_Factory(mDouYinRepositoryProvider, mGsonProvider, mFildownloadUtilsProvider, mMemberRepositoryProvider);
    }

    /**
     * Exposed separately so that code needing an unfilled presenter can build one. Its fields stay
     * null until set.
     */
    public static VideoTemplatePreviewPresenter newVideoTemplatePreviewPresenter() {
        return new VideoTemplatePreviewPresenter();
    }
}
