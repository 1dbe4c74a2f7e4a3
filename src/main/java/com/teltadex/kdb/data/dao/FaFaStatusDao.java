package com.teltadex.kdb.data.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.teltadex.kdb.ui.module.fafun.model.entity.FafaLoginStatusModel;

import io.reactivex.Maybe;

import java.util.List;

/**
 * Login states of the archive on the publishing websites.
 */
@Dao
public interface FaFaStatusDao {

    /**
     * A model whose id is 0 is inserted with a null id, so SQLite assigns a new one and a new row
     * is added instead of replacing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(FafaLoginStatusModel fafaLoginStatusModel);

    @Query("select * from FafaLoginStatusModel where archiveID = :archiveId and siteID = :siteId")
    Maybe<List<FafaLoginStatusModel>> selectFaFaLoginInfoBySiteId(String archiveId, String siteId);

    @Delete
    void deleteFafaLoginStatusModel(FafaLoginStatusModel fafaLoginStatusModel);
}
