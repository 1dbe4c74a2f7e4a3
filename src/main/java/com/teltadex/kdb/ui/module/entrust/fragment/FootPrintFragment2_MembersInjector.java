/*
 * Fills the injected fields of a FootPrintFragment2 from four Dagger providers. injectMembers
 * first sets the two FrameFragment fields through FrameFragment_MembersInjector, then the
 * presenter and the adapter. Each provider is asked once per injection, so whether a fragment gets
 * a fresh or a shared object depends on how that provider was bound. The static inject methods
 * write the fields directly, so those fields must stay non-private and visible from this package.
 */
package com.teltadex.kdb.ui.module.entrust.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.entrust.adapter.FootPrintAdapter2;
import com.teltadex.kdb.ui.module.entrust.presenter.FootPrintListFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FootPrintFragment2_MembersInjector implements MembersInjector<FootPrintFragment2> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<PrefManager> mPrefManagerProvider;

    private final Provider<FootPrintListFragmentPresenter> footPrintListFragmentPresenterProvider;

    private final Provider<FootPrintAdapter2> footPrintAdapterProvider;

    /**
     * Only stores the providers; nothing is fetched until injectMembers runs.
     */
    public FootPrintFragment2_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<PrefManager> mPrefManagerProvider, Provider<FootPrintListFragmentPresenter> footPrintListFragmentPresenterProvider, Provider<FootPrintAdapter2> footPrintAdapterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.footPrintListFragmentPresenterProvider = footPrintListFragmentPresenterProvider;
        this.footPrintAdapterProvider = footPrintAdapterProvider;
    }

    /**
     * Static factory with the same arguments as the constructor.
     */
    public static MembersInjector<FootPrintFragment2> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<PrefManager> mPrefManagerProvider, Provider<FootPrintListFragmentPresenter> footPrintListFragmentPresenterProvider, Provider<FootPrintAdapter2> footPrintAdapterProvider) {
        return new FootPrintFragment2_MembersInjector(childFragmentInjectorProvider, mPrefManagerProvider, footPrintListFragmentPresenterProvider, footPrintAdapterProvider);
    }

    /**
     * Base-class fields are set before this fragment's own, and all four are set before the
     * fragment's view code can use the presenter or adapter.
     */
    @Override
    public void injectMembers(FootPrintFragment2 instance) {
        FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        injectFootPrintListFragmentPresenter(instance, footPrintListFragmentPresenterProvider.get());
        injectFootPrintAdapter(instance, footPrintAdapterProvider.get());
    }

    /**
     * Lets the presenter be set alone, e.g. by another injector, without going through the
     * providers.
     */
    public static void injectFootPrintListFragmentPresenter(FootPrintFragment2 instance, FootPrintListFragmentPresenter footPrintListFragmentPresenter) {
        instance.footPrintListFragmentPresenter = footPrintListFragmentPresenter;
    }

    public static void injectFootPrintAdapter(FootPrintFragment2 instance, FootPrintAdapter2 footPrintAdapter) {
        instance.footPrintAdapter = footPrintAdapter;
    }
}
