/*
 * Declares the Room operations for stored account-check results: a lookup by the four key values,
 * an insert that replaces conflicts, an update and a delete of a given model.
 */
package com.teltadex.kdb.data.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaAccCheckResultModel;

import io.reactivex.Maybe;

import java.util.List;

/**
 * Results are keyed by two pairs: a teltaDexId with its subId, and the compared teltaDexId with its
 * subId.
 */
@Dao
public interface FaFaAccCheckDao {

    /**
     * The four parameters map in order onto archiveID, caseType, fatherId and usage. The result is
     * a list, and it is empty when nothing matches.
     */
    @Query("select * from FaFaAccCheckResultModel where archiveID = :teltaDexId and caseType = :subId and fatherId = :compareToTeltaDexId and usage = :compareToSubId")
    Maybe<List<FaFaAccCheckResultModel>> selectFaFaAccResultByKey(String teltaDexId, String subId, String compareToTeltaDexId, String compareToSubId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(FaFaAccCheckResultModel faFaAccCheckResultModel);

    @Update
    void update(FaFaAccCheckResultModel faFaAccCheckResultModel);

    @Delete
    void deleteFafaAccResultModel(FaFaAccCheckResultModel faFaAccCheckResultModel);
}
