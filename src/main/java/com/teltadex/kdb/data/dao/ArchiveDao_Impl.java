/*
 * Stores one login archive row in the ArchiveModel table through the Room library and reads it
 * back. The constructor builds two reusable statements on the given database. One is an INSERT OR
 * REPLACE adapter that maps each ArchiveModel field, including its two nested objects, to 66
 * positional parameters. The other is a shared DELETE that empties the table. inertLoginArchive
 * and nukeTable each run their statement inside a transaction. getLoginArchive defers a one-row
 * SELECT until its RxJava Maybe is subscribed, then rebuilds the model from the cursor by column
 * name. The parameter order in bind must match the column list in the insert query, and the read
 * side depends on the same column names.
 */
package com.teltadex.kdb.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.CustomServerInfo;
import com.teltadex.kdb.model.entity.UserCorrelationModel;

import io.reactivex.Maybe;

import java.util.concurrent.Callable;

/**
 * Implements the ArchiveDao contract against a RoomDatabase passed in by the caller; it holds no
 * cached rows, only the database and two prepared statement holders.
 */
public class ArchiveDao_Impl implements ArchiveDao {
  /**
   * Database shared by all three operations: used for transactions in the write methods and for
   * running the cursor query in getLoginArchive.
   */
  private final RoomDatabase __db;

  /**
   * Insert helper built once in the constructor and reused by each inertLoginArchive call; it
   * pairs the SQL from createQuery with the bind logic below.
   */
  private final EntityInsertionAdapter __insertionAdapterOfArchiveModel;

