/*
 * Implements DrugStoreDao on a RoomDatabase, mapping each DrugStore to a row of ten columns. Plain
 * values are bound directly, images and free day go through their converters as text, and is24h is
 * stored as 1 or 0. The constructor prepares the insert, delete and update adapters and a shared
 * DELETE statement once. Every write runs in its own transaction, while the three readers acquire
 * a pooled query, walk a cursor and rebuild DrugStore objects with the same converters and column
 * mapping.
 */
package ru.syvivex.app.model.drugstore;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-backed DrugStoreDao over the DrugStore table. Images and the free day are kept as JSON text
 * through ImageListConverter and FreedayConverter.
 */
@SuppressWarnings("unchecked")
public final class DrugStoreDao_Impl extends DrugStoreDao {
  /**
   * Every statement here runs through this database; writes open and close their transactions on
   * it, and reads run their cursors through it.
   */
  private final RoomDatabase __db;

  /**
   * Room compiles this once and reuses it on every call; each bind fills the ten placeholders in
   * the column order of its INSERT text.
   */
  private final EntityInsertionAdapter<DrugStore> __insertionAdapterOfDrugStore;

  /**
   * One instance serves the insert, the update and all three read paths, so images are written and
   * read back with the same Gson.
   */
  private final ImageListConverter __imageListConverter = new ImageListConverter();

  // FreedayConverter takes its Gson from App.appComponent when it converts.
  private final FreedayConverter __freedayConverter = new FreedayConverter();

  private final EntityDeletionOrUpdateAdapter<DrugStore> __deletionAdapterOfDrugStore;

  private final EntityDeletionOrUpdateAdapter<DrugStore> __updateAdapterOfDrugStore;

