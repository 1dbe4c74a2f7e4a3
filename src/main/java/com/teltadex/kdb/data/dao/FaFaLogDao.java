/*
 * Room access for task progress logs keyed by taskId. Save overwrites a row with the same taskId,
 * while update and delete touch only the row matching the model's taskId.
 */
package com.teltadex.kdb.data.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.teltadex.kdb.ui.module.fafun.model.entity.FafaLogModel;

import io.reactivex.Maybe;

import java.util.List;

/**
 * Progress logs of publishing tasks, one row per task.
 */
@Dao
public interface FaFaLogDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(FafaLogModel fafaLogModel);

    /**
     * Since taskId is the key, the list holds at most one row.
     */
    @Query("select * from FafaLogModel where archiveID = :archiveId and taskId = :taskId")
    Maybe<List<FafaLogModel>> selectFaFaLogByTaskId(String archiveId, String taskId);

    @Update
    void update(FafaLogModel fafaLogModel);

    @Delete
    void deleteFafaLogModel(FafaLogModel fafaLogModel);
}
