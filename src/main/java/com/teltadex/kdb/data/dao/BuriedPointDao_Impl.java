package com.teltadex.kdb.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import com.teltadex.kdb.buriedpoint.model.BuriedPointModel;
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
public class BuriedPointDao_Impl implements BuriedPointDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfBuriedPointModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBuriedPointModel;

  public BuriedPointDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBuriedPointModel = new EntityInsertionAdapter<BuriedPointModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `BuriedPointModel`(`id`,`UID`,`uty`,`sid`,`curId`,`preId`,`ety`,`deviceType`,`osVersion`,`operTime`,`packageSrc`,`appVersion`,`stayTime`,`netType`,`appId`,`extJson`,`lat`,`lng`,`pfm`,`cityId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BuriedPointModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getUID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUID());
        }
        stmt.bindLong(3, value.getUty());
        if (value.getSid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSid());
        }
        if (value.getCurId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurId());
        }
        if (value.getPreId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPreId());
        }
        if (value.getEty() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getEty());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeviceType());
        }
        if (value.getOsVersion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOsVersion());
        }
        stmt.bindLong(10, value.getOperTime());
        if (value.getPackageSrc() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPackageSrc());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAppVersion());
        }
        if (value.getStayTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStayTime());
        }
        if (value.getNetType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNetType());
        }
        stmt.bindLong(15, value.getAppId());
        if (value.getExtJson() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getExtJson());
        }
        if (value.getLat() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLng());
        }
        if (value.getPfm() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPfm());
        }
        if (value.getCityId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCityId());
        }
      }
    };
    this.__deletionAdapterOfBuriedPointModel = new EntityDeletionOrUpdateAdapter<BuriedPointModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BuriedPointModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BuriedPointModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertBuriedPoint(BuriedPointModel... buriedPointModels) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBuriedPointModel.insert(buriedPointModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBuredPoint(List<BuriedPointModel> buriedPointModels) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfBuriedPointModel.handleMultiple(buriedPointModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<BuriedPointModel>> getBuriedPointList() {
    final String _sql = "select * from BuriedPointModel order by id asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<BuriedPointModel>>() {
      @Override
      public List<BuriedPointModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfUID = _cursor.getColumnIndexOrThrow("UID");
          final int _cursorIndexOfUty = _cursor.getColumnIndexOrThrow("uty");
          final int _cursorIndexOfSid = _cursor.getColumnIndexOrThrow("sid");
          final int _cursorIndexOfCurId = _cursor.getColumnIndexOrThrow("curId");
          final int _cursorIndexOfPreId = _cursor.getColumnIndexOrThrow("preId");
          final int _cursorIndexOfEty = _cursor.getColumnIndexOrThrow("ety");
          final int _cursorIndexOfDeviceType = _cursor.getColumnIndexOrThrow("deviceType");
          final int _cursorIndexOfOsVersion = _cursor.getColumnIndexOrThrow("osVersion");
          final int _cursorIndexOfOperTime = _cursor.getColumnIndexOrThrow("operTime");
          final int _cursorIndexOfPackageSrc = _cursor.getColumnIndexOrThrow("packageSrc");
          final int _cursorIndexOfAppVersion = _cursor.getColumnIndexOrThrow("appVersion");
          final int _cursorIndexOfStayTime = _cursor.getColumnIndexOrThrow("stayTime");
          final int _cursorIndexOfNetType = _cursor.getColumnIndexOrThrow("netType");
          final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
          final int _cursorIndexOfExtJson = _cursor.getColumnIndexOrThrow("extJson");
          final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
          final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
          final int _cursorIndexOfPfm = _cursor.getColumnIndexOrThrow("pfm");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final java.util.List<com.teltadex.kdb.buriedpoint.model.BuriedPointModel> _result = new java.util.ArrayList<com.teltadex.kdb.buriedpoint.model.BuriedPointModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final com.teltadex.kdb.buriedpoint.model.BuriedPointModel _item;
            _item = new com.teltadex.kdb.buriedpoint.model.BuriedPointModel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final java.lang.String _tmpUID;
            _tmpUID = _cursor.getString(_cursorIndexOfUID);
            _item.setUID(_tmpUID);
            final int _tmpUty;
            _tmpUty = _cursor.getInt(_cursorIndexOfUty);
            _item.setUty(_tmpUty);
            final java.lang.String _tmpSid;
            _tmpSid = _cursor.getString(_cursorIndexOfSid);
            _item.setSid(_tmpSid);
            final java.lang.String _tmpCurId;
            _tmpCurId = _cursor.getString(_cursorIndexOfCurId);
            _item.setCurId(_tmpCurId);
            final java.lang.String _tmpPreId;
            _tmpPreId = _cursor.getString(_cursorIndexOfPreId);
            _item.setPreId(_tmpPreId);
            final java.lang.Integer _tmpEty;
            if (_cursor.isNull(_cursorIndexOfEty)) {
              _tmpEty = null;
            } else {
              _tmpEty = _cursor.getInt(_cursorIndexOfEty);
            }
            _item.setEty(_tmpEty);
            final java.lang.String _tmpDeviceType;
            _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
            _item.setDeviceType(_tmpDeviceType);
            final java.lang.String _tmpOsVersion;
            _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
            _item.setOsVersion(_tmpOsVersion);
            final long _tmpOperTime;
            _tmpOperTime = _cursor.getLong(_cursorIndexOfOperTime);
            _item.setOperTime(_tmpOperTime);
            final java.lang.String _tmpPackageSrc;
            _tmpPackageSrc = _cursor.getString(_cursorIndexOfPackageSrc);
            _item.setPackageSrc(_tmpPackageSrc);
            final java.lang.String _tmpAppVersion;
            _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            _item.setAppVersion(_tmpAppVersion);
            final java.lang.String _tmpStayTime;
            _tmpStayTime = _cursor.getString(_cursorIndexOfStayTime);
            _item.setStayTime(_tmpStayTime);
            final java.lang.String _tmpNetType;
            _tmpNetType = _cursor.getString(_cursorIndexOfNetType);
            _item.setNetType(_tmpNetType);
            final int _tmpAppId;
            _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
            _item.setAppId(_tmpAppId);
            final java.lang.String _tmpExtJson;
            _tmpExtJson = _cursor.getString(_cursorIndexOfExtJson);
            _item.setExtJson(_tmpExtJson);
            final java.lang.String _tmpLat;
            _tmpLat = _cursor.getString(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final java.lang.String _tmpLng;
            _tmpLng = _cursor.getString(_cursorIndexOfLng);
            _item.setLng(_tmpLng);
            final java.lang.String _tmpPfm;
            _tmpPfm = _cursor.getString(_cursorIndexOfPfm);
            _item.setPfm(_tmpPfm);
            final java.lang.String _tmpCityId;
            _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
            _item.setCityId(_tmpCityId);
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
