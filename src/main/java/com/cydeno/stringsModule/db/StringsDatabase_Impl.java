/*
 * Supplies Room with the concrete setup for the strings database: creating, dropping and
 * validating its two tables, tracking changes to them and handing out a single DAO. Room calls
 * createOpenDelegate when opening the file. It uses createAllTables for a new database and
 * onValidateSchema to compare the on-disk tables with the expected layout. onOpen then starts the
 * invalidation tracker that createInvalidationTracker configured. stringsDao lazily builds one
 * StringsDao_Impl shared by all callers.
 */
package com.cydeno.stringsModule.db;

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
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StringsDatabase_Impl extends StringsDatabase {
  // volatile lets the unsynchronized fast-path read in stringsDao see a fully published instance.
  public volatile StringsDao _stringsDao;

  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // The first hash argument matches the identity_hash value that createAllTables writes into
    // room_master_table.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(5032, "502999c42c336fb829733cae8ac728eb", "014e2993234e96f0a9d3291bbb6663b1") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // IF NOT EXISTS makes each statement a no-op on tables already present; id uses
        // AUTOINCREMENT, matching the nullif(?, 0) insert rule in the DAO.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `language_strings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `locale` TEXT NOT NULL, `iso2Code` TEXT, `value` TEXT NOT NULL)");
        // The composite index covers the locale and iso2Code filters used by every DAO query on
        // language_strings.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_language_strings_locale_iso2Code` ON `language_strings` (`locale`, `iso2Code`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `language_version` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locale` TEXT NOT NULL, `iso2Code` TEXT, `version` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps a single master row holding the schema hash, even if this runs again.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '502999c42c336fb829733cae8ac728eb')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the two entity tables are dropped; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `language_strings`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `language_version`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Starts change tracking on each opened connection so observers of the two tables are
        // notified.
        StringsDatabase_Impl.this.internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes FTS sync triggers before migrations run; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
        // Column arguments are name, type, NOT NULL flag, primary key position (1 for id, 0
        // otherwise), default value and origin.
        final Map<String, TableInfo.Column> _columnsLanguageStrings = new HashMap<String, TableInfo.Column>(5);
        _columnsLanguageStrings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageStrings.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageStrings.put("locale", new TableInfo.Column("locale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // iso2Code is the one nullable column, matching the DDL without NOT NULL; a stored NOT
        // NULL here would fail validation.
        _columnsLanguageStrings.put("iso2Code", new TableInfo.Column("iso2Code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageStrings.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysLanguageStrings = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesLanguageStrings = new HashSet<TableInfo.Index>(1);
        _indicesLanguageStrings.add(new TableInfo.Index("index_language_strings_locale_iso2Code", false, Arrays.asList("locale", "iso2Code"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoLanguageStrings = new TableInfo("language_strings", _columnsLanguageStrings, _foreignKeysLanguageStrings, _indicesLanguageStrings);
        final TableInfo _existingLanguageStrings = TableInfo.read(connection, "language_strings");
        // Any difference in columns, foreign keys or indices returns an invalid result carrying
        // both the expected and found descriptions, and language_version is not checked.
        if (!_infoLanguageStrings.equals(_existingLanguageStrings)) {
          return new RoomOpenDelegate.ValidationResult(false, "language_strings(com.cydeno.stringsModule.db.LanguageStringsEntity).\n"
                  + " Expected:\n" + _infoLanguageStrings + "\n"
                  + " Found:\n" + _existingLanguageStrings);
        }
        final Map<String, TableInfo.Column> _columnsLanguageVersion = new HashMap<String, TableInfo.Column>(4);
        _columnsLanguageVersion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageVersion.put("locale", new TableInfo.Column("locale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageVersion.put("iso2Code", new TableInfo.Column("iso2Code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageVersion.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysLanguageVersion = new HashSet<TableInfo.ForeignKey>(0);
        // language_version has no index in the DDL, so an empty set is expected.
        final Set<TableInfo.Index> _indicesLanguageVersion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLanguageVersion = new TableInfo("language_version", _columnsLanguageVersion, _foreignKeysLanguageVersion, _indicesLanguageVersion);
        final TableInfo _existingLanguageVersion = TableInfo.read(connection, "language_version");
        if (!_infoLanguageVersion.equals(_existingLanguageVersion)) {
          return new RoomOpenDelegate.ValidationResult(false, "language_version(com.cydeno.stringsModule.db.LanguageVersionEntity).\n"
                  + " Expected:\n" + _infoLanguageVersion + "\n"
                  + " Found:\n" + _existingLanguageVersion);
        }
        // Reached only when both tables match.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Watches both entity tables; there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "language_strings","language_version");
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO reports an empty list, so no converter instances must be supplied.
    _typeConvertersMap.put(StringsDao.class, StringsDao_Impl.getDaoDependencies());
    return _typeConvertersMap;
  }

  @NonNull
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or migrations are declared; both methods return fresh empty
    // collections.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @NonNull
  @Override
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _migrations = new ArrayList<Migration>();
    return _migrations;
  }

  @Override
  public void clearAllTables() {
    // Empties both entity tables through Room's base clearing routine.
    super.performClear(false, "language_strings", "language_version");
  }

  @Override
  public StringsDao stringsDao() {
    // Double-checked locking: the unlocked check serves the common case, and the second check
    // inside synchronized stops two threads from each creating a DAO.
    if (_stringsDao != null) {
      return _stringsDao;
    } else {
      synchronized(this) {
        if(_stringsDao == null) {
          _stringsDao = new StringsDao_Impl(this);
        }
        return _stringsDao;
      }
    }
  }
}
