/*
 * Exposes the DAOs of an AppDatabase to Dagger. Each @Provides method receives the injected
 * AppDatabase and returns the matching accessor, and @Singleton asks the component to keep one
 * instance per binding. Every method here depends on AppDatabase, so that type has to be bound
 * somewhere in the same graph.
 */
package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.data.dao.AppDatabase;
import com.teltadex.kdb.data.dao.ArchiveDao;
import com.teltadex.kdb.data.dao.BuriedPointDao;
import com.teltadex.kdb.data.dao.DicDefinitionDao;
import com.teltadex.kdb.data.dao.FaFaAccCheckDao;
import com.teltadex.kdb.data.dao.FaFaLogDao;
import com.teltadex.kdb.data.dao.FaFaStatusDao;
import com.teltadex.kdb.data.dao.LookVideoDao;
import com.teltadex.kdb.data.dao.SearchDao;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class DaoSessionModule {

    /**
     * The binding for ArchiveDao uses the method name provideUserModelDao.
     * DaoSessionModule_ProvideUserModelDaoFactory calls it by this name, so a rename must change
     * both places.
     */
    @Provides
    @Singleton
    public ArchiveDao provideUserModelDao(AppDatabase appDatabase) {
        return appDatabase.archiveDao();
    }

    @Provides
    @Singleton
    public DicDefinitionDao provideDicDefinitionDao(AppDatabase appDatabase) {
        return appDatabase.dicDefinitionDao();
    }

    @Provides
    @Singleton
    public SearchDao provideSearchDao(AppDatabase appDatabase) {
        return appDatabase.searchDao();
    }

    @Provides
    @Singleton
    public LookVideoDao provideLookVideoDao(AppDatabase appDatabase) {
        return appDatabase.lookVideoDao();
    }

    @Provides
    @Singleton
    public FaFaStatusDao provideFaFaStatusDao(AppDatabase appDatabase) {
        return appDatabase.faFaStatusDao();
    }

    @Provides
    @Singleton
    public FaFaLogDao provideFaFaLogDao(AppDatabase appDatabase) {
        return appDatabase.faFaLogDao();
    }

    @Provides
    @Singleton
    public FaFaAccCheckDao provideFaFaAccCheckDao(AppDatabase appDatabase) {
        return appDatabase.faFaAccCheckDao();
    }

    @Provides
    @Singleton
    public BuriedPointDao provideBuriedPointDao(AppDatabase appDatabase) {
        return appDatabase.buriedPointDao();
    }
}
