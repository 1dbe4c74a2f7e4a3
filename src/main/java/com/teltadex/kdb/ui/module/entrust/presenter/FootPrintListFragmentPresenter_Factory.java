/*
 * Dagger factory that builds a footprint list presenter by passing the repository from its
 * provider to the injecting constructor, creating a new presenter on every get call; create wraps
 * the provider in a new factory.
 */
package com.teltadex.kdb.ui.module.entrust.presenter;

import com.teltadex.kdb.data.repository.EntrustRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FootPrintListFragmentPresenter_Factory implements Factory<FootPrintListFragmentPresenter> {
    private final Provider<EntrustRepository> mEntrustRepositoryProvider;

    public FootPrintListFragmentPresenter_Factory(Provider<EntrustRepository> mEntrustRepositoryProvider) {
        this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
    }

    @Override
    public FootPrintListFragmentPresenter get() {
        // The repository is a constructor argument here, so no separate member injection step
        // follows.
        return new FootPrintListFragmentPresenter(mEntrustRepositoryProvider.get());
    }

    public static Factory<FootPrintListFragmentPresenter> create(Provider<EntrustRepository> mEntrustRepositoryProvider) {
        return new FootPrintListFragmentPresenter_Factory(mEntrustRepositoryProvider);
    }
}
