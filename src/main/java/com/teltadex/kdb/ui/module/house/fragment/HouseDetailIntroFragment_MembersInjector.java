/*
 * Fills the injected fields of a HouseDetailIntroFragment from six providers. injectMembers calls
 * get() on each provider once per call. It passes the first two results to
 * FrameFragment_MembersInjector, which sets the superclass fields. The other four go through this
 * class's static setters, which write the fragment's fields directly, so those fields must be
 * visible from this package. Superclass fields are always set before the subclass fields.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.house.presenter.HouseDetailIntroPresenter;
import com.teltadex.kdb.utils.FaceDiscernHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Each instance holds only its providers, so one injector can inject any number of fragments, and
 * each injection asks the providers for values again.
 */
public final class HouseDetailIntroFragment_MembersInjector implements MembersInjector<HouseDetailIntroFragment> {
  /**
   * Supplies the dispatcher used to inject child fragments of the framework android.app.Fragment
   * type, not support-library fragments.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<HouseDetailIntroPresenter> mHouseDetailIntroPresenterProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<FaceDiscernHelper> faceDiscernHelperProvider;

  /**
   * Stores the providers without checking them, so a null provider only fails, with a
   * NullPointerException, when injectMembers calls get() on it.
   */
  public HouseDetailIntroFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<android.app.Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<HouseDetailIntroPresenter> mHouseDetailIntroPresenterProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<FaceDiscernHelper> faceDiscernHelperProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mHouseDetailIntroPresenterProvider = mHouseDetailIntroPresenterProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.faceDiscernHelperProvider = faceDiscernHelperProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor but returns it as the
   * MembersInjector interface.
   */
  public static MembersInjector<HouseDetailIntroFragment> create(
      Provider<DispatchingAndroidInjector<android.app.Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<HouseDetailIntroPresenter> mHouseDetailIntroPresenterProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<FaceDiscernHelper> faceDiscernHelperProvider) {
    return new HouseDetailIntroFragment_MembersInjector(
        childFragmentInjectorProvider,
        mPrefManagerProvider,
        mHouseDetailIntroPresenterProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        faceDiscernHelperProvider);
  }

  @Override
  public void injectMembers(HouseDetailIntroFragment instance) {
    // Sets the two fields declared on FrameFragment through that class's injector, so both
    // fragment classes share one way of setting them.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    // get() runs on every injection, so whether fragments share a presenter, repository or helper
    // depends on how each provider is scoped, not on this class.
    injectMHouseDetailIntroPresenter(instance, mHouseDetailIntroPresenterProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectFaceDiscernHelper(instance, faceDiscernHelperProvider.get());
  }

  /**
   * Public and static so other injectors can set this single field. It assigns whatever it is
   * given, including null, and replaces any earlier value.
   */
  public static void injectMHouseDetailIntroPresenter(HouseDetailIntroFragment instance,
      HouseDetailIntroPresenter mHouseDetailIntroPresenter) {
    instance.mHouseDetailIntroPresenter = mHouseDetailIntroPresenter;
  }

  public static void injectMMemberRepository(HouseDetailIntroFragment instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMCommonRepository(HouseDetailIntroFragment instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectFaceDiscernHelper(HouseDetailIntroFragment instance,
      FaceDiscernHelper faceDiscernHelper) {
    instance.faceDiscernHelper = faceDiscernHelper;
  }
}
