/*
 * Builds the SQLite open helper for AppDatabase and hands out one lazily created instance of each
 * DAO. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and validates the
 * tables. On open, the delegate records the connection and prepares the invalidation tracker. The
 * tracker watches the same six table names, so observers of queries on them learn of writes.
 * clearAllTables empties every table in one transaction and then compacts the file. Each DAO
 * getter uses the lock on this database object the first time it builds its DAO.
 */
package ru.syvivex.app.model;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import ru.syvivex.app.model.cart.CartDao;
import ru.syvivex.app.model.cart.CartDao_Impl;
import ru.syvivex.app.model.catalog.CategoryDao;
import ru.syvivex.app.model.catalog.CategoryDao_Impl;
import ru.syvivex.app.model.city.CityDao;
import ru.syvivex.app.model.city.CityDao_Impl;
import ru.syvivex.app.model.drugstore.DrugStoreDao;
import ru.syvivex.app.model.drugstore.DrugStoreDao_Impl;
import ru.syvivex.app.model.favorite.FavoriteDao;
import ru.syvivex.app.model.favorite.FavoriteDao_Impl;
import ru.syvivex.app.model.user.UserDao;
import ru.syvivex.app.model.user.UserDao_Impl;

/**
 * The six tables of AppDatabase at schema version 1. Room.databaseBuilder finds this class by the
 * name AppDatabase_Impl through its public no-arg constructor.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field stays null until its getter first runs. Because the field is volatile, a thread
   * that skips the lock still sees a fully constructed DAO written by another thread.
   */
  private volatile UserDao _userDao;

  private volatile FavoriteDao _favoriteDao;

  private volatile CityDao _cityDao;

  private volatile CategoryDao _categoryDao;

  private volatile DrugStoreDao _drugStoreDao;

  private volatile CartDao _cartDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets schema version 1. The two strings after the delegate are the identity hash
    // and the legacy hash RoomOpenHelper accepts. Both are the same value here, so a file stamped
    // with either one matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags must match the TableInfo entries in validateMigration
        // exactly, or a migrated database fails checkTable. For example, `title` in Category is
        // NOT NULL here and has the not-null flag true there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `firstname` TEXT, `lastname` TEXT, `surname` TEXT, `phone` TEXT, `email` TEXT, `is_notify` INTEGER NOT NULL, `customIsNotify` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Region` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `cities` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `icon` TEXT, `parentId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DrugStore` (`id` INTEGER NOT NULL, `cityId` INTEGER NOT NULL, `title` TEXT NOT NULL, `address` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `images` TEXT, `freeday` TEXT, `worktime` TEXT NOT NULL, `is24h` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The primary key is drugId alone, so the cart holds at most one row per drug whatever its
        // drugstoreId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cart` (`drugId` INTEGER NOT NULL, `count` INTEGER NOT NULL, `drugstoreId` INTEGER NOT NULL, PRIMARY KEY(`drugId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // RoomOpenHelper compares this hash with the one it was given on every open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '40efc04ae1af1ce4a3995351b780ea27')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the six entity tables but leaves room_master_table. When Room rebuilds the schema
        // destructively, it calls this and then createAllTables, whose INSERT OR REPLACE rewrites
        // the single master row.
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `favorites`");
        _db.execSQL("DROP TABLE IF EXISTS `Region`");
        _db.execSQL("DROP TABLE IF EXISTS `Category`");
        _db.execSQL("DROP TABLE IF EXISTS `DrugStore`");
        _db.execSQL("DROP TABLE IF EXISTS `cart`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the RoomDatabase.Callback objects added on the builder and is null when
        // none were added. These callbacks run once the tables above exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open connection is stored, and the invalidation tracker is set up on it, before any
        // user callback receives the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step and removes the triggers Room keeps for FTS tables. The
        // empty shadow-table map in createInvalidationTracker shows this schema declares none.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to restore after a migration, since there are no FTS triggers to rebuild.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      /**
       * Runs after a migration: every table must then have exactly the columns and keys declared
       * here, or opening fails.
       */
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(8);
        // TableInfo.Column takes the name, SQL type, not-null flag and primary-key position. id
        // has position 1 as the only key column; 0 marks a column outside the key.
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUser.put("firstname", new TableInfo.Column("firstname", "TEXT", false, 0));
        _columnsUser.put("lastname", new TableInfo.Column("lastname", "TEXT", false, 0));
        _columnsUser.put("surname", new TableInfo.Column("surname", "TEXT", false, 0));
        _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsUser.put("is_notify", new TableInfo.Column("is_notify", "INTEGER", true, 0));
        _columnsUser.put("customIsNotify", new TableInfo.Column("customIsNotify", "INTEGER", true, 0));
        // The last argument only names the entity in the error message that checkTable throws.
        checkTable(_db, new TableInfo("User", _columnsUser, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)), "User(ru.syvivex.app.model.user.User)");

        final HashMap<String, TableInfo.Column> _columnsFavorites = new HashMap<String, TableInfo.Column>(1);
        _columnsFavorites.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        checkTable(_db, new TableInfo("favorites", _columnsFavorites, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)), "favorites(ru.syvivex.app.model.favorite.Favorite)");

        final HashMap<String, TableInfo.Column> _columnsRegion = new HashMap<String, TableInfo.Column>(3);
        _columnsRegion.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRegion.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsRegion.put("cities", new TableInfo.Column("cities", "TEXT", true, 0));
        checkTable(_db, new TableInfo("Region", _columnsRegion, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)), "Region(ru.syvivex.app.model.city.Region)");

        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCategory.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsCategory.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
        _columnsCategory.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0));
        checkTable(_db, new TableInfo("Category", _columnsCategory, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)), "Category(ru.syvivex.app.model.catalog.Category)");

        final HashMap<String, TableInfo.Column> _columnsDrugStore = new HashMap<String, TableInfo.Column>(10);
        _columnsDrugStore.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDrugStore.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 0));
        _columnsDrugStore.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsDrugStore.put("address", new TableInfo.Column("address", "TEXT", true, 0));
        _columnsDrugStore.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsDrugStore.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        _columnsDrugStore.put("images", new TableInfo.Column("images", "TEXT", false, 0));
        _columnsDrugStore.put("freeday", new TableInfo.Column("freeday", "TEXT", false, 0));
        _columnsDrugStore.put("worktime", new TableInfo.Column("worktime", "TEXT", true, 0));
        _columnsDrugStore.put("is24h", new TableInfo.Column("is24h", "INTEGER", true, 0));
        checkTable(_db, new TableInfo("DrugStore", _columnsDrugStore, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)), "DrugStore(ru.syvivex.app.model.drugstore.DrugStore)");

        final HashMap<String, TableInfo.Column> _columnsCart = new HashMap<String, TableInfo.Column>(3);
        _columnsCart.put("drugId", new TableInfo.Column("drugId", "INTEGER", true, 1));
        _columnsCart.put("count", new TableInfo.Column("count", "INTEGER", true, 0));
        _columnsCart.put("drugstoreId", new TableInfo.Column("drugstoreId", "INTEGER", true, 0));
        checkTable(_db, new TableInfo("cart", _columnsCart, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)), "cart(ru.syvivex.app.model.cart.DrugInCart)");
      }

      // TableInfo.read loads the table's actual columns, foreign keys and indices from the file.
      // Equality then compares them with the expected TableInfo, so an extra, missing or retyped
      // column throws IllegalStateException and opening stops.
      private void checkTable(SupportSQLiteDatabase _db, TableInfo _info, String _entity) {
        final TableInfo _existing = TableInfo.read(_db, _info.name);
        if (! _info.equals(_existing)) {
          throw new IllegalStateException("Migration didn't properly handle " + _entity + ".\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
      }
    }, "40efc04ae1af1ce4a3995351b780ea27", "40efc04ae1af1ce4a3995351b780ea27");
    // The helper is named as the builder configured and uses the RoomOpenHelper above as its
    // callback for create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory, not this class, chooses the SQLiteOpenHelper implementation.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so the tracker
    // watches exactly the six entity tables named after them.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User","favorites","Region","Category","DrugStore","cart");
  }

  /**
   * Deletes every row of every table in one transaction, then compacts the file. Not allowed on
   * the main thread.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Using the database's own beginTransaction, rather than the connection's, keeps the
      // invalidation tracker in step, so observers of the six tables hear of the deletes.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `favorites`");
      _db.execSQL("DELETE FROM `Region`");
      _db.execSQL("DELETE FROM `Category`");
      _db.execSQL("DELETE FROM `DrugStore`");
      _db.execSQL("DELETE FROM `cart`");
      // If any DELETE throws, this line is skipped and endTransaction rolls back all six, so no
      // table is emptied while the others keep their rows.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, so it runs even after a failed delete. A FULL checkpoint copies the
      // write-ahead log into the main file so that VACUUM can reclaim the freed pages.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already had an outer transaction
      // open, endTransaction above closed only the nested one, and the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDao userDao() {
    // Double-checked locking: the unlocked read serves every call after the first. The second
    // check inside the lock stops two threads that both saw null from building two UserDao_Impl
    // objects.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public FavoriteDao favoriteDao() {
    // Same lazy pattern as userDao, and all six getters lock on this database object. Each DAO is
    // built at most once per database instance.
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }

  @Override
  public CityDao cityDao() {
    if (_cityDao != null) {
      return _cityDao;
    } else {
      synchronized(this) {
        if(_cityDao == null) {
          _cityDao = new CityDao_Impl(this);
        }
        return _cityDao;
      }
    }
  }

  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public DrugStoreDao drugStoreDao() {
    if (_drugStoreDao != null) {
      return _drugStoreDao;
    } else {
      synchronized(this) {
        if(_drugStoreDao == null) {
          _drugStoreDao = new DrugStoreDao_Impl(this);
        }
        return _drugStoreDao;
      }
    }
  }

  @Override
  public CartDao cartDao() {
    if (_cartDao != null) {
      return _cartDao;
    } else {
      synchronized(this) {
        if(_cartDao == null) {
          _cartDao = new CartDao_Impl(this);
        }
        return _cartDao;
      }
    }
  }
}
