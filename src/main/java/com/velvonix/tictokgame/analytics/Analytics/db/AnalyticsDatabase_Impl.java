/*
 * Room database implementation holding a single table, EventDataModel, and a single DAO.
 * createOpenDelegate supplies the callbacks Room uses to create, drop and validate that table, and
 * stores an identity hash in room_master_table so a later open can compare it with the expected
 * schema. createInvalidationTracker and clearAllTables name the same single table.
 * getAnalyticsModelDao builds the DAO lazily, once per database instance, and shares it between
 * threads.
 */
package com.velvonix.tictokgame.analytics.Analytics.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalyticsDatabase_Impl extends AnalyticsDatabase {
  // volatile so a DAO published by one thread inside the synchronized block is seen fully built by
  // threads that take the unsynchronized fast path in getAnalyticsModelDao.
  public volatile AnalyticsModelDao _modelDao;

  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
  // The second argument is the identity hash; it must equal the value written into
  // room_master_table in createAllTables, or the stored and expected schemas will not match.
  final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(5032, "c7e3c556a3ee5e23c75f7c222de5d223", "0871b904a74b1bb2008e93918e4d95a6") {
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Registers the connection with the invalidation tracker each time the database opens, so
        // later writes to EventDataModel can notify observers.
        AnalyticsDatabase_Impl.this.internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Drops any FTS sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only EventDataModel is dropped; room_master_table is left in place and is rewritten by
        // createAllTables.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `EventDataModel`");
      }

      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // eventName, eventType, timeStamp, appVersion and appType are NOT NULL, while regId, data,
        // status and gaid may be NULL; any change here must also be made to the column map in
        // onValidateSchema and to the bindings in the DAO insert adapter.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `EventDataModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventName` TEXT NOT NULL, `regId` TEXT, `eventType` INTEGER NOT NULL, `data` TEXT, `timeStamp` INTEGER NOT NULL, `appVersion` INTEGER NOT NULL, `status` INTEGER, `gaid` TEXT, `appType` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key 42 keeps exactly one hash row, overwriting any
        // earlier one.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c7e3c556a3ee5e23c75f7c222de5d223')");
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
        // TableInfo.Column takes name, type, notNull, primary-key position, default value and
        // created-from; only id has a non-zero primary-key position, and the notNull flags mirror
        // the NOT NULL columns of the CREATE TABLE statement.
        final HashMap<String, TableInfo.Column> _columnsEventDataModel = new HashMap<String, TableInfo.Column>(10);
        _columnsEventDataModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsEventDataModel.put("eventName", new TableInfo.Column("eventName", "TEXT", true, 0, null, 1));
        _columnsEventDataModel.put("regId", new TableInfo.Column("regId", "TEXT", false, 0, null, 1));
        _columnsEventDataModel.put("eventType", new TableInfo.Column("eventType", "INTEGER", true, 0, null, 1));
        _columnsEventDataModel.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        _columnsEventDataModel.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1));
        _columnsEventDataModel.put("appVersion", new TableInfo.Column("appVersion", "INTEGER", true, 0, null, 1));
        _columnsEventDataModel.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        _columnsEventDataModel.put("gaid", new TableInfo.Column("gaid", "TEXT", false, 0, null, 1));
        _columnsEventDataModel.put("appType", new TableInfo.Column("appType", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventDataModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventDataModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventDataModel = new TableInfo("EventDataModel", _columnsEventDataModel, _foreignKeysEventDataModel, _indicesEventDataModel);
        final TableInfo _existingEventDataModel = TableInfo.read(connection, "EventDataModel");
        // Compares the expected table description with the one read from the open database; on any
        // difference it returns an invalid result whose message holds both the expected and the
        // found descriptions.
        if (!_infoEventDataModel.equals(_existingEventDataModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "EventDataModel(com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.model.EventDataModel).\n"
                  + " Expected:\n" + _infoEventDataModel + "\n"
                  + " Found:\n" + _existingEventDataModel);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // The tracker watches EventDataModel only; there are no FTS shadow tables and no views to map.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "EventDataModel");
  }

  @Override
  public void clearAllTables() {
    // The false argument tells performClear that there are no foreign keys to handle;
    // EventDataModel declares none.
    super.performClear(false, "EventDataModel");
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so the list is always empty.
    final List<Migration> _migrations = new ArrayList<Migration>();
    return _migrations;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _daoMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO's dependency list is empty, so no type converters are needed for it.
    _daoMap.put(AnalyticsModelDao.class, AnalyticsModelDao_Impl.getDependencies());
    return _daoMap;
  }

  @Override
  public AnalyticsModelDao getAnalyticsModelDao() {
    // Double-checked locking: the fast path returns an existing DAO without locking, and the
    // second null check inside the lock stops two threads from each creating one.
    if (_modelDao != null) {
      return _modelDao;
    } else {
      synchronized(this) {
        if(_modelDao == null) {
          _modelDao = new AnalyticsModelDao_Impl(this);
        }
        return _modelDao;
      }
    }
  }
}
