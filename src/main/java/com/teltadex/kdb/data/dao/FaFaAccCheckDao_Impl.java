package com.teltadex.kdb.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaAccCheckResultModel;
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
public class FaFaAccCheckDao_Impl implements FaFaAccCheckDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfFaFaAccCheckResultModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFaFaAccCheckResultModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFaFaAccCheckResultModel;

  public FaFaAccCheckDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaFaAccCheckResultModel = new EntityInsertionAdapter<FaFaAccCheckResultModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FaFaAccCheckResultModel`(`accKey`,`archiveID`,`errType`,`errMsg`,`caseType`,`fatherId`,`usage`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaFaAccCheckResultModel value) {
        if (value.getAccKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccKey());
        }
        if (value.getArchiveID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArchiveID());
        }
        if (value.getErrType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getErrType());
        }
        if (value.getErrMsg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getErrMsg());
        }
        if (value.getCaseType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCaseType());
        }
        if (value.getFatherId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFatherId());
        }
        if (value.getUsage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUsage());
        }
      }
    };
    this.__deletionAdapterOfFaFaAccCheckResultModel = new EntityDeletionOrUpdateAdapter<FaFaAccCheckResultModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FaFaAccCheckResultModel` WHERE `accKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaFaAccCheckResultModel value) {
        if (value.getAccKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccKey());
        }
      }
    };
    this.__updateAdapterOfFaFaAccCheckResultModel = new EntityDeletionOrUpdateAdapter<FaFaAccCheckResultModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `FaFaAccCheckResultModel` SET `accKey` = ?,`archiveID` = ?,`errType` = ?,`errMsg` = ?,`caseType` = ?,`fatherId` = ?,`usage` = ? WHERE `accKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaFaAccCheckResultModel value) {
        if (value.getAccKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccKey());
        }
        if (value.getArchiveID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArchiveID());
        }
        if (value.getErrType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getErrType());
        }
        if (value.getErrMsg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getErrMsg());
        }
        if (value.getCaseType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCaseType());
        }
        if (value.getFatherId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFatherId());
        }
        if (value.getUsage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUsage());
        }
        if (value.getAccKey() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAccKey());
        }
      }
    };
  }

  @Override
  public void save(FaFaAccCheckResultModel faFaAccCheckResultModel) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfFaFaAccCheckResultModel.insert(faFaAccCheckResultModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFafaAccResultModel(FaFaAccCheckResultModel faFaAccCheckResultModel) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfFaFaAccCheckResultModel.handle(faFaAccCheckResultModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(FaFaAccCheckResultModel faFaAccCheckResultModel) {
    __db.beginTransaction();
    try {
      __updateAdapterOfFaFaAccCheckResultModel.handle(faFaAccCheckResultModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<FaFaAccCheckResultModel>> selectFaFaAccResultByKey(String teltaDexId,
      String subId, String compareToTeltaDexId, String compareToSubId) {
    final String _sql = "select * from FaFaAccCheckResultModel where archiveID = ? and caseType = ? and fatherId = ? and usage = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (teltaDexId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, teltaDexId);
    }
    _argIndex = 2;
    if (subId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subId);
    }
    _argIndex = 3;
    if (compareToTeltaDexId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, compareToTeltaDexId);
    }
    _argIndex = 4;
    if (compareToSubId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, compareToSubId);
    }
    return Maybe.fromCallable(new Callable<List<FaFaAccCheckResultModel>>() {
      @Override
      public List<FaFaAccCheckResultModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAccKey = _cursor.getColumnIndexOrThrow("accKey");
          final int _cursorIndexOfArchiveID = _cursor.getColumnIndexOrThrow("archiveID");
          final int _cursorIndexOfErrType = _cursor.getColumnIndexOrThrow("errType");
          final int _cursorIndexOfErrMsg = _cursor.getColumnIndexOrThrow("errMsg");
          final int _cursorIndexOfCaseType = _cursor.getColumnIndexOrThrow("caseType");
          final int _cursorIndexOfFatherId = _cursor.getColumnIndexOrThrow("fatherId");
          final int _cursorIndexOfUsage = _cursor.getColumnIndexOrThrow("usage");
          final java.util.List<com.teltadex.kdb.ui.module.fafun.model.entity.FaFaAccCheckResultModel> _result = new java.util.ArrayList<com.teltadex.kdb.ui.module.fafun.model.entity.FaFaAccCheckResultModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final com.teltadex.kdb.ui.module.fafun.model.entity.FaFaAccCheckResultModel _item;
            _item = new com.teltadex.kdb.ui.module.fafun.model.entity.FaFaAccCheckResultModel();
            final java.lang.String _tmpAccKey;
            _tmpAccKey = _cursor.getString(_cursorIndexOfAccKey);
            _item.setAccKey(_tmpAccKey);
            final java.lang.String _tmpArchiveID;
            _tmpArchiveID = _cursor.getString(_cursorIndexOfArchiveID);
            _item.setArchiveID(_tmpArchiveID);
            final java.lang.String _tmpErrType;
            _tmpErrType = _cursor.getString(_cursorIndexOfErrType);
            _item.setErrType(_tmpErrType);
            final java.lang.String _tmpErrMsg;
            _tmpErrMsg = _cursor.getString(_cursorIndexOfErrMsg);
            _item.setErrMsg(_tmpErrMsg);
            final java.lang.String _tmpCaseType;
            _tmpCaseType = _cursor.getString(_cursorIndexOfCaseType);
            _item.setCaseType(_tmpCaseType);
            final java.lang.String _tmpFatherId;
            _tmpFatherId = _cursor.getString(_cursorIndexOfFatherId);
            _item.setFatherId(_tmpFatherId);
            final java.lang.String _tmpUsage;
            _tmpUsage = _cursor.getString(_cursorIndexOfUsage);
            _item.setUsage(_tmpUsage);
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
