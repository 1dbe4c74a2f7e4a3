/*
 * Fills the five injectable fields of a VideoPublicDetailPresenter from Dagger providers. The
 * constructor or `create` stores one provider per dependency. `injectMembers` then pulls a value
 * from each provider and passes it to a static setter that writes the field directly. Because the
 * setters assign fields on the instance, those fields must be reachable from this package, so they
 * cannot be private. The setters are public and static, so other code can also set a single field
 * without going through `injectMembers`.
 */
package com.teltadex.kdb.ui.module.video.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.DouYinRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.WechatMinUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPublicDetailPresenter_MembersInjector implements MembersInjector<VideoPublicDetailPresenter> {

    /**
     * Providers are held rather than values, so each injection asks for a value again at that
     * moment. Whether it gets a shared or a fresh object depends on how each provider was bound.
     */
    private final Provider<EntrustRepository> mEntrustRepositoryProvider;
    private final Provider<CommonRepository> mCommonRepositoryProvider;
    private final Provider<DouYinRepository> mDouYinRepositoryProvider;

    private final Provider<ShareUtils> mShareUtilsProvider;
    private final Provider<WechatMinUtils> mWechatMinUtilsProvider;

    /**
     * Stores the providers as given, with no null checks. A null provider only fails later, when
     * `injectMembers` calls `get()` on it.
     */
    public VideoPublicDetailPresenter_MembersInjector(Provider<EntrustRepository> mEntrustRepositoryProvider,
                                                      Provider<CommonRepository> mCommonRepositoryProvider,
                                                      Provider<DouYinRepository> mDouYinRepositoryProvider,
                                                      Provider<ShareUtils> mShareUtilsProvider,
                                                      Provider<WechatMinUtils> mWechatMinUtilsProvider) {
        this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mDouYinRepositoryProvider = mDouYinRepositoryProvider;
        this.mShareUtilsProvider = mShareUtilsProvider;
        this.mWechatMinUtilsProvider = mWechatMinUtilsProvider;
    }

    /**
     * Static entry point that does the same as the constructor. It returns the instance typed as
     * the `MembersInjector` interface.
     */
    public static MembersInjector<VideoPublicDetailPresenter> create(Provider<EntrustRepository>
                                                                             mEntrustRepositoryProvider,
                                                                     Provider<CommonRepository>
                                                                             mCommonRepositoryProvider,
                                                                     Provider<DouYinRepository>
                                                                             mDouYinRepositoryProvider,
                                                                     Provider<ShareUtils> mShareUtilsProvider,
                                                                     Provider<WechatMinUtils> mWechatMinUtilsProvider) {
        return new VideoPublicDetailPresenter_MembersInjector(mEntrustRepositoryProvider,
                mCommonRepositoryProvider,
                mDouYinRepositoryProvider, mShareUtilsProvider, mWechatMinUtilsProvider);
    }


    /**
     * Calls `get()` once per provider on every invocation, in a fixed order: entrust, common,
     * Douyin, share, then the WeChat mini-program helper. If one provider throws, the fields after
     * it stay unset and the ones before it are already written.
     */
    @Override
    public void injectMembers(VideoPublicDetailPresenter instance) {
        injectMEntrustRepository(instance, mEntrustRepositoryProvider.get());
        injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        injectMDouYinRepository(instance, mDouYinRepositoryProvider.get());
        injectMShareUtils(instance, mShareUtilsProvider.get());
        injectMWechatMinUtils(instance, mWechatMinUtilsProvider.get());

    }

    /**
     * Plain field assignment with no check. Passing null clears the presenter's repository, and a
     * second call overwrites the earlier value.
     */
    public static void injectMEntrustRepository(VideoPublicDetailPresenter instance, EntrustRepository mEntrustRepository) {
        instance.mEntrustRepository = mEntrustRepository;
    }

    public static void injectMCommonRepository(VideoPublicDetailPresenter instance, CommonRepository mCommonRepository) {
        instance.mCommonRepository = mCommonRepository;
    }

    public static void injectMDouYinRepository(VideoPublicDetailPresenter instance, DouYinRepository mDouYinRepository) {
        instance.mDouYinRepository = mDouYinRepository;
    }


    /**
     * Same direct-assignment pattern, here for the share helper. It is usable alone when only this
     * field needs replacing.
     */
    public static void injectMShareUtils(VideoPublicDetailPresenter instance, ShareUtils mShareUtils) {
        instance.mShareUtils = mShareUtils;
    }


    /**
     * Last field written by `injectMembers`, so it is set only after all four earlier providers
     * have succeeded.
     */
    public static void injectMWechatMinUtils(VideoPublicDetailPresenter instance, WechatMinUtils mWechatMinUtils) {
        instance.mWechatMinUtils = mWechatMinUtils;
    }


}
