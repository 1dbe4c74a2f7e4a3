/*
 * Fills the eight dependency fields of a VideoEditPreviewPresenter for Dagger. The constructor and
 * create only store one Provider per dependency, and injectMembers later asks each provider for a
 * value and hands it to the matching static setter, which writes the field directly. The setters
 * can also be called alone to set a single field, for example in tests. Because fields are
 * assigned directly rather than through setters on the presenter, they must stay visible to this
 * package.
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Providers are kept instead of values, so each injectMembers call asks every provider again;
 * whether that yields a new or a shared object depends on how the provider is bound, not on this
 * class.
 */
public final class VideoEditPreviewPresenter_MembersInjector implements MembersInjector<VideoEditPreviewPresenter> {
    private final Provider<DouYinRepository> mDouYinRepositoryProvider;
    private final Provider<MemberRepository> mMemberRepositoryProvider;
    private final Provider<CommonRepository> mCommonRepositoryProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider;
    private final Provider<BusinessUtils> businessUtilsProvider;
    private final Provider<PrefManager> mPrefManagerProvider;
    private final Provider<NewHouseRepository> newHouseRepositoryProvider;

    /**
     * Only stores the references and calls no provider, so no dependency is built until
     * injectMembers runs; nothing is null-checked here, so a null provider fails only at injection
     * time.
     */
    public VideoEditPreviewPresenter_MembersInjector(Provider<DouYinRepository> mDouYinRepositoryProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<CommonRepository> mCommonRepositoryProvider, Provider<Gson> mGsonProvider,
            Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider, Provider<BusinessUtils> businessUtilsProvider,
            Provider<PrefManager> mPrefManagerProvider,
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

    /**
     * Returns a new injector on every call, wrapping the same provider references it is given.
     */
    public static MembersInjector<VideoEditPreviewPresenter> create(
            Provider<DouYinRepository> mDouYinRepositoryProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<CommonRepository> mCommonRepositoryProvider, Provider<Gson> mGsonProvider,
            Provider<UseFdOrAnbiUtils> mUseFdOrAnbiUtilsProvider, Provider<BusinessUtils> businessUtilsProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<NewHouseRepository> newHouseRepositoryProvider) {
        return new VideoEditPreviewPresenter_MembersInjector(mDouYinRepositoryProvider, mMemberRepositoryProvider,
                mCommonRepositoryProvider, mGsonProvider, mUseFdOrAnbiUtilsProvider, businessUtilsProvider,
                mPrefManagerProvider, newHouseRepositoryProvider);
    }

    /**
     * Fills the fields in the order listed, DouYin first and NewHouse last; if any provider's get
     * throws, the fields set before it keep their new values and the later ones are left
     * untouched.
     */
    @Override
    public void injectMembers(VideoEditPreviewPresenter instance) {
        injectMDouYinRepository(instance, mDouYinRepositoryProvider.get());
        injectMMemberRepository(instance, mMemberRepositoryProvider.get());
        injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        injectMGson(instance, mGsonProvider.get());
        injectMUseFdOrAnbiUtils(instance, mUseFdOrAnbiUtilsProvider.get());
        injectBusinessUtils(instance, businessUtilsProvider.get());
        injectMPrefManager(instance, mPrefManagerProvider.get());
        injectNewHouseRepository(instance, newHouseRepositoryProvider.get());
    }

    /**
     * Each static setter overwrites its field with the given value unchecked, null included, and
     * works on any presenter instance, whether or not injectMembers has run on it.
     */
    public static void injectMDouYinRepository(VideoEditPreviewPresenter instance,
            DouYinRepository mDouYinRepository) {
        instance.mDouYinRepository = mDouYinRepository;
    }

    public static void injectMMemberRepository(VideoEditPreviewPresenter instance,
            MemberRepository mMemberRepository) {
        instance.mMemberRepository = mMemberRepository;
    }

    public static void injectMCommonRepository(VideoEditPreviewPresenter instance,
            CommonRepository mCommonRepository) {
        instance.mCommonRepository = mCommonRepository;
    }

    public static void injectMGson(VideoEditPreviewPresenter instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMUseFdOrAnbiUtils(VideoEditPreviewPresenter instance,
            UseFdOrAnbiUtils mUseFdOrAnbiUtils) {
        instance.mUseFdOrAnbiUtils = mUseFdOrAnbiUtils;
    }

    public static void injectBusinessUtils(VideoEditPreviewPresenter instance,
            BusinessUtils businessUtils) {
        instance.businessUtils = businessUtils;
    }

    public static void injectMPrefManager(VideoEditPreviewPresenter instance,
            PrefManager mPrefManager) {
        instance.mPrefManager = mPrefManager;
    }

    /**
     * Last field filled by injectMembers, so if an earlier provider failed, this one is left
     * unset.
     */
    public static void injectNewHouseRepository(VideoEditPreviewPresenter instance,
            NewHouseRepository newHouseRepository) {
        instance.newHouseRepository = newHouseRepository;
    }
}
