/*
 * Implements CartDao over Room for the `cart` table, whose rows hold drugId, count and drugstoreId
 * and map to DrugInCart. The constructor builds one adapter or shared statement per write. insert,
 * delete and update run their adapters inside a transaction, and deleteById and clearLocalCart
 * borrow a precompiled shared statement. The read methods run a fresh pooled query and turn cursor
 * rows into objects by column name. Each write commits only if setTransactionSuccessful is
 * reached, so an exception rolls the whole batch back; deletions and updates find rows only by
 * drugId.
 */
package ru.syvivex.app.model.cart;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CartDao_Impl extends CartDao {
  /**
   * The database that every adapter and statement is bound to; all transactions here begin and end
   * on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDrugInCart;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDrugInCart;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDrugInCart;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfClearLocalCart;

  public CartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDrugInCart = new EntityInsertionAdapter<DrugInCart>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: a row that clashes with an existing one on a unique or primary key
        // replaces it instead of throwing.
        return "INSERT OR REPLACE INTO `cart`(`drugId`,`count`,`drugstoreId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DrugInCart value) {
        // Positions 1 to 3 follow the column list in the query above; reordering either side
        // silently swaps stored values.
        stmt.bindLong(1, value.getDrugId());
        stmt.bindLong(2, value.getCount());
        stmt.bindLong(3, value.getDrugstoreId());
      }
    };
    this.__deletionAdapterOfDrugInCart = new EntityDeletionOrUpdateAdapter<DrugInCart>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `cart` WHERE `drugId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DrugInCart value) {
        // Only drugId is bound, so the count and drugstoreId of the passed object play no part in
        // deletion.
        stmt.bindLong(1, value.getDrugId());
      }
    };
    this.__updateAdapterOfDrugInCart = new EntityDeletionOrUpdateAdapter<DrugInCart>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT: a constraint violation throws, which skips setTransactionSuccessful in
        // update and rolls back the whole batch.
        return "UPDATE OR ABORT `cart` SET `drugId` = ?,`count` = ?,`drugstoreId` = ? WHERE `drugId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DrugInCart value) {
        stmt.bindLong(1, value.getDrugId());
        stmt.bindLong(2, value.getCount());
        stmt.bindLong(3, value.getDrugstoreId());
        // The WHERE key is the same drugId that is written in the SET clause, so an update can
        // change count and drugstoreId but never moves a row to another drugId; an object whose
        // drugId matches no row changes nothing.
        stmt.bindLong(4, value.getDrugId());
      }
    };
    // Shared statements are compiled once and handed out by acquire; release must follow so that
    // later callers can reuse them.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cart where drugId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearLocalCart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cart";
        return _query;
      }
    };
  }

  @Override
  public void insert(DrugInCart... drugInCarts) {
    __db.beginTransaction();
    try {
      // Each element is written in turn; an empty array writes nothing but still commits an empty
      // transaction.
      __insertionAdapterOfDrugInCart.insert(drugInCarts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(DrugInCart... drugsInCart) {
    __db.beginTransaction();
    try {
      // The DELETE runs once per element; a drugId with no matching row is skipped without error.
      __deletionAdapterOfDrugInCart.handleMultiple(drugsInCart);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(DrugInCart... drugsInCart) {
    __db.beginTransaction();
    try {
      __updateAdapterOfDrugInCart.handleMultiple(drugsInCart);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(int drugId) {
    // Acquired before the transaction and released in the finally block after it ends, so the
    // statement is returned even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, drugId);
      // A drugId with no row deletes nothing and raises no error; the affected-row count is
      // discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void clearLocalCart() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearLocalCart.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in cart in a single statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearLocalCart.release(_stmt);
    }
  }

  @Override
  public DrugInCart getById(int drugId) {
    final String _sql = "SELECT * from cart where drugId = ?";
    // The query object comes from Room's pool sized for one argument, and the release in the
    // finally block returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, drugId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter; a missing
      // column makes getColumnIndexOrThrow throw IllegalArgumentException.
      final int _cursorIndexOfDrugId = _cursor.getColumnIndexOrThrow("drugId");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfDrugstoreId = _cursor.getColumnIndexOrThrow("drugstoreId");
      final DrugInCart _result;
      // Only the first row is read; when there is none the result is null, so callers must handle
      // a drug that is not in the cart.
      if(_cursor.moveToFirst()) {
        final int _tmpDrugId;
        _tmpDrugId = _cursor.getInt(_cursorIndexOfDrugId);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final int _tmpDrugstoreId;
        _tmpDrugstoreId = _cursor.getInt(_cursorIndexOfDrugstoreId);
        _result = new DrugInCart(_tmpDrugId,_tmpCount,_tmpDrugstoreId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DrugInCart> getAll() {
    final String _sql = "SELECT * from cart";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDrugId = _cursor.getColumnIndexOrThrow("drugId");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfDrugstoreId = _cursor.getColumnIndexOrThrow("drugstoreId");
      // The cursor's row count presizes the list; an empty table gives an empty list, never null.
      final List<DrugInCart> _result = new ArrayList<DrugInCart>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DrugInCart _item;
        final int _tmpDrugId;
        _tmpDrugId = _cursor.getInt(_cursorIndexOfDrugId);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final int _tmpDrugstoreId;
        _tmpDrugstoreId = _cursor.getInt(_cursorIndexOfDrugstoreId);
        _item = new DrugInCart(_tmpDrugId,_tmpCount,_tmpDrugstoreId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getSize() {
    // count(*) yields one row with one unnamed column, read by index 0 below; the fallback to 0
    // covers a cursor with no rows.
    final String _sql = "SELECT count(*) from cart";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
