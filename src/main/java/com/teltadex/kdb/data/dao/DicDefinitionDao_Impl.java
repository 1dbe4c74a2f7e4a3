/*
 * Stores and reads two dictionary tables, definition rows and function-tag rows, through the Room
 * database given to the constructor. Writes go through two insertion adapters built once in the
 * constructor, run inside a transaction, and replace rows that conflict. Each read binds its
 * arguments into a pooled query statement when the method is called. The latest-update-time lookup
 * then runs at once; every other read runs later, when its returned Maybe is subscribed, and maps
 * each cursor row into a new model by column name. Every read except the latest-update-time lookup
 * also returns rows whose cityId is 0, whatever city is asked for.
 */
package com.teltadex.kdb.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.model.entity.DicFunTagModel;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds no state beyond the database and the two adapters, all set once in the constructor; each
 * query string and statement is built per call.
 */
@SuppressWarnings("unchecked")
public class DicDefinitionDao_Impl implements DicDefinitionDao {
  /**
   * Shared by every method: both adapters write through it and each query and transaction runs
   * against it.
   */
  private final RoomDatabase db;

  /**
   * Writes DicDefinitionModel rows with the eleven-column statement built in the constructor; only
   * insertDicDefinition uses it.
   */
  private final EntityInsertionAdapter dicDefinitionModelInsertionAdapter;

  /**
   * Writes DicFunTagModel rows with the seven-column statement built in the constructor; only
   * insertDicFunTags uses it.
   */
  private final EntityInsertionAdapter dicFunTagModelInsertionAdapter;

