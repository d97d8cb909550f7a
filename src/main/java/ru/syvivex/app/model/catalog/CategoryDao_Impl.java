/*
 * Runs the Category table's inserts, deletes, updates and parent-id lookups through the
 * RoomDatabase passed to the constructor. The constructor builds three adapters once; they hold
 * the insert, delete and update statements and bind a Category's fields into them. Each write
 * method wraps its adapter call in one transaction. Both queries use the same SQL and turn every
 * cursor row back into a Category through its four-argument constructor.
 */
package ru.syvivex.app.model.catalog;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-backed CategoryDao over the Category table. A category whose parentId is 0 is a main
 * category; any other parentId names the category it belongs to.
 */
@SuppressWarnings("unchecked")
public final class CategoryDao_Impl extends CategoryDao {
  private final RoomDatabase __db;

  /**
   * Kept for the DAO's lifetime, so each adapter can reuse its prepared statement across calls.
   */
  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  private final EntityDeletionOrUpdateAdapter<Category> __deletionAdapterOfCategory;

  private final EntityDeletionOrUpdateAdapter<Category> __updateAdapterOfCategory;

  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // The whole list is inserted again on every load, so a stored id is replaced.
        return "INSERT OR REPLACE INTO `Category`(`id`,`title`,`icon`,`parentId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        // Parameters are bound in the SQL's column order, 1 to 4. A null icon is stored as SQL
        // NULL.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIcon());
        }
        stmt.bindLong(4, value.getParentId());
      }
    };
    this.__deletionAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Category` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        // Only the id is bound, so the row with that id is deleted whatever the other fields hold.
        // An id that is not in the table deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Category` SET `id` = ?,`title` = ?,`icon` = ?,`parentId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIcon());
        }
        stmt.bindLong(4, value.getParentId());
        // Parameter 5 is the WHERE id and parameter 1 the new id. Both take value.getId(), so a
        // row keeps its key and only title, icon and parentId change. A Category whose id is
        // absent updates no row.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void insert(Category... categories) {
    // All the varargs rows go in one transaction. If one row fails, setTransactionSuccessful is
    // never reached, and endTransaction rolls back the rows already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Category... categories) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once for each Category. The count of deleted rows it
      // returns is discarded here.
      __deletionAdapterOfCategory.handleMultiple(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Category... categories) {
    __db.beginTransaction();
    try {
      __updateAdapterOfCategory.handleMultiple(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Category> getMainCategories() {
    final String _sql = "SELECT * FROM Category WHERE parentId = ?";
    // acquire takes a pooled query sized for one argument. The release in finally hands it back to
    // the pool, so the statement must not outlive this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Main categories have no parent, which the server sends as parentId 0.
    _statement.bindLong(_argIndex, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
      final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
      // The list is sized to the cursor's row count. An empty result gives an empty list, not
      // null.
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Category _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpIcon;
        // icon is nullable in the schema, so _tmpIcon can be null for a category without an icon.
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        _item = new Category(_tmpId,_tmpTitle,_tmpIcon,_tmpParentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Category> getSubCategories(int parentId) {
    final String _sql = "SELECT * FROM Category WHERE parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same SQL as getMainCategories, so getSubCategories(0) returns the main categories. For
    // parentId 5, it returns the rows whose parentId is 5.
    _statement.bindLong(_argIndex, parentId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
      final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Category _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        _item = new Category(_tmpId,_tmpTitle,_tmpIcon,_tmpParentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement frees the query's rows, even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
