/*
 * Sets the four `@Inject` fields of a VideoTemplatePreviewPresenter from Dagger providers.
 * `create` or the constructor stores the providers. `injectMembers` takes one value from each and
 * hands it to a static setter that assigns the field directly. The factory calls these same static
 * setters after it constructs the presenter. The setters assign package-visible fields on the
 * instance, so this class must stay in the presenter's package.
 */
package com.teltadex.kdb.ui.module.video.presenter;

import com.teltadex.kdb.data.repository.DouYinRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.ui.module.video.utils.FildownloadUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoTemplatePreviewPresenter_MembersInjector implements MembersInjector<VideoTemplatePreviewPresenter> {
    /**
     * The four providers match the four injected fields of the presenter, one for one.
     */
    private final Provider<DouYinRepository> mDouYinRepositoryProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<FildownloadUtils> mFildownloadUtilsProvider;
    private final Provider<MemberRepository> mMemberRepositoryProvider;

    /**
     * Keeps the providers without checking them. Failures from a null provider appear only when
     * `injectMembers` runs.
     */
    public VideoTemplatePreviewPresenter_MembersInjector(Provider<DouYinRepository> mDouYinRepositoryProvider,
                                                         Provider<Gson> mGsonProvider,
                                                         Provider<FildownloadUtils> mFildownloadUtilsProvider,
                                                         Provider<MemberRepository> mMemberRepositoryProvider) {
        this.mDouYinRepositoryProvider = mDouYinRepositoryProvider;
        this.mGsonProvider = mGsonProvider;
        this.mFildownloadUtilsProvider = mFildownloadUtilsProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    }

    /**
     * Static entry point equivalent to the constructor, returned as a `MembersInjector`.
     */
    public static MembersInjector<VideoTemplatePreviewPresenter> create(Provider<DouYinRepository>
                                                                                mDouYinRepositoryProvider,
                                                                        Provider<Gson> mGsonProvider,
                                                                        Provider<FildownloadUtils>
                                                                                mFildownloadUtilsProvider ,
                                                                        Provider<MemberRepository>
                                                                                mMemberRepositoryProvider) {
        return new VideoTemplatePreviewPresenter_MembersInjector(mDouYinRepositoryProvider, mGsonProvider, mFildownloadUtilsProvider, mMemberRepositoryProvider);
    }

    /**
     * Fetches a value from every provider on each call and sets the fields in declaration order.
     * If a provider throws, any fields after it keep their previous values.
     */
    @Override
    public void injectMembers(VideoTemplatePreviewPresenter instance) {
        injectMDouYinRepository(instance, mDouYinRepositoryProvider.get());
        injectMGson(instance, mGsonProvider.get());
        injectMFildownloadUtils(instance, mFildownloadUtilsProvider.get());
        injectMMemberRepository(instance, mMemberRepositoryProvider.get());

    }

    /**
     * Direct assignment. Calling it again replaces the repository the presenter uses for its
     * template list request.
     */
    public static void injectMDouYinRepository(VideoTemplatePreviewPresenter instance, DouYinRepository mDouYinRepository) {
        instance.mDouYinRepository = mDouYinRepository;
    }

    /**
     * The Gson instance set here is what the presenter uses to parse each template's
     * `webpageContent` into animation data.
     */
    public static void injectMGson(VideoTemplatePreviewPresenter instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Sets the helper that the presenter's `changeTemplate` calls to download a template's
     * resources.
     */
    public static void injectMFildownloadUtils(VideoTemplatePreviewPresenter instance, FildownloadUtils mFildownloadUtils) {
        instance.mFildownloadUtils = mFildownloadUtils;
    }

    /**
     * The member repository set here supplies the mobile number used for type-4 texts.
     */
    public static void injectMMemberRepository(VideoTemplatePreviewPresenter instance, MemberRepository mMemberRepository) {
        instance.mMemberRepository = mMemberRepository;
    }

}
