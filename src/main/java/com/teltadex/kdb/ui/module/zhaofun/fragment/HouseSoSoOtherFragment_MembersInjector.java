/*
 * Fills the injected fields of HouseSoSoOtherFragment from four Dagger providers. injectMembers
 * first hands the two base-class fields, the child fragment injector and PrefManager, to
 * FrameFragment_MembersInjector. It then sets the adapter and the presenter through its own static
 * setters. get() is called on each provider during every injection, so whether instances are
 * shared depends on how each provider is scoped.
 */
package com.teltadex.kdb.ui.module.zhaofun.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.zhaofun.adapter.HouseSoSoListIntroAdapter;
import com.teltadex.kdb.ui.module.zhaofun.prensenter.HouseSoSoOtherPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseSoSoOtherFragment_MembersInjector implements MembersInjector<HouseSoSoOtherFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<PrefManager> mPrefManagerProvider;

    private final Provider<HouseSoSoListIntroAdapter> mHouseSoSoListIntroAdapterProvider;

    private final Provider<HouseSoSoOtherPresenter> mPresenterProvider;

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs.
     */
    public HouseSoSoOtherFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<HouseSoSoListIntroAdapter> mHouseSoSoListIntroAdapterProvider,
            Provider<HouseSoSoOtherPresenter> mPresenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mHouseSoSoListIntroAdapterProvider = mHouseSoSoListIntroAdapterProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static entry point that calls the constructor; arguments must be given in the same order.
     */
    public static MembersInjector<HouseSoSoOtherFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<HouseSoSoListIntroAdapter> mHouseSoSoListIntroAdapterProvider,
            Provider<HouseSoSoOtherPresenter> mPresenterProvider) {
        return new HouseSoSoOtherFragment_MembersInjector(childFragmentInjectorProvider, mPrefManagerProvider, mHouseSoSoListIntroAdapterProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(HouseSoSoOtherFragment instance) {
        // Base-class fields are set first, then the fragment's own adapter and presenter.
        FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        injectMHouseSoSoListIntroAdapter(instance, mHouseSoSoListIntroAdapterProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Assigns the package-private field directly, which is why this class must live in the
     * fragment's package.
     */
    public static void injectMHouseSoSoListIntroAdapter(HouseSoSoOtherFragment instance, HouseSoSoListIntroAdapter mHouseSoSoListIntroAdapter) {
        instance.mHouseSoSoListIntroAdapter = mHouseSoSoListIntroAdapter;
    }

    /**
     * Same direct write; being public and static, it can also be called without building an
     * injector.
     */
    public static void injectMPresenter(HouseSoSoOtherFragment instance, HouseSoSoOtherPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
