/*
 * Fills the fragment's injected fields through Dagger's MembersInjector contract. injectMembers
 * first runs the FrameFragment base injections for the child fragment injector and PrefManager. It
 * then assigns the presenter and the label adapter through this class's static helpers. Each
 * provider's get() is called once per injectMembers call.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.common.adapter.LabelAdapter;
import com.teltadex.kdb.ui.module.house.presenter.HouseRegisterLocationInfoPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field, covering the two inherited fields and the two declared by
 * the fragment.
 */
public final class HouseRegisterLocationInfoFragment_MembersInjector
        implements MembersInjector<HouseRegisterLocationInfoFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<PrefManager> mPrefManagerProvider;
    private final Provider<HouseRegisterLocationInfoPresenter>
            mHouseRegisterLocationInfoPresenterProvider;
    private final Provider<LabelAdapter> mLabelAdapterProvider;

    public HouseRegisterLocationInfoFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<HouseRegisterLocationInfoPresenter>
                    mHouseRegisterLocationInfoPresenterProvider,
            Provider<LabelAdapter> mLabelAdapterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mHouseRegisterLocationInfoPresenterProvider =
                mHouseRegisterLocationInfoPresenterProvider;
        this.mLabelAdapterProvider = mLabelAdapterProvider;
    }

    /**
     * Static factory that only forwards the four providers to the constructor.
     */
    public static MembersInjector<HouseRegisterLocationInfoFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<HouseRegisterLocationInfoPresenter>
                    mHouseRegisterLocationInfoPresenterProvider,
            Provider<LabelAdapter> mLabelAdapterProvider) {
        return new HouseRegisterLocationInfoFragment_MembersInjector(
                childFragmentInjectorProvider,
                mPrefManagerProvider,
                mHouseRegisterLocationInfoPresenterProvider,
                mLabelAdapterProvider);
    }

    /**
     * Base-class fields are injected before the fragment's own fields. All four are set before
     * onViewCreated touches the presenter or adapter, as long as injection runs earlier in the
     * lifecycle.
     */
    @Override
    public void injectMembers(HouseRegisterLocationInfoFragment instance) {
        FrameFragment_MembersInjector.injectChildFragmentInjector(
                instance, childFragmentInjectorProvider.get());
        FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        injectMHouseRegisterLocationInfoPresenter(
                instance, mHouseRegisterLocationInfoPresenterProvider.get());
        injectMLabelAdapter(instance, mLabelAdapterProvider.get());
    }

    /**
     * Writes the field directly. This works because the field is package-private and this class
     * sits in the fragment's package.
     */
    public static void injectMHouseRegisterLocationInfoPresenter(
            HouseRegisterLocationInfoFragment instance,
            HouseRegisterLocationInfoPresenter mHouseRegisterLocationInfoPresenter) {
        instance.mHouseRegisterLocationInfoPresenter = mHouseRegisterLocationInfoPresenter;
    }

    /**
     * Same direct assignment for the adapter field. The instance written here is the one
     * onViewCreated configures and attaches to the fitment grid.
     */
    public static void injectMLabelAdapter(
            HouseRegisterLocationInfoFragment instance, LabelAdapter mLabelAdapter) {
        instance.mLabelAdapter = mLabelAdapter;
    }
}
