package com.teltadex.kdb.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import com.teltadex.kdb.ui.module.fafun.model.entity.FafaLoginStatusModel;
import io.reactivex.Maybe;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.Generated;

@Generated("android.arch.persistence.room.RoomProcessor")
@SuppressWarnings("unchecked")
public class FaFaStatusDao_Impl implements FaFaStatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfFafaLoginStatusModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFafaLoginStatusModel;

  public FaFaStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFafaLoginStatusModel = new EntityInsertionAdapter<FafaLoginStatusModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FafaLoginStatusModel`(`id`,`archiveID`,`siteID`,`username`,`password`,`taskID`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FafaLoginStatusModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getArchiveID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArchiveID());
        }
        if (value.getSiteID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSiteID());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUsername());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPassword());
        }
        if (value.getTaskID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTaskID());
        }
      }
    };
    this.__deletionAdapterOfFafaLoginStatusModel = new EntityDeletionOrUpdateAdapter<FafaLoginStatusModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FafaLoginStatusModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FafaLoginStatusModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void save(FafaLoginStatusModel fafaLoginStatusModel) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfFafaLoginStatusModel.insert(fafaLoginStatusModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFafaLoginStatusModel(FafaLoginStatusModel fafaLoginStatusModel) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfFafaLoginStatusModel.handle(fafaLoginStatusModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<FafaLoginStatusModel>> selectFaFaLoginInfoBySiteId(String archiveId,
      String siteId) {
    final String _sql = "select * from FafaLoginStatusModel where archiveID = ? and siteID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (archiveId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, archiveId);
    }
    _argIndex = 2;
    if (siteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteId);
    }
    return Maybe.fromCallable(new Callable<List<FafaLoginStatusModel>>() {
      @Override
      public List<FafaLoginStatusModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfArchiveID = _cursor.getColumnIndexOrThrow("archiveID");
          final int _cursorIndexOfSiteID = _cursor.getColumnIndexOrThrow("siteID");
          final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
          final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
          final int _cursorIndexOfTaskID = _cursor.getColumnIndexOrThrow("taskID");
          final java.util.List<com.teltadex.kdb.ui.module.fafun.model.entity.FafaLoginStatusModel> _result = new java.util.ArrayList<com.teltadex.kdb.ui.module.fafun.model.entity.FafaLoginStatusModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final com.teltadex.kdb.ui.module.fafun.model.entity.FafaLoginStatusModel _item;
            _item = new com.teltadex.kdb.ui.module.fafun.model.entity.FafaLoginStatusModel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final java.lang.String _tmpArchiveID;
            _tmpArchiveID = _cursor.getString(_cursorIndexOfArchiveID);
            _item.setArchiveID(_tmpArchiveID);
            final java.lang.String _tmpSiteID;
            _tmpSiteID = _cursor.getString(_cursorIndexOfSiteID);
            _item.setSiteID(_tmpSiteID);
            final java.lang.String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            _item.setUsername(_tmpUsername);
            final java.lang.String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            _item.setPassword(_tmpPassword);
            final java.lang.String _tmpTaskID;
            _tmpTaskID = _cursor.getString(_cursorIndexOfTaskID);
            _item.setTaskID(_tmpTaskID);
            _result.add(_item);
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
