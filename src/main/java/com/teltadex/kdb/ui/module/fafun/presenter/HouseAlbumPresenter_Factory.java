/*
 * Supplies HouseAlbumPresenter instances to Dagger. The seven dependency providers are captured
 * once at construction. Each get() call asks every provider for a value and passes the values
 * straight into the presenter constructor. No presenter is cached here, so each get() yields a new
 * one; whether its dependencies are shared depends on the providers handed in. create() is a
 * static shortcut with the same effect as calling the constructor.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.data.manager.FrescoManager;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.LookVideoRepository;
import com.teltadex.kdb.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseAlbumPresenter_Factory implements Factory<HouseAlbumPresenter> {
    /**
     * Each provider sits in the position the presenter constructor expects. They are read only
     * inside get(), so no dependency is requested until a presenter is asked for.
     */
    private final Provider<HouseRepository> houseRepositoryProvider;
    private final Provider<CommonRepository> commonRepositoryProvider;
    private final Provider<FrescoManager> frescoManagerProvider;
    private final Provider<ImageManager> imageManagerProvider;
    private final Provider<PrefManager> prefManagerProvider;
    private final Provider<MemberRepository> memberRepositoryProvider;
    private final Provider<LookVideoRepository> lookVideoRepositoryProvider;

    public HouseAlbumPresenter_Factory(Provider<HouseRepository> houseRepositoryProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<FrescoManager> frescoManagerProvider, Provider<ImageManager> imageManagerProvider, Provider<PrefManager> prefManagerProvider, Provider<MemberRepository> memberRepositoryProvider, Provider<LookVideoRepository> lookVideoRepositoryProvider) {
        this.houseRepositoryProvider = houseRepositoryProvider;
        this.commonRepositoryProvider = commonRepositoryProvider;
        this.frescoManagerProvider = frescoManagerProvider;
        this.imageManagerProvider = imageManagerProvider;
        this.prefManagerProvider = prefManagerProvider;
        this.memberRepositoryProvider = memberRepositoryProvider;
        this.lookVideoRepositoryProvider = lookVideoRepositoryProvider;
    }

    @Override
    public HouseAlbumPresenter get() {
        // Every call makes a fresh presenter. If any provider throws, the exception leaves get()
        // and no presenter is built.
        return new HouseAlbumPresenter(
                houseRepositoryProvider.get(), 
                commonRepositoryProvider.get(), 
                frescoManagerProvider.get(), 
                imageManagerProvider.get(), 
                prefManagerProvider.get(), 
                memberRepositoryProvider.get(), 
                lookVideoRepositoryProvider.get());
    }

    /**
     * Returns a new factory on each call, wrapping exactly the providers given.
     */
    public static Factory<HouseAlbumPresenter> create(Provider<HouseRepository> houseRepositoryProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<FrescoManager> frescoManagerProvider, Provider<ImageManager> imageManagerProvider, Provider<PrefManager> prefManagerProvider, Provider<MemberRepository> memberRepositoryProvider, Provider<LookVideoRepository> lookVideoRepositoryProvider) {
        return new HouseAlbumPresenter_Factory(houseRepositoryProvider, commonRepositoryProvider, frescoManagerProvider, imageManagerProvider, prefManagerProvider, memberRepositoryProvider, lookVideoRepositoryProvider);
    }
}
