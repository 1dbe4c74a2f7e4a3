/*
 * Builds a NewHouseExpertPresenter on request: get() calls the no-argument constructor, then fills
 * all six @Inject fields by handing a value from each stored Provider to the matching static
 * setter in NewHouseExpertPresenter_MembersInjector. Each get() returns a new instance and asks
 * every provider again, so any scoping of the presenter or its dependencies depends on the
 * providers and components that use this factory. The create method and the constructor take the
 * same six providers in the same order.
 */
package com.teltadex.kdb.ui.module.expert.presenter;

import com.teltadex.kdb.data.repository.ExpertRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.utils.JumpFDUtil;
import com.teltadex.kdb.utils.LocationUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewHouseExpertPresenter_Factory
        implements Factory<NewHouseExpertPresenter> {
    /**
     * Each provider is kept and queried on every get(), not once at construction.
     */
    private final Provider<ExpertRepository> mExpertRepositoryProvider;

    private final Provider<HouseRepository> mHouseRepositoryProvider;

    private final Provider<MemberRepository> mMemberRepositoryProvider;

    private final Provider<NewHouseRepository> mNewHouseRepositoryProvider;

    private final Provider<LocationUtil> mLocationUtilProvider;

    private final Provider<JumpFDUtil> mJumpFDUtilProvider;

    public NewHouseExpertPresenter_Factory(
            Provider<ExpertRepository> mExpertRepositoryProvider,
            Provider<HouseRepository> mHouseRepositoryProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<NewHouseRepository> mNewHouseRepositoryProvider,
            Provider<LocationUtil> mLocationUtilProvider,
            Provider<JumpFDUtil> mJumpFDUtilProvider) {
        this.mExpertRepositoryProvider = mExpertRepositoryProvider;
        this.mHouseRepositoryProvider = mHouseRepositoryProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
        this.mNewHouseRepositoryProvider = mNewHouseRepositoryProvider;
        this.mLocationUtilProvider = mLocationUtilProvider;
        this.mJumpFDUtilProvider = mJumpFDUtilProvider;
    }

    @Override
    public NewHouseExpertPresenter get() {
        // Fields are assigned only after construction, so the presenter's constructor must not
        // touch any injected field.
        NewHouseExpertPresenter instance = new NewHouseExpertPresenter();
        // The field order here matches injectMembers in the members injector; every field is set
        // before the instance is returned.
        NewHouseExpertPresenter_MembersInjector.injectMExpertRepository(instance, mExpertRepositoryProvider.get());
        NewHouseExpertPresenter_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());
        NewHouseExpertPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
        NewHouseExpertPresenter_MembersInjector.injectMNewHouseRepository(instance, mNewHouseRepositoryProvider.get());
        NewHouseExpertPresenter_MembersInjector.injectMLocationUtil(instance, mLocationUtilProvider.get());
        NewHouseExpertPresenter_MembersInjector.injectMJumpFDUtil(instance, mJumpFDUtilProvider.get());
        return instance;
    }

    /**
     * Static alternative to the constructor with the same parameter order; it returns the same
     * kind of object.
     */
    public static Factory<NewHouseExpertPresenter> create(
            Provider<ExpertRepository> mExpertRepositoryProvider,
            Provider<HouseRepository> mHouseRepositoryProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<NewHouseRepository> mNewHouseRepositoryProvider,
            Provider<LocationUtil> mLocationUtilProvider,
            Provider<JumpFDUtil> mJumpFDUtilProvider) {
        return new NewHouseExpertPresenter_Factory(
                mExpertRepositoryProvider,
                mHouseRepositoryProvider,
                mMemberRepositoryProvider,
                mNewHouseRepositoryProvider,
                mLocationUtilProvider,
                mJumpFDUtilProvider);
    }

    /**
     * Proxies {@link NewHouseExpertPresenter#NewHouseExpertPresenter()}.
     */
    public static NewHouseExpertPresenter newNewHouseExpertPresenter() {
        // Unlike get(), the instance returned here has all six injected fields null until
        // something injects them.
        return new NewHouseExpertPresenter();
    }
}
