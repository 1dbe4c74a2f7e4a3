/*
 * A Dagger members injector that fills the @Inject fields of ShareChangeTextFragment from four
 * providers. injectMembers first sets the FrameFragment fields through
 * FrameFragment_MembersInjector, then sets the adapter and Gson fields of this subclass. Each
 * value is pulled from its provider only when injectMembers runs, not when the injector is built.
 * The static inject methods assign package-private fields directly, so they and the fragment must
 * stay in the same package.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.wechat_promotion.adapter.ShareChangeTextAdapter;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShareChangeTextFragment_MembersInjector implements MembersInjector<ShareChangeTextFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<PrefManager> mPrefManagerProvider;

    private final Provider<ShareChangeTextAdapter> mChangeTextAdapterProvider;

    private final Provider<Gson> mGsonProvider;

    /**
     * Only stores the providers; no dependency is resolved until injectMembers is called.
     */
    public ShareChangeTextFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<PrefManager> mPrefManagerProvider, Provider<ShareChangeTextAdapter> mChangeTextAdapterProvider, Provider<Gson> mGsonProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mChangeTextAdapterProvider = mChangeTextAdapterProvider;
        this.mGsonProvider = mGsonProvider;
    }

    /**
     * Static factory that the Dagger component uses to build this injector with the same four
     * providers.
     */
    public static MembersInjector<ShareChangeTextFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<PrefManager> mPrefManagerProvider, Provider<ShareChangeTextAdapter> mChangeTextAdapterProvider, Provider<Gson> mGsonProvider) {
        return new ShareChangeTextFragment_MembersInjector(childFragmentInjectorProvider, mPrefManagerProvider, mChangeTextAdapterProvider, mGsonProvider);
    }

    @Override
    public void injectMembers(ShareChangeTextFragment instance) {
        // Base-class fields are injected before the subclass fields, so the whole object graph of
        // the fragment is filled in one pass.
        FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        injectMChangeTextAdapter(instance, mChangeTextAdapterProvider.get());
        injectMGson(instance, mGsonProvider.get());
    }

    /**
     * Plain field assignment, which is why mChangeTextAdapter and mGson in the fragment cannot be
     * private.
     */
    public static void injectMChangeTextAdapter(ShareChangeTextFragment instance, ShareChangeTextAdapter mChangeTextAdapter) {
        instance.mChangeTextAdapter = mChangeTextAdapter;
    }

    public static void injectMGson(ShareChangeTextFragment instance, Gson mGson) {
        instance.mGson = mGson;
    }
}
