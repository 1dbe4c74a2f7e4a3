package com.teltadex.kdb.data.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.teltadex.kdb.model.entity.ArchiveModel;

import io.reactivex.Maybe;

/**
 * The archive of the logged-in user. The table holds at most that one archive: it is emptied
 * before a login is stored.
 */
@Dao
public interface ArchiveDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void inertLoginArchive(ArchiveModel archiveModel);

    @Query("delete from archivemodel")
    void nukeTable();

    @Query("select * from archivemodel limit 1")
    Maybe<ArchiveModel> getLoginArchive();
}