  /**
   * One DELETE statement is reused across clearTable calls; it has to be released after each use
   * so the next call can acquire it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public DrugStoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDrugStore = new EntityInsertionAdapter<DrugStore>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a DrugStore whose id already has a row overwrites that whole
        // row, images and free day included, rather than failing.
        return "INSERT OR REPLACE INTO `DrugStore`(`id`,`cityId`,`title`,`address`,`latitude`,`longitude`,`images`,`freeday`,`worktime`,`is24h`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DrugStore value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCityId());
        // Title, address and worktime bind NULL when their getter returns null; the placeholder
        // indexes 1 to 10 must follow the column list of the query.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        // Latitude and longitude are primitive doubles here, so they are never bound as NULL.
        stmt.bindDouble(5, value.getLatitude());
        stmt.bindDouble(6, value.getLongitude());
        final String _tmp;
        // listToString returns null for a null list, which binds NULL; otherwise a two-item list
        // becomes JSON array text such as ["a.jpg","b.jpg"].
        _tmp = __imageListConverter.listToString(value.getImages());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1;
        // The free day is stored as whatever text freedayToString gives, and a null result binds
        // NULL. Reading it back relies on freedayFromString accepting that same text.
        _tmp_1 = __freedayConverter.freedayToString(value.getFreeday());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.getWorktime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWorktime());
        }
        final int _tmp_2;
        // SQLite has no boolean type, so is24h is stored as 1 for true and 0 for false.
        _tmp_2 = value.is24h() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
      }
    };
    this.__deletionAdapterOfDrugStore = new EntityDeletionOrUpdateAdapter<DrugStore>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so the other fields of a passed DrugStore play no part in
        // the delete.
        return "DELETE FROM `DrugStore` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DrugStore value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDrugStore = new EntityDeletionOrUpdateAdapter<DrugStore>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT rewrites all ten columns of the row whose id matches. A DrugStore with
        // no stored row changes nothing, and a constraint violation aborts the statement.
        return "UPDATE OR ABORT `DrugStore` SET `id` = ?,`cityId` = ?,`title` = ?,`address` = ?,`latitude` = ?,`longitude` = ?,`images` = ?,`freeday` = ?,`worktime` = ?,`is24h` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DrugStore value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCityId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        stmt.bindDouble(5, value.getLatitude());
        stmt.bindDouble(6, value.getLongitude());
        final String _tmp;
        _tmp = __imageListConverter.listToString(value.getImages());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __freedayConverter.freedayToString(value.getFreeday());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.getWorktime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWorktime());
        }
        final int _tmp_2;
        _tmp_2 = value.is24h() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        // The eleventh placeholder is the WHERE id, bound to the same id as the first, so the row
        // is found by its own id and keeps it.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DrugStore";
        return _query;
      }
    };
  }

  /**
   * All passed stores are written in one transaction. If any bind or write throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back every row of this call; with
   * insert(a, b) and b failing, a is not kept either.
   */
  @Override
  public void insert(DrugStore... drugStores) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDrugStore.insert(drugStores);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each passed store by id within one transaction; an id with no row simply removes
   * nothing.
   */
  @Override
  public void delete(DrugStore... drugStores) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfDrugStore.handleMultiple(drugStores);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(DrugStore... drugStores) {
    __db.beginTransaction();
    try {
      __updateAdapterOfDrugStore.handleMultiple(drugStores);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The shared statement is acquired before the transaction and released in finally after it ends,
   * so it returns for reuse even when the delete throws.
   */
  @Override
  public void clearTable() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  /**
   * Reads every row with no ORDER BY, so the list order is whatever SQLite returns; an empty table
   * gives an empty list.
   */
  @Override
  public List<DrugStore> getAll() {
    final String _sql = "SELECT * FROM DrugStore";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once per query, so the mapping does not depend on
      // column order; a missing column throws before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfImages = _cursor.getColumnIndexOrThrow("images");
      final int _cursorIndexOfFreeday = _cursor.getColumnIndexOrThrow("freeday");
      final int _cursorIndexOfWorktime = _cursor.getColumnIndexOrThrow("worktime");
      final int _cursorIndexOfIs24h = _cursor.getColumnIndexOrThrow("is24h");
      // The list is sized from the cursor's row count, so it does not grow while filling.
      final List<DrugStore> _result = new ArrayList<DrugStore>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DrugStore _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpCityId;
        _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final List<String> _tmpImages;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfImages);
        // A NULL images column stays null through listFromString; otherwise the JSON text is
        // parsed back into the list of strings.
        _tmpImages = __imageListConverter.listFromString(_tmp);
        final Freeday _tmpFreeday;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfFreeday);
        _tmpFreeday = __freedayConverter.freedayFromString(_tmp_1);
        final String _tmpWorktime;
        _tmpWorktime = _cursor.getString(_cursorIndexOfWorktime);
        final boolean _tmpIs24h;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIs24h);
        // Any non-zero value counts as true, so a stored 1 reads back as true and 0 reads back as
        // false.
        _tmpIs24h = _tmp_2 != 0;
        _item = new DrugStore(_tmpId,_tmpCityId,_tmpTitle,_tmpAddress,_tmpLatitude,_tmpLongitude,_tmpImages,_tmpFreeday,_tmpWorktime,_tmpIs24h);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a column lookup or a
      // converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns null when no row has this id, although the Kotlin declaration says non-null.
   */
  @Override
  public DrugStore getById(int id) {
    // The id is compared through a bound placeholder, so the value never becomes part of the SQL
    // text.
    final String _sql = "SELECT * FROM DrugStore WHERE ?=id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfImages = _cursor.getColumnIndexOrThrow("images");
      final int _cursorIndexOfFreeday = _cursor.getColumnIndexOrThrow("freeday");
      final int _cursorIndexOfWorktime = _cursor.getColumnIndexOrThrow("worktime");
      final int _cursorIndexOfIs24h = _cursor.getColumnIndexOrThrow("is24h");
      final DrugStore _result;
      // Only the first row of the cursor is read, and any further matching rows are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpCityId;
        _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final List<String> _tmpImages;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfImages);
        _tmpImages = __imageListConverter.listFromString(_tmp);
        final Freeday _tmpFreeday;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfFreeday);
        _tmpFreeday = __freedayConverter.freedayFromString(_tmp_1);
        final String _tmpWorktime;
        _tmpWorktime = _cursor.getString(_cursorIndexOfWorktime);
        final boolean _tmpIs24h;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIs24h);
        _tmpIs24h = _tmp_2 != 0;
        _result = new DrugStore(_tmpId,_tmpCityId,_tmpTitle,_tmpAddress,_tmpLatitude,_tmpLongitude,_tmpImages,_tmpFreeday,_tmpWorktime,_tmpIs24h);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The IN list gets one placeholder per id, so an empty list matches no rows.
   */
  @Override
  public List<DrugStore> getByListId(List<Integer> listId) {
    // Builds the IN list with one placeholder per id. For listId [3, 7] the SQL becomes SELECT *
    // FROM DrugStore WHERE id IN (?,?), with 3 bound at index 1 and 7 at index 2.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM DrugStore WHERE id IN (");
    final int _inputSize = listId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed parameters come before the list, so the argument count equals the list size. A very
    // long list can exceed SQLite's limit on bound parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : listId) {
      // A null id binds NULL, which IN never matches, so it adds no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Each matching row comes back once, so duplicate ids such as [3, 3] yield one store. The
    // result follows SQLite's row order rather than the order of listId.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfImages = _cursor.getColumnIndexOrThrow("images");
      final int _cursorIndexOfFreeday = _cursor.getColumnIndexOrThrow("freeday");
      final int _cursorIndexOfWorktime = _cursor.getColumnIndexOrThrow("worktime");
      final int _cursorIndexOfIs24h = _cursor.getColumnIndexOrThrow("is24h");
      final List<DrugStore> _result = new ArrayList<DrugStore>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DrugStore _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpCityId;
        _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final List<String> _tmpImages;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfImages);
        _tmpImages = __imageListConverter.listFromString(_tmp);
        final Freeday _tmpFreeday;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfFreeday);
        _tmpFreeday = __freedayConverter.freedayFromString(_tmp_1);
        final String _tmpWorktime;
        _tmpWorktime = _cursor.getString(_cursorIndexOfWorktime);
        final boolean _tmpIs24h;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIs24h);
        _tmpIs24h = _tmp_2 != 0;
        _item_1 = new DrugStore(_tmpId,_tmpCityId,_tmpTitle,_tmpAddress,_tmpLatitude,_tmpLongitude,_tmpImages,_tmpFreeday,_tmpWorktime,_tmpIs24h);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
