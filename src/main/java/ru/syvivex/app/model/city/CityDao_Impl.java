/*
 * Implements CityDao on a RoomDatabase, mapping each Region to one row of id, title and a text
 * form of its cities. The constructor prepares three row adapters and one shared DELETE statement
 * once. insert, delete and update each bind every passed Region inside a single transaction.
 * getAll walks a cursor over the whole table and rebuilds each Region, turning the cities text
 * back into a list through the same Converters instance that wrote it.
 */
package ru.syvivex.app.model.city;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import ru.syvivex.app.model.Converters;

/**
 * Room-backed CityDao over the Region table. The cities of a region are kept as one JSON text
 * column through Converters.
 */
@SuppressWarnings("unchecked")
public final class CityDao_Impl extends CityDao {
  /**
   * Every statement here runs through this database, and each write opens its own transaction on
   * it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Region> __insertionAdapterOfRegion;

  // Converters takes its Gson from App.appComponent when constructed.
  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<Region> __deletionAdapterOfRegion;

  private final EntityDeletionOrUpdateAdapter<Region> __updateAdapterOfRegion;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public CityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a Region whose id already has a row overwrites that whole row,
    // cities text included, rather than failing.
    this.__insertionAdapterOfRegion = new EntityInsertionAdapter<Region>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Region`(`id`,`title`,`cities`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Region value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final String _tmp;
        // The city list becomes one text value through the same Converters used for reading; a
        // null result binds NULL.
        _tmp = __converters.fromList(value.getCities());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__deletionAdapterOfRegion = new EntityDeletionOrUpdateAdapter<Region>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so the title and cities of the passed Region play no part
        // in the delete.
        return "DELETE FROM `Region` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Region value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRegion = new EntityDeletionOrUpdateAdapter<Region>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Region` SET `id` = ?,`title` = ?,`cities` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Region value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final String _tmp;
        _tmp = __converters.fromList(value.getCities());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // The fourth placeholder is the WHERE id, bound to the same id as the first, so the row is
        // found by its own id and keeps it; a Region with no stored row changes nothing.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Region";
        return _query;
      }
    };
  }

  @Override
  public void insert(Region... regions) {
    // All regions of one call share this transaction, so a failing bind rolls back every row of
    // the call; inside CityRepository's runInTransaction it nests, and nothing commits until that
    // outer transaction ends successfully.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRegion.insert(regions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Region... regions) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfRegion.handleMultiple(regions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Region... regions) {
    __db.beginTransaction();
    try {
      __updateAdapterOfRegion.handleMultiple(regions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    // The shared statement is released in finally after the transaction ends, so the next
    // clearTable can reuse it even when the delete throws.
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

  @Override
  public List<Region> getAll() {
    // There is no ORDER BY, so regions come back in SQLite's row order; an empty table gives an
    // empty list.
    final String _sql = "SELECT * FROM Region";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfCities = _cursor.getColumnIndexOrThrow("cities");
      final List<Region> _result = new ArrayList<Region>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Region _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final List<City> _tmpCities;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCities);
        // The cities text is parsed back through the same Converters instance that wrote it.
        _tmpCities = __converters.fromJsonString(_tmp);
        _item = new Region(_tmpId,_tmpTitle,_tmpCities);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a column lookup or the cities
      // conversion throws.
      _cursor.close();
      _statement.release();
    }
  }
}
