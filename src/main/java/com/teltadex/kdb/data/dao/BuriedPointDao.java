package com.teltadex.kdb.data.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.teltadex.kdb.buriedpoint.model.BuriedPointModel;

import io.reactivex.Single;

import java.util.List;

/**
 * Buried points (user behaviour records) kept until they are uploaded.
 */
@Dao
public interface BuriedPointDao {

    @Insert
    void insertBuriedPoint(BuriedPointModel... buriedPointModels);

    /**
     * Deletes the given records (the ones uploaded).
     */
    @Delete
    void deleteBuredPoint(List<BuriedPointModel> buriedPointModels);

    @Query("select * from BuriedPointModel order by id asc")
    Single<List<BuriedPointModel>> getBuriedPointList();
}
