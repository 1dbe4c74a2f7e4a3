package com.teltadex.kdb.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import com.teltadex.kdb.model.entity.SearchInfo;
import io.reactivex.Single;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.Generated;

@Generated("android.arch.persistence.room.RoomProcessor")
@SuppressWarnings("unchecked")
public class SearchDao_Impl implements SearchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSearchInfo;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSearchInfo;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchInfo = new EntityInsertionAdapter<SearchInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SearchBuildHistory`(`timestamp`,`archiveId`,`buildId`,`caseType`,`buildName`,`searchType`,`buildRegion`,`buildRound`,`regName`,`sectionId`,`sectionName`,`buildAddr`) VALUES (?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchInfo value) {
        stmt.bindLong(1, value.getTimestamp());
        stmt.bindLong(2, value.getArchiveId());
        stmt.bindLong(3, value.getBuildId());
        stmt.bindLong(4, value.getCaseType());
        if (value.getBuildName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBuildName());
        }
        stmt.bindLong(6, value.getSearchType());
        if (value.getBuildRegion() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBuildRegion());
        }
        if (value.getBuildRound() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBuildRound());
        }
        if (value.getRegName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRegName());
        }
        if (value.getSectionId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSectionId());
        }
        if (value.getSectionName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSectionName());
        }
        if (value.getBuildAddr() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBuildAddr());
        }
      }
    };
    this.__updateAdapterOfSearchInfo = new EntityDeletionOrUpdateAdapter<SearchInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `SearchBuildHistory` SET `timestamp` = ?,`archiveId` = ?,`buildId` = ?,`caseType` = ?,`buildName` = ?,`searchType` = ?,`buildRegion` = ?,`buildRound` = ?,`regName` = ?,`sectionId` = ?,`sectionName` = ?,`buildAddr` = ? WHERE `buildId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchInfo value) {
        stmt.bindLong(1, value.getTimestamp());
        stmt.bindLong(2, value.getArchiveId());
        stmt.bindLong(3, value.getBuildId());
        stmt.bindLong(4, value.getCaseType());
        if (value.getBuildName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBuildName());
        }
        stmt.bindLong(6, value.getSearchType());
        if (value.getBuildRegion() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBuildRegion());
        }
        if (value.getBuildRound() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBuildRound());
        }
        if (value.getRegName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRegName());
        }
        if (value.getSectionId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSectionId());
        }
        if (value.getSectionName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSectionName());
        }
        if (value.getBuildAddr() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBuildAddr());
        }
        stmt.bindLong(13, value.getBuildId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from SearchBuildHistory where archiveId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertData(SearchInfo info) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(SearchInfo info) {
    __db.beginTransaction();
    try {
      __updateAdapterOfSearchInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(int archiveId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, archiveId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Single<List<SearchInfo>> getAll(int archiveId) {
    final String _sql = "select * from SearchBuildHistory where archiveId = ? order by timestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, archiveId);
    return Single.fromCallable(new Callable<List<SearchInfo>>() {
      @Override
      public List<SearchInfo> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          final int _cursorIndexOfArchiveId = _cursor.getColumnIndexOrThrow("archiveId");
          final int _cursorIndexOfBuildId = _cursor.getColumnIndexOrThrow("buildId");
          final int _cursorIndexOfCaseType = _cursor.getColumnIndexOrThrow("caseType");
          final int _cursorIndexOfBuildName = _cursor.getColumnIndexOrThrow("buildName");
          final int _cursorIndexOfSearchType = _cursor.getColumnIndexOrThrow("searchType");
          final int _cursorIndexOfBuildRegion = _cursor.getColumnIndexOrThrow("buildRegion");
          final int _cursorIndexOfBuildRound = _cursor.getColumnIndexOrThrow("buildRound");
          final int _cursorIndexOfRegName = _cursor.getColumnIndexOrThrow("regName");
          final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
          final int _cursorIndexOfSectionName = _cursor.getColumnIndexOrThrow("sectionName");
          final int _cursorIndexOfBuildAddr = _cursor.getColumnIndexOrThrow("buildAddr");
          final java.util.List<com.teltadex.kdb.model.entity.SearchInfo> _result = new java.util.ArrayList<com.teltadex.kdb.model.entity.SearchInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final com.teltadex.kdb.model.entity.SearchInfo _item;
            _item = new com.teltadex.kdb.model.entity.SearchInfo();
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final int _tmpArchiveId;
            _tmpArchiveId = _cursor.getInt(_cursorIndexOfArchiveId);
            _item.setArchiveId(_tmpArchiveId);
            final int _tmpBuildId;
            _tmpBuildId = _cursor.getInt(_cursorIndexOfBuildId);
            _item.setBuildId(_tmpBuildId);
            final int _tmpCaseType;
            _tmpCaseType = _cursor.getInt(_cursorIndexOfCaseType);
            _item.setCaseType(_tmpCaseType);
            final java.lang.String _tmpBuildName;
            _tmpBuildName = _cursor.getString(_cursorIndexOfBuildName);
            _item.setBuildName(_tmpBuildName);
            final int _tmpSearchType;
            _tmpSearchType = _cursor.getInt(_cursorIndexOfSearchType);
            _item.setSearchType(_tmpSearchType);
            final java.lang.String _tmpBuildRegion;
            _tmpBuildRegion = _cursor.getString(_cursorIndexOfBuildRegion);
            _item.setBuildRegion(_tmpBuildRegion);
            final java.lang.String _tmpBuildRound;
            _tmpBuildRound = _cursor.getString(_cursorIndexOfBuildRound);
            _item.setBuildRound(_tmpBuildRound);
            final java.lang.String _tmpRegName;
            _tmpRegName = _cursor.getString(_cursorIndexOfRegName);
            _item.setRegName(_tmpRegName);
            final java.lang.String _tmpSectionId;
            _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
            _item.setSectionId(_tmpSectionId);
            final java.lang.String _tmpSectionName;
            _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            _item.setSectionName(_tmpSectionName);
            final java.lang.String _tmpBuildAddr;
            _tmpBuildAddr = _cursor.getString(_cursorIndexOfBuildAddr);
            _item.setBuildAddr(_tmpBuildAddr);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
