/*
 * Fills an IMFragment's injected fields from three providers. injectMembers first sets the two
 * fields declared on FrameFragment, the child fragment injector and the PrefManager, through
 * FrameFragment_MembersInjector. It then sets the presenter through injectPresenter. Each
 * provider's get is called once per injectMembers call, so whether objects are shared between
 * fragments depends on the providers' scopes.
 */
package com.teltadex.kdb.ui.module.im.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.im.presenter.IMFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IMFragment_MembersInjector implements MembersInjector<IMFragment> {

    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<PrefManager> mPrefManagerProvider;
    private final Provider<IMFragmentPresenter> presenterProvider;

    public IMFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<IMFragmentPresenter> presenterProvider) {

        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<IMFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<IMFragmentPresenter> presenterProvider) {

        return new IMFragment_MembersInjector(
                childFragmentInjectorProvider, mPrefManagerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(IMFragment instance) {

        // Superclass fields are injected before the subclass's own field, in the same order Dagger
        // uses for members injection.
        FrameFragment_MembersInjector.injectChildFragmentInjector(
                instance, childFragmentInjectorProvider.get());

        FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());

        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * A plain field write, so presenter must stay visible to this package; being static, it can
     * set the presenter without any Provider.
     */
    public static void injectPresenter(IMFragment instance, IMFragmentPresenter presenter) {

        instance.presenter = presenter;
    }
}
