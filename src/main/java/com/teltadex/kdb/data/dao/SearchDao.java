package com.teltadex.kdb.data.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.teltadex.kdb.model.entity.SearchInfo;

import io.reactivex.Single;

import java.util.List;

/**
 * The building/section/keyword search history of each archive. A building searched again
 * replaces its earlier entry (buildId is the key).
 */
@Dao
public interface SearchDao {

    /**
     * The archive's history, newest first.
     */
    @Query("select * from SearchBuildHistory where archiveId = :archiveId order by timestamp desc")
    Single<List<SearchInfo>> getAll(int archiveId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertData(SearchInfo info);

    @Update
    void update(SearchInfo info);

    /**
     * Clears the archive's history.
     */
    @Query("delete from SearchBuildHistory where archiveId = :archiveId")
    void delete(int archiveId);
}
