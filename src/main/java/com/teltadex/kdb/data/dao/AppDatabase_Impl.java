/*
 * Opens the app's SQLite database through Room's RoomOpenHelper and hands out one lazily created
 * DAO per data area, all sharing this database instance. createOpenHelper builds a delegate at
 * schema version 6 that creates nine tables on a fresh file, drops them for a destructive rebuild,
 * and after migrations checks each table read from the file against the expected columns. The same
 * identity hash string is written into room_master_table and passed to RoomOpenHelper, so the
 * table definitions and that string must change together. createInvalidationTracker names the same
 * nine tables so observers hear about writes to them, and each DAO accessor passes this instance
 * to its implementation.
 */
package com.teltadex.kdb.data.dao;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete AppDatabase whose createOpenHelper and createInvalidationTracker are called by the base
 * class while the database is initialized, and whose eight accessors each return one cached DAO
 * built around this instance.
 */
@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field stays null until its accessor first runs; volatile lets a thread that reads a
   * non-null value outside the lock also see the fully constructed DAO, which the double-checked
   * accessors below rely on.
   */
  private volatile ArchiveDao _archiveDao;

  private volatile DicDefinitionDao _dicDefinitionDao;

  private volatile SearchDao _searchDao;

  private volatile LookVideoDao _lookVideoDao;

  private volatile FaFaStatusDao _faFaStatusDao;

  private volatile FaFaLogDao _faFaLogDao;

  private volatile FaFaAccCheckDao _faFaAccCheckDao;

  private volatile BuriedPointDao _buriedPointDao;

  /**
   * Joins the RoomOpenHelper callback with the context and name from the configuration and asks
   * the configured factory for a helper. No table is touched here: the delegate methods run only
   * when the helper first opens the file.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 6 is what RoomOpenHelper compares with the version stored in the file to choose
    // between creating tables, running migrations, or rebuilding; raising it without a matching
    // migration or a destructive fallback makes opening an older file throw.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      // Runs only for a file with no tables yet, before onCreate below. IF NOT EXISTS keeps each
      // statement harmless if a table is already present, and the master row is written last so
      // the stored hash goes with the complete set of tables.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // archiveId is the single primary key column and has no AUTOINCREMENT, so rows carry their
        // own ids. Every column marked NOT NULL here must be notNull true in validateMigration,
        // and every nullable one false, or a migrated file fails the check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ArchiveModel` (`archiveId` INTEGER NOT NULL, `userName` TEXT, `icUserName` TEXT, `nickName` TEXT, `idCard` TEXT, `gender` INTEGER NOT NULL, `userMobile` TEXT, `compName` TEXT, `provinceId` INTEGER NOT NULL, `cityId` INTEGER NOT NULL, `serviceReg` TEXT, `serviceZoneName` TEXT, `serviceZoneIds` TEXT, `idcFrontPhoto` TEXT, `realNamePhoto` TEXT, `realNamePhysicsPhoto` TEXT, `userPhoto` TEXT, `cardPhoto` TEXT, `bbsPhoto` TEXT, `shopInnerPhoto` TEXT, `shopOuterPhoto` TEXT, `uaId` INTEGER NOT NULL, `userRight` INTEGER NOT NULL, `userHonest` INTEGER NOT NULL, `superUser` INTEGER NOT NULL, `sendVipSrvEnd` TEXT, `buyVipSrvEnd` TEXT, `sellCompId` INTEGER NOT NULL, `sellId` INTEGER NOT NULL, `userEdition` INTEGER NOT NULL, `agreeTrueHouseRule` INTEGER NOT NULL, `isRegist` INTEGER NOT NULL, `professionSub` TEXT, `rqsActualStatus` TEXT, `rqsAptitudeStatus` TEXT, `isVip` INTEGER NOT NULL, `isFreeUser` INTEGER NOT NULL, `oldUserSource` TEXT, `isOTO` INTEGER NOT NULL, `sellMobile` TEXT, `userLeaderboard` INTEGER NOT NULL, `archiveScore` REAL NOT NULL, `custLevel` TEXT, `deptFlag` INTEGER NOT NULL, `deptName` TEXT, `needFaceAuth` TEXT, `zhiCheng` INTEGER, `plusEndTime` TEXT, `plusVip` TEXT, `upgradeFlag` TEXT, `workYears` TEXT, `companyCName` TEXT, `businessLicenseUrl` TEXT, `userId` INTEGER, `compId` INTEGER, `regId` INTEGER, `deptId` INTEGER, `groupId` INTEGER, `areaId` INTEGER, `userPosition` TEXT, `fddUserId` TEXT, `customFlag` TEXT, `customUrl` TEXT, `customHttpKey` TEXT, `customPublicKey` TEXT, `customDecodeKey` TEXT, PRIMARY KEY(`archiveId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DicDefinitionModel` (`cityId` INTEGER NOT NULL, `dicId` INTEGER NOT NULL, `dicType` TEXT, `seqNo` INTEGER NOT NULL, `dicValue` TEXT, `dicValue1` TEXT, `dicEnMsg` TEXT, `dicCnMsg` TEXT, `dicCnMsg2` TEXT, `updateTime` TEXT, `isDel` TEXT, PRIMARY KEY(`dicId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DicFunTagModel` (`tagsId` INTEGER NOT NULL, `cityId` INTEGER NOT NULL, `caseType` INTEGER NOT NULL, `tagsName` TEXT, `seqNo` INTEGER NOT NULL, `isValid` INTEGER NOT NULL, `useage` TEXT, PRIMARY KEY(`tagsId`))");
        // buildId uses AUTOINCREMENT, so SQLite hands out ids above any ever used in this table,
        // even after deletes; archiveId is an ordinary NOT NULL column, so many history rows may
        // share one archive.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchBuildHistory` (`archiveId` INTEGER NOT NULL, `buildId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `caseType` INTEGER NOT NULL, `buildName` TEXT, `searchType` INTEGER NOT NULL, `buildRegion` TEXT, `buildRound` TEXT, `regName` TEXT, `sectionId` TEXT, `sectionName` TEXT, `buildAddr` TEXT, `timestamp` INTEGER NOT NULL)");
        // Same AUTOINCREMENT id scheme as SearchBuildHistory. archiveID here is INTEGER NOT NULL,
        // while the three Fafa tables below declare their archiveID as nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LookVideoModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `houseId` INTEGER NOT NULL, `videoType` INTEGER NOT NULL, `archiveID` INTEGER NOT NULL, `name` TEXT, `locationDes` TEXT, `houseName` TEXT, `houseNo` TEXT, `caseType` TEXT, `videoId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `path` TEXT, `url` TEXT, `imgpath` TEXT, `lon` TEXT, `lat` TEXT, `videoShootingTime` TEXT, `userName` TEXT, `narratorUid` TEXT, `narratorName` TEXT, `isNarrator` TEXT, `uuId` TEXT)");
        // Only id is NOT NULL; every other column may be stored as null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FafaLoginStatusModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `archiveID` TEXT, `siteID` TEXT, `username` TEXT, `password` TEXT, `taskID` TEXT)");
        // taskId is a TEXT primary key declared NOT NULL, so each task has at most one log row and
        // SQLite rejects a row with no id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FafaLogModel` (`taskId` TEXT NOT NULL, `archiveID` TEXT, `taskState` INTEGER NOT NULL, `taskStep` TEXT, `taskProgress` INTEGER NOT NULL, `taskReport` TEXT, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`taskId`))");
        // accKey is a TEXT primary key, so at most one check result is kept per key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FaFaAccCheckResultModel` (`accKey` TEXT NOT NULL, `archiveID` TEXT, `errType` TEXT, `errMsg` TEXT, `caseType` TEXT, `fatherId` TEXT, `usage` TEXT, PRIMARY KEY(`accKey`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BuriedPointModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `UID` TEXT, `uty` INTEGER NOT NULL, `sid` TEXT, `curId` TEXT, `preId` TEXT, `ety` INTEGER, `deviceType` TEXT, `osVersion` TEXT, `operTime` INTEGER NOT NULL, `packageSrc` TEXT, `appVersion` TEXT, `stayTime` TEXT, `netType` TEXT, `appId` INTEGER NOT NULL, `extJson` TEXT, `lat` TEXT, `lng` TEXT, `pfm` TEXT, `cityId` TEXT)");
        // room_master_table holds the identity hash that RoomOpenHelper reads on each open and
        // compares with the hash given to its constructor, so a file built from other table
        // definitions is detected.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE under the fixed id 42 keeps the table to a single row, so running this
        // again after a destructive rebuild overwrites the stored hash instead of adding a second
        // row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"a9f31540f787ca842337cc9c0cd8f655\")");
      }

      // Used when RoomOpenHelper rebuilds the file instead of migrating it; createAllTables runs
      // afterward, so the drops cover exactly the nine entity tables and leave room_master_table
      // for that method to overwrite.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets each drop succeed on a file that lacks some of the tables, such as one
        // from a version before a table was added.
        _db.execSQL("DROP TABLE IF EXISTS `ArchiveModel`");
        _db.execSQL("DROP TABLE IF EXISTS `DicDefinitionModel`");
        _db.execSQL("DROP TABLE IF EXISTS `DicFunTagModel`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchBuildHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `LookVideoModel`");
        _db.execSQL("DROP TABLE IF EXISTS `FafaLoginStatusModel`");
        _db.execSQL("DROP TABLE IF EXISTS `FafaLogModel`");
        _db.execSQL("DROP TABLE IF EXISTS `FaFaAccCheckResultModel`");
        _db.execSQL("DROP TABLE IF EXISTS `BuriedPointModel`");
      }

      // Called by RoomOpenHelper only after createAllTables has built a brand-new file; it
      // forwards to the callbacks registered with the builder, in list order, so they see the
      // freshly created tables.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callback was registered, so the loop is skipped instead of
        // failing; the size is read once before iterating.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration has completed, and is the point where
      // the base class gets its live connection.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker wired to this connection before the
        // user callbacks run, so a callback that queries or observes tables already has a working
        // database and tracker.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called after migrations have run, before the open completes, to compare each of the nine
      // tables in the file with the schema createAllTables would produce. The first mismatch
      // throws IllegalStateException and stops the open, so a migration that drops a column or
      // changes a type fails at startup instead of later inside a query.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Capacity 66 equals the number of columns put below. Each TableInfo.Column holds the
        // name, declared type, whether it is NOT NULL, and its position in the primary key, where
        // 1 marks the first key column and 0 a column outside the key.
        final HashMap<String, TableInfo.Column> _columnsArchiveModel = new HashMap<String, TableInfo.Column>(66);
        // archiveId is the only column with key position 1, matching PRIMARY KEY(`archiveId`) in
        // the CREATE statement.
        _columnsArchiveModel.put("archiveId", new TableInfo.Column("archiveId", "INTEGER", true, 1));
        _columnsArchiveModel.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
        _columnsArchiveModel.put("icUserName", new TableInfo.Column("icUserName", "TEXT", false, 0));
        _columnsArchiveModel.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0));
        _columnsArchiveModel.put("idCard", new TableInfo.Column("idCard", "TEXT", false, 0));
        _columnsArchiveModel.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0));
        _columnsArchiveModel.put("userMobile", new TableInfo.Column("userMobile", "TEXT", false, 0));
        _columnsArchiveModel.put("compName", new TableInfo.Column("compName", "TEXT", false, 0));
        _columnsArchiveModel.put("provinceId", new TableInfo.Column("provinceId", "INTEGER", true, 0));
        _columnsArchiveModel.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 0));
        _columnsArchiveModel.put("serviceReg", new TableInfo.Column("serviceReg", "TEXT", false, 0));
        _columnsArchiveModel.put("serviceZoneName", new TableInfo.Column("serviceZoneName", "TEXT", false, 0));
        _columnsArchiveModel.put("serviceZoneIds", new TableInfo.Column("serviceZoneIds", "TEXT", false, 0));
        _columnsArchiveModel.put("idcFrontPhoto", new TableInfo.Column("idcFrontPhoto", "TEXT", false, 0));
        _columnsArchiveModel.put("realNamePhoto", new TableInfo.Column("realNamePhoto", "TEXT", false, 0));
        _columnsArchiveModel.put("realNamePhysicsPhoto", new TableInfo.Column("realNamePhysicsPhoto", "TEXT", false, 0));
        _columnsArchiveModel.put("userPhoto", new TableInfo.Column("userPhoto", "TEXT", false, 0));
        _columnsArchiveModel.put("cardPhoto", new TableInfo.Column("cardPhoto", "TEXT", false, 0));
        _columnsArchiveModel.put("bbsPhoto", new TableInfo.Column("bbsPhoto", "TEXT", false, 0));
        _columnsArchiveModel.put("shopInnerPhoto", new TableInfo.Column("shopInnerPhoto", "TEXT", false, 0));
        _columnsArchiveModel.put("shopOuterPhoto", new TableInfo.Column("shopOuterPhoto", "TEXT", false, 0));
        _columnsArchiveModel.put("uaId", new TableInfo.Column("uaId", "INTEGER", true, 0));
        _columnsArchiveModel.put("userRight", new TableInfo.Column("userRight", "INTEGER", true, 0));
        _columnsArchiveModel.put("userHonest", new TableInfo.Column("userHonest", "INTEGER", true, 0));
        _columnsArchiveModel.put("superUser", new TableInfo.Column("superUser", "INTEGER", true, 0));
        _columnsArchiveModel.put("sendVipSrvEnd", new TableInfo.Column("sendVipSrvEnd", "TEXT", false, 0));
        _columnsArchiveModel.put("buyVipSrvEnd", new TableInfo.Column("buyVipSrvEnd", "TEXT", false, 0));
        _columnsArchiveModel.put("sellCompId", new TableInfo.Column("sellCompId", "INTEGER", true, 0));
        _columnsArchiveModel.put("sellId", new TableInfo.Column("sellId", "INTEGER", true, 0));
        _columnsArchiveModel.put("userEdition", new TableInfo.Column("userEdition", "INTEGER", true, 0));
        _columnsArchiveModel.put("agreeTrueHouseRule", new TableInfo.Column("agreeTrueHouseRule", "INTEGER", true, 0));
        _columnsArchiveModel.put("isRegist", new TableInfo.Column("isRegist", "INTEGER", true, 0));
        _columnsArchiveModel.put("professionSub", new TableInfo.Column("professionSub", "TEXT", false, 0));
        _columnsArchiveModel.put("rqsActualStatus", new TableInfo.Column("rqsActualStatus", "TEXT", false, 0));
        _columnsArchiveModel.put("rqsAptitudeStatus", new TableInfo.Column("rqsAptitudeStatus", "TEXT", false, 0));
        _columnsArchiveModel.put("isVip", new TableInfo.Column("isVip", "INTEGER", true, 0));
        _columnsArchiveModel.put("isFreeUser", new TableInfo.Column("isFreeUser", "INTEGER", true, 0));
        _columnsArchiveModel.put("oldUserSource", new TableInfo.Column("oldUserSource", "TEXT", false, 0));
        _columnsArchiveModel.put("isOTO", new TableInfo.Column("isOTO", "INTEGER", true, 0));
        _columnsArchiveModel.put("sellMobile", new TableInfo.Column("sellMobile", "TEXT", false, 0));
        _columnsArchiveModel.put("userLeaderboard", new TableInfo.Column("userLeaderboard", "INTEGER", true, 0));
        // archiveScore is the only REAL column in this table and is NOT NULL; a migration that
        // declared it INTEGER would fail the comparison even though SQLite would still accept the
        // stored values.
        _columnsArchiveModel.put("archiveScore", new TableInfo.Column("archiveScore", "REAL", true, 0));
        _columnsArchiveModel.put("custLevel", new TableInfo.Column("custLevel", "TEXT", false, 0));
        _columnsArchiveModel.put("deptFlag", new TableInfo.Column("deptFlag", "INTEGER", true, 0));
        _columnsArchiveModel.put("deptName", new TableInfo.Column("deptName", "TEXT", false, 0));
        _columnsArchiveModel.put("needFaceAuth", new TableInfo.Column("needFaceAuth", "TEXT", false, 0));
        // From zhiCheng on, the INTEGER columns are nullable (notNull false), unlike the earlier
        // integers, matching their CREATE text without NOT NULL.
        _columnsArchiveModel.put("zhiCheng", new TableInfo.Column("zhiCheng", "INTEGER", false, 0));
        _columnsArchiveModel.put("plusEndTime", new TableInfo.Column("plusEndTime", "TEXT", false, 0));
        _columnsArchiveModel.put("plusVip", new TableInfo.Column("plusVip", "TEXT", false, 0));
        _columnsArchiveModel.put("upgradeFlag", new TableInfo.Column("upgradeFlag", "TEXT", false, 0));
        _columnsArchiveModel.put("workYears", new TableInfo.Column("workYears", "TEXT", false, 0));
        _columnsArchiveModel.put("companyCName", new TableInfo.Column("companyCName", "TEXT", false, 0));
        _columnsArchiveModel.put("businessLicenseUrl", new TableInfo.Column("businessLicenseUrl", "TEXT", false, 0));
        _columnsArchiveModel.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0));
        _columnsArchiveModel.put("compId", new TableInfo.Column("compId", "INTEGER", false, 0));
        _columnsArchiveModel.put("regId", new TableInfo.Column("regId", "INTEGER", false, 0));
        _columnsArchiveModel.put("deptId", new TableInfo.Column("deptId", "INTEGER", false, 0));
        _columnsArchiveModel.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 0));
        _columnsArchiveModel.put("areaId", new TableInfo.Column("areaId", "INTEGER", false, 0));
        _columnsArchiveModel.put("userPosition", new TableInfo.Column("userPosition", "TEXT", false, 0));
        _columnsArchiveModel.put("fddUserId", new TableInfo.Column("fddUserId", "TEXT", false, 0));
        _columnsArchiveModel.put("customFlag", new TableInfo.Column("customFlag", "TEXT", false, 0));
        _columnsArchiveModel.put("customUrl", new TableInfo.Column("customUrl", "TEXT", false, 0));
        _columnsArchiveModel.put("customHttpKey", new TableInfo.Column("customHttpKey", "TEXT", false, 0));
        _columnsArchiveModel.put("customPublicKey", new TableInfo.Column("customPublicKey", "TEXT", false, 0));
        _columnsArchiveModel.put("customDecodeKey", new TableInfo.Column("customDecodeKey", "TEXT", false, 0));
        // No foreign keys or indices are declared, so the expected sets are empty and the table
        // read from the file must have none either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysArchiveModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArchiveModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArchiveModel = new TableInfo("ArchiveModel", _columnsArchiveModel, _foreignKeysArchiveModel, _indicesArchiveModel);
        // TableInfo.read queries the live file for this table's columns, keys and indices, so the
        // comparison reflects what the migration actually produced.
        final TableInfo _existingArchiveModel = TableInfo.read(_db, "ArchiveModel");
        // For instance, if a migration added `customDecodeKey` as TEXT NOT NULL, the read column
        // has notNull true against false here, equals returns false, and the message prints both
        // descriptions side by side.
        if (! _infoArchiveModel.equals(_existingArchiveModel)) {
          throw new IllegalStateException("Migration didn't properly handle ArchiveModel(com.teltadex.kdb.model.entity.ArchiveModel).\n"
                  + " Expected:\n" + _infoArchiveModel + "\n"
                  + " Found:\n" + _existingArchiveModel);
        }
        // DicDefinitionModel has 11 columns and is keyed by dicId at position 1 even though cityId
        // is put first, so key position, not map order, marks the key.
        final HashMap<String, TableInfo.Column> _columnsDicDefinitionModel = new HashMap<String, TableInfo.Column>(11);
        _columnsDicDefinitionModel.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 0));
        _columnsDicDefinitionModel.put("dicId", new TableInfo.Column("dicId", "INTEGER", true, 1));
        _columnsDicDefinitionModel.put("dicType", new TableInfo.Column("dicType", "TEXT", false, 0));
        _columnsDicDefinitionModel.put("seqNo", new TableInfo.Column("seqNo", "INTEGER", true, 0));
        _columnsDicDefinitionModel.put("dicValue", new TableInfo.Column("dicValue", "TEXT", false, 0));
        _columnsDicDefinitionModel.put("dicValue1", new TableInfo.Column("dicValue1", "TEXT", false, 0));
        _columnsDicDefinitionModel.put("dicEnMsg", new TableInfo.Column("dicEnMsg", "TEXT", false, 0));
        _columnsDicDefinitionModel.put("dicCnMsg", new TableInfo.Column("dicCnMsg", "TEXT", false, 0));
        _columnsDicDefinitionModel.put("dicCnMsg2", new TableInfo.Column("dicCnMsg2", "TEXT", false, 0));
        _columnsDicDefinitionModel.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0));
        _columnsDicDefinitionModel.put("isDel", new TableInfo.Column("isDel", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDicDefinitionModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDicDefinitionModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDicDefinitionModel = new TableInfo("DicDefinitionModel", _columnsDicDefinitionModel, _foreignKeysDicDefinitionModel, _indicesDicDefinitionModel);
        final TableInfo _existingDicDefinitionModel = TableInfo.read(_db, "DicDefinitionModel");
        if (! _infoDicDefinitionModel.equals(_existingDicDefinitionModel)) {
          throw new IllegalStateException("Migration didn't properly handle DicDefinitionModel(com.teltadex.kdb.model.entity.DicDefinitionModel).\n"
                  + " Expected:\n" + _infoDicDefinitionModel + "\n"
                  + " Found:\n" + _existingDicDefinitionModel);
        }
        // tagsId is the key; seqNo and isValid are NOT NULL integers, so a migrated table where
        // either is nullable fails the check.
        final HashMap<String, TableInfo.Column> _columnsDicFunTagModel = new HashMap<String, TableInfo.Column>(7);
        _columnsDicFunTagModel.put("tagsId", new TableInfo.Column("tagsId", "INTEGER", true, 1));
        _columnsDicFunTagModel.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 0));
        _columnsDicFunTagModel.put("caseType", new TableInfo.Column("caseType", "INTEGER", true, 0));
        _columnsDicFunTagModel.put("tagsName", new TableInfo.Column("tagsName", "TEXT", false, 0));
        _columnsDicFunTagModel.put("seqNo", new TableInfo.Column("seqNo", "INTEGER", true, 0));
        _columnsDicFunTagModel.put("isValid", new TableInfo.Column("isValid", "INTEGER", true, 0));
        _columnsDicFunTagModel.put("useage", new TableInfo.Column("useage", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDicFunTagModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDicFunTagModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDicFunTagModel = new TableInfo("DicFunTagModel", _columnsDicFunTagModel, _foreignKeysDicFunTagModel, _indicesDicFunTagModel);
        final TableInfo _existingDicFunTagModel = TableInfo.read(_db, "DicFunTagModel");
        if (! _infoDicFunTagModel.equals(_existingDicFunTagModel)) {
          throw new IllegalStateException("Migration didn't properly handle DicFunTagModel(com.teltadex.kdb.model.entity.DicFunTagModel).\n"
                  + " Expected:\n" + _infoDicFunTagModel + "\n"
                  + " Found:\n" + _existingDicFunTagModel);
        }
        // Twelve columns. The failure message below names the SearchInfo class rather than a class
        // named after the table, which matters when tracing this table to its entity.
        final HashMap<String, TableInfo.Column> _columnsSearchBuildHistory = new HashMap<String, TableInfo.Column>(12);
        _columnsSearchBuildHistory.put("archiveId", new TableInfo.Column("archiveId", "INTEGER", true, 0));
        // buildId is the key at position 1; AUTOINCREMENT is not part of this column description,
        // so only name, type, nullability and key position are compared.
        _columnsSearchBuildHistory.put("buildId", new TableInfo.Column("buildId", "INTEGER", true, 1));
        _columnsSearchBuildHistory.put("caseType", new TableInfo.Column("caseType", "INTEGER", true, 0));
        _columnsSearchBuildHistory.put("buildName", new TableInfo.Column("buildName", "TEXT", false, 0));
        _columnsSearchBuildHistory.put("searchType", new TableInfo.Column("searchType", "INTEGER", true, 0));
        _columnsSearchBuildHistory.put("buildRegion", new TableInfo.Column("buildRegion", "TEXT", false, 0));
        _columnsSearchBuildHistory.put("buildRound", new TableInfo.Column("buildRound", "TEXT", false, 0));
        _columnsSearchBuildHistory.put("regName", new TableInfo.Column("regName", "TEXT", false, 0));
        _columnsSearchBuildHistory.put("sectionId", new TableInfo.Column("sectionId", "TEXT", false, 0));
        _columnsSearchBuildHistory.put("sectionName", new TableInfo.Column("sectionName", "TEXT", false, 0));
        _columnsSearchBuildHistory.put("buildAddr", new TableInfo.Column("buildAddr", "TEXT", false, 0));
        _columnsSearchBuildHistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchBuildHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchBuildHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchBuildHistory = new TableInfo("SearchBuildHistory", _columnsSearchBuildHistory, _foreignKeysSearchBuildHistory, _indicesSearchBuildHistory);
        final TableInfo _existingSearchBuildHistory = TableInfo.read(_db, "SearchBuildHistory");
        if (! _infoSearchBuildHistory.equals(_existingSearchBuildHistory)) {
          throw new IllegalStateException("Migration didn't properly handle SearchBuildHistory(com.teltadex.kdb.model.entity.SearchInfo).\n"
                  + " Expected:\n" + _infoSearchBuildHistory + "\n"
                  + " Found:\n" + _existingSearchBuildHistory);
        }
        // Capacity 22 equals the column count. If a migration created this table without `uuId`,
        // the file would read back 21 columns against 22 here, equals would be false, and the open
        // would throw.
        final HashMap<String, TableInfo.Column> _columnsLookVideoModel = new HashMap<String, TableInfo.Column>(22);
        _columnsLookVideoModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLookVideoModel.put("houseId", new TableInfo.Column("houseId", "INTEGER", true, 0));
        _columnsLookVideoModel.put("videoType", new TableInfo.Column("videoType", "INTEGER", true, 0));
        // archiveID is INTEGER NOT NULL in this table, unlike the TEXT archiveID of the three Fafa
        // tables checked below.
        _columnsLookVideoModel.put("archiveID", new TableInfo.Column("archiveID", "INTEGER", true, 0));
        _columnsLookVideoModel.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsLookVideoModel.put("locationDes", new TableInfo.Column("locationDes", "TEXT", false, 0));
        _columnsLookVideoModel.put("houseName", new TableInfo.Column("houseName", "TEXT", false, 0));
        _columnsLookVideoModel.put("houseNo", new TableInfo.Column("houseNo", "TEXT", false, 0));
        // caseType is TEXT here, while SearchBuildHistory and DicFunTagModel declare caseType as
        // INTEGER NOT NULL.
        _columnsLookVideoModel.put("caseType", new TableInfo.Column("caseType", "TEXT", false, 0));
        _columnsLookVideoModel.put("videoId", new TableInfo.Column("videoId", "INTEGER", true, 0));
        _columnsLookVideoModel.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
        _columnsLookVideoModel.put("path", new TableInfo.Column("path", "TEXT", false, 0));
        _columnsLookVideoModel.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsLookVideoModel.put("imgpath", new TableInfo.Column("imgpath", "TEXT", false, 0));
        _columnsLookVideoModel.put("lon", new TableInfo.Column("lon", "TEXT", false, 0));
        _columnsLookVideoModel.put("lat", new TableInfo.Column("lat", "TEXT", false, 0));
        _columnsLookVideoModel.put("videoShootingTime", new TableInfo.Column("videoShootingTime", "TEXT", false, 0));
        _columnsLookVideoModel.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
        _columnsLookVideoModel.put("narratorUid", new TableInfo.Column("narratorUid", "TEXT", false, 0));
        _columnsLookVideoModel.put("narratorName", new TableInfo.Column("narratorName", "TEXT", false, 0));
        _columnsLookVideoModel.put("isNarrator", new TableInfo.Column("isNarrator", "TEXT", false, 0));
        _columnsLookVideoModel.put("uuId", new TableInfo.Column("uuId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLookVideoModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLookVideoModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLookVideoModel = new TableInfo("LookVideoModel", _columnsLookVideoModel, _foreignKeysLookVideoModel, _indicesLookVideoModel);
        final TableInfo _existingLookVideoModel = TableInfo.read(_db, "LookVideoModel");
        if (! _infoLookVideoModel.equals(_existingLookVideoModel)) {
          throw new IllegalStateException("Migration didn't properly handle LookVideoModel(com.teltadex.kdb.model.entity.LookVideoModel).\n"
                  + " Expected:\n" + _infoLookVideoModel + "\n"
                  + " Found:\n" + _existingLookVideoModel);
        }
        // Six columns, of which only the key id is NOT NULL, so every other field may be missing
        // in a stored row.
        final HashMap<String, TableInfo.Column> _columnsFafaLoginStatusModel = new HashMap<String, TableInfo.Column>(6);
        _columnsFafaLoginStatusModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFafaLoginStatusModel.put("archiveID", new TableInfo.Column("archiveID", "TEXT", false, 0));
        _columnsFafaLoginStatusModel.put("siteID", new TableInfo.Column("siteID", "TEXT", false, 0));
        _columnsFafaLoginStatusModel.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        _columnsFafaLoginStatusModel.put("password", new TableInfo.Column("password", "TEXT", false, 0));
        _columnsFafaLoginStatusModel.put("taskID", new TableInfo.Column("taskID", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFafaLoginStatusModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFafaLoginStatusModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFafaLoginStatusModel = new TableInfo("FafaLoginStatusModel", _columnsFafaLoginStatusModel, _foreignKeysFafaLoginStatusModel, _indicesFafaLoginStatusModel);
        final TableInfo _existingFafaLoginStatusModel = TableInfo.read(_db, "FafaLoginStatusModel");
        if (! _infoFafaLoginStatusModel.equals(_existingFafaLoginStatusModel)) {
          throw new IllegalStateException("Migration didn't properly handle FafaLoginStatusModel(com.teltadex.kdb.ui.module.fafun.model.entity.FafaLoginStatusModel).\n"
                  + " Expected:\n" + _infoFafaLoginStatusModel + "\n"
                  + " Found:\n" + _existingFafaLoginStatusModel);
        }
        // taskId is a TEXT key recorded as NOT NULL at position 1; taskState, taskProgress and
        // updateTime are the NOT NULL integers.
        final HashMap<String, TableInfo.Column> _columnsFafaLogModel = new HashMap<String, TableInfo.Column>(7);
        _columnsFafaLogModel.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 1));
        _columnsFafaLogModel.put("archiveID", new TableInfo.Column("archiveID", "TEXT", false, 0));
        _columnsFafaLogModel.put("taskState", new TableInfo.Column("taskState", "INTEGER", true, 0));
        _columnsFafaLogModel.put("taskStep", new TableInfo.Column("taskStep", "TEXT", false, 0));
        _columnsFafaLogModel.put("taskProgress", new TableInfo.Column("taskProgress", "INTEGER", true, 0));
        _columnsFafaLogModel.put("taskReport", new TableInfo.Column("taskReport", "TEXT", false, 0));
        // updateTime is INTEGER here, while DicDefinitionModel keeps its updateTime as nullable
        // TEXT.
        _columnsFafaLogModel.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFafaLogModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFafaLogModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFafaLogModel = new TableInfo("FafaLogModel", _columnsFafaLogModel, _foreignKeysFafaLogModel, _indicesFafaLogModel);
        final TableInfo _existingFafaLogModel = TableInfo.read(_db, "FafaLogModel");
        if (! _infoFafaLogModel.equals(_existingFafaLogModel)) {
          throw new IllegalStateException("Migration didn't properly handle FafaLogModel(com.teltadex.kdb.ui.module.fafun.model.entity.FafaLogModel).\n"
                  + " Expected:\n" + _infoFafaLogModel + "\n"
                  + " Found:\n" + _existingFafaLogModel);
        }
        // accKey is the TEXT key; the other six columns are all nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsFaFaAccCheckResultModel = new HashMap<String, TableInfo.Column>(7);
        _columnsFaFaAccCheckResultModel.put("accKey", new TableInfo.Column("accKey", "TEXT", true, 1));
        _columnsFaFaAccCheckResultModel.put("archiveID", new TableInfo.Column("archiveID", "TEXT", false, 0));
        _columnsFaFaAccCheckResultModel.put("errType", new TableInfo.Column("errType", "TEXT", false, 0));
        _columnsFaFaAccCheckResultModel.put("errMsg", new TableInfo.Column("errMsg", "TEXT", false, 0));
        _columnsFaFaAccCheckResultModel.put("caseType", new TableInfo.Column("caseType", "TEXT", false, 0));
        _columnsFaFaAccCheckResultModel.put("fatherId", new TableInfo.Column("fatherId", "TEXT", false, 0));
        _columnsFaFaAccCheckResultModel.put("usage", new TableInfo.Column("usage", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaFaAccCheckResultModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaFaAccCheckResultModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaFaAccCheckResultModel = new TableInfo("FaFaAccCheckResultModel", _columnsFaFaAccCheckResultModel, _foreignKeysFaFaAccCheckResultModel, _indicesFaFaAccCheckResultModel);
        final TableInfo _existingFaFaAccCheckResultModel = TableInfo.read(_db, "FaFaAccCheckResultModel");
        if (! _infoFaFaAccCheckResultModel.equals(_existingFaFaAccCheckResultModel)) {
          throw new IllegalStateException("Migration didn't properly handle FaFaAccCheckResultModel(com.teltadex.kdb.ui.module.fafun.model.entity.FaFaAccCheckResultModel).\n"
                  + " Expected:\n" + _infoFaFaAccCheckResultModel + "\n"
                  + " Found:\n" + _existingFaFaAccCheckResultModel);
        }
        // Twenty columns; besides id, uty, operTime and appId are the NOT NULL integers, while ety
        // is an INTEGER that may be null.
        final HashMap<String, TableInfo.Column> _columnsBuriedPointModel = new HashMap<String, TableInfo.Column>(20);
        _columnsBuriedPointModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsBuriedPointModel.put("UID", new TableInfo.Column("UID", "TEXT", false, 0));
        _columnsBuriedPointModel.put("uty", new TableInfo.Column("uty", "INTEGER", true, 0));
        _columnsBuriedPointModel.put("sid", new TableInfo.Column("sid", "TEXT", false, 0));
        _columnsBuriedPointModel.put("curId", new TableInfo.Column("curId", "TEXT", false, 0));
        _columnsBuriedPointModel.put("preId", new TableInfo.Column("preId", "TEXT", false, 0));
        _columnsBuriedPointModel.put("ety", new TableInfo.Column("ety", "INTEGER", false, 0));
        _columnsBuriedPointModel.put("deviceType", new TableInfo.Column("deviceType", "TEXT", false, 0));
        _columnsBuriedPointModel.put("osVersion", new TableInfo.Column("osVersion", "TEXT", false, 0));
        _columnsBuriedPointModel.put("operTime", new TableInfo.Column("operTime", "INTEGER", true, 0));
        _columnsBuriedPointModel.put("packageSrc", new TableInfo.Column("packageSrc", "TEXT", false, 0));
        _columnsBuriedPointModel.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0));
        _columnsBuriedPointModel.put("stayTime", new TableInfo.Column("stayTime", "TEXT", false, 0));
        _columnsBuriedPointModel.put("netType", new TableInfo.Column("netType", "TEXT", false, 0));
        _columnsBuriedPointModel.put("appId", new TableInfo.Column("appId", "INTEGER", true, 0));
        _columnsBuriedPointModel.put("extJson", new TableInfo.Column("extJson", "TEXT", false, 0));
        _columnsBuriedPointModel.put("lat", new TableInfo.Column("lat", "TEXT", false, 0));
        _columnsBuriedPointModel.put("lng", new TableInfo.Column("lng", "TEXT", false, 0));
        _columnsBuriedPointModel.put("pfm", new TableInfo.Column("pfm", "TEXT", false, 0));
        // cityId is TEXT here, whereas ArchiveModel, DicDefinitionModel and DicFunTagModel declare
        // cityId as INTEGER NOT NULL.
        _columnsBuriedPointModel.put("cityId", new TableInfo.Column("cityId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBuriedPointModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBuriedPointModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBuriedPointModel = new TableInfo("BuriedPointModel", _columnsBuriedPointModel, _foreignKeysBuriedPointModel, _indicesBuriedPointModel);
        final TableInfo _existingBuriedPointModel = TableInfo.read(_db, "BuriedPointModel");
        if (! _infoBuriedPointModel.equals(_existingBuriedPointModel)) {
          throw new IllegalStateException("Migration didn't properly handle BuriedPointModel(com.teltadex.kdb.buriedpoint.model.BuriedPointModel).\n"
                  + " Expected:\n" + _infoBuriedPointModel + "\n"
                  + " Found:\n" + _existingBuriedPointModel);
        }
      }
    }, "a9f31540f787ca842337cc9c0cd8f655");
    // The callback built above is the only link between the helper's open events and the delegate
    // methods; the name comes straight from the configuration, where null conventionally selects
    // an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory carried in the configuration decides which SQLite implementation backs the
    // helper; the helper is returned without opening the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The names must match the created tables exactly: a table left out here would not notify
   * observers when its rows change. All nine tables from createAllTables are listed.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "ArchiveModel","DicDefinitionModel","DicFunTagModel","SearchBuildHistory","LookVideoModel","FafaLoginStatusModel","FafaLogModel","FaFaAccCheckResultModel","BuriedPointModel");
  }

  /**
   * Double-checked lazy creation: the unlocked read returns the cached DAO on the fast path, and
   * the null test is repeated inside the lock so two threads that both passed the first check
   * still build just one ArchiveDao_Impl.
   */
  @Override
  public ArchiveDao archiveDao() {
    if (_archiveDao != null) {
      return _archiveDao;
    } else {
      // Locking on this database means all eight accessors share one monitor, so building one DAO
      // briefly blocks first-time creation of the others.
      synchronized(this) {
        if(_archiveDao == null) {
          _archiveDao = new ArchiveDao_Impl(this);
        }
        return _archiveDao;
      }
    }
  }

  /**
   * Same pattern as archiveDao; DicDefinitionDao_Impl receives this database, so its queries go
   * through the helper built in createOpenHelper.
   */
  @Override
  public DicDefinitionDao dicDefinitionDao() {
    if (_dicDefinitionDao != null) {
      return _dicDefinitionDao;
    } else {
      synchronized(this) {
        if(_dicDefinitionDao == null) {
          _dicDefinitionDao = new DicDefinitionDao_Impl(this);
        }
        return _dicDefinitionDao;
      }
    }
  }

  /**
   * Returns the one SearchDao for this instance, created on first call under the shared lock and
   * reused on every later call.
   */
  @Override
  public SearchDao searchDao() {
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        if(_searchDao == null) {
          _searchDao = new SearchDao_Impl(this);
        }
        return _searchDao;
      }
    }
  }

  /**
   * Same lazy single-instance rule for LookVideoDao; a second database instance would hold its own
   * separate DAO.
   */
  @Override
  public LookVideoDao lookVideoDao() {
    if (_lookVideoDao != null) {
      return _lookVideoDao;
    } else {
      synchronized(this) {
        if(_lookVideoDao == null) {
          _lookVideoDao = new LookVideoDao_Impl(this);
        }
        return _lookVideoDao;
      }
    }
  }

  /**
   * Returns the one FaFaStatusDao; the tables it touches are decided by its implementation, and
   * since every table is tracked, its writes reach observers through the tracker created above.
   */
  @Override
  public FaFaStatusDao faFaStatusDao() {
    if (_faFaStatusDao != null) {
      return _faFaStatusDao;
    } else {
      synchronized(this) {
        if(_faFaStatusDao == null) {
          _faFaStatusDao = new FaFaStatusDao_Impl(this);
        }
        return _faFaStatusDao;
      }
    }
  }

  /**
   * Lazily builds FaFaLogDao_Impl once; after the first call the volatile read alone serves
   * callers without taking the lock.
   */
  @Override
  public FaFaLogDao faFaLogDao() {
    if (_faFaLogDao != null) {
      return _faFaLogDao;
    } else {
      synchronized(this) {
        if(_faFaLogDao == null) {
          _faFaLogDao = new FaFaLogDao_Impl(this);
        }
        return _faFaLogDao;
      }
    }
  }

  /**
   * Same double-checked creation for FaFaAccCheckDao, bound to this database instance for its
   * whole life.
   */
  @Override
  public FaFaAccCheckDao faFaAccCheckDao() {
    if (_faFaAccCheckDao != null) {
      return _faFaAccCheckDao;
    } else {
      synchronized(this) {
        if(_faFaAccCheckDao == null) {
          _faFaAccCheckDao = new FaFaAccCheckDao_Impl(this);
        }
        return _faFaAccCheckDao;
      }
    }
  }

  /**
   * Last accessor, for BuriedPointDao, following the same rule: built once under the lock, then
   * returned from the volatile field.
   */
  @Override
  public BuriedPointDao buriedPointDao() {
    if (_buriedPointDao != null) {
      return _buriedPointDao;
    } else {
      synchronized(this) {
        if(_buriedPointDao == null) {
          _buriedPointDao = new BuriedPointDao_Impl(this);
        }
        return _buriedPointDao;
      }
    }
  }
}
