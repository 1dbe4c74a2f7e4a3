/*
 * A Dagger members injector that fills the @Inject fields of ShareFragment. injectMembers sets the
 * FrameFragment base fields through FrameFragment_MembersInjector, then sets the presenter and
 * MemberRepository. Each dependency is taken from its provider only at injection time. The static
 * inject methods write package-private fields directly, so they require the same package as the
 * fragment. Injection has to finish before onViewCreated, which reads mMemberRepository.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.wechat_promotion.presenter.ShareFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShareFragment_MembersInjector implements MembersInjector<ShareFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<PrefManager> mPrefManagerProvider;

    private final Provider<ShareFragmentPresenter> mShareFragmentPresenterProvider;

    private final Provider<MemberRepository> mMemberRepositoryProvider;

    /**
     * Only keeps the providers; nothing is resolved until injectMembers runs.
     */
    public ShareFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<PrefManager> mPrefManagerProvider, Provider<ShareFragmentPresenter> mShareFragmentPresenterProvider, Provider<MemberRepository> mMemberRepositoryProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mShareFragmentPresenterProvider = mShareFragmentPresenterProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    }

    /**
     * Static factory that the Dagger component uses to build this injector with the same four
     * providers.
     */
    public static MembersInjector<ShareFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<PrefManager> mPrefManagerProvider, Provider<ShareFragmentPresenter> mShareFragmentPresenterProvider, Provider<MemberRepository> mMemberRepositoryProvider) {
        return new ShareFragment_MembersInjector(childFragmentInjectorProvider, mPrefManagerProvider, mShareFragmentPresenterProvider, mMemberRepositoryProvider);
    }

    @Override
    public void injectMembers(ShareFragment instance) {
        // The base fields come first, then the subclass fields, so one call fills every injected
        // field.
        FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        injectMShareFragmentPresenter(instance, mShareFragmentPresenterProvider.get());
        injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    }

    /**
     * Direct assignment, so mShareFragmentPresenter must not be private.
     */
    public static void injectMShareFragmentPresenter(ShareFragment instance, ShareFragmentPresenter mShareFragmentPresenter) {
        instance.mShareFragmentPresenter = mShareFragmentPresenter;
    }

    /**
     * mMemberRepository must be set before onViewCreated calls getArchiveModel.
     */
    public static void injectMMemberRepository(ShareFragment instance, MemberRepository mMemberRepository) {
        instance.mMemberRepository = mMemberRepository;
    }
}
