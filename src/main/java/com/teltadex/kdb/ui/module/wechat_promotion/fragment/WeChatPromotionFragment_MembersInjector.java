/*
 * Fills a WeChatPromotionFragment's injected fields from providers held since construction.
 * injectMembers first sets the base FrameFragment fields (the child fragment injector and
 * PrefManager) through FrameFragment_MembersInjector. It then sets this fragment's presenter,
 * pager adapter and ShareUtils. Every call to injectMembers asks each provider for a value again.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.wechat_promotion.adapter.WeChatPromotionAdapter;
import com.teltadex.kdb.ui.module.wechat_promotion.presenter.WeChatPromotionPresenter;
import com.teltadex.kdb.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WeChatPromotionFragment_MembersInjector implements MembersInjector<WeChatPromotionFragment> {
    /**
     * One provider per injected field, kept final so every injection uses the same sources.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<PrefManager> mPrefManagerProvider;
    private final Provider<WeChatPromotionPresenter> mPresenterProvider;
    private final Provider<WeChatPromotionAdapter> mWeChatPromotionAdapterProvider;
    private final Provider<ShareUtils> mShareUtilsProvider;

    public WeChatPromotionFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<PrefManager> mPrefManagerProvider, Provider<WeChatPromotionPresenter> mPresenterProvider, Provider<WeChatPromotionAdapter> mWeChatPromotionAdapterProvider, Provider<ShareUtils> mShareUtilsProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mWeChatPromotionAdapterProvider = mWeChatPromotionAdapterProvider;
        this.mShareUtilsProvider = mShareUtilsProvider;
    }

    /**
     * Factory with the same parameter order as the constructor. Mixing up the order would put
     * providers into the wrong fields.
     */
    public static MembersInjector<WeChatPromotionFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<PrefManager> mPrefManagerProvider, Provider<WeChatPromotionPresenter> mPresenterProvider, Provider<WeChatPromotionAdapter> mWeChatPromotionAdapterProvider, Provider<ShareUtils> mShareUtilsProvider) {
        return new WeChatPromotionFragment_MembersInjector(childFragmentInjectorProvider, mPrefManagerProvider, mPresenterProvider, mWeChatPromotionAdapterProvider, mShareUtilsProvider);
    }

    @Override
    public void injectMembers(WeChatPromotionFragment instance) {
        // Base-class fields are filled first, then the fields this fragment declares.
        FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
        injectMWeChatPromotionAdapter(instance, mWeChatPromotionAdapterProvider.get());
        injectMShareUtils(instance, mShareUtilsProvider.get());
    }

    /**
     * Writes the package-private field directly, which only works because this class shares the
     * fragment's package.
     */
    public static void injectMPresenter(WeChatPromotionFragment instance, WeChatPromotionPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectMWeChatPromotionAdapter(WeChatPromotionFragment instance, WeChatPromotionAdapter mWeChatPromotionAdapter) {
        instance.mWeChatPromotionAdapter = mWeChatPromotionAdapter;
    }

    public static void injectMShareUtils(WeChatPromotionFragment instance, ShareUtils mShareUtils) {
        instance.mShareUtils = mShareUtils;
    }
}
