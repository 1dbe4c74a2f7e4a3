/*
 * Fills the six @Inject fields of an existing NewHouseExpertPresenter from stored Providers:
 * injectMembers pulls one value from each provider and passes it to a static setter. Each setter
 * assigns one field directly. This works only because those fields are package-private and this
 * class sits in the same package, so making a field private would break these assignments. The
 * static setters are also called one by one by NewHouseExpertPresenter_Factory.get(), which builds
 * the instance first and then injects, so both paths leave the presenter in the same state.
 */
package com.teltadex.kdb.ui.module.expert.presenter;

import com.teltadex.kdb.data.repository.ExpertRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.utils.JumpFDUtil;
import com.teltadex.kdb.utils.LocationUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewHouseExpertPresenter_MembersInjector
        implements MembersInjector<NewHouseExpertPresenter> {
    /**
     * Providers are stored as given; none is resolved until injectMembers runs.
     */
    private final Provider<ExpertRepository> mExpertRepositoryProvider;

    private final Provider<HouseRepository> mHouseRepositoryProvider;

    private final Provider<MemberRepository> mMemberRepositoryProvider;

    private final Provider<NewHouseRepository> mNewHouseRepositoryProvider;

    private final Provider<LocationUtil> mLocationUtilProvider;

    private final Provider<JumpFDUtil> mJumpFDUtilProvider;

    public NewHouseExpertPresenter_MembersInjector(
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

    /**
     * Same six providers, in the same order as the constructor and as the factory's create method.
     */
    public static MembersInjector<NewHouseExpertPresenter> create(
            Provider<ExpertRepository> mExpertRepositoryProvider,
            Provider<HouseRepository> mHouseRepositoryProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<NewHouseRepository> mNewHouseRepositoryProvider,
            Provider<LocationUtil> mLocationUtilProvider,
            Provider<JumpFDUtil> mJumpFDUtilProvider) {
        return new NewHouseExpertPresenter_MembersInjector(
                mExpertRepositoryProvider,
                mHouseRepositoryProvider,
                mMemberRepositoryProvider,
                mNewHouseRepositoryProvider,
                mLocationUtilProvider,
                mJumpFDUtilProvider);
    }

    @Override
    public void injectMembers(NewHouseExpertPresenter instance) {
        // Fields are set in declaration order; nothing here depends on that order, since each
        // setter is a single assignment.
        injectMExpertRepository(instance, mExpertRepositoryProvider.get());
        injectMHouseRepository(instance, mHouseRepositoryProvider.get());
        injectMMemberRepository(instance, mMemberRepositoryProvider.get());
        injectMNewHouseRepository(instance, mNewHouseRepositoryProvider.get());
        injectMLocationUtil(instance, mLocationUtilProvider.get());
        injectMJumpFDUtil(instance, mJumpFDUtilProvider.get());
    }

    public static void injectMExpertRepository(
            NewHouseExpertPresenter instance, ExpertRepository mExpertRepository) {
        // Direct field write with no null check; a provider that returns null leaves the field
        // null.
        instance.mExpertRepository = mExpertRepository;
    }

    public static void injectMHouseRepository(
            NewHouseExpertPresenter instance, HouseRepository mHouseRepository) {
        instance.mHouseRepository = mHouseRepository;
    }

    public static void injectMMemberRepository(
            NewHouseExpertPresenter instance, MemberRepository mMemberRepository) {
        instance.mMemberRepository = mMemberRepository;
    }

    public static void injectMNewHouseRepository(
            NewHouseExpertPresenter instance, NewHouseRepository mNewHouseRepository) {
        instance.mNewHouseRepository = mNewHouseRepository;
    }

    public static void injectMLocationUtil(
            NewHouseExpertPresenter instance, LocationUtil mLocationUtil) {
        // LocationUtil is needed before initData runs, because initData calls
        // locationCurrentPosition, which registers its listeners on it.
        instance.mLocationUtil = mLocationUtil;
    }

    public static void injectMJumpFDUtil(
            NewHouseExpertPresenter instance, JumpFDUtil mJumpFDUtil) {
        instance.mJumpFDUtil = mJumpFDUtil;
    }
}
