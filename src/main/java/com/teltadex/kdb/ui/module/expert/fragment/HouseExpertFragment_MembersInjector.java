/*
 * Dagger members injector that fills a HouseExpertFragment's injected fields from four providers.
 * injectMembers first sets the two FrameFragment fields through FrameFragment_MembersInjector and
 * then sets the search adapter and the presenter on the instance directly. Each provider is asked
 * for a value once per injectMembers call.
 */
package com.teltadex.kdb.ui.module.expert.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.expert.adapter.SearchExpertBuildAdapter;
import com.teltadex.kdb.ui.module.expert.presenter.HouseExpertPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseExpertFragment_MembersInjector implements MembersInjector<HouseExpertFragment> {
    /**
     * Provider for the child-fragment injector, which is handed to FrameFragment_MembersInjector
     * rather than being set here.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<PrefManager> mPrefManagerProvider;
    private final Provider<SearchExpertBuildAdapter> mSearchExpertBuildAdapterProvider;
    private final Provider<HouseExpertPresenter> mPresenterProvider;

    public HouseExpertFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<PrefManager> mPrefManagerProvider, Provider<SearchExpertBuildAdapter> mSearchExpertBuildAdapterProvider, Provider<HouseExpertPresenter> mPresenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mSearchExpertBuildAdapterProvider = mSearchExpertBuildAdapterProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HouseExpertFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<PrefManager> mPrefManagerProvider, Provider<SearchExpertBuildAdapter> mSearchExpertBuildAdapterProvider, Provider<HouseExpertPresenter> mPresenterProvider) {
        return new HouseExpertFragment_MembersInjector(childFragmentInjectorProvider, mPrefManagerProvider, mSearchExpertBuildAdapterProvider, mPresenterProvider);
    }

    /**
     * Base-class fields are injected before this fragment's own fields, in the order the providers
     * were given.
     */
    @Override
    public void injectMembers(HouseExpertFragment instance) {
        FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        injectMSearchExpertBuildAdapter(instance, mSearchExpertBuildAdapterProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * The static setters write the package-private fields directly, which is why this class sits
     * in the fragment's package.
     */
    public static void injectMSearchExpertBuildAdapter(HouseExpertFragment instance, SearchExpertBuildAdapter mSearchExpertBuildAdapter) {
        instance.mSearchExpertBuildAdapter = mSearchExpertBuildAdapter;
    }

    public static void injectMPresenter(HouseExpertFragment instance, HouseExpertPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
