/*
 * Fills FrameFragment's two @Inject fields. injectMembers pulls a fresh value from each Provider
 * on every call, the child-fragment injector first and then PrefManager, and writes each through
 * the static helpers. The helpers assign the package-private fields directly, which is why this
 * class sits in the same package. They can also be called on their own with values already in
 * hand.
 */
package com.teltadex.kdb.frame;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FrameFragment_MembersInjector implements MembersInjector<FrameFragment> {

    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<PrefManager> mPrefManagerProvider;

    public FrameFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<PrefManager> mPrefManagerProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
    }

    /**
     * Same as calling the constructor; the Providers are stored, not called, until injectMembers
     * runs.
     */
    public static MembersInjector<FrameFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<PrefManager> mPrefManagerProvider) {
        return new FrameFragment_MembersInjector(
                childFragmentInjectorProvider, mPrefManagerProvider);
    }

    @Override
    public void injectMembers(FrameFragment instance) {
        injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectMPrefManager(instance, mPrefManagerProvider.get());
    }

    public static void injectChildFragmentInjector(
            FrameFragment instance, DispatchingAndroidInjector<Fragment> childFragmentInjector) {
        instance.childFragmentInjector = childFragmentInjector;
    }

    public static void injectMPrefManager(FrameFragment instance, PrefManager mPrefManager) {
        instance.mPrefManager = mPrefManager;
    }
}