  /**
   * Holder for the delete statement, borrowed with acquire and handed back with release in
   * nukeTable.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public ArchiveDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter defines both the SQL text and how one ArchiveModel is spread across
    // its placeholders; changing a column means editing the query string, bind and the cursor
    // mapping in getLoginArchive together.
    this.__insertionAdapterOfArchiveModel = new EntityInsertionAdapter<ArchiveModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes on a unique or primary key replace the stored
        // row instead of aborting. The 66 column names here line up one to one with the bind
        // indexes 1 to 66 below.
        return "INSERT OR REPLACE INTO `ArchiveModel`(`archiveId`,`userName`,`icUserName`,`nickName`,`idCard`,`gender`,`userMobile`,`compName`,`provinceId`,`cityId`,`serviceReg`,`serviceZoneName`,`serviceZoneIds`,`idcFrontPhoto`,`realNamePhoto`,`realNamePhysicsPhoto`,`userPhoto`,`cardPhoto`,`bbsPhoto`,`shopInnerPhoto`,`shopOuterPhoto`,`uaId`,`userRight`,`userHonest`,`superUser`,`sendVipSrvEnd`,`buyVipSrvEnd`,`sellCompId`,`sellId`,`userEdition`,`agreeTrueHouseRule`,`isRegist`,`professionSub`,`rqsActualStatus`,`rqsAptitudeStatus`,`isVip`,`isFreeUser`,`oldUserSource`,`isOTO`,`sellMobile`,`userLeaderboard`,`archiveScore`,`custLevel`,`deptFlag`,`deptName`,`needFaceAuth`,`zhiCheng`,`plusEndTime`,`plusVip`,`upgradeFlag`,`workYears`,`companyCName`,`businessLicenseUrl`,`userId`,`compId`,`regId`,`deptId`,`groupId`,`areaId`,`userPosition`,`fddUserId`,`customFlag`,`customUrl`,`customHttpKey`,`customPublicKey`,`customDecodeKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArchiveModel value) {
        // Index 1 is archiveId, bound as an integer with no null branch, so this column always
        // receives a value.
        stmt.bindLong(1, value.getArchiveId());
        // Each nullable string follows the same pattern: a null value binds SQL NULL because the
        // Android bindString call does not accept null; otherwise the text is bound as is.
        if (value.getUserName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserName());
        }
        if (value.getIcUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIcUserName());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNickName());
        }
        if (value.getIdCard() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIdCard());
        }
        // SQLite has no boolean type, so each boolean is written as 1 or 0 and read back in
        // getLoginArchive as "not zero". For example, gender true binds 1 and reads back as true.
        final int _tmp;
        _tmp = value.isGender() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getUserMobile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserMobile());
        }
        if (value.getCompName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCompName());
        }
        // provinceId and cityId are bound directly as integers with no null check, so they can
        // never be stored as NULL by this method.
        stmt.bindLong(9, value.getProvinceId());
        stmt.bindLong(10, value.getCityId());
        if (value.getServiceReg() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getServiceReg());
        }
        if (value.getServiceZoneName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getServiceZoneName());
        }
        if (value.getServiceZoneIds() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getServiceZoneIds());
        }
        if (value.getIdcFrontPhoto() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIdcFrontPhoto());
        }
        if (value.getRealNamePhoto() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRealNamePhoto());
        }
        if (value.getRealNamePhysicsPhoto() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRealNamePhysicsPhoto());
        }
        if (value.getUserPhoto() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUserPhoto());
        }
        if (value.getCardPhoto() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCardPhoto());
        }
        if (value.getBbsPhoto() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBbsPhoto());
        }
        if (value.getShopInnerPhoto() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getShopInnerPhoto());
        }
        if (value.getShopOuterPhoto() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getShopOuterPhoto());
        }
        // uaId and userRight are plain integers at positions 22 and 23, followed by two more
        // booleans converted to 1 or 0 at 24 and 25.
        stmt.bindLong(22, value.getUaId());
        stmt.bindLong(23, value.getUserRight());
        final int _tmp_1;
        _tmp_1 = value.isUserHonest() ? 1 : 0;
        stmt.bindLong(24, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSuperUser() ? 1 : 0;
        stmt.bindLong(25, _tmp_2);
        if (value.getSendVipSrvEnd() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSendVipSrvEnd());
        }
        if (value.getBuyVipSrvEnd() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBuyVipSrvEnd());
        }
        // Positions 28 to 30 are integer ids and an edition number, bound without null handling.
        stmt.bindLong(28, value.getSellCompId());
        stmt.bindLong(29, value.getSellId());
        stmt.bindLong(30, value.getUserEdition());
        final int _tmp_3;
        _tmp_3 = value.isAgreeTrueHouseRule() ? 1 : 0;
        stmt.bindLong(31, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isRegist() ? 1 : 0;
        stmt.bindLong(32, _tmp_4);
        if (value.getProfessionSub() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getProfessionSub());
        }
        if (value.getRqsActualStatus() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getRqsActualStatus());
        }
        if (value.getRqsAptitudeStatus() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getRqsAptitudeStatus());
        }
        final int _tmp_5;
        _tmp_5 = value.isVip() ? 1 : 0;
        stmt.bindLong(36, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isFreeUser() ? 1 : 0;
        stmt.bindLong(37, _tmp_6);
        if (value.getOldUserSource() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getOldUserSource());
        }
        final int _tmp_7;
        _tmp_7 = value.isOTO() ? 1 : 0;
        stmt.bindLong(39, _tmp_7);
        if (value.getSellMobile() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getSellMobile());
        }
        final int _tmp_8;
        _tmp_8 = value.isUserLeaderboard() ? 1 : 0;
        stmt.bindLong(41, _tmp_8);
        // archiveScore is the only floating-point column; it is bound with bindDouble here and
        // read back with getDouble.
        stmt.bindDouble(42, value.getArchiveScore());
        if (value.getCustLevel() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getCustLevel());
        }
        final int _tmp_9;
        _tmp_9 = value.isDeptFlag() ? 1 : 0;
        stmt.bindLong(44, _tmp_9);
        if (value.getDeptName() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getDeptName());
        }
        if (value.getNeedFaceAuth() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getNeedFaceAuth());
        }
        // zhiCheng is the only numeric field with a null check, so an absent value is stored as
        // NULL rather than 0. The read side mirrors this by restoring null.
        if (value.getZhiCheng() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getZhiCheng());
        }
        if (value.getPlusEndTime() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getPlusEndTime());
        }
        if (value.getPlusVip() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getPlusVip());
        }
        if (value.getUpgradeFlag() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getUpgradeFlag());
        }
        if (value.getWorkYears() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getWorkYears());
        }
        if (value.getCompanyCName() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getCompanyCName());
        }
        if (value.getBusinessLicenseUrl() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getBusinessLicenseUrl());
        }
        // The nested UserCorrelationModel is flattened into columns 54 to 61 instead of being
        // stored in its own table. Six of those columns are integer ids and two are nullable
        // strings.
        final UserCorrelationModel _tmpUserCorrelation = value.getUserCorrelation();
        if (_tmpUserCorrelation != null) {
          stmt.bindLong(54, _tmpUserCorrelation.getUserId());
          stmt.bindLong(55, _tmpUserCorrelation.getCompId());
          stmt.bindLong(56, _tmpUserCorrelation.getRegId());
          stmt.bindLong(57, _tmpUserCorrelation.getDeptId());
          stmt.bindLong(58, _tmpUserCorrelation.getGroupId());
          stmt.bindLong(59, _tmpUserCorrelation.getAreaId());
          if (_tmpUserCorrelation.getUserPosition() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindString(60, _tmpUserCorrelation.getUserPosition());
          }
          if (_tmpUserCorrelation.getFddUserId() == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindString(61, _tmpUserCorrelation.getFddUserId());
          }
        } else {
          // With no correlation object, all eight of its columns are set to NULL, so every
          // placeholder still gets a value on each insert. getLoginArchive turns an all-NULL group
          // back into a null object.
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
        }
        // CustomServerInfo is flattened into columns 62 to 66, all strings. If the object exists
        // but all five of its strings are null, the stored columns match the "no object" case, so
        // reading back yields a null customServerInfo.
        final CustomServerInfo _tmpCustomServerInfo = value.getCustomServerInfo();
        if (_tmpCustomServerInfo != null) {
          if (_tmpCustomServerInfo.getCustomFlag() == null) {
            stmt.bindNull(62);
          } else {
            stmt.bindString(62, _tmpCustomServerInfo.getCustomFlag());
          }
          if (_tmpCustomServerInfo.getCustomUrl() == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindString(63, _tmpCustomServerInfo.getCustomUrl());
          }
          if (_tmpCustomServerInfo.getCustomHttpKey() == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindString(64, _tmpCustomServerInfo.getCustomHttpKey());
          }
          if (_tmpCustomServerInfo.getCustomPublicKey() == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindString(65, _tmpCustomServerInfo.getCustomPublicKey());
          }
          if (_tmpCustomServerInfo.getCustomDecodeKey() == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindString(66, _tmpCustomServerInfo.getCustomDecodeKey());
          }
        } else {
          // As with the correlation group, a missing CustomServerInfo sets its five columns to
          // NULL so that index 66, the last placeholder, is always bound.
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
        }
      }
    };
    // Shared statement with no parameters, built once here and borrowed by nukeTable for each
    // delete.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed. SQLite matches table names
        // case-insensitively, so the lowercase name refers to the same ArchiveModel table used by
        // the insert.
        final String _query = "delete from archivemodel";
        return _query;
      }
    };
  }

  /**
   * Writes one archive, replacing any row that conflicts on a key. The work runs on the calling
   * thread inside a transaction so a failed insert leaves the table unchanged.
   */
  @Override
  public void inertLoginArchive(final ArchiveModel archiveModel) {
    __db.beginTransaction();
    try {
      // insert binds the model through the adapter above and executes it. An exception here skips
      // setTransactionSuccessful, so endTransaction rolls back.
      __insertionAdapterOfArchiveModel.insert(archiveModel);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is always closed, committing only if
      // setTransactionSuccessful ran first.
      __db.endTransaction();
    }
  }

