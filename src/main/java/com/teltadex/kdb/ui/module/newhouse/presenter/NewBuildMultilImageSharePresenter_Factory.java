/*
 * Dagger Factory for NewBuildMultilImageSharePresenter. Each get() fetches a CommonRepository and
 * a MemberRepository from its providers and passes both to the presenter's constructor. No field
 * injection follows, because the presenter has no injected fields.
 */
package com.teltadex.kdb.ui.module.newhouse.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewBuildMultilImageSharePresenter_Factory
        implements Factory<NewBuildMultilImageSharePresenter> {
    private final Provider<CommonRepository> mCommonRepositoryProvider;
    private final Provider<MemberRepository> mMemberRepositoryProvider;

    public NewBuildMultilImageSharePresenter_Factory(
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<MemberRepository> mMemberRepositoryProvider) {
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    }

    @Override
    public NewBuildMultilImageSharePresenter get() {
        // Creates a new presenter per call, asking both providers again each time.
        return new NewBuildMultilImageSharePresenter(
                mCommonRepositoryProvider.get(), mMemberRepositoryProvider.get());
    }

    /**
     * Static creator equivalent to calling the constructor.
     */
    public static Factory<NewBuildMultilImageSharePresenter> create(
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<MemberRepository> mMemberRepositoryProvider) {
        return new NewBuildMultilImageSharePresenter_Factory(
                mCommonRepositoryProvider, mMemberRepositoryProvider);
    }
}
