/*
 * Fills the @Inject fields of EntrustCustomerFragment from Dagger providers. injectMembers first
 * sets the two fields declared on FrameFragment, the child fragment injector and the PrefManager,
 * through FrameFragment_MembersInjector. It then sets the fragment's own presenter, adapter and
 * ShareUtils. Each call asks every provider for a value with get(), so whether the fragment
 * receives a new or a shared instance depends on how each binding is scoped.
 */
package com.teltadex.kdb.ui.module.im.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.im.adapter.EntrustCustomerAdapter;
import com.teltadex.kdb.ui.module.im.presenter.EntrustCustomerPresenter;
import com.teltadex.kdb.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EntrustCustomerFragment_MembersInjector
        implements MembersInjector<EntrustCustomerFragment> {
    /**
     * There is one provider per injected field, held in the order the constructor and create()
     * take them. create() is a static factory that only forwards to the constructor.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<PrefManager> mPrefManagerProvider;

    private final Provider<EntrustCustomerPresenter> presenterProvider;

    private final Provider<EntrustCustomerAdapter> adapterProvider;

    private final Provider<ShareUtils> mShareUtilsProvider;

    public EntrustCustomerFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<EntrustCustomerPresenter> presenterProvider,
            Provider<EntrustCustomerAdapter> adapterProvider,
            Provider<ShareUtils> mShareUtilsProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
        this.mShareUtilsProvider = mShareUtilsProvider;
    }

    public static MembersInjector<EntrustCustomerFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<EntrustCustomerPresenter> presenterProvider,
            Provider<EntrustCustomerAdapter> adapterProvider,
            Provider<ShareUtils> mShareUtilsProvider) {
        return new EntrustCustomerFragment_MembersInjector(
                childFragmentInjectorProvider,
                mPrefManagerProvider,
                presenterProvider,
                adapterProvider,
                mShareUtilsProvider);
    }

    @Override
    public void injectMembers(EntrustCustomerFragment instance) {
        // Every provider is read once per injectMembers call, even when the field already holds a
        // value. Injecting the same fragment twice therefore replaces all five fields.
        FrameFragment_MembersInjector.injectChildFragmentInjector(
                instance, childFragmentInjectorProvider.get());
        FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectMShareUtils(instance, mShareUtilsProvider.get());
    }

    /**
     * These static setters assign the fields directly. That works only because the fragment's
     * fields are package-private and this class is in the same package; making those fields
     * private would break injection.
     */
    public static void injectPresenter(
            EntrustCustomerFragment instance, EntrustCustomerPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAdapter(
            EntrustCustomerFragment instance, EntrustCustomerAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectMShareUtils(EntrustCustomerFragment instance, ShareUtils mShareUtils) {
        instance.mShareUtils = mShareUtils;
    }
}
