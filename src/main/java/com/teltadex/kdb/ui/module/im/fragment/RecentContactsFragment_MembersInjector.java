/*
 * Fills the injected fields of RecentContactsFragment from seven Dagger providers. The constructor
 * and create keep the providers, and injectMembers calls get() on each one and writes the result
 * into the fragment through the static inject methods. Two fields come from the base FrameFragment
 * and are set through its injector before this class's own fields. The prefManager provider is
 * used twice, once for the base-class field and once for this class's field.
 */
package com.teltadex.kdb.ui.module.im.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.im.presenter.RecentContactsPresenter;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;
import com.teltadex.kdb.utils.HtmlBlockUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RecentContactsFragment_MembersInjector implements MembersInjector<RecentContactsFragment> {

    /**
     * Supplies the child fragment injector used by the base FrameFragment.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    /**
     * One provider feeds two fields: the base class's mPrefManager and this class's prefManager.
     */
    private final Provider<PrefManager> mPrefManagerAndPrefManagerProvider;

    private final Provider<RecentContactsPresenter> recentContactsPresenterProvider;

    private final Provider<SessionHelper> sessionHelperProvider;

    private final Provider<HtmlBlockUtils> mHtmlBlockUtilsProvider;

    private final Provider<MemberRepository> mMemberRepositoryProvider;

    private final Provider<CommonRepository> mCommonRepositoryProvider;

    /**
     * Keeps the providers only; nothing is built until injectMembers calls get().
     */
    public RecentContactsFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,

            Provider<PrefManager> mPrefManagerAndPrefManagerProvider,

            Provider<RecentContactsPresenter> recentContactsPresenterProvider,

            Provider<SessionHelper> sessionHelperProvider,

            Provider<HtmlBlockUtils> mHtmlBlockUtilsProvider,

            Provider<MemberRepository> mMemberRepositoryProvider,

            Provider<CommonRepository> mCommonRepositoryProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPrefManagerAndPrefManagerProvider = mPrefManagerAndPrefManagerProvider;
        this.recentContactsPresenterProvider = recentContactsPresenterProvider;
        this.sessionHelperProvider = sessionHelperProvider;
        this.mHtmlBlockUtilsProvider = mHtmlBlockUtilsProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    }

    /**
     * Static factory that only forwards its arguments to the constructor, in the same order.
     */
    public static MembersInjector<RecentContactsFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,

            Provider<PrefManager> mPrefManagerAndPrefManagerProvider,

            Provider<RecentContactsPresenter> recentContactsPresenterProvider,

            Provider<SessionHelper> sessionHelperProvider,

            Provider<HtmlBlockUtils> mHtmlBlockUtilsProvider,

            Provider<MemberRepository> mMemberRepositoryProvider,

            Provider<CommonRepository> mCommonRepositoryProvider) {
        return new RecentContactsFragment_MembersInjector(
                childFragmentInjectorProvider,
                mPrefManagerAndPrefManagerProvider,
                recentContactsPresenterProvider,
                sessionHelperProvider,
                mHtmlBlockUtilsProvider,
                mMemberRepositoryProvider,
                mCommonRepositoryProvider);
    }

    /**
     * Base-class fields are set first, then this class's fields; every get() asks the provider
     * again, so whether the two PrefManager fields hold the same object depends on how that
     * provider is scoped.
     */
    @Override
    public void injectMembers(RecentContactsFragment instance) {
        FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerAndPrefManagerProvider.get());
        injectRecentContactsPresenter(instance, recentContactsPresenterProvider.get());
        injectSessionHelper(instance, sessionHelperProvider.get());
        // Same provider as two lines above, called a second time for the field declared in
        // RecentContactsFragment itself.
        injectPrefManager(instance, mPrefManagerAndPrefManagerProvider.get());
        injectMHtmlBlockUtils(instance, mHtmlBlockUtilsProvider.get());
        injectMMemberRepository(instance, mMemberRepositoryProvider.get());
        injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    }

    /**
     * These static setters write the package-private fields directly, which is why the fields are
     * not private.
     */
    public static void injectRecentContactsPresenter(RecentContactsFragment instance,
                                                     RecentContactsPresenter recentContactsPresenter) {
        instance.recentContactsPresenter = recentContactsPresenter;
    }

    public static void injectSessionHelper(RecentContactsFragment instance,
                                           SessionHelper sessionHelper) {
        instance.sessionHelper = sessionHelper;
    }

    public static void injectPrefManager(RecentContactsFragment instance, PrefManager prefManager) {
        instance.prefManager = prefManager;
    }

    public static void injectMHtmlBlockUtils(RecentContactsFragment instance,
                                             HtmlBlockUtils mHtmlBlockUtils) {
        instance.mHtmlBlockUtils = mHtmlBlockUtils;
    }

    public static void injectMMemberRepository(RecentContactsFragment instance,
                                               MemberRepository mMemberRepository) {
        instance.mMemberRepository = mMemberRepository;
    }

    public static void injectMCommonRepository(RecentContactsFragment instance,
                                               CommonRepository mCommonRepository) {
        instance.mCommonRepository = mCommonRepository;
    }
}
