/*
 * Room access to recorded-video rows. Save replaces a row with the same key. Each query returns an
 * RxJava Single list ordered newest timestamp first, empty when nothing matches.
 */
package com.teltadex.kdb.data.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.teltadex.kdb.model.entity.LookVideoModel;

import io.reactivex.Single;

import java.util.List;

/**
 * Videos recorded on this device. Rows of archiveId 0 belong to every archive.
 */
@Dao
public interface LookVideoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(LookVideoModel bean);

    @Delete
    void delete(LookVideoModel bean);

    @Update
    void update(LookVideoModel bean);

    @Query("select * from lookvideomodel where videoType = :videoType and (archiveId = :archiveId or archiveId=0) order by timestamp desc")
    Single<List<LookVideoModel>> getAll(int videoType, int archiveId);

    /**
     * Unlike the two-argument getAll, no videoType filter applies, so videos of every type are
     * returned.
     */
    @Query("select * from lookvideomodel where archiveId = :archiveId or archiveId=0 order by timestamp desc")
    Single<List<LookVideoModel>> getAll(int archiveId);

    /**
     * The list holds at most one row: the newest video of the type among the archive's rows and
     * the shared rows.
     */
    @Query("select * from lookvideomodel where videoType = :videoType and (archiveID = :archiveId or archiveId=0) order by timestamp desc limit 1")
    Single<List<LookVideoModel>> getFirst(int videoType, int archiveId);

    /**
     * Only rows of exactly this archive qualify; rows of archive 0 are not included here.
     */
    @Query("select * from lookvideomodel where videoType = :videoType and houseId = :houseId  and caseType = :caseType  and archiveID = :archiveId order by timestamp desc limit 1")
    Single<List<LookVideoModel>> getVideoModel(int videoType, String houseId, String caseType, String archiveId);

    /**
     * Matches the path column against gid and keeps only the newest row.
     */
    @Query("select * from lookvideomodel where path = :gid order by timestamp desc limit 1")
    Single<List<LookVideoModel>> getVideoModelByPath(String gid);
}