  /**
   * Clears the whole table inside a transaction on the calling thread. An empty table is not an
   * error; the delete simply affects no rows.
   */
  @Override
  public void nukeTable() {
    // The statement is borrowed before the transaction starts and is returned only after it ends,
    // so it is never handed out twice at once.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens in finally after endTransaction, so the shared statement goes back to its
      // holder even when the delete throws.
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  /**
   * Returns a lazy Maybe. Nothing touches the database until subscription, and the query then runs
   * on whatever thread subscribes. The Maybe emits one ArchiveModel, or completes with no value
   * when the table is empty.
   */
  @Override
  public Maybe<ArchiveModel> getLoginArchive() {
    // limit 1 reads a single row. Without ORDER BY, the query does not fix which row comes back if
    // the table ever holds more than one.
    final String _sql = "select * from archivemodel limit 1";
    // The query object is acquired at call time with zero bound arguments, before any
    // subscription, and is released in the finally block inside call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxJava treats a null return from the callable as completion without a value, so the null set
    // for an empty table becomes an empty Maybe rather than an error.
    return Maybe.fromCallable(new Callable<ArchiveModel>() {
      @Override
      public ArchiveModel call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Every column index is looked up by name before reading. getColumnIndexOrThrow throws
          // if a name is missing from the result set, so a renamed column fails here rather than
          // silently reading the wrong field.
          final int _cursorIndexOfArchiveId = _cursor.getColumnIndexOrThrow("archiveId");
          final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
          final int _cursorIndexOfIcUserName = _cursor.getColumnIndexOrThrow("icUserName");
          final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
          final int _cursorIndexOfIdCard = _cursor.getColumnIndexOrThrow("idCard");
          final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
          final int _cursorIndexOfUserMobile = _cursor.getColumnIndexOrThrow("userMobile");
          final int _cursorIndexOfCompName = _cursor.getColumnIndexOrThrow("compName");
          final int _cursorIndexOfProvinceId = _cursor.getColumnIndexOrThrow("provinceId");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfServiceReg = _cursor.getColumnIndexOrThrow("serviceReg");
          final int _cursorIndexOfServiceZoneName = _cursor.getColumnIndexOrThrow("serviceZoneName");
          final int _cursorIndexOfServiceZoneIds = _cursor.getColumnIndexOrThrow("serviceZoneIds");
          final int _cursorIndexOfIdcFrontPhoto = _cursor.getColumnIndexOrThrow("idcFrontPhoto");
          final int _cursorIndexOfRealNamePhoto = _cursor.getColumnIndexOrThrow("realNamePhoto");
          final int _cursorIndexOfRealNamePhysicsPhoto = _cursor.getColumnIndexOrThrow("realNamePhysicsPhoto");
          final int _cursorIndexOfUserPhoto = _cursor.getColumnIndexOrThrow("userPhoto");
          final int _cursorIndexOfCardPhoto = _cursor.getColumnIndexOrThrow("cardPhoto");
          final int _cursorIndexOfBbsPhoto = _cursor.getColumnIndexOrThrow("bbsPhoto");
          final int _cursorIndexOfShopInnerPhoto = _cursor.getColumnIndexOrThrow("shopInnerPhoto");
          final int _cursorIndexOfShopOuterPhoto = _cursor.getColumnIndexOrThrow("shopOuterPhoto");
          final int _cursorIndexOfUaId = _cursor.getColumnIndexOrThrow("uaId");
          final int _cursorIndexOfUserRight = _cursor.getColumnIndexOrThrow("userRight");
          final int _cursorIndexOfUserHonest = _cursor.getColumnIndexOrThrow("userHonest");
          final int _cursorIndexOfSuperUser = _cursor.getColumnIndexOrThrow("superUser");
          final int _cursorIndexOfSendVipSrvEnd = _cursor.getColumnIndexOrThrow("sendVipSrvEnd");
          final int _cursorIndexOfBuyVipSrvEnd = _cursor.getColumnIndexOrThrow("buyVipSrvEnd");
          final int _cursorIndexOfSellCompId = _cursor.getColumnIndexOrThrow("sellCompId");
          final int _cursorIndexOfSellId = _cursor.getColumnIndexOrThrow("sellId");
          final int _cursorIndexOfUserEdition = _cursor.getColumnIndexOrThrow("userEdition");
          final int _cursorIndexOfAgreeTrueHouseRule = _cursor.getColumnIndexOrThrow("agreeTrueHouseRule");
          final int _cursorIndexOfIsRegist = _cursor.getColumnIndexOrThrow("isRegist");
          final int _cursorIndexOfProfessionSub = _cursor.getColumnIndexOrThrow("professionSub");
          final int _cursorIndexOfRqsActualStatus = _cursor.getColumnIndexOrThrow("rqsActualStatus");
          final int _cursorIndexOfRqsAptitudeStatus = _cursor.getColumnIndexOrThrow("rqsAptitudeStatus");
          final int _cursorIndexOfIsVip = _cursor.getColumnIndexOrThrow("isVip");
          final int _cursorIndexOfIsFreeUser = _cursor.getColumnIndexOrThrow("isFreeUser");
          final int _cursorIndexOfOldUserSource = _cursor.getColumnIndexOrThrow("oldUserSource");
          final int _cursorIndexOfIsOTO = _cursor.getColumnIndexOrThrow("isOTO");
          final int _cursorIndexOfSellMobile = _cursor.getColumnIndexOrThrow("sellMobile");
          final int _cursorIndexOfUserLeaderboard = _cursor.getColumnIndexOrThrow("userLeaderboard");
          final int _cursorIndexOfArchiveScore = _cursor.getColumnIndexOrThrow("archiveScore");
          final int _cursorIndexOfCustLevel = _cursor.getColumnIndexOrThrow("custLevel");
          final int _cursorIndexOfDeptFlag = _cursor.getColumnIndexOrThrow("deptFlag");
          final int _cursorIndexOfDeptName = _cursor.getColumnIndexOrThrow("deptName");
          final int _cursorIndexOfNeedFaceAuth = _cursor.getColumnIndexOrThrow("needFaceAuth");
          final int _cursorIndexOfZhiCheng = _cursor.getColumnIndexOrThrow("zhiCheng");
          final int _cursorIndexOfPlusEndTime = _cursor.getColumnIndexOrThrow("plusEndTime");
          final int _cursorIndexOfPlusVip = _cursor.getColumnIndexOrThrow("plusVip");
          final int _cursorIndexOfUpgradeFlag = _cursor.getColumnIndexOrThrow("upgradeFlag");
          final int _cursorIndexOfWorkYears = _cursor.getColumnIndexOrThrow("workYears");
          final int _cursorIndexOfCompanyCName = _cursor.getColumnIndexOrThrow("companyCName");
          final int _cursorIndexOfBusinessLicenseUrl = _cursor.getColumnIndexOrThrow("businessLicenseUrl");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
          final int _cursorIndexOfCompId = _cursor.getColumnIndexOrThrow("compId");
          final int _cursorIndexOfRegId = _cursor.getColumnIndexOrThrow("regId");
          final int _cursorIndexOfDeptId = _cursor.getColumnIndexOrThrow("deptId");
          final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
          final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("areaId");
          final int _cursorIndexOfUserPosition = _cursor.getColumnIndexOrThrow("userPosition");
          final int _cursorIndexOfFddUserId = _cursor.getColumnIndexOrThrow("fddUserId");
          final int _cursorIndexOfCustomFlag = _cursor.getColumnIndexOrThrow("customFlag");
          final int _cursorIndexOfCustomUrl = _cursor.getColumnIndexOrThrow("customUrl");
          final int _cursorIndexOfCustomHttpKey = _cursor.getColumnIndexOrThrow("customHttpKey");
          final int _cursorIndexOfCustomPublicKey = _cursor.getColumnIndexOrThrow("customPublicKey");
          final int _cursorIndexOfCustomDecodeKey = _cursor.getColumnIndexOrThrow("customDecodeKey");
          final ArchiveModel _result;
          // moveToFirst returns false when the query produced no row; that branch sets the result
          // to null.
          if(_cursor.moveToFirst()) {
            final UserCorrelationModel _tmpUserCorrelation;
            // The correlation object is rebuilt only if at least one of its eight columns is
            // non-NULL. For example, a row written with a null correlation has all eight columns
            // NULL, so the condition is false and the field stays null.
            if (! (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCompId) && _cursor.isNull(_cursorIndexOfRegId) && _cursor.isNull(_cursorIndexOfDeptId) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfAreaId) && _cursor.isNull(_cursorIndexOfUserPosition) && _cursor.isNull(_cursorIndexOfFddUserId))) {
              _tmpUserCorrelation = new UserCorrelationModel();
              _tmpUserCorrelation.setUserId(_cursor.getInt(_cursorIndexOfUserId));
              _tmpUserCorrelation.setCompId(_cursor.getInt(_cursorIndexOfCompId));
              _tmpUserCorrelation.setRegId(_cursor.getInt(_cursorIndexOfRegId));
              _tmpUserCorrelation.setDeptId(_cursor.getInt(_cursorIndexOfDeptId));
              _tmpUserCorrelation.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
              _tmpUserCorrelation.setAreaId(_cursor.getInt(_cursorIndexOfAreaId));
              _tmpUserCorrelation.setUserPosition(_cursor.getString(_cursorIndexOfUserPosition));
              _tmpUserCorrelation.setFddUserId(_cursor.getString(_cursorIndexOfFddUserId));
            }  else  {
              _tmpUserCorrelation = null;
            }
            final CustomServerInfo _tmpCustomServerInfo;
            // Same rule for the five custom server columns: all NULL gives a null
            // CustomServerInfo, and any single non-NULL value creates the object with the other
            // fields read as stored.
            if (! (_cursor.isNull(_cursorIndexOfCustomFlag) && _cursor.isNull(_cursorIndexOfCustomUrl) && _cursor.isNull(_cursorIndexOfCustomHttpKey) && _cursor.isNull(_cursorIndexOfCustomPublicKey) && _cursor.isNull(_cursorIndexOfCustomDecodeKey))) {
              _tmpCustomServerInfo = new CustomServerInfo();
              _tmpCustomServerInfo.setCustomFlag(_cursor.getString(_cursorIndexOfCustomFlag));
              _tmpCustomServerInfo.setCustomUrl(_cursor.getString(_cursorIndexOfCustomUrl));
              _tmpCustomServerInfo.setCustomHttpKey(_cursor.getString(_cursorIndexOfCustomHttpKey));
              _tmpCustomServerInfo.setCustomPublicKey(_cursor.getString(_cursorIndexOfCustomPublicKey));
              _tmpCustomServerInfo.setCustomDecodeKey(_cursor.getString(_cursorIndexOfCustomDecodeKey));
            }  else  {
              _tmpCustomServerInfo = null;
            }
            // The top-level model is created after both nested objects, which are attached at the
            // end of this branch.
            _result = new ArchiveModel();
            // archiveId is read with getInt even though it was written with bindLong.
            _result.setArchiveId(_cursor.getInt(_cursorIndexOfArchiveId));
            _result.setUserName(_cursor.getString(_cursorIndexOfUserName));
            _result.setIcUserName(_cursor.getString(_cursorIndexOfIcUserName));
            _result.setNickName(_cursor.getString(_cursorIndexOfNickName));
            _result.setIdCard(_cursor.getString(_cursorIndexOfIdCard));
            final int _tmp;
            // Boolean columns are decoded as "not zero", the inverse of the 1 or 0 written by
            // bind. For example, a stored 1 yields true and 0 yields false.
            _tmp = _cursor.getInt(_cursorIndexOfGender);
            _result.setGender(_tmp != 0);
            _result.setUserMobile(_cursor.getString(_cursorIndexOfUserMobile));
            _result.setCompName(_cursor.getString(_cursorIndexOfCompName));
            _result.setProvinceId(_cursor.getInt(_cursorIndexOfProvinceId));
            _result.setCityId(_cursor.getInt(_cursorIndexOfCityId));
            _result.setServiceReg(_cursor.getString(_cursorIndexOfServiceReg));
            _result.setServiceZoneName(_cursor.getString(_cursorIndexOfServiceZoneName));
            _result.setServiceZoneIds(_cursor.getString(_cursorIndexOfServiceZoneIds));
            _result.setIdcFrontPhoto(_cursor.getString(_cursorIndexOfIdcFrontPhoto));
            _result.setRealNamePhoto(_cursor.getString(_cursorIndexOfRealNamePhoto));
            _result.setRealNamePhysicsPhoto(_cursor.getString(_cursorIndexOfRealNamePhysicsPhoto));
            _result.setUserPhoto(_cursor.getString(_cursorIndexOfUserPhoto));
            _result.setCardPhoto(_cursor.getString(_cursorIndexOfCardPhoto));
            _result.setBbsPhoto(_cursor.getString(_cursorIndexOfBbsPhoto));
            _result.setShopInnerPhoto(_cursor.getString(_cursorIndexOfShopInnerPhoto));
            _result.setShopOuterPhoto(_cursor.getString(_cursorIndexOfShopOuterPhoto));
            _result.setUaId(_cursor.getInt(_cursorIndexOfUaId));
            _result.setUserRight(_cursor.getInt(_cursorIndexOfUserRight));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUserHonest);
            _result.setUserHonest(_tmp_1 != 0);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSuperUser);
            _result.setSuperUser(_tmp_2 != 0);
            _result.setSendVipSrvEnd(_cursor.getString(_cursorIndexOfSendVipSrvEnd));
            _result.setBuyVipSrvEnd(_cursor.getString(_cursorIndexOfBuyVipSrvEnd));
            _result.setSellCompId(_cursor.getInt(_cursorIndexOfSellCompId));
            _result.setSellId(_cursor.getInt(_cursorIndexOfSellId));
            _result.setUserEdition(_cursor.getInt(_cursorIndexOfUserEdition));
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAgreeTrueHouseRule);
            _result.setAgreeTrueHouseRule(_tmp_3 != 0);
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsRegist);
            _result.setRegist(_tmp_4 != 0);
            _result.setProfessionSub(_cursor.getString(_cursorIndexOfProfessionSub));
            _result.setRqsActualStatus(_cursor.getString(_cursorIndexOfRqsActualStatus));
            _result.setRqsAptitudeStatus(_cursor.getString(_cursorIndexOfRqsAptitudeStatus));
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsVip);
            _result.setVip(_tmp_5 != 0);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsFreeUser);
            _result.setFreeUser(_tmp_6 != 0);
            _result.setOldUserSource(_cursor.getString(_cursorIndexOfOldUserSource));
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsOTO);
            _result.setOTO(_tmp_7 != 0);
            _result.setSellMobile(_cursor.getString(_cursorIndexOfSellMobile));
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfUserLeaderboard);
            _result.setUserLeaderboard(_tmp_8 != 0);
            // Read with getDouble to match the bindDouble used on insert.
            _result.setArchiveScore(_cursor.getDouble(_cursorIndexOfArchiveScore));
            _result.setCustLevel(_cursor.getString(_cursorIndexOfCustLevel));
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfDeptFlag);
            _result.setDeptFlag(_tmp_9 != 0);
            _result.setDeptName(_cursor.getString(_cursorIndexOfDeptName));
            _result.setNeedFaceAuth(_cursor.getString(_cursorIndexOfNeedFaceAuth));
            final Integer _tmpZhiCheng;
            // zhiCheng is checked for NULL before getInt so an absent value comes back as null
            // instead of a number. This keeps the null that bind preserved.
            if (_cursor.isNull(_cursorIndexOfZhiCheng)) {
              _tmpZhiCheng = null;
            } else {
              _tmpZhiCheng = _cursor.getInt(_cursorIndexOfZhiCheng);
            }
            _result.setZhiCheng(_tmpZhiCheng);
            _result.setPlusEndTime(_cursor.getString(_cursorIndexOfPlusEndTime));
            _result.setPlusVip(_cursor.getString(_cursorIndexOfPlusVip));
            _result.setUpgradeFlag(_cursor.getString(_cursorIndexOfUpgradeFlag));
            _result.setWorkYears(_cursor.getString(_cursorIndexOfWorkYears));
            _result.setCompanyCName(_cursor.getString(_cursorIndexOfCompanyCName));
            _result.setBusinessLicenseUrl(_cursor.getString(_cursorIndexOfBusinessLicenseUrl));
            // The nested objects are attached last. Each is either fully populated from its column
            // group or null when that group was entirely NULL.
            _result.setUserCorrelation(_tmpUserCorrelation);
            _result.setCustomServerInfo(_tmpCustomServerInfo);
          } else {
            // An empty table yields null here, which the surrounding Maybe turns into completion
            // without a value.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query object released in finally, so both happen even if
          // a column lookup or a getter throws partway through the mapping.
          _cursor.close();
          _statement.release();
        }
      }
    });
  }
}
