/*
 * Room data access for dictionary entries and house tags. Both inserts overwrite any stored row
 * with the same primary key. Each read is deferred in an RxJava Maybe that lists only rows of the
 * given city or of city 0.
 */
package com.teltadex.kdb.data.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.model.entity.DicFunTagModel;

import io.reactivex.Maybe;

import java.util.List;

/**
 * The server's dictionary entries and house tags. Reads take a city: entries of cityId 0 hold
 * for every city.
 */
@Dao
public interface DicDefinitionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDicDefinition(DicDefinitionModel... dicDefinitionModels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDicFunTags(DicFunTagModel... dicFunTagModels);

    /**
     * The newest update time among the stored entries, or null when there are none.
     */
    @Query("select updateTime from dicdefinitionmodel order by updateTime desc limit 1 ")
    String getLastUpdateTime();

    @Query("select * from dicdefinitionmodel where cityId in (0, :cityId)")
    Maybe<List<DicDefinitionModel>> queryDicDefinitions(int cityId);

    /**
     * Only rows whose dicType is one of dicTypes and whose isDel is the text '0' pass. Results are
     * grouped by dicType, then ordered by seqNo within each type.
     */
    @Query("select * from dicdefinitionmodel where cityId in (0, :cityId) and dicType in (:dicTypes) and isDel = '0'  order by dictype asc,seqNo asc")
    Maybe<List<DicDefinitionModel>> queryDicDefinitionsByTypes(int cityId, String... dicTypes);

    @Query("select * from dicfuntagmodel where cityId in (0, :cityId)")
    Maybe<List<DicFunTagModel>> queryDicFunTags(int cityId);

    @Query("select * from dicfuntagmodel where caseType = :houseType and useage = :houseUsage and cityId in (0, :cityId) order by seqNo asc")
    Maybe<List<DicFunTagModel>> queryHouseTagByUsageId(int cityId, int houseType, int houseUsage);

    /**
     * This self-join finds the HOUSE_USEAGE entry whose dicValue equals houseUsage. It then
     * returns every HOUSE_TYPE entry whose dicValue1 equals that entry's dicEnMsg; if dicEnMsg is
     * "shop", each HOUSE_TYPE row with dicValue1 "shop" is returned.
     */
    @Query("SELECT b.* FROM dicdefinitionmodel a INNER JOIN DicDefinitionModel b ON a.dicEnMsg = b.dicValue1 WHERE a.dicType = 'HOUSE_USEAGE' AND a.dicValue = :houseUsage AND b.dicType = 'HOUSE_TYPE' and a.cityId in (0, :cityId) and b.cityId in (0, :cityId)")
    Maybe<List<DicDefinitionModel>> queryHouseTypeByHouseUsage(int cityId, int houseUsage);

    /**
     * houseTypeName is used as a LIKE pattern, so callers add % for partial matches. The Maybe
     * completes empty when no row matches.
     */
    @Query("select * from dicdefinitionmodel where cityId in (0, :cityId) and dicType = :houseType and dicCnMsg like :houseTypeName")
    Maybe<DicDefinitionModel> queryHouseUsageIdByHouseUsage(int cityId, String houseType, String houseTypeName);
}
