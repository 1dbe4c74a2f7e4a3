/*
 * Supplies the fragment's injected fields through Dagger's MembersInjector interface. It holds one
 * Provider per field. injectMembers calls get() on each provider and assigns the result: first the
 * two base-class fields through FrameFragment_MembersInjector, then the six fields declared by the
 * fragment itself. The static inject methods each set one field directly, which works because
 * those fields are package-private and this class sits in the same package.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.fafun.adapter.HouseRegistryUploadIndoorAdapter;
import com.teltadex.kdb.ui.module.fafun.adapter.HouseRegistryUploadVideoAdapter;
import com.teltadex.kdb.ui.module.fafun.adapter.HouseScanCodeVrAdapter;
import com.teltadex.kdb.ui.module.fafun.adapter.HouseUploadUnitAdapter;
import com.teltadex.kdb.ui.module.house.presenter.HouseRegisterPublishInfoPresenter;
import com.teltadex.kdb.ui.module.member.presenter.CameraPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * @see HouseRegisterPublishInfoFragment#mHouseRegisterPublishInfoPresenter
 */
public final class HouseRegisterPublishInfoFragment_MembersInjector implements MembersInjector<HouseRegisterPublishInfoFragment> {
    /**
     * Providers are stored rather than values, so get() runs only when injectMembers is called.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<PrefManager> mPrefManagerProvider;
    private final Provider<HouseRegisterPublishInfoPresenter> mHouseRegisterPublishInfoPresenterProvider;
    private final Provider<CameraPresenter> cameraPresenterProvider;
    private final Provider<HouseRegistryUploadVideoAdapter> mHouseUploadVideoAdapterProvider;
    private final Provider<HouseRegistryUploadIndoorAdapter> mHouseUploadIndoorAdapterProvider;
    private final Provider<HouseUploadUnitAdapter> mHouseUploadUnitAdapterProvider;
    private final Provider<HouseScanCodeVrAdapter> houseScanCodeVrAdapterProvider;

    /**
     * Parameter order here must match create and the order in which the fields are declared.
     */
    public HouseRegisterPublishInfoFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<HouseRegisterPublishInfoPresenter> mHouseRegisterPublishInfoPresenterProvider,
            Provider<CameraPresenter> cameraPresenterProvider,
            Provider<HouseRegistryUploadVideoAdapter> mHouseUploadVideoAdapterProvider,
            Provider<HouseRegistryUploadIndoorAdapter> mHouseUploadIndoorAdapterProvider,
            Provider<HouseUploadUnitAdapter> mHouseUploadUnitAdapterProvider,
            Provider<HouseScanCodeVrAdapter> houseScanCodeVrAdapterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mHouseRegisterPublishInfoPresenterProvider = mHouseRegisterPublishInfoPresenterProvider;
        this.cameraPresenterProvider = cameraPresenterProvider;
        this.mHouseUploadVideoAdapterProvider = mHouseUploadVideoAdapterProvider;
        this.mHouseUploadIndoorAdapterProvider = mHouseUploadIndoorAdapterProvider;
        this.mHouseUploadUnitAdapterProvider = mHouseUploadUnitAdapterProvider;
        this.houseScanCodeVrAdapterProvider = houseScanCodeVrAdapterProvider;
    }

    /**
     * A static factory with the same parameter order as the constructor, which it calls unchanged.
     */
    public static MembersInjector<HouseRegisterPublishInfoFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<HouseRegisterPublishInfoPresenter> mHouseRegisterPublishInfoPresenterProvider,
            Provider<CameraPresenter> cameraPresenterProvider,
            Provider<HouseRegistryUploadVideoAdapter> mHouseUploadVideoAdapterProvider,
            Provider<HouseRegistryUploadIndoorAdapter> mHouseUploadIndoorAdapterProvider,
            Provider<HouseUploadUnitAdapter> mHouseUploadUnitAdapterProvider,
            Provider<HouseScanCodeVrAdapter> houseScanCodeVrAdapterProvider) {
        return new HouseRegisterPublishInfoFragment_MembersInjector(childFragmentInjectorProvider, mPrefManagerProvider, mHouseRegisterPublishInfoPresenterProvider, cameraPresenterProvider, mHouseUploadVideoAdapterProvider, mHouseUploadIndoorAdapterProvider, mHouseUploadUnitAdapterProvider, houseScanCodeVrAdapterProvider);
    }

    @Override
    public void injectMembers(HouseRegisterPublishInfoFragment instance) {
        // The base-class fields are set first. Each line is a plain assignment, so no field
        // depends on another being set.
        FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        // From here on only the fields declared by the fragment itself are set, through this
        // class's own static helpers.
        injectMHouseRegisterPublishInfoPresenter(instance, mHouseRegisterPublishInfoPresenterProvider.get());
        injectCameraPresenter(instance, cameraPresenterProvider.get());
        injectMHouseUploadVideoAdapter(instance, mHouseUploadVideoAdapterProvider.get());
        injectMHouseUploadIndoorAdapter(instance, mHouseUploadIndoorAdapterProvider.get());
        injectMHouseUploadUnitAdapter(instance, mHouseUploadUnitAdapterProvider.get());
        injectHouseScanCodeVrAdapter(instance, houseScanCodeVrAdapterProvider.get());
    }

    /**
     * Writes the field directly. The write compiles only because the field is package-private and
     * both classes share a package.
     */
    public static void injectMHouseRegisterPublishInfoPresenter(HouseRegisterPublishInfoFragment instance, HouseRegisterPublishInfoPresenter mHouseRegisterPublishInfoPresenter) {
        instance.mHouseRegisterPublishInfoPresenter = mHouseRegisterPublishInfoPresenter;
    }

    /**
     * This is the presenter that onViewCreated registers the fragment with as the camera result
     * listener.
     */
    public static void injectCameraPresenter(HouseRegisterPublishInfoFragment instance, CameraPresenter cameraPresenter) {
        instance.cameraPresenter = cameraPresenter;
    }

    public static void injectMHouseUploadVideoAdapter(HouseRegisterPublishInfoFragment instance, HouseRegistryUploadVideoAdapter mHouseUploadVideoAdapter) {
        instance.mHouseUploadVideoAdapter = mHouseUploadVideoAdapter;
    }

    /**
     * This adapter must be set before onViewCreated, because that method attaches its touch helper
     * and subscribes to its subjects.
     */
    public static void injectMHouseUploadIndoorAdapter(HouseRegisterPublishInfoFragment instance, HouseRegistryUploadIndoorAdapter mHouseUploadIndoorAdapter) {
        instance.mHouseUploadIndoorAdapter = mHouseUploadIndoorAdapter;
    }

    public static void injectMHouseUploadUnitAdapter(HouseRegisterPublishInfoFragment instance, HouseUploadUnitAdapter mHouseUploadUnitAdapter) {
        instance.mHouseUploadUnitAdapter = mHouseUploadUnitAdapter;
    }

    public static void injectHouseScanCodeVrAdapter(HouseRegisterPublishInfoFragment instance, HouseScanCodeVrAdapter houseScanCodeVrAdapter) {
        instance.houseScanCodeVrAdapter = houseScanCodeVrAdapter;
    }
}
