/*
 * Room database implementation that creates, drops, checks and clears nine SQLite tables, and
 * hands out nine DAO objects. Room gets the open delegate from createOpenDelegate(). On a new file
 * the delegate runs createAllTables(). Around an upgrade it runs onPreMigrate() and
 * onPostMigrate(). onValidateSchema() compares each live table with the columns the entities
 * expect, and onOpen() starts the invalidation tracker on the connection. clearAllTables() and
 * createInvalidationTracker() work on the same table names. The DAO getters share one lock, the
 * database object itself, and cache their instances in volatile fields.
 */
package com.velvonix.tictokgame.room;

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

/**
 * Database class over nine tables: GenericResponse, LoyaltyTheme, AnalyticsEventsModel,
 * ActivityAreaModel, BackgroundGradientData, LocalContactEntry, GameMetaDataModel,
 * CydenoStoriesItem and UnityGameRetryData. The same nine names are listed in createAllTables(), dropAllTables(), onValidateSchema(), clearAllTables()
 * and createInvalidationTracker(). Adding, removing or renaming a table means changing every one of those lists together.
 * Its CREATE statement and its validation block must change with them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SharedDatabase_Impl extends SharedDatabase {
  // Each of the nine volatile DAO fields starts null, and its getter assigns it only while it is
  // still null, inside synchronized(this). Because the field is volatile, the getter's unlocked
  // first read sees a fully constructed object when another thread created it.
  public volatile GenericResponseDao _genericResponseDao;

  public volatile LoyaltyDao _loyaltyDao;

  public volatile BackgroundGradientDataDao _backgroundGradientDataDao;

  public volatile AnalyticsEventsDao _analyticsEventsDao;

  public volatile LocalContactEntryDao _localContactEntryDao;

  public volatile ActivityAreaDao _activityAreaDao;

  public volatile GameMetaDataDao _gameMetaDataDao;

  public volatile CydenoStoriesDao _cydenoStoriesDao;

  // Unlike the other fields, the name of this one does not follow its table's name. Its getter,
  // getGameUnityApiDataDao(), is the only place it is assigned in this class.
  public volatile GameUnityApiDataDao _gameUnityApiDataDao;

  // Builds the delegate that Room calls while opening the database. A new anonymous delegate is
  // made on each call, and it holds no state of its own.
  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // The first argument is the schema version, and the two strings are identity hashes. The first
    // hash must be the same literal that createAllTables() writes into room_master_table. Room
    // compares the stored hash with the expected one when it opens an existing file, so changing
    // one without the other makes every open report a schema mismatch.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(5032, "05035b599bd95f5ed49c8edad736057d", "74c920d30413d117b88adca8efe4ff2c") {
      // Creates all nine tables and the room_master_table row. Every statement uses IF NOT EXISTS,
      // so running this on a database that already has some of these tables leaves them as they
      // are, whatever their columns. onValidateSchema() is what catches a table whose shape no longer matches.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // The key column is TEXT and not auto-assigned, so every row needs a caller-supplied
        // primaryKey. A second insert with the same key hits the primary-key constraint. Only
        // value may be NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `GenericResponse` (`primaryKey` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`primaryKey`))");
        // All fourteen columns are NOT NULL, so an insert with any null field fails.
        // vipPointsConversion is the only REAL column, and themeId is a caller-supplied INTEGER
        // key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `LoyaltyTheme` (`themeId` INTEGER NOT NULL, `name` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `backgroundImageUrl` TEXT NOT NULL, `mainImg` TEXT NOT NULL, `animationImg` TEXT NOT NULL, `vipPointsConversion` REAL NOT NULL, `isInviteOnly` INTEGER NOT NULL, `profileBorderImageUrl` TEXT NOT NULL, `profileThemeData` TEXT NOT NULL, `loyaltyCompareScreenImg` TEXT NOT NULL, `profileLoyaltyIcon` TEXT NOT NULL, `profileTextGradient` TEXT NOT NULL, `profileStrokeGradient` TEXT NOT NULL, PRIMARY KEY(`themeId`))");
        // With AUTOINCREMENT, SQLite keeps the highest id it has used in sqlite_sequence. Ids of
        // deleted rows are therefore not handed out again, and new ids keep rising even after the
        // table is emptied by DELETE.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AnalyticsEventsModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userCohort` TEXT NOT NULL, `vendorCategories` TEXT, `events` TEXT)");
        // Composite key: a row is identified by the pair (id, subId), so the same id may appear
        // once per distinct subId. onValidateSchema() mirrors this with primary-key positions 1 and 2.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ActivityAreaModel` (`id` INTEGER NOT NULL, `subId` TEXT NOT NULL, `activityBarColor` TEXT NOT NULL, `activityBar` TEXT NOT NULL, PRIMARY KEY(`id`, `subId`))");
        // id is a plain INTEGER PRIMARY KEY without AUTOINCREMENT. Inserting an id that already
        // exists conflicts, and SQLite may reuse the largest id once that row is deleted.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `BackgroundGradientData` (`id` INTEGER NOT NULL, `backgroundGradient` TEXT, PRIMARY KEY(`id`))");
        // The row key is the auto-assigned id. contactId has no unique constraint or index, so the
        // same contactId may be stored in several rows. name, profileUrl, isInvited, mobileNumber
        // and emailid may all be NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `LocalContactEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contactId` INTEGER NOT NULL, `userId` TEXT NOT NULL, `name` TEXT, `profileUrl` TEXT, `isInvited` INTEGER, `mobileNumber` TEXT, `emailid` TEXT, `isUploadedAgain` INTEGER NOT NULL)");
        // Fifteen columns keyed by the auto-assigned uniqueId. userId is an ordinary NOT NULL
        // column, so one user may own many rows. gameId, challengeId, batteryPercentage, bootCode
        // and stackTrace are the nullable ones.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `GameMetaDataModel` (`uniqueId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `type` TEXT NOT NULL, `challengeId` TEXT, `batteryPercentage` TEXT, `pings` TEXT NOT NULL, `subType` TEXT NOT NULL, `lowMemoryDetected` INTEGER NOT NULL, `callFindRunningMatchAPI` INTEGER NOT NULL, `isSyncWithServer` INTEGER NOT NULL, `gameLongTime` INTEGER NOT NULL, `gameId` INTEGER, `bootCode` TEXT, `isGameFinished` INTEGER NOT NULL, `stackTrace` TEXT)");
        // Keyed by the TEXT storyId. viewType is the only column that accepts NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `CydenoStoriesItem` (`storyId` TEXT NOT NULL, `name` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `allStoryItemsSeen` INTEGER NOT NULL, `isPinned` INTEGER NOT NULL, `storyItems` TEXT NOT NULL, `tabId` TEXT NOT NULL, `subTabId` TEXT NOT NULL, `viewType` TEXT, PRIMARY KEY(`storyId`))");
        // Two columns, a caller-supplied INTEGER id and a NOT NULL body, so an insert without a
        // body fails.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `UnityGameRetryData` (`id` INTEGER NOT NULL, `body` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table has no backticks and is not one of the nine entity tables. It is not
        // in dropAllTables(), clearAllTables() or the invalidation tracker.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row in this table. Running
        // createAllTables() again overwrites the hash instead of adding a second row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '05035b599bd95f5ed49c8edad736057d')");
      }

      // Drops the nine entity tables. IF EXISTS stops the statement from failing when a table was
      // never created. room_master_table is not dropped here; createAllTables() reuses it through IF NOT EXISTS
      // and overwrites its single row.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // No table declares a foreign key, so the drop order does not matter. Each statement runs
        // on its own, and a failure in one stops the rest from running.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `GenericResponse`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `LoyaltyTheme`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AnalyticsEventsModel`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ActivityAreaModel`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `BackgroundGradientData`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `LocalContactEntry`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `GameMetaDataModel`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `CydenoStoriesItem`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `UnityGameRetryData`");
      }

      // Nothing extra happens after the tables are created. Any seed rows would have to be
      // inserted here, after createAllTables() has run.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Runs on every open, after creation or migration, so that change notifications for the
        // nine tables are wired to this connection before any DAO query observes them.
        SharedDatabase_Impl.this.internalInitInvalidationTracker(connection);
      }

      // No work is needed after a migration. Validation of the resulting tables is done by
      // onValidateSchema().
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes full-text-search sync triggers before a migration changes tables. None of the
        // nine tables here is an FTS table, which matches the empty shadow-table map in
        // createInvalidationTracker().
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Checks the nine tables in a fixed order. For each one it builds the expected TableInfo,
      // reads the live table with TableInfo.read and compares the two with equals. The first
      // mismatch ends the check, so only the earliest failing table appears in the result.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
        // Each TableInfo.Column takes the name, the declared type, notNull, the primary-key
        // position (0 means not part of the key), a default value (null here) and its origin. For
        // example, primaryKey is TEXT, notNull true, position 1, and value is TEXT, notNull false,
        // position 0, matching the CREATE statement.
        final Map<String, TableInfo.Column> _columnsGenericResponse = new HashMap<String, TableInfo.Column>(2);
        _columnsGenericResponse.put("primaryKey", new TableInfo.Column("primaryKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericResponse.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty foreign-key and index sets match the CREATE statements, which declare neither.
        // Adding an index to an entity means adding it both here and in createAllTables().
        final Set<TableInfo.ForeignKey> _foreignKeysGenericResponse = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesGenericResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGenericResponse = new TableInfo("GenericResponse", _columnsGenericResponse, _foreignKeysGenericResponse, _indicesGenericResponse);
        final TableInfo _existingGenericResponse = TableInfo.read(connection, "GenericResponse");
        // A false result carries a message with the expected and the found TableInfo printed one
        // after the other. When the table does not exist at all, the found side has no columns, so
        // the comparison fails here too.
        if (!_infoGenericResponse.equals(_existingGenericResponse)) {
          // The text in parentheses names the entity class behind the table, and the two blocks
          // after it give the expected and the found layouts.
          return new RoomOpenDelegate.ValidationResult(false, "GenericResponse(com.velvonix.tictokgame.room.GenericResponse).\n"
                  + " Expected:\n" + _infoGenericResponse + "\n"
                  + " Found:\n" + _existingGenericResponse);
        }
        // Fourteen columns, all with notNull true, mirroring the all-NOT NULL CREATE statement.
        // Relaxing one column to nullable must flip its flag here as well, or validation fails on
        // every open.
        final Map<String, TableInfo.Column> _columnsLoyaltyTheme = new HashMap<String, TableInfo.Column>(14);
        _columnsLoyaltyTheme.put("themeId", new TableInfo.Column("themeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyTheme.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyTheme.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyTheme.put("backgroundImageUrl", new TableInfo.Column("backgroundImageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyTheme.put("mainImg", new TableInfo.Column("mainImg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyTheme.put("animationImg", new TableInfo.Column("animationImg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The type string must match the declared SQL type. vipPointsConversion is REAL, and
        // writing INTEGER here for it would fail against a table created by createAllTables().
        _columnsLoyaltyTheme.put("vipPointsConversion", new TableInfo.Column("vipPointsConversion", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyTheme.put("isInviteOnly", new TableInfo.Column("isInviteOnly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyTheme.put("profileBorderImageUrl", new TableInfo.Column("profileBorderImageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyTheme.put("profileThemeData", new TableInfo.Column("profileThemeData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyTheme.put("loyaltyCompareScreenImg", new TableInfo.Column("loyaltyCompareScreenImg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyTheme.put("profileLoyaltyIcon", new TableInfo.Column("profileLoyaltyIcon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyTheme.put("profileTextGradient", new TableInfo.Column("profileTextGradient", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyTheme.put("profileStrokeGradient", new TableInfo.Column("profileStrokeGradient", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysLoyaltyTheme = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesLoyaltyTheme = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoyaltyTheme = new TableInfo("LoyaltyTheme", _columnsLoyaltyTheme, _foreignKeysLoyaltyTheme, _indicesLoyaltyTheme);
        final TableInfo _existingLoyaltyTheme = TableInfo.read(connection, "LoyaltyTheme");
        if (!_infoLoyaltyTheme.equals(_existingLoyaltyTheme)) {
          return new RoomOpenDelegate.ValidationResult(false, "LoyaltyTheme(com.velvonix.tictokgame.data.model.LoyaltyTheme).\n"
                  + " Expected:\n" + _infoLoyaltyTheme + "\n"
                  + " Found:\n" + _existingLoyaltyTheme);
        }
        // id is primary-key position 1 and notNull true even though the CREATE statement also
        // makes it AUTOINCREMENT. userCohort is the only required text column.
        final Map<String, TableInfo.Column> _columnsAnalyticsEventsModel = new HashMap<String, TableInfo.Column>(4);
        _columnsAnalyticsEventsModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsEventsModel.put("userCohort", new TableInfo.Column("userCohort", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsEventsModel.put("vendorCategories", new TableInfo.Column("vendorCategories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsEventsModel.put("events", new TableInfo.Column("events", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAnalyticsEventsModel = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAnalyticsEventsModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnalyticsEventsModel = new TableInfo("AnalyticsEventsModel", _columnsAnalyticsEventsModel, _foreignKeysAnalyticsEventsModel, _indicesAnalyticsEventsModel);
        final TableInfo _existingAnalyticsEventsModel = TableInfo.read(connection, "AnalyticsEventsModel");
        if (!_infoAnalyticsEventsModel.equals(_existingAnalyticsEventsModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "AnalyticsEventsModel(com.velvonix.tictokgame.data.model.AnalyticsEventsModel).\n"
                  + " Expected:\n" + _infoAnalyticsEventsModel + "\n"
                  + " Found:\n" + _existingAnalyticsEventsModel);
        }
        // The capacity of 4 equals the column count, as in the other blocks. The HashMap's
        // iteration order does not matter, because the key order is carried by the position
        // arguments.
        final Map<String, TableInfo.Column> _columnsActivityAreaModel = new HashMap<String, TableInfo.Column>(4);
        _columnsActivityAreaModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityAreaModel.put("subId", new TableInfo.Column("subId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityAreaModel.put("activityBarColor", new TableInfo.Column("activityBarColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityAreaModel.put("activityBar", new TableInfo.Column("activityBar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysActivityAreaModel = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesActivityAreaModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityAreaModel = new TableInfo("ActivityAreaModel", _columnsActivityAreaModel, _foreignKeysActivityAreaModel, _indicesActivityAreaModel);
        final TableInfo _existingActivityAreaModel = TableInfo.read(connection, "ActivityAreaModel");
        if (!_infoActivityAreaModel.equals(_existingActivityAreaModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "ActivityAreaModel(com.velvonix.tictokgame.data.model.ActivityAreaModel).\n"
                  + " Expected:\n" + _infoActivityAreaModel + "\n"
                  + " Found:\n" + _existingActivityAreaModel);
        }
        // The two columns are a required INTEGER key and a nullable backgroundGradient, the same
        // shape as GenericResponse but keyed by an integer.
        final Map<String, TableInfo.Column> _columnsBackgroundGradientData = new HashMap<String, TableInfo.Column>(2);
        _columnsBackgroundGradientData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundGradientData.put("backgroundGradient", new TableInfo.Column("backgroundGradient", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBackgroundGradientData = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBackgroundGradientData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBackgroundGradientData = new TableInfo("BackgroundGradientData", _columnsBackgroundGradientData, _foreignKeysBackgroundGradientData, _indicesBackgroundGradientData);
        final TableInfo _existingBackgroundGradientData = TableInfo.read(connection, "BackgroundGradientData");
        if (!_infoBackgroundGradientData.equals(_existingBackgroundGradientData)) {
          return new RoomOpenDelegate.ValidationResult(false, "BackgroundGradientData(com.velvonix.tictokgame.data.model.BackgroundGradientData).\n"
                  + " Expected:\n" + _infoBackgroundGradientData + "\n"
                  + " Found:\n" + _existingBackgroundGradientData);
        }
        // Nine columns. The five nullable ones are exactly the columns whose CREATE definition
        // lacks NOT NULL, including isInvited, which is the only nullable INTEGER here.
        final Map<String, TableInfo.Column> _columnsLocalContactEntry = new HashMap<String, TableInfo.Column>(9);
        _columnsLocalContactEntry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalContactEntry.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalContactEntry.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalContactEntry.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalContactEntry.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalContactEntry.put("isInvited", new TableInfo.Column("isInvited", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalContactEntry.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalContactEntry.put("emailid", new TableInfo.Column("emailid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalContactEntry.put("isUploadedAgain", new TableInfo.Column("isUploadedAgain", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysLocalContactEntry = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesLocalContactEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalContactEntry = new TableInfo("LocalContactEntry", _columnsLocalContactEntry, _foreignKeysLocalContactEntry, _indicesLocalContactEntry);
        final TableInfo _existingLocalContactEntry = TableInfo.read(connection, "LocalContactEntry");
        if (!_infoLocalContactEntry.equals(_existingLocalContactEntry)) {
          return new RoomOpenDelegate.ValidationResult(false, "LocalContactEntry(com.velvonix.tictokgame.data.model.LocalContactEntry).\n"
                  + " Expected:\n" + _infoLocalContactEntry + "\n"
                  + " Found:\n" + _existingLocalContactEntry);
        }
        // Fifteen entries, the largest map, keyed by uniqueId at position 1. Each notNull flag
        // follows the NOT NULL markers in the matching CREATE statement, so editing either one
        // alone breaks validation.
        final Map<String, TableInfo.Column> _columnsGameMetaDataModel = new HashMap<String, TableInfo.Column>(15);
        _columnsGameMetaDataModel.put("uniqueId", new TableInfo.Column("uniqueId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameMetaDataModel.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameMetaDataModel.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameMetaDataModel.put("challengeId", new TableInfo.Column("challengeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameMetaDataModel.put("batteryPercentage", new TableInfo.Column("batteryPercentage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameMetaDataModel.put("pings", new TableInfo.Column("pings", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameMetaDataModel.put("subType", new TableInfo.Column("subType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameMetaDataModel.put("lowMemoryDetected", new TableInfo.Column("lowMemoryDetected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameMetaDataModel.put("callFindRunningMatchAPI", new TableInfo.Column("callFindRunningMatchAPI", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameMetaDataModel.put("isSyncWithServer", new TableInfo.Column("isSyncWithServer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameMetaDataModel.put("gameLongTime", new TableInfo.Column("gameLongTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameMetaDataModel.put("gameId", new TableInfo.Column("gameId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameMetaDataModel.put("bootCode", new TableInfo.Column("bootCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameMetaDataModel.put("isGameFinished", new TableInfo.Column("isGameFinished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameMetaDataModel.put("stackTrace", new TableInfo.Column("stackTrace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysGameMetaDataModel = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesGameMetaDataModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameMetaDataModel = new TableInfo("GameMetaDataModel", _columnsGameMetaDataModel, _foreignKeysGameMetaDataModel, _indicesGameMetaDataModel);
        final TableInfo _existingGameMetaDataModel = TableInfo.read(connection, "GameMetaDataModel");
        if (!_infoGameMetaDataModel.equals(_existingGameMetaDataModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "GameMetaDataModel(com.velvonix.tictokgame.data.model.GameMetaDataModel).\n"
                  + " Expected:\n" + _infoGameMetaDataModel + "\n"
                  + " Found:\n" + _existingGameMetaDataModel);
        }
        // storyId is a TEXT key at position 1. Of the nine columns, viewType is the only one with
        // notNull false.
        final Map<String, TableInfo.Column> _columnsCydenoStoriesItem = new HashMap<String, TableInfo.Column>(9);
        _columnsCydenoStoriesItem.put("storyId", new TableInfo.Column("storyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCydenoStoriesItem.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCydenoStoriesItem.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCydenoStoriesItem.put("allStoryItemsSeen", new TableInfo.Column("allStoryItemsSeen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCydenoStoriesItem.put("isPinned", new TableInfo.Column("isPinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCydenoStoriesItem.put("storyItems", new TableInfo.Column("storyItems", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCydenoStoriesItem.put("tabId", new TableInfo.Column("tabId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCydenoStoriesItem.put("subTabId", new TableInfo.Column("subTabId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCydenoStoriesItem.put("viewType", new TableInfo.Column("viewType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCydenoStoriesItem = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCydenoStoriesItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCydenoStoriesItem = new TableInfo("CydenoStoriesItem", _columnsCydenoStoriesItem, _foreignKeysCydenoStoriesItem, _indicesCydenoStoriesItem);
        final TableInfo _existingCydenoStoriesItem = TableInfo.read(connection, "CydenoStoriesItem");
        if (!_infoCydenoStoriesItem.equals(_existingCydenoStoriesItem)) {
          return new RoomOpenDelegate.ValidationResult(false, "CydenoStoriesItem(com.velvonix.tictokgame.data.model.CydenoStoriesItem).\n"
                  + " Expected:\n" + _infoCydenoStoriesItem + "\n"
                  + " Found:\n" + _existingCydenoStoriesItem);
        }
        // This is the last table checked. Reaching here means the eight earlier tables all
        // matched.
        final Map<String, TableInfo.Column> _columnsUnityGameRetryData = new HashMap<String, TableInfo.Column>(2);
        _columnsUnityGameRetryData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnityGameRetryData.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysUnityGameRetryData = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesUnityGameRetryData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnityGameRetryData = new TableInfo("UnityGameRetryData", _columnsUnityGameRetryData, _foreignKeysUnityGameRetryData, _indicesUnityGameRetryData);
        final TableInfo _existingUnityGameRetryData = TableInfo.read(connection, "UnityGameRetryData");
        if (!_infoUnityGameRetryData.equals(_existingUnityGameRetryData)) {
          return new RoomOpenDelegate.ValidationResult(false, "UnityGameRetryData(com.velvonix.tictokgame.model.UnityBatchModel).\n"
                  + " Expected:\n" + _infoUnityGameRetryData + "\n"
                  + " Found:\n" + _existingUnityGameRetryData);
        }
        // All nine tables matched, so validation succeeds and carries no message.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    // The returned delegate is used only through the callbacks defined above.
    return _openDelegate;
  }

  // Passes false and the nine table names to the superclass's performClear. The list must name the same
  // tables as createInvalidationTracker() and createAllTables().
  @Override
  public void clearAllTables() {
    // The false flag agrees with the empty foreign-key sets in onValidateSchema(). If a foreign
    // key is ever added between these tables, this flag and those sets have to change together.
    super.performClear(false, "GenericResponse", "LoyaltyTheme", "AnalyticsEventsModel", "ActivityAreaModel", "BackgroundGradientData", "LocalContactEntry", "GameMetaDataModel", "CydenoStoriesItem", "UnityGameRetryData");
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table is full-text-search backed and the schema defines no
    // views. A query can only be tied to the nine names listed below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the named tables raise change notifications. The tracker becomes usable once onOpen()
    // has passed it a connection through internalInitInvalidationTracker.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GenericResponse", "LoyaltyTheme", "AnalyticsEventsModel", "ActivityAreaModel", "BackgroundGradientData", "LocalContactEntry", "GameMetaDataModel", "CydenoStoriesItem", "UnityGameRetryData");
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty because no automatic migration is declared, so no spec classes have to be
    // supplied when the database is built.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // An empty list means Room takes no automatic migrations from this class when the stored
    // version differs from the delegate's version.
    return new ArrayList<Migration>();
  }

  // Maps each of the nine DAO interfaces to the list returned by a static method of its
  // implementation class. The method name differs per class (getRequiredConverters or getDependencies), so each entry
  // must call the one that class declares.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The keys are the DAO interfaces and not their implementations. Each value is whatever list
    // the implementation class's static method returns.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GenericResponseDao.class, GenericResponseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoyaltyDao.class, LoyaltyDao_Impl.getDependencies());
    _typeConvertersMap.put(BackgroundGradientDataDao.class, BackgroundGradientDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnalyticsEventsDao.class, AnalyticsEventsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalContactEntryDao.class, LocalContactEntryDao_Impl.getDependencies());
    _typeConvertersMap.put(ActivityAreaDao.class, ActivityAreaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GameMetaDataDao.class, GameMetaDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CydenoStoriesDao.class, CydenoStoriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GameUnityApiDataDao.class, GameUnityApiDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Lazy creation with double-checked locking. The unlocked read returns at once after the first
  // creation, and only the first callers enter the synchronized block.
  @Override
  public GenericResponseDao getGenericResponseDao() {
    if (_genericResponseDao != null) {
      return _genericResponseDao;
    } else {
      // The lock is this database object, and all nine getters share it. Two threads asking for
      // different DAOs for the first time therefore wait on each other briefly.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO while this
        // one waited. Without this check two instances could be made and one would overwrite the
        // other.
        if(_genericResponseDao == null) {
          // The DAO receives this database, and it is built only once the database object exists.
          _genericResponseDao = new GenericResponseDao_Impl(this);
        }
        return _genericResponseDao;
      }
    }
  }

  @Override
  public LoyaltyDao getLoyaltyDao() {
    // Same unlocked fast path as getGenericResponseDao(). Once _loyaltyDao is set, the lock is no
    // longer taken.
    if (_loyaltyDao != null) {
      return _loyaltyDao;
    } else {
      synchronized(this) {
        // The second null check under the lock keeps a single LoyaltyDao_Impl even when several
        // threads race on the first call.
        if(_loyaltyDao == null) {
          _loyaltyDao = new LoyaltyDao_Impl(this);
        }
        return _loyaltyDao;
      }
    }
  }

  @Override
  public BackgroundGradientDataDao getBackgroundGradientDataDao() {
    // Returns the cached instance without locking once it exists. Otherwise it falls through to
    // the synchronized creation below.
    if (_backgroundGradientDataDao != null) {
      return _backgroundGradientDataDao;
    } else {
      synchronized(this) {
        // Creation happens only while the field is still null under the shared lock, so later
        // callers all receive the same object.
        if(_backgroundGradientDataDao == null) {
          _backgroundGradientDataDao = new BackgroundGradientDataDao_Impl(this);
        }
        return _backgroundGradientDataDao;
      }
    }
  }

  @Override
  public AnalyticsEventsDao getAnalyticsEventsDao() {
    // The unlocked read relies on _analyticsEventsDao being volatile to see an object that is
    // fully constructed.
    if (_analyticsEventsDao != null) {
      return _analyticsEventsDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock, as in every getter here, so that two threads waiting for the
        // lock do not each build a DAO.
        if(_analyticsEventsDao == null) {
          _analyticsEventsDao = new AnalyticsEventsDao_Impl(this);
        }
        return _analyticsEventsDao;
      }
    }
  }

  @Override
  public LocalContactEntryDao getLocalContactEntryDao() {
    // Fast path taken after the first creation, with no locking.
    if (_localContactEntryDao != null) {
      return _localContactEntryDao;
    } else {
      synchronized(this) {
        // Only the first thread through the lock creates the DAO. Threads that waited find the
        // field already set and return it.
        if(_localContactEntryDao == null) {
          _localContactEntryDao = new LocalContactEntryDao_Impl(this);
        }
        return _localContactEntryDao;
      }
    }
  }

  @Override
  public ActivityAreaDao getActivityAreaDao() {
    // Follows the same pattern, with one cached ActivityAreaDao_Impl kept for the life of this
    // database object.
    if (_activityAreaDao != null) {
      return _activityAreaDao;
    } else {
      synchronized(this) {
        // The second check matters because the first read happened outside the lock.
        if(_activityAreaDao == null) {
          _activityAreaDao = new ActivityAreaDao_Impl(this);
        }
        return _activityAreaDao;
      }
    }
  }

  @Override
  public GameMetaDataDao getGameMetaDataDao() {
    // Returns the cached DAO at once when another call has already set it.
    if (_gameMetaDataDao != null) {
      return _gameMetaDataDao;
    } else {
      synchronized(this) {
        // The instance is created under the same lock that guards the other eight getters.
        if(_gameMetaDataDao == null) {
          _gameMetaDataDao = new GameMetaDataDao_Impl(this);
        }
        return _gameMetaDataDao;
      }
    }
  }

  @Override
  public CydenoStoriesDao getCydenoStoriesDao() {
    // The unlocked volatile read avoids synchronizing on every call after the first.
    if (_cydenoStoriesDao != null) {
      return _cydenoStoriesDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock to avoid building a second instance.
        if(_cydenoStoriesDao == null) {
          _cydenoStoriesDao = new CydenoStoriesDao_Impl(this);
        }
        return _cydenoStoriesDao;
      }
    }
  }

  @Override
  public GameUnityApiDataDao getGameUnityApiDataDao() {
    // This getter's name follows the DAO interface, not the UnityGameRetryData table name.
    // Otherwise it works like the other getters.
    if (_gameUnityApiDataDao != null) {
      return _gameUnityApiDataDao;
    } else {
      synchronized(this) {
        // The last lazily created DAO. It is assigned only while _gameUnityApiDataDao is still
        // null, under synchronized(this).
        if(_gameUnityApiDataDao == null) {
          _gameUnityApiDataDao = new GameUnityApiDataDao_Impl(this);
        }
        return _gameUnityApiDataDao;
      }
    }
  }
}
