package com.teltadex.kdb.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import com.teltadex.kdb.ui.module.fafun.model.entity.FafaLogModel;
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
public class FaFaLogDao_Impl implements FaFaLogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfFafaLogModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFafaLogModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFafaLogModel;

  public FaFaLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFafaLogModel = new EntityInsertionAdapter<FafaLogModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FafaLogModel`(`taskId`,`archiveID`,`taskState`,`taskStep`,`taskProgress`,`taskReport`,`updateTime`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FafaLogModel value) {
        if (value.getTaskId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTaskId());
        }
        if (value.getArchiveID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArchiveID());
        }
        stmt.bindLong(3, value.getTaskState());
        if (value.getTaskStep() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaskStep());
        }
        stmt.bindLong(5, value.getTaskProgress());
        if (value.getTaskReport() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTaskReport());
        }
        stmt.bindLong(7, value.getUpdateTime());
      }
    };
    this.__deletionAdapterOfFafaLogModel = new EntityDeletionOrUpdateAdapter<FafaLogModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FafaLogModel` WHERE `taskId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FafaLogModel value) {
        if (value.getTaskId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTaskId());
        }
      }
    };
    this.__updateAdapterOfFafaLogModel = new EntityDeletionOrUpdateAdapter<FafaLogModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `FafaLogModel` SET `taskId` = ?,`archiveID` = ?,`taskState` = ?,`taskStep` = ?,`taskProgress` = ?,`taskReport` = ?,`updateTime` = ? WHERE `taskId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FafaLogModel value) {
        if (value.getTaskId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTaskId());
        }
        if (value.getArchiveID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArchiveID());
        }
        stmt.bindLong(3, value.getTaskState());
        if (value.getTaskStep() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaskStep());
        }
        stmt.bindLong(5, value.getTaskProgress());
        if (value.getTaskReport() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTaskReport());
        }
        stmt.bindLong(7, value.getUpdateTime());
        if (value.getTaskId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTaskId());
        }
      }
    };
  }

  @Override
  public void save(FafaLogModel fafaLogModel) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfFafaLogModel.insert(fafaLogModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFafaLogModel(FafaLogModel fafaLogModel) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfFafaLogModel.handle(fafaLogModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(FafaLogModel fafaLogModel) {
    __db.beginTransaction();
    try {
      __updateAdapterOfFafaLogModel.handle(fafaLogModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<FafaLogModel>> selectFaFaLogByTaskId(String archiveId, String taskId) {
    final String _sql = "select * from FafaLogModel where archiveID = ? and taskId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (archiveId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, archiveId);
    }
    _argIndex = 2;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    return Maybe.fromCallable(new Callable<List<FafaLogModel>>() {
      @Override
      public List<FafaLogModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTaskId = _cursor.getColumnIndexOrThrow("taskId");
          final int _cursorIndexOfArchiveID = _cursor.getColumnIndexOrThrow("archiveID");
          final int _cursorIndexOfTaskState = _cursor.getColumnIndexOrThrow("taskState");
          final int _cursorIndexOfTaskStep = _cursor.getColumnIndexOrThrow("taskStep");
          final int _cursorIndexOfTaskProgress = _cursor.getColumnIndexOrThrow("taskProgress");
          final int _cursorIndexOfTaskReport = _cursor.getColumnIndexOrThrow("taskReport");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final java.util.List<com.teltadex.kdb.ui.module.fafun.model.entity.FafaLogModel> _result = new java.util.ArrayList<com.teltadex.kdb.ui.module.fafun.model.entity.FafaLogModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final com.teltadex.kdb.ui.module.fafun.model.entity.FafaLogModel _item;
            _item = new com.teltadex.kdb.ui.module.fafun.model.entity.FafaLogModel();
            final java.lang.String _tmpTaskId;
            _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
            _item.setTaskId(_tmpTaskId);
            final java.lang.String _tmpArchiveID;
            _tmpArchiveID = _cursor.getString(_cursorIndexOfArchiveID);
            _item.setArchiveID(_tmpArchiveID);
            final int _tmpTaskState;
            _tmpTaskState = _cursor.getInt(_cursorIndexOfTaskState);
            _item.setTaskState(_tmpTaskState);
            final java.lang.String _tmpTaskStep;
            _tmpTaskStep = _cursor.getString(_cursorIndexOfTaskStep);
            _item.setTaskStep(_tmpTaskStep);
            final int _tmpTaskProgress;
            _tmpTaskProgress = _cursor.getInt(_cursorIndexOfTaskProgress);
            _item.setTaskProgress(_tmpTaskProgress);
            final java.lang.String _tmpTaskReport;
            _tmpTaskReport = _cursor.getString(_cursorIndexOfTaskReport);
            _item.setTaskReport(_tmpTaskReport);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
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
