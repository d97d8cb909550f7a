/*
 * Implements UserDao for the User table on Room's RoomDatabase. The constructor builds three
 * entity adapters (insert-or-replace, delete by id, update by id) and one shared truncate
 * statement. insert, delete, update and truncate each run inside their own transaction, while
 * getById and getAll run plain SELECTs and map cursor rows to User objects by column name. The
 * eight columns are bound and read in the same order everywhere, and the two flags are stored as
 * 0/1 integers.
 */
package ru.syvivex.app.model.user;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-backed UserDao over the User table. The signed-in user is its only row.
 */
@SuppressWarnings("unchecked")
public final class UserDao_Impl extends UserDao {
  /**
   * Every statement, query and transaction below runs on this database, and all the adapters are
   * built from it.
   */
  private final RoomDatabase __db;

  /**
   * With INSERT OR REPLACE, a User whose id already has a row replaces that row instead of failing
   * the insert.
   */
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 8 follow this column list, so bind() must fill them in exactly this
        // order.
        return "INSERT OR REPLACE INTO `User`(`id`,`firstname`,`lastname`,`surname`,`phone`,`email`,`is_notify`,`customIsNotify`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.getId());
        // A null string needs bindNull rather than bindString. The id at position 1 is a
        // primitive, so it is always bound directly.
        if (value.getFirstname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstname());
        }
        if (value.getLastname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastname());
        }
        if (value.getSurname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSurname());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        final int _tmp;
        // Booleans are stored as integers, with true as 1 and false as 0. getById and getAll read
        // any nonzero value back as true.
        _tmp = value.isNotify() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getCustomIsNotify() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
      }
    };
    // Rows are matched by id alone, so the other fields of the passed User are ignored. A User
    // whose id is not stored deletes nothing.
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `User` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint conflict. The id column is also in
        // the SET list, but it is bound from the same getId() as the WHERE key, so it is rewritten
        // with its own value and never changes.
        return "UPDATE OR ABORT `User` SET `id` = ?,`firstname` = ?,`lastname` = ?,`surname` = ?,`phone` = ?,`email` = ?,`is_notify` = ?,`customIsNotify` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.getId());
        if (value.getFirstname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstname());
        }
        if (value.getLastname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastname());
        }
        if (value.getSurname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSurname());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        final int _tmp;
        _tmp = value.isNotify() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getCustomIsNotify() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        // The ninth placeholder is the WHERE key.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this empties the whole table.
        final String _query = "DELETE FROM User";
        return _query;
      }
    };
  }

  @Override
  public void insert(User... users) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls back.
    // Either every user in the array is written, or none is.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(User... users) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the bound DELETE once for each user in the array.
      __deletionAdapterOfUser.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(User... users) {
    __db.beginTransaction();
    try {
      // Each user is updated by its id. A user with no stored row changes nothing and is not
      // inserted.
      __updateAdapterOfUser.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void truncate() {
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to its owner even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfTruncate.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfTruncate.release(_stmt);
    }
  }

  /**
   * Returns null when no row has this id, although the Kotlin declaration says non-null.
   */
  @Override
  public User getById(int id) {
    final String _sql = "SELECT * FROM User WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The query runs outside any explicit transaction. Both the cursor and the pooled
    // RoomSQLiteQuery are released in finally, including when mapping throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are looked up by name once per query. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks any of these columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFirstname = _cursor.getColumnIndexOrThrow("firstname");
      final int _cursorIndexOfLastname = _cursor.getColumnIndexOrThrow("lastname");
      final int _cursorIndexOfSurname = _cursor.getColumnIndexOrThrow("surname");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfIsNotify = _cursor.getColumnIndexOrThrow("is_notify");
      final int _cursorIndexOfCustomIsNotify = _cursor.getColumnIndexOrThrow("customIsNotify");
      final User _result;
      // Only the first matching row is read, and any further rows are ignored. An empty cursor
      // takes the else branch and yields null.
      if(_cursor.moveToFirst()) {
        _result = new User();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpFirstname;
        _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
        _result.setFirstname(_tmpFirstname);
        final String _tmpLastname;
        _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
        _result.setLastname(_tmpLastname);
        final String _tmpSurname;
        _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        _result.setSurname(_tmpSurname);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _result.setPhone(_tmpPhone);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final boolean _tmpIsNotify;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNotify);
        // For example, a stored 1 gives true and a stored 0 gives false.
        _tmpIsNotify = _tmp != 0;
        _result.setNotify(_tmpIsNotify);
        final boolean _tmpCustomIsNotify;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCustomIsNotify);
        _tmpCustomIsNotify = _tmp_1 != 0;
        _result.setCustomIsNotify(_tmpCustomIsNotify);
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
  public List<User> getAll() {
    final String _sql = "SELECT * FROM User";
    // The argument count is 0 because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFirstname = _cursor.getColumnIndexOrThrow("firstname");
      final int _cursorIndexOfLastname = _cursor.getColumnIndexOrThrow("lastname");
      final int _cursorIndexOfSurname = _cursor.getColumnIndexOrThrow("surname");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfIsNotify = _cursor.getColumnIndexOrThrow("is_notify");
      final int _cursorIndexOfCustomIsNotify = _cursor.getColumnIndexOrThrow("customIsNotify");
      // The list is presized to the row count, so an empty table gives an empty list, never null.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once in cursor
      // order.
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFirstname;
        _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
        _item.setFirstname(_tmpFirstname);
        final String _tmpLastname;
        _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
        _item.setLastname(_tmpLastname);
        final String _tmpSurname;
        _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        _item.setSurname(_tmpSurname);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final boolean _tmpIsNotify;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNotify);
        _tmpIsNotify = _tmp != 0;
        _item.setNotify(_tmpIsNotify);
        final boolean _tmpCustomIsNotify;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCustomIsNotify);
        _tmpCustomIsNotify = _tmp_1 != 0;
        _item.setCustomIsNotify(_tmpCustomIsNotify);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