  public DicDefinitionDao_Impl(RoomDatabase db) {
    this.db = db;
    this.dicDefinitionModelInsertionAdapter = new EntityInsertionAdapter<DicDefinitionModel>(db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a new row that collides with an existing primary key or unique
        // constraint deletes the old row first, so inserting an entry again overwrites it instead
        // of failing.
        return "INSERT OR REPLACE INTO `DicDefinitionModel`(`cityId`,`dicId`,`dicType`,`seqNo`,`dicValue`,`dicValue1`,`dicEnMsg`,`dicCnMsg`,`dicCnMsg2`,`updateTime`,`isDel`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DicDefinitionModel value) {
        // Placeholder positions are 1-based and follow the column list above: cityId is 1, dicId
        // is 2, dicType is 3 and so on up to isDel at 11. Changing the order on one side without
        // the other stores values in the wrong columns.
        stmt.bindLong(1, value.getCityId());
        stmt.bindLong(2, value.getDicId());
        // Each string field is bound as SQL NULL when it is null, because bindString is not given
        // a null; the three numeric fields are bound directly as longs.
        if (value.getDicType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDicType());
        }
        stmt.bindLong(4, value.getSeqNo());
        if (value.getDicValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDicValue());
        }
        if (value.getDicValue1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDicValue1());
        }
        if (value.getDicEnMsg() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDicEnMsg());
        }
        if (value.getDicCnMsg() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDicCnMsg());
        }
        if (value.getDicCnMsg2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDicCnMsg2());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdateTime());
        }
        if (value.getIsDel() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIsDel());
        }
      }
    };
    // Built the same way for tag rows, and it binds each element of an insert batch in turn.
    this.dicFunTagModelInsertionAdapter = new EntityInsertionAdapter<DicFunTagModel>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DicFunTagModel`(`tagsId`,`cityId`,`caseType`,`tagsName`,`seqNo`,`isValid`,`useage`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DicFunTagModel value) {
        // Positions follow the tag column list: tagsId 1, cityId 2, caseType 3, tagsName 4, seqNo
        // 5, isValid 6, useage 7.
        stmt.bindLong(1, value.getTagsId());
        stmt.bindLong(2, value.getCityId());
        stmt.bindLong(3, value.getCaseType());
        if (value.getTagsName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTagsName());
        }
        stmt.bindLong(5, value.getSeqNo());
        // The boolean is stored as 1 or 0. Both tag readers turn it back with != 0, so any nonzero
        // stored value reads as true.
        stmt.bindLong(6, value.isValid() ? 1 : 0);
        if (value.getUseage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUseage());
        }
      }
    };
  }

  /**
   * Stores every given definition and replaces any existing row that has the same key.
   */
  @Override
  public void insertDicDefinition(DicDefinitionModel... dicDefinitionModels) {
    // The whole batch shares one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction in finally rolls back every row of the call. An empty argument
    // list commits nothing.
    db.beginTransaction();
    try {
      dicDefinitionModelInsertionAdapter.insert(dicDefinitionModels);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Stores tag rows as the same all-or-nothing batch that insertDicDefinition uses.
   */
  @Override
  public void insertDicFunTags(DicFunTagModel... dicFunTagModels) {
    db.beginTransaction();
    try {
      dicFunTagModelInsertionAdapter.insert(dicFunTagModels);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public String getLastUpdateTime() {
    // updateTime is stored as text, so rows are ordered by string comparison, and the newest time
    // comes first only if the stored times sort that way as text. In SQLite, NULL times sort last
    // under DESC.
    final String _sql = "select updateTime from dicdefinitionmodel order by updateTime desc limit 1 ";
    // Runs synchronously on the calling thread, unlike the Maybe-based reads, and takes no bind
    // arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      String _result = null;
      // On an empty table the cursor has no first row, so the method returns null.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every definition row for the city and for city 0 and maps each row into a new
   * DicDefinitionModel.
   */
  @Override
  public Maybe<List<DicDefinitionModel>> queryDicDefinitions(int cityId) {
    // Example: cityId 5 returns rows whose cityId is 0 or 5, and cityId 0 returns only the city-0
    // rows. The query has no ordering and no isDel test, so rows come back whatever their isDel
    // value.
    final String _sql = "select * from dicdefinitionmodel where cityId in (0, ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound now, when the method is called. The query itself runs only once the
    // Maybe is subscribed, on whatever thread the subscription happens.
    _statement.bindLong(_argIndex, cityId);
    return Maybe.fromCallable(new Callable<List<DicDefinitionModel>>() {
      @Override
      public List<DicDefinitionModel> call() throws Exception {
        final Cursor _cursor = db.query(_statement);
        try {
          // Column positions are looked up by name once, before the loop. A missing column throws
          // here instead of reading the wrong one.
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfDicId = _cursor.getColumnIndexOrThrow("dicId");
          final int _cursorIndexOfDicType = _cursor.getColumnIndexOrThrow("dicType");
          final int _cursorIndexOfSeqNo = _cursor.getColumnIndexOrThrow("seqNo");
          final int _cursorIndexOfDicValue = _cursor.getColumnIndexOrThrow("dicValue");
          final int _cursorIndexOfDicValue1 = _cursor.getColumnIndexOrThrow("dicValue1");
          final int _cursorIndexOfDicEnMsg = _cursor.getColumnIndexOrThrow("dicEnMsg");
          final int _cursorIndexOfDicCnMsg = _cursor.getColumnIndexOrThrow("dicCnMsg");
          final int _cursorIndexOfDicCnMsg2 = _cursor.getColumnIndexOrThrow("dicCnMsg2");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final int _cursorIndexOfIsDel = _cursor.getColumnIndexOrThrow("isDel");
          // The list is presized to the row count. When no rows match, the Maybe emits an empty
          // list rather than completing without a value.
          final List<DicDefinitionModel> _result = new ArrayList<DicDefinitionModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DicDefinitionModel _item;
            _item = new DicDefinitionModel();
            _item.setCityId(_cursor.getInt(_cursorIndexOfCityId));
            _item.setDicId(_cursor.getInt(_cursorIndexOfDicId));
            _item.setDicType(_cursor.getString(_cursorIndexOfDicType));
            _item.setSeqNo(_cursor.getInt(_cursorIndexOfSeqNo));
            _item.setDicValue(_cursor.getString(_cursorIndexOfDicValue));
            _item.setDicValue1(_cursor.getString(_cursorIndexOfDicValue1));
            _item.setDicEnMsg(_cursor.getString(_cursorIndexOfDicEnMsg));
            _item.setDicCnMsg(_cursor.getString(_cursorIndexOfDicCnMsg));
            _item.setDicCnMsg2(_cursor.getString(_cursorIndexOfDicCnMsg2));
            _item.setUpdateTime(_cursor.getString(_cursorIndexOfUpdateTime));
            _item.setIsDel(_cursor.getString(_cursorIndexOfIsDel));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cleanup runs right after the single query, so the statement goes back to the pool as
          // soon as the list is built or the read fails.
          _cursor.close();
          _statement.release();
        }
      }
    });
  }

  /**
   * Returns the definitions of the listed types for the city and for city 0 whose isDel is '0',
   * sorted by type and then by sequence.
   */
  @Override
  public Maybe<List<DicDefinitionModel>> queryDicDefinitionsByTypes(int cityId, String... dicTypes) {
    // The size of the IN list is set at call time. Example: cityId 5 with types "A" and "B"
    // produces dicType in (?,?) and three arguments: 5 at position 1, "A" at 2 and "B" at 3.
    // Passing no types leaves the parentheses empty.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from dicdefinitionmodel where cityId in (0, ");
    _stringBuilder.append("?");
    _stringBuilder.append(") and dicType in (");
    final int _inputSize = dicTypes.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Only rows whose isDel text equals '0' are kept. Rows come grouped by dictype and ordered by
    // seqNo within each type.
    _stringBuilder.append(") and isDel = '0'  order by dictype asc,seqNo asc");
    final String _sql = _stringBuilder.toString();
    // One slot for cityId plus one per requested type; this count must match the placeholders
    // written above.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cityId);
    _argIndex = 2;
    for (String _item : dicTypes) {
      // A null type is bound as NULL. NULL never equals a dicType in an IN test, so it matches no
      // rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return Maybe.fromCallable(new Callable<List<DicDefinitionModel>>() {
      @Override
      public List<DicDefinitionModel> call() throws Exception {
        // Runs on subscription, and the row mapping below is the same as in queryDicDefinitions.
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfDicId = _cursor.getColumnIndexOrThrow("dicId");
          final int _cursorIndexOfDicType = _cursor.getColumnIndexOrThrow("dicType");
          final int _cursorIndexOfSeqNo = _cursor.getColumnIndexOrThrow("seqNo");
          final int _cursorIndexOfDicValue = _cursor.getColumnIndexOrThrow("dicValue");
          final int _cursorIndexOfDicValue1 = _cursor.getColumnIndexOrThrow("dicValue1");
          final int _cursorIndexOfDicEnMsg = _cursor.getColumnIndexOrThrow("dicEnMsg");
          final int _cursorIndexOfDicCnMsg = _cursor.getColumnIndexOrThrow("dicCnMsg");
          final int _cursorIndexOfDicCnMsg2 = _cursor.getColumnIndexOrThrow("dicCnMsg2");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final int _cursorIndexOfIsDel = _cursor.getColumnIndexOrThrow("isDel");
          final List<DicDefinitionModel> _result = new ArrayList<DicDefinitionModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DicDefinitionModel _item_1;
            _item_1 = new DicDefinitionModel();
            _item_1.setCityId(_cursor.getInt(_cursorIndexOfCityId));
            _item_1.setDicId(_cursor.getInt(_cursorIndexOfDicId));
            _item_1.setDicType(_cursor.getString(_cursorIndexOfDicType));
            _item_1.setSeqNo(_cursor.getInt(_cursorIndexOfSeqNo));
            _item_1.setDicValue(_cursor.getString(_cursorIndexOfDicValue));
            _item_1.setDicValue1(_cursor.getString(_cursorIndexOfDicValue1));
            _item_1.setDicEnMsg(_cursor.getString(_cursorIndexOfDicEnMsg));
            _item_1.setDicCnMsg(_cursor.getString(_cursorIndexOfDicCnMsg));
            _item_1.setDicCnMsg2(_cursor.getString(_cursorIndexOfDicCnMsg2));
            _item_1.setUpdateTime(_cursor.getString(_cursorIndexOfUpdateTime));
            _item_1.setIsDel(_cursor.getString(_cursorIndexOfIsDel));
            _result.add(_item_1);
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
   * Reads every tag row for the city and for city 0, without filtering or sorting, and maps each
   * row into a new DicFunTagModel.
   */
  @Override
  public Maybe<List<DicFunTagModel>> queryDicFunTags(int cityId) {
    final String _sql = "select * from dicfuntagmodel where cityId in (0, ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cityId);
    return Maybe.fromCallable(new Callable<List<DicFunTagModel>>() {
      @Override
      public List<DicFunTagModel> call() throws Exception {
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfTagsId = _cursor.getColumnIndexOrThrow("tagsId");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfCaseType = _cursor.getColumnIndexOrThrow("caseType");
          final int _cursorIndexOfTagsName = _cursor.getColumnIndexOrThrow("tagsName");
          final int _cursorIndexOfSeqNo = _cursor.getColumnIndexOrThrow("seqNo");
          final int _cursorIndexOfValid = _cursor.getColumnIndexOrThrow("isValid");
          final int _cursorIndexOfUseage = _cursor.getColumnIndexOrThrow("useage");
          final List<DicFunTagModel> _result = new ArrayList<DicFunTagModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DicFunTagModel _item;
            _item = new DicFunTagModel();
            _item.setTagsId(_cursor.getInt(_cursorIndexOfTagsId));
            _item.setCityId(_cursor.getInt(_cursorIndexOfCityId));
            _item.setCaseType(_cursor.getInt(_cursorIndexOfCaseType));
            _item.setTagsName(_cursor.getString(_cursorIndexOfTagsName));
            _item.setSeqNo(_cursor.getInt(_cursorIndexOfSeqNo));
            // isValid is read back from the 1 or 0 integer that the tag adapter writes.
            _item.setValid(_cursor.getInt(_cursorIndexOfValid) != 0);
            _item.setUseage(_cursor.getString(_cursorIndexOfUseage));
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
   * Selects the tags with one caseType and one useage value for the city and for city 0.
   */
  @Override
  public Maybe<List<DicFunTagModel>> queryHouseTagByUsageId(int cityId, int houseType,
      int houseUsage) {
    // The placeholders come in the order caseType, useage, cityId. So houseType is bound first and
    // cityId last, which is not the order of the parameters. Results are sorted by seqNo.
    final String _sql = "select * from dicfuntagmodel where caseType = ? and useage = ? and cityId in (0, ?) order by seqNo asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, houseType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, houseUsage);
    _argIndex = 3;
    _statement.bindLong(_argIndex, cityId);
    return Maybe.fromCallable(new Callable<List<DicFunTagModel>>() {
      @Override
      public List<DicFunTagModel> call() throws Exception {
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfTagsId = _cursor.getColumnIndexOrThrow("tagsId");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfCaseType = _cursor.getColumnIndexOrThrow("caseType");
          final int _cursorIndexOfTagsName = _cursor.getColumnIndexOrThrow("tagsName");
          final int _cursorIndexOfSeqNo = _cursor.getColumnIndexOrThrow("seqNo");
          final int _cursorIndexOfValid = _cursor.getColumnIndexOrThrow("isValid");
          final int _cursorIndexOfUseage = _cursor.getColumnIndexOrThrow("useage");
          final List<DicFunTagModel> _result = new ArrayList<DicFunTagModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DicFunTagModel _item;
            _item = new DicFunTagModel();
            _item.setTagsId(_cursor.getInt(_cursorIndexOfTagsId));
            _item.setCityId(_cursor.getInt(_cursorIndexOfCityId));
            _item.setCaseType(_cursor.getInt(_cursorIndexOfCaseType));
            _item.setTagsName(_cursor.getString(_cursorIndexOfTagsName));
            _item.setSeqNo(_cursor.getInt(_cursorIndexOfSeqNo));
            _item.setValid(_cursor.getInt(_cursorIndexOfValid) != 0);
            _item.setUseage(_cursor.getString(_cursorIndexOfUseage));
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
  public Maybe<List<DicDefinitionModel>> queryHouseTypeByHouseUsage(int cityId, int houseUsage) {
    // Self-join: finds the HOUSE_USEAGE row a whose dicValue equals houseUsage, then returns every
    // HOUSE_TYPE row b whose dicValue1 equals a.dicEnMsg. Both a and b are restricted to cityId 0
    // or the given city.
    final String _sql = "SELECT b.* FROM dicdefinitionmodel a INNER JOIN DicDefinitionModel b ON a.dicEnMsg = b.dicValue1 WHERE a.dicType = 'HOUSE_USEAGE' AND a.dicValue = ? AND b.dicType = 'HOUSE_TYPE' and a.cityId in (0, ?) and b.cityId in (0, ?)";
    // cityId is bound twice, at position 2 for a and at position 3 for b, because each alias has
    // its own placeholder. If several a rows match, for example a city-0 row and a given-city row
    // with the same dicEnMsg, each matching b row is returned once for every matching a row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, houseUsage);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cityId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, cityId);
    return Maybe.fromCallable(new Callable<List<DicDefinitionModel>>() {
      @Override
      public List<DicDefinitionModel> call() throws Exception {
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfDicId = _cursor.getColumnIndexOrThrow("dicId");
          final int _cursorIndexOfDicType = _cursor.getColumnIndexOrThrow("dicType");
          final int _cursorIndexOfSeqNo = _cursor.getColumnIndexOrThrow("seqNo");
          final int _cursorIndexOfDicValue = _cursor.getColumnIndexOrThrow("dicValue");
          final int _cursorIndexOfDicValue1 = _cursor.getColumnIndexOrThrow("dicValue1");
          final int _cursorIndexOfDicEnMsg = _cursor.getColumnIndexOrThrow("dicEnMsg");
          final int _cursorIndexOfDicCnMsg = _cursor.getColumnIndexOrThrow("dicCnMsg");
          final int _cursorIndexOfDicCnMsg2 = _cursor.getColumnIndexOrThrow("dicCnMsg2");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final int _cursorIndexOfIsDel = _cursor.getColumnIndexOrThrow("isDel");
          final List<DicDefinitionModel> _result = new ArrayList<DicDefinitionModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DicDefinitionModel _item;
            _item = new DicDefinitionModel();
            _item.setCityId(_cursor.getInt(_cursorIndexOfCityId));
            _item.setDicId(_cursor.getInt(_cursorIndexOfDicId));
            _item.setDicType(_cursor.getString(_cursorIndexOfDicType));
            _item.setSeqNo(_cursor.getInt(_cursorIndexOfSeqNo));
            _item.setDicValue(_cursor.getString(_cursorIndexOfDicValue));
            _item.setDicValue1(_cursor.getString(_cursorIndexOfDicValue1));
            _item.setDicEnMsg(_cursor.getString(_cursorIndexOfDicEnMsg));
            _item.setDicCnMsg(_cursor.getString(_cursorIndexOfDicCnMsg));
            _item.setDicCnMsg2(_cursor.getString(_cursorIndexOfDicCnMsg2));
            _item.setUpdateTime(_cursor.getString(_cursorIndexOfUpdateTime));
            _item.setIsDel(_cursor.getString(_cursorIndexOfIsDel));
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
   * Looks up one definition of the given dicType whose dicCnMsg matches the given pattern, for the
   * city or city 0. The Maybe emits that row or completes without a value.
   */
  @Override
  public Maybe<DicDefinitionModel> queryHouseUsageIdByHouseUsage(int cityId, String houseType,
      String houseTypeName) {
    // LIKE takes the bound text as the whole pattern and no % is added, so a partial match needs
    // the caller to pass wildcards. Without wildcards the test is an equality check, which SQLite
    // makes case-insensitive for ASCII letters. A null name binds NULL and matches nothing.
    final String _sql = "select * from dicdefinitionmodel where cityId in (0, ?) and dicType = ? and dicCnMsg like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cityId);
    _argIndex = 2;
    if (houseType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, houseType);
    }
    _argIndex = 3;
    if (houseTypeName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, houseTypeName);
    }
    return Maybe.fromCallable(new Callable<DicDefinitionModel>() {
      @Override
      public DicDefinitionModel call() throws Exception {
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfDicId = _cursor.getColumnIndexOrThrow("dicId");
          final int _cursorIndexOfDicType = _cursor.getColumnIndexOrThrow("dicType");
          final int _cursorIndexOfSeqNo = _cursor.getColumnIndexOrThrow("seqNo");
          final int _cursorIndexOfDicValue = _cursor.getColumnIndexOrThrow("dicValue");
          final int _cursorIndexOfDicValue1 = _cursor.getColumnIndexOrThrow("dicValue1");
          final int _cursorIndexOfDicEnMsg = _cursor.getColumnIndexOrThrow("dicEnMsg");
          final int _cursorIndexOfDicCnMsg = _cursor.getColumnIndexOrThrow("dicCnMsg");
          final int _cursorIndexOfDicCnMsg2 = _cursor.getColumnIndexOrThrow("dicCnMsg2");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final int _cursorIndexOfIsDel = _cursor.getColumnIndexOrThrow("isDel");
          final DicDefinitionModel _result;
          // Only the first matching row is read. The query has no ORDER BY, so when several rows
          // match it does not fix which one is returned.
          if(_cursor.moveToFirst()) {
            _result = new DicDefinitionModel();
            _result.setCityId(_cursor.getInt(_cursorIndexOfCityId));
            _result.setDicId(_cursor.getInt(_cursorIndexOfDicId));
            _result.setDicType(_cursor.getString(_cursorIndexOfDicType));
            _result.setSeqNo(_cursor.getInt(_cursorIndexOfSeqNo));
            _result.setDicValue(_cursor.getString(_cursorIndexOfDicValue));
            _result.setDicValue1(_cursor.getString(_cursorIndexOfDicValue1));
            _result.setDicEnMsg(_cursor.getString(_cursorIndexOfDicEnMsg));
            _result.setDicCnMsg(_cursor.getString(_cursorIndexOfDicCnMsg));
            _result.setDicCnMsg2(_cursor.getString(_cursorIndexOfDicCnMsg2));
            _result.setUpdateTime(_cursor.getString(_cursorIndexOfUpdateTime));
            _result.setIsDel(_cursor.getString(_cursorIndexOfIsDel));
          } else {
            // Returning null makes Maybe.fromCallable complete without a value, so subscribers see
            // completion rather than an item or an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    });
  }
}
