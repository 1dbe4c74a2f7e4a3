/*
 * Stores and reads LookVideoModel rows in a Room database table of the same name, implementing
 * LookVideoDao. The constructor builds three write adapters once: save inserts or replaces a whole
 * row, delete removes a row by id, and update rewrites every column of the row with the same id,
 * each inside its own transaction. The read methods bind their arguments at call time but run the
 * SQL only when the returned Single is subscribed. Each read then copies every cursor row, column
 * by column, into a fresh LookVideoModel. All reads sort by timestamp, newest first, and share one
 * 22-column mapping; they differ only in their WHERE clause and limit.
 */
package com.teltadex.kdb.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.teltadex.kdb.model.entity.LookVideoModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements LookVideoDao over a single RoomDatabase. The adapter fields below are held with raw
 * types, and this annotation hides the unchecked warnings raised when they are called with a
 * LookVideoModel.
 */
@SuppressWarnings("unchecked")
public class LookVideoDao_Impl implements LookVideoDao {
  /**
   * Database shared by every method: the write methods begin and end transactions on it, and the
   * read methods run their cursors through it.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole entity with INSERT OR REPLACE; it is built in the constructor and reused by
   * every save.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLookVideoModel;

  /**
   * Removes an entity by its id alone; no other field of the bean is read.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLookVideoModel;

  /**
   * Rewrites all 22 columns of the row whose id matches the bean's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLookVideoModel;

  /**
   * Builds the three write adapters against the given database. Each adapter pairs an SQL string
   * from createQuery with a bind method that fills the placeholders from one LookVideoModel. The
   * placeholder positions in the SQL and the index numbers in bind must therefore change together
   * whenever a column is added, removed or reordered.
   */
  public LookVideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter keeps createQuery's SQL and calls bind once for each saved bean; bind
    // indexes are 1-based.
    this.__insertionAdapterOfLookVideoModel = new EntityInsertionAdapter<LookVideoModel>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes bind indexes 1 to 22 below. nullif(?, 0) stores an id of 0 as
        // NULL rather than 0, so a bean that was never given an id is not written with key 0; any
        // other id is kept as is. OR REPLACE deletes any existing row that clashes on a unique
        // constraint before inserting. Example: if id is the table's unique key and row 5 exists,
        // saving a bean with id 5 replaces row 5 instead of failing.
        return "INSERT OR REPLACE INTO `LookVideoModel`(`id`,`houseId`,`videoType`,`archiveID`,`name`,`locationDes`,`houseName`,`houseNo`,`caseType`,`videoId`,`timestamp`,`path`,`url`,`imgpath`,`lon`,`lat`,`videoShootingTime`,`userName`,`narratorUid`,`narratorName`,`isNarrator`,`uuId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 22 placeholders from one bean, in the exact order of the INSERT column list.
      @Override
      public void bind(SupportSQLiteStatement stmt, LookVideoModel value) {
        // The numeric fields (id, houseId, videoType and archiveID here, videoId and timestamp
        // below) are bound with bindLong and no null check.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getHouseId());
        stmt.bindLong(3, value.getVideoType());
        stmt.bindLong(4, value.getArchiveID());
        // Every text field follows this pattern: a null value goes through bindNull and is stored
        // as SQL NULL, so bindString only ever receives a non-null string.
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getLocationDes() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocationDes());
        }
        if (value.getHouseName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHouseName());
        }
        if (value.getHouseNo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHouseNo());
        }
        if (value.getCaseType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCaseType());
        }
        // videoId and timestamp sit between the text columns, at 10 and 11, matching their place
        // in the column list; timestamp is the value every read query sorts on.
        stmt.bindLong(10, value.getVideoId());
        stmt.bindLong(11, value.getTimestamp());
        if (value.getPath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPath());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUrl());
        }
        if (value.getImgpath() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImgpath());
        }
        // lon and lat are stored as text; nothing here parses or range-checks them.
        if (value.getLon() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLon());
        }
        if (value.getLat() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLat());
        }
        if (value.getVideoShootingTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVideoShootingTime());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUserName());
        }
        if (value.getNarratorUid() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNarratorUid());
        }
        if (value.getNarratorName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNarratorName());
        }
        // isNarrator is a string field, so it is bound like the other text columns, as text or
        // NULL.
        if (value.getIsNarrator() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIsNarrator());
        }
        // uuId fills placeholder 22, the last one, which must match the number of ? marks in the
        // INSERT.
        if (value.getUuId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUuId());
        }
      }
    };
    // The deletion adapter is built the same way; handle binds it and runs it for one bean.
    this.__deletionAdapterOfLookVideoModel = new EntityDeletionOrUpdateAdapter<LookVideoModel>(__db) {
      @Override
      public String createQuery() {
        // Because only the id is bound, a bean with just its id set is enough to delete a row. If
        // no row has that id, nothing is deleted and no error is raised.
        return "DELETE FROM `LookVideoModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LookVideoModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Built like the insert adapter but for UPDATE; handle runs it once per bean and reports how
    // many rows changed.
    this.__updateAdapterOfLookVideoModel = new EntityDeletionOrUpdateAdapter<LookVideoModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception, which
        // undoes just this change. The transaction in update then ends without being marked
        // successful. The 23rd placeholder is the WHERE key, bound from the same getId as the
        // first placeholder. The id column is therefore set to its own value, so this update never
        // changes a row's id.
        return "UPDATE OR ABORT `LookVideoModel` SET `id` = ?,`houseId` = ?,`videoType` = ?,`archiveID` = ?,`name` = ?,`locationDes` = ?,`houseName` = ?,`houseNo` = ?,`caseType` = ?,`videoId` = ?,`timestamp` = ?,`path` = ?,`url` = ?,`imgpath` = ?,`lon` = ?,`lat` = ?,`videoShootingTime` = ?,`userName` = ?,`narratorUid` = ?,`narratorName` = ?,`isNarrator` = ?,`uuId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LookVideoModel value) {
        // Positions 1 to 22 are bound exactly as in the insertion adapter; only position 23
        // differs.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getHouseId());
        stmt.bindLong(3, value.getVideoType());
        stmt.bindLong(4, value.getArchiveID());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getLocationDes() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocationDes());
        }
        if (value.getHouseName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHouseName());
        }
        if (value.getHouseNo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHouseNo());
        }
        if (value.getCaseType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCaseType());
        }
        // videoId and timestamp again take positions 10 and 11, as in the insert, so the SET list
        // and the column list stay aligned.
        stmt.bindLong(10, value.getVideoId());
        stmt.bindLong(11, value.getTimestamp());
        if (value.getPath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPath());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUrl());
        }
        if (value.getImgpath() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImgpath());
        }
        if (value.getLon() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLon());
        }
        if (value.getLat() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLat());
        }
        if (value.getVideoShootingTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVideoShootingTime());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUserName());
        }
        if (value.getNarratorUid() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNarratorUid());
        }
        if (value.getNarratorName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNarratorName());
        }
        if (value.getIsNarrator() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIsNarrator());
        }
        // uuId at 22 ends the SET list; the WHERE key follows it.
        if (value.getUuId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUuId());
        }
        // Position 23 is the key in the WHERE clause. Example: a bean with id 9 binds 9 at both 1
        // and 23, so only row 9 is touched and it keeps id 9. With no row 9, zero rows change and
        // no exception follows.
        stmt.bindLong(23, value.getId());
      }
    };
  }

  /**
   * Runs the insert inside a transaction. setTransactionSuccessful is reached only if insert
   * returns normally, and endTransaction then commits. If insert throws, the flag is never set,
   * endTransaction rolls back, and the exception reaches the caller.
   */
  @Override
  public void save(LookVideoModel bean) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLookVideoModel.insert(bean);
      // Marks the transaction for commit; it must come after the write and before endTransaction,
      // or the insert is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // Sits in finally so the transaction is always closed, committed or rolled back, even when
      // the write throws.
      __db.endTransaction();
    }
  }

  /**
   * Deletes inside its own transaction, with the same commit-or-roll-back order as save.
   */
  @Override
  public void delete(LookVideoModel bean) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, and that count is dropped here, so a caller
      // cannot tell a deleted row from a missing one.
      __deletionAdapterOfLookVideoModel.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as save. A constraint failure raised by the UPDATE leaves handle
   * before setTransactionSuccessful, so nothing is written.
   */
  @Override
  public void update(LookVideoModel bean) {
    __db.beginTransaction();
    try {
      // As in delete, the count of changed rows from handle is not passed back.
      __updateAdapterOfLookVideoModel.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<LookVideoModel>> getAll(final int videoType, final int archiveId) {
    // Rows of the given videoType in the archive or in archive 0. Example: videoType 2 with
    // archiveId 7 returns the rows of type 2 in archive 7 and in archive 0, newest first.
    final String _sql = "select * from lookvideomodel where videoType = ? and (archiveId = ? or archiveId=0) order by timestamp desc";
    // acquire takes a statement sized for 2 arguments from RoomSQLiteQuery's pool. The statement
    // is filled now, on the caller's thread, but read only when the Single runs, and it goes back
    // to the pool in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind positions are 1-based: videoType fills the first ?, archiveId the second. The SQL
    // spells the column archiveId while the table declares archiveID; SQLite matches identifiers
    // without regard to case, so both spellings name the same column, as do lookvideomodel and
    // LookVideoModel.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, videoType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, archiveId);
    // Single.fromCallable defers the query, so nothing touches the database until subscription,
    // and the query then runs on the thread the subscriber uses. The emitted list is never null;
    // when no rows match, it is empty rather than an error.
    return Single.fromCallable(new Callable<List<LookVideoModel>>() {
      @Override
      public List<LookVideoModel> call() throws Exception {
        // The cursor is read inside try so that the cursor and the statement are both released in
        // finally, whether the reads succeed or a column lookup throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once, before the loop, not per row.
          // getColumnIndexOrThrow throws if the result lacks a column, so a schema mismatch fails
          // the Single instead of yielding half-filled models.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfHouseId = _cursor.getColumnIndexOrThrow("houseId");
          final int _cursorIndexOfVideoType = _cursor.getColumnIndexOrThrow("videoType");
          final int _cursorIndexOfArchiveID = _cursor.getColumnIndexOrThrow("archiveID");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfLocationDes = _cursor.getColumnIndexOrThrow("locationDes");
          final int _cursorIndexOfHouseName = _cursor.getColumnIndexOrThrow("houseName");
          final int _cursorIndexOfHouseNo = _cursor.getColumnIndexOrThrow("houseNo");
          final int _cursorIndexOfCaseType = _cursor.getColumnIndexOrThrow("caseType");
          final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("videoId");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("path");
          final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
          final int _cursorIndexOfImgpath = _cursor.getColumnIndexOrThrow("imgpath");
          final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
          final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
          final int _cursorIndexOfVideoShootingTime = _cursor.getColumnIndexOrThrow("videoShootingTime");
          final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
          final int _cursorIndexOfNarratorUid = _cursor.getColumnIndexOrThrow("narratorUid");
          final int _cursorIndexOfNarratorName = _cursor.getColumnIndexOrThrow("narratorName");
          final int _cursorIndexOfIsNarrator = _cursor.getColumnIndexOrThrow("isNarrator");
          final int _cursorIndexOfUuId = _cursor.getColumnIndexOrThrow("uuId");
          // getCount sizes the list up front. The cursor starts before the first row, so
          // moveToNext visits each row once and returns false after the last.
          final List<LookVideoModel> _result = new ArrayList<LookVideoModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LookVideoModel _item;
            // Each row becomes a new LookVideoModel filled through its setters, in the same column
            // order as the insert. id, houseId and timestamp are read with getLong; videoType,
            // archiveID and videoId are read with getInt, matching the types of the temporaries
            // passed to the setters.
            _item = new LookVideoModel();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpHouseId;
            _tmpHouseId = _cursor.getLong(_cursorIndexOfHouseId);
            _item.setHouseId(_tmpHouseId);
            final int _tmpVideoType;
            _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
            _item.setVideoType(_tmpVideoType);
            final int _tmpArchiveID;
            _tmpArchiveID = _cursor.getInt(_cursorIndexOfArchiveID);
            _item.setArchiveID(_tmpArchiveID);
            final String _tmpName;
            // Text columns are copied exactly as the cursor returns them, with no trimming or
            // parsing.
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpLocationDes;
            _tmpLocationDes = _cursor.getString(_cursorIndexOfLocationDes);
            _item.setLocationDes(_tmpLocationDes);
            final String _tmpHouseName;
            _tmpHouseName = _cursor.getString(_cursorIndexOfHouseName);
            _item.setHouseName(_tmpHouseName);
            final String _tmpHouseNo;
            _tmpHouseNo = _cursor.getString(_cursorIndexOfHouseNo);
            _item.setHouseNo(_tmpHouseNo);
            final String _tmpCaseType;
            _tmpCaseType = _cursor.getString(_cursorIndexOfCaseType);
            _item.setCaseType(_tmpCaseType);
            final int _tmpVideoId;
            _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
            _item.setVideoId(_tmpVideoId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            _item.setPath(_tmpPath);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _item.setUrl(_tmpUrl);
            final String _tmpImgpath;
            _tmpImgpath = _cursor.getString(_cursorIndexOfImgpath);
            _item.setImgpath(_tmpImgpath);
            final String _tmpLon;
            _tmpLon = _cursor.getString(_cursorIndexOfLon);
            _item.setLon(_tmpLon);
            final String _tmpLat;
            _tmpLat = _cursor.getString(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final String _tmpVideoShootingTime;
            _tmpVideoShootingTime = _cursor.getString(_cursorIndexOfVideoShootingTime);
            _item.setVideoShootingTime(_tmpVideoShootingTime);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            final String _tmpNarratorUid;
            _tmpNarratorUid = _cursor.getString(_cursorIndexOfNarratorUid);
            _item.setNarratorUid(_tmpNarratorUid);
            final String _tmpNarratorName;
            _tmpNarratorName = _cursor.getString(_cursorIndexOfNarratorName);
            _item.setNarratorName(_tmpNarratorName);
            final String _tmpIsNarrator;
            _tmpIsNarrator = _cursor.getString(_cursorIndexOfIsNarrator);
            _item.setIsNarrator(_tmpIsNarrator);
            final String _tmpUuId;
            _tmpUuId = _cursor.getString(_cursorIndexOfUuId);
            _item.setUuId(_tmpUuId);
            // Rows are added in query order, newest timestamp first; rows with equal timestamps
            // come in no order the SQL defines.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor first, then returns the statement to the pool it was acquired from.
          _cursor.close();
          _statement.release();
        }
      }
    });
  }

  /**
   * Returns every row in the given archive or in archive 0, of any videoType, newest first. The
   * WHERE holds one OR and nothing else, so it needs no parentheses. Example: given rows (archive
   * 7, time 100), (archive 0, time 300) and (archive 3, time 200), getAll(7) returns the time-300
   * row, then the time-100 row, and skips archive 3.
   */
  @Override
  public Single<List<LookVideoModel>> getAll(final int archiveId) {
    final String _sql = "select * from lookvideomodel where archiveId = ? or archiveId=0 order by timestamp desc";
    // There is only one placeholder, because the archive-0 fallback is a literal in the SQL; hence
    // the count of 1 passed to acquire.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, archiveId);
    // Deferred like the other reads. The mapping below matches the two-argument getAll, so a
    // column change must be made in all five read methods.
    return Single.fromCallable(new Callable<List<LookVideoModel>>() {
      @Override
      public List<LookVideoModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfHouseId = _cursor.getColumnIndexOrThrow("houseId");
          final int _cursorIndexOfVideoType = _cursor.getColumnIndexOrThrow("videoType");
          final int _cursorIndexOfArchiveID = _cursor.getColumnIndexOrThrow("archiveID");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfLocationDes = _cursor.getColumnIndexOrThrow("locationDes");
          final int _cursorIndexOfHouseName = _cursor.getColumnIndexOrThrow("houseName");
          final int _cursorIndexOfHouseNo = _cursor.getColumnIndexOrThrow("houseNo");
          final int _cursorIndexOfCaseType = _cursor.getColumnIndexOrThrow("caseType");
          final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("videoId");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("path");
          final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
          final int _cursorIndexOfImgpath = _cursor.getColumnIndexOrThrow("imgpath");
          final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
          final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
          final int _cursorIndexOfVideoShootingTime = _cursor.getColumnIndexOrThrow("videoShootingTime");
          final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
          final int _cursorIndexOfNarratorUid = _cursor.getColumnIndexOrThrow("narratorUid");
          final int _cursorIndexOfNarratorName = _cursor.getColumnIndexOrThrow("narratorName");
          final int _cursorIndexOfIsNarrator = _cursor.getColumnIndexOrThrow("isNarrator");
          final int _cursorIndexOfUuId = _cursor.getColumnIndexOrThrow("uuId");
          // An archive with no rows, when archive 0 is also empty, gives an empty list.
          final List<LookVideoModel> _result = new ArrayList<LookVideoModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LookVideoModel _item;
            _item = new LookVideoModel();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpHouseId;
            _tmpHouseId = _cursor.getLong(_cursorIndexOfHouseId);
            _item.setHouseId(_tmpHouseId);
            final int _tmpVideoType;
            _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
            _item.setVideoType(_tmpVideoType);
            final int _tmpArchiveID;
            _tmpArchiveID = _cursor.getInt(_cursorIndexOfArchiveID);
            _item.setArchiveID(_tmpArchiveID);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpLocationDes;
            _tmpLocationDes = _cursor.getString(_cursorIndexOfLocationDes);
            _item.setLocationDes(_tmpLocationDes);
            final String _tmpHouseName;
            _tmpHouseName = _cursor.getString(_cursorIndexOfHouseName);
            _item.setHouseName(_tmpHouseName);
            final String _tmpHouseNo;
            _tmpHouseNo = _cursor.getString(_cursorIndexOfHouseNo);
            _item.setHouseNo(_tmpHouseNo);
            final String _tmpCaseType;
            _tmpCaseType = _cursor.getString(_cursorIndexOfCaseType);
            _item.setCaseType(_tmpCaseType);
            final int _tmpVideoId;
            _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
            _item.setVideoId(_tmpVideoId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            _item.setPath(_tmpPath);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _item.setUrl(_tmpUrl);
            final String _tmpImgpath;
            _tmpImgpath = _cursor.getString(_cursorIndexOfImgpath);
            _item.setImgpath(_tmpImgpath);
            final String _tmpLon;
            _tmpLon = _cursor.getString(_cursorIndexOfLon);
            _item.setLon(_tmpLon);
            final String _tmpLat;
            _tmpLat = _cursor.getString(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final String _tmpVideoShootingTime;
            _tmpVideoShootingTime = _cursor.getString(_cursorIndexOfVideoShootingTime);
            _item.setVideoShootingTime(_tmpVideoShootingTime);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            final String _tmpNarratorUid;
            _tmpNarratorUid = _cursor.getString(_cursorIndexOfNarratorUid);
            _item.setNarratorUid(_tmpNarratorUid);
            final String _tmpNarratorName;
            _tmpNarratorName = _cursor.getString(_cursorIndexOfNarratorName);
            _item.setNarratorName(_tmpNarratorName);
            final String _tmpIsNarrator;
            _tmpIsNarrator = _cursor.getString(_cursorIndexOfIsNarrator);
            _item.setIsNarrator(_tmpIsNarrator);
            final String _tmpUuId;
            _tmpUuId = _cursor.getString(_cursorIndexOfUuId);
            _item.setUuId(_tmpUuId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    });
  }

  @Override
  public Single<List<LookVideoModel>> getFirst(final int videoType, final int archiveId) {
    // The newest row of the given videoType in the archive or in archive 0.
    final String _sql = "select * from lookvideomodel where videoType = ? and (archiveID = ? or archiveId=0) order by timestamp desc limit 1";
    // Two placeholders, as in the two-argument getAll; limit 1 keeps only the first row after
    // sorting. Example: given type-2 rows (archive 7, time 100), (archive 0, time 300) and
    // (archive 7, time 200), getFirst(2, 7) emits a list holding just the time-300 row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, videoType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, archiveId);
    // The result is still a List, holding one model or none when nothing matches, so callers must
    // test it for emptiness rather than for null.
    return Single.fromCallable(new Callable<List<LookVideoModel>>() {
      @Override
      public List<LookVideoModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfHouseId = _cursor.getColumnIndexOrThrow("houseId");
          final int _cursorIndexOfVideoType = _cursor.getColumnIndexOrThrow("videoType");
          final int _cursorIndexOfArchiveID = _cursor.getColumnIndexOrThrow("archiveID");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfLocationDes = _cursor.getColumnIndexOrThrow("locationDes");
          final int _cursorIndexOfHouseName = _cursor.getColumnIndexOrThrow("houseName");
          final int _cursorIndexOfHouseNo = _cursor.getColumnIndexOrThrow("houseNo");
          final int _cursorIndexOfCaseType = _cursor.getColumnIndexOrThrow("caseType");
          final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("videoId");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("path");
          final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
          final int _cursorIndexOfImgpath = _cursor.getColumnIndexOrThrow("imgpath");
          final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
          final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
          final int _cursorIndexOfVideoShootingTime = _cursor.getColumnIndexOrThrow("videoShootingTime");
          final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
          final int _cursorIndexOfNarratorUid = _cursor.getColumnIndexOrThrow("narratorUid");
          final int _cursorIndexOfNarratorName = _cursor.getColumnIndexOrThrow("narratorName");
          final int _cursorIndexOfIsNarrator = _cursor.getColumnIndexOrThrow("isNarrator");
          final int _cursorIndexOfUuId = _cursor.getColumnIndexOrThrow("uuId");
          // Because of limit 1, getCount here is at most 1.
          final List<LookVideoModel> _result = new ArrayList<LookVideoModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LookVideoModel _item;
            _item = new LookVideoModel();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpHouseId;
            _tmpHouseId = _cursor.getLong(_cursorIndexOfHouseId);
            _item.setHouseId(_tmpHouseId);
            final int _tmpVideoType;
            _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
            _item.setVideoType(_tmpVideoType);
            final int _tmpArchiveID;
            _tmpArchiveID = _cursor.getInt(_cursorIndexOfArchiveID);
            _item.setArchiveID(_tmpArchiveID);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpLocationDes;
            _tmpLocationDes = _cursor.getString(_cursorIndexOfLocationDes);
            _item.setLocationDes(_tmpLocationDes);
            final String _tmpHouseName;
            _tmpHouseName = _cursor.getString(_cursorIndexOfHouseName);
            _item.setHouseName(_tmpHouseName);
            final String _tmpHouseNo;
            _tmpHouseNo = _cursor.getString(_cursorIndexOfHouseNo);
            _item.setHouseNo(_tmpHouseNo);
            final String _tmpCaseType;
            _tmpCaseType = _cursor.getString(_cursorIndexOfCaseType);
            _item.setCaseType(_tmpCaseType);
            final int _tmpVideoId;
            _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
            _item.setVideoId(_tmpVideoId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            _item.setPath(_tmpPath);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _item.setUrl(_tmpUrl);
            final String _tmpImgpath;
            _tmpImgpath = _cursor.getString(_cursorIndexOfImgpath);
            _item.setImgpath(_tmpImgpath);
            final String _tmpLon;
            _tmpLon = _cursor.getString(_cursorIndexOfLon);
            _item.setLon(_tmpLon);
            final String _tmpLat;
            _tmpLat = _cursor.getString(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final String _tmpVideoShootingTime;
            _tmpVideoShootingTime = _cursor.getString(_cursorIndexOfVideoShootingTime);
            _item.setVideoShootingTime(_tmpVideoShootingTime);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            final String _tmpNarratorUid;
            _tmpNarratorUid = _cursor.getString(_cursorIndexOfNarratorUid);
            _item.setNarratorUid(_tmpNarratorUid);
            final String _tmpNarratorName;
            _tmpNarratorName = _cursor.getString(_cursorIndexOfNarratorName);
            _item.setNarratorName(_tmpNarratorName);
            final String _tmpIsNarrator;
            _tmpIsNarrator = _cursor.getString(_cursorIndexOfIsNarrator);
            _item.setIsNarrator(_tmpIsNarrator);
            final String _tmpUuId;
            _tmpUuId = _cursor.getString(_cursorIndexOfUuId);
            _item.setUuId(_tmpUuId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    });
  }

  /**
   * Finds the newest row that matches all four fields exactly. Unlike getAll and getFirst, there
   * is no archive-0 fallback, so only the given archiveID matches. houseId, caseType and archiveId
   * arrive as strings and are bound as text.
   */
  @Override
  public Single<List<LookVideoModel>> getVideoModel(final int videoType, final String houseId,
      final String caseType, final String archiveId) {
    final String _sql = "select * from lookvideomodel where videoType = ? and houseId = ?  and caseType = ?  and archiveID = ? order by timestamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, videoType);
    _argIndex = 2;
    // A null argument is bound as SQL NULL. A comparison with NULL is never true in SQL, so a null
    // among the three string arguments matches no row and the Single emits an empty list.
    if (houseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, houseId);
    }
    _argIndex = 3;
    if (caseType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caseType);
    }
    _argIndex = 4;
    if (archiveId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, archiveId);
    }
    // Deferred until subscription like the other reads; limit 1 means the list holds at most one
    // model.
    return Single.fromCallable(new Callable<List<LookVideoModel>>() {
      @Override
      public List<LookVideoModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfHouseId = _cursor.getColumnIndexOrThrow("houseId");
          final int _cursorIndexOfVideoType = _cursor.getColumnIndexOrThrow("videoType");
          final int _cursorIndexOfArchiveID = _cursor.getColumnIndexOrThrow("archiveID");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfLocationDes = _cursor.getColumnIndexOrThrow("locationDes");
          final int _cursorIndexOfHouseName = _cursor.getColumnIndexOrThrow("houseName");
          final int _cursorIndexOfHouseNo = _cursor.getColumnIndexOrThrow("houseNo");
          final int _cursorIndexOfCaseType = _cursor.getColumnIndexOrThrow("caseType");
          final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("videoId");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("path");
          final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
          final int _cursorIndexOfImgpath = _cursor.getColumnIndexOrThrow("imgpath");
          final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
          final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
          final int _cursorIndexOfVideoShootingTime = _cursor.getColumnIndexOrThrow("videoShootingTime");
          final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
          final int _cursorIndexOfNarratorUid = _cursor.getColumnIndexOrThrow("narratorUid");
          final int _cursorIndexOfNarratorName = _cursor.getColumnIndexOrThrow("narratorName");
          final int _cursorIndexOfIsNarrator = _cursor.getColumnIndexOrThrow("isNarrator");
          final int _cursorIndexOfUuId = _cursor.getColumnIndexOrThrow("uuId");
          // The row mapping below is the same 22-column copy used by the other reads.
          final List<LookVideoModel> _result = new ArrayList<LookVideoModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LookVideoModel _item;
            _item = new LookVideoModel();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpHouseId;
            _tmpHouseId = _cursor.getLong(_cursorIndexOfHouseId);
            _item.setHouseId(_tmpHouseId);
            final int _tmpVideoType;
            _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
            _item.setVideoType(_tmpVideoType);
            final int _tmpArchiveID;
            _tmpArchiveID = _cursor.getInt(_cursorIndexOfArchiveID);
            _item.setArchiveID(_tmpArchiveID);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpLocationDes;
            _tmpLocationDes = _cursor.getString(_cursorIndexOfLocationDes);
            _item.setLocationDes(_tmpLocationDes);
            final String _tmpHouseName;
            _tmpHouseName = _cursor.getString(_cursorIndexOfHouseName);
            _item.setHouseName(_tmpHouseName);
            final String _tmpHouseNo;
            _tmpHouseNo = _cursor.getString(_cursorIndexOfHouseNo);
            _item.setHouseNo(_tmpHouseNo);
            final String _tmpCaseType;
            _tmpCaseType = _cursor.getString(_cursorIndexOfCaseType);
            _item.setCaseType(_tmpCaseType);
            final int _tmpVideoId;
            _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
            _item.setVideoId(_tmpVideoId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            _item.setPath(_tmpPath);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _item.setUrl(_tmpUrl);
            final String _tmpImgpath;
            _tmpImgpath = _cursor.getString(_cursorIndexOfImgpath);
            _item.setImgpath(_tmpImgpath);
            final String _tmpLon;
            _tmpLon = _cursor.getString(_cursorIndexOfLon);
            _item.setLon(_tmpLon);
            final String _tmpLat;
            _tmpLat = _cursor.getString(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final String _tmpVideoShootingTime;
            _tmpVideoShootingTime = _cursor.getString(_cursorIndexOfVideoShootingTime);
            _item.setVideoShootingTime(_tmpVideoShootingTime);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            final String _tmpNarratorUid;
            _tmpNarratorUid = _cursor.getString(_cursorIndexOfNarratorUid);
            _item.setNarratorUid(_tmpNarratorUid);
            final String _tmpNarratorName;
            _tmpNarratorName = _cursor.getString(_cursorIndexOfNarratorName);
            _item.setNarratorName(_tmpNarratorName);
            final String _tmpIsNarrator;
            _tmpIsNarrator = _cursor.getString(_cursorIndexOfIsNarrator);
            _item.setIsNarrator(_tmpIsNarrator);
            final String _tmpUuId;
            _tmpUuId = _cursor.getString(_cursorIndexOfUuId);
            _item.setUuId(_tmpUuId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    });
  }

  /**
   * Finds the newest row whose path column equals gid. Example: if two rows share a path, with
   * timestamps 50 and 80, the list holds only the time-80 row.
   */
  @Override
  public Single<List<LookVideoModel>> getVideoModelByPath(final String gid) {
    final String _sql = "select * from lookvideomodel where path = ? order by timestamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null gid binds NULL, and path = NULL is never true, so not even rows whose path is NULL
    // are returned; the list is then empty.
    if (gid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gid);
    }
    // Runs only on subscription, with the same mapping and release steps as the other reads.
    return Single.fromCallable(new Callable<List<LookVideoModel>>() {
      @Override
      public List<LookVideoModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfHouseId = _cursor.getColumnIndexOrThrow("houseId");
          final int _cursorIndexOfVideoType = _cursor.getColumnIndexOrThrow("videoType");
          final int _cursorIndexOfArchiveID = _cursor.getColumnIndexOrThrow("archiveID");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfLocationDes = _cursor.getColumnIndexOrThrow("locationDes");
          final int _cursorIndexOfHouseName = _cursor.getColumnIndexOrThrow("houseName");
          final int _cursorIndexOfHouseNo = _cursor.getColumnIndexOrThrow("houseNo");
          final int _cursorIndexOfCaseType = _cursor.getColumnIndexOrThrow("caseType");
          final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("videoId");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("path");
          final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
          final int _cursorIndexOfImgpath = _cursor.getColumnIndexOrThrow("imgpath");
          final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
          final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
          final int _cursorIndexOfVideoShootingTime = _cursor.getColumnIndexOrThrow("videoShootingTime");
          final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
          final int _cursorIndexOfNarratorUid = _cursor.getColumnIndexOrThrow("narratorUid");
          final int _cursorIndexOfNarratorName = _cursor.getColumnIndexOrThrow("narratorName");
          final int _cursorIndexOfIsNarrator = _cursor.getColumnIndexOrThrow("isNarrator");
          final int _cursorIndexOfUuId = _cursor.getColumnIndexOrThrow("uuId");
          // limit 1 caps getCount, and therefore this list, at one element.
          final List<LookVideoModel> _result = new ArrayList<LookVideoModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LookVideoModel _item;
            _item = new LookVideoModel();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpHouseId;
            _tmpHouseId = _cursor.getLong(_cursorIndexOfHouseId);
            _item.setHouseId(_tmpHouseId);
            final int _tmpVideoType;
            _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
            _item.setVideoType(_tmpVideoType);
            final int _tmpArchiveID;
            _tmpArchiveID = _cursor.getInt(_cursorIndexOfArchiveID);
            _item.setArchiveID(_tmpArchiveID);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpLocationDes;
            _tmpLocationDes = _cursor.getString(_cursorIndexOfLocationDes);
            _item.setLocationDes(_tmpLocationDes);
            final String _tmpHouseName;
            _tmpHouseName = _cursor.getString(_cursorIndexOfHouseName);
            _item.setHouseName(_tmpHouseName);
            final String _tmpHouseNo;
            _tmpHouseNo = _cursor.getString(_cursorIndexOfHouseNo);
            _item.setHouseNo(_tmpHouseNo);
            final String _tmpCaseType;
            _tmpCaseType = _cursor.getString(_cursorIndexOfCaseType);
            _item.setCaseType(_tmpCaseType);
            final int _tmpVideoId;
            _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
            _item.setVideoId(_tmpVideoId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            _item.setPath(_tmpPath);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _item.setUrl(_tmpUrl);
            final String _tmpImgpath;
            _tmpImgpath = _cursor.getString(_cursorIndexOfImgpath);
            _item.setImgpath(_tmpImgpath);
            final String _tmpLon;
            _tmpLon = _cursor.getString(_cursorIndexOfLon);
            _item.setLon(_tmpLon);
            final String _tmpLat;
            _tmpLat = _cursor.getString(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final String _tmpVideoShootingTime;
            _tmpVideoShootingTime = _cursor.getString(_cursorIndexOfVideoShootingTime);
            _item.setVideoShootingTime(_tmpVideoShootingTime);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            final String _tmpNarratorUid;
            _tmpNarratorUid = _cursor.getString(_cursorIndexOfNarratorUid);
            _item.setNarratorUid(_tmpNarratorUid);
            final String _tmpNarratorName;
            _tmpNarratorName = _cursor.getString(_cursorIndexOfNarratorName);
            _item.setNarratorName(_tmpNarratorName);
            final String _tmpIsNarrator;
            _tmpIsNarrator = _cursor.getString(_cursorIndexOfIsNarrator);
            _item.setIsNarrator(_tmpIsNarrator);
            final String _tmpUuId;
            _tmpUuId = _cursor.getString(_cursorIndexOfUuId);
            _item.setUuId(_tmpUuId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even when a column lookup or read throws, so the cursor is closed and the
          // statement returned to the pool before the Single completes or fails.
          _cursor.close();
          _statement.release();
        }
      }
    });
  }
}
