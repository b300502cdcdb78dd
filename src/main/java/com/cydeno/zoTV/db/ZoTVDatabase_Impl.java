/*
 * Defines the SQLite schema of eleven tables and connects it to Room: series details, home tabs
 * and their widget snapshots, support entries, and per-episode and per-series watch progress.
 * createOpenDelegate returns callbacks that run on a connection: createAllTables builds the schema
 * on a fresh file, onValidateSchema checks each table's columns and foreign keys against what is
 * expected, and onOpen turns on foreign keys and starts change tracking. createInvalidationTracker
 * and clearAllTables use the same list of table names. getZoTVDao hands out one lazily built DAO
 * bound to this database. Home content forms a chain joined by cascading deletes: snapshots own
 * snapshot_widgets rows, which point at widget_entity and own widget_cards.
 */
package com.cydeno.zoTV.db;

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
public final class ZoTVDatabase_Impl extends ZoTVDatabase {
  // Cached DAO, null until the first getZoTVDao call. It is volatile so a thread that reads it
  // outside the lock sees the instance another thread assigned inside the lock.
  public volatile ZoTVDao _zoTVDao;

  // Builds the schema callbacks. The returned object keeps no connection of its own, and each
  // callback works only on the connection passed to it.
  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // The first argument, 5032, is the schema version. The first string is the identity hash that
    // createAllTables writes into room_master_table, and the second is passed as the legacy hash.
    // The version and hashes must change together with any edit to the table definitions below, or
    // an existing file will not be recognised as matching this schema.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(5032, "597334bd45c6fe2b3e98c61d30ffee19", "dcc2893ac3e177d38a26449d7d1bad7d") {
      // No extra setup is done after creation; createAllTables does all schema work.
      @Override
      public void onCreate(@NonNull SQLiteConnection connection) {
      }

      // Nothing runs after a migration here; onValidateSchema is what checks the result.
      @Override
      public void onPostMigrate(@NonNull SQLiteConnection connection) {
      }

      @Override
      public void onPreMigrate(@NonNull SQLiteConnection connection) {
        // Drops full-text-search sync triggers before migrations run, so migration statements can
        // change tables without those triggers firing.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onOpen(@NonNull SQLiteConnection connection) {
        // SQLite leaves foreign key enforcement off on each new connection, so it is turned on at
        // every open. Without it the ON DELETE CASCADE clauses on widget_cards and
        // snapshot_widgets would not run, and rows pointing at missing parents could be inserted.
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        ZoTVDatabase_Impl.this.internalInitInvalidationTracker(connection);
      }

      @Override
      public void createAllTables(@NonNull SQLiteConnection connection) {
        // widgetId has no AUTOINCREMENT, so each row's key is whatever value is inserted.
        // snapshot_widgets.widgetId points here, and deleting a widget deletes the
        // snapshot_widgets rows that use it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `widget_entity` (`widgetId` INTEGER NOT NULL, `widgetType` INTEGER NOT NULL, `widgetTitle` TEXT NOT NULL, `widgetSubtitle` TEXT, `widgetIcon` TEXT, `titleGradient` TEXT, `chamferGradient` TEXT, `chamferStrokeGradient` TEXT, `subtitleImg` TEXT, `banner` TEXT, `titleImage` TEXT, `languages` TEXT, PRIMARY KEY(`widgetId`))");
        // cardWidgetId points at snapshot_widgets.id, the autoincrement row id, not at
        // widget_entity.widgetId. Deleting that snapshot_widgets row deletes its cards. The table
        // is created before snapshot_widgets, which SQLite allows because foreign key targets are
        // resolved only when rows are written.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `widget_cards` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardWidgetId` INTEGER NOT NULL, `seriesId` INTEGER NOT NULL, `thumbnail` TEXT NOT NULL, `title` TEXT NOT NULL, `views` TEXT NOT NULL, `isClickable` INTEGER NOT NULL, `cardType` INTEGER, `displayOrder` INTEGER NOT NULL, FOREIGN KEY(`cardWidgetId`) REFERENCES `snapshot_widgets`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Keyed by the inserted seriesId. The nullable INTEGER columns, such as isClickable,
        // isZoPrime or isDrmEnabledSeries, can hold NULL in addition to numbers, so readers must
        // handle a missing value as well as 0 and 1.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `series` (`seriesId` INTEGER NOT NULL, `title` TEXT NOT NULL, `synopsisText` TEXT NOT NULL, `views` TEXT NOT NULL, `seriesTitleImage` TEXT NOT NULL, `seriesTitleImageAlt` TEXT NOT NULL, `zoTvPrimeImage` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `thumbnail3D` TEXT NOT NULL, `thumbnailWide` TEXT NOT NULL, `releaseDate` INTEGER, `autoPlayTimerInSec` INTEGER, `autoPlayAudio` INTEGER, `playNowText` TEXT, `totalEpisodes` INTEGER NOT NULL, `tagJson` TEXT, `genresJson` TEXT, `lastUpdatedAt` INTEGER, `isClickable` INTEGER, `freeEpisodeTillInSec` INTEGER, `purchaseInfoJson` TEXT, `seriesLanguage` TEXT, `playbackSpeed` TEXT, `isDrmEnabledSeries` INTEGER, `isWebVideoPlayerEnabled` INTEGER, `episodeLinkJson` TEXT, `promoLinkJson` TEXT, `languageTitleArray` TEXT, `isZoPrime` INTEGER, PRIMARY KEY(`seriesId`))");
        // Keyed by tabId. No foreign key links it to snapshots.tabId, so deleting a tab here
        // leaves its snapshots in place.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `homeTabs` (`tabId` INTEGER NOT NULL, `tabName` TEXT NOT NULL, `tabIcon` TEXT, `displayOrder` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `isRefreshable` INTEGER NOT NULL, PRIMARY KEY(`tabId`))");
        // Uses an autoincrement surrogate id, and tabId is not unique. Inserting the same tabId
        // twice therefore adds a second row instead of replacing the first.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `homeBottomTabs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tabId` INTEGER NOT NULL, `tabName` TEXT NOT NULL, `displayOrder` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `selectedIcon` TEXT NOT NULL, `unselectedIcon` TEXT NOT NULL, `deeplink` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `csSupportEntity` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `icon` TEXT NOT NULL, `deeplink` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The composite key seriesId plus episodeId keeps one row per watched episode. Progress
        // and duration are REAL, so fractional seconds such as 12.5 are stored as given.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `playback_state` (`seriesId` INTEGER NOT NULL, `episodeId` INTEGER NOT NULL, `episodeNumber` INTEGER NOT NULL, `progressInSec` REAL NOT NULL, `durationInSec` REAL NOT NULL, `lastWatchedAt` INTEGER NOT NULL, `isSyncWithServer` INTEGER NOT NULL, PRIMARY KEY(`seriesId`, `episodeId`))");
        // The composite key (tabId, snapshotId) lets the same snapshotId exist under different
        // tabs. This pair is what snapshot_widgets references.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `snapshots` (`tabId` INTEGER NOT NULL, `snapshotId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `snapshotTimestamp` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`tabId`, `snapshotId`))");
        // Deleting a snapshots row cascades twice. For example, deleting tab 1 with snapshot "a"
        // removes every snapshot_widgets row with tabId 1 and snapshotId "a". Each removed row's
        // id then removes the widget_cards rows whose cardWidgetId equals it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `snapshot_widgets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tabId` INTEGER NOT NULL, `snapshotId` TEXT NOT NULL, `widgetId` INTEGER NOT NULL, `displayOrder` INTEGER NOT NULL, FOREIGN KEY(`tabId`, `snapshotId`) REFERENCES `snapshots`(`tabId`, `snapshotId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`widgetId`) REFERENCES `widget_entity`(`widgetId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `emptyHomeEntity` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `icon` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key is seriesId alone, so at most one row exists per series. playback_state, by
        // contrast, keeps one row per episode.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `continue_watching` (`seriesId` INTEGER NOT NULL, `episodeId` INTEGER NOT NULL, `episodeNumber` INTEGER NOT NULL, `progressInSec` REAL NOT NULL, `durationInSec` REAL NOT NULL, `displayOrder` INTEGER NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`seriesId`))");
        // Holds the schema identity. It is not among the tables that dropAllTables, clearAllTables
        // or the invalidation tracker name.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, overwriting it whenever the tables are
        // recreated. The stored string equals the first hash given to the RoomOpenDelegate
        // constructor.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '597334bd45c6fe2b3e98c61d30ffee19')");
      }

      @Override
      public void dropAllTables(@NonNull SQLiteConnection connection) {
        // IF EXISTS lets this run on a file where only some of the tables exist. room_master_table
        // is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `widget_entity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `widget_cards`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `series`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `homeTabs`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `homeBottomTabs`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `csSupportEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `playback_state`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `snapshots`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `snapshot_widgets`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `emptyHomeEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `continue_watching`");
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull SQLiteConnection connection) {
        // Expected columns for widget_entity. Each Column takes the name, declared type, NOT NULL
        // flag, primary key position (0 when not in the key, 1-based otherwise) and default value
        // (null meaning none). The map capacity equals the column count, 12.
        final Map<String, TableInfo.Column> _columnsWidgetEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsWidgetEntity.put("widgetId", new TableInfo.Column("widgetId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetEntity.put("widgetType", new TableInfo.Column("widgetType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetEntity.put("widgetTitle", new TableInfo.Column("widgetTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetEntity.put("widgetSubtitle", new TableInfo.Column("widgetSubtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetEntity.put("widgetIcon", new TableInfo.Column("widgetIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetEntity.put("titleGradient", new TableInfo.Column("titleGradient", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetEntity.put("chamferGradient", new TableInfo.Column("chamferGradient", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetEntity.put("chamferStrokeGradient", new TableInfo.Column("chamferStrokeGradient", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetEntity.put("subtitleImg", new TableInfo.Column("subtitleImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetEntity.put("banner", new TableInfo.Column("banner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetEntity.put("titleImage", new TableInfo.Column("titleImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetEntity.put("languages", new TableInfo.Column("languages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets mean the table must have no foreign keys or indices for the comparison to
        // succeed.
        final Set<TableInfo.ForeignKey> _foreignKeysWidgetEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesWidgetEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetEntity = new TableInfo("widget_entity", _columnsWidgetEntity, _foreignKeysWidgetEntity, _indicesWidgetEntity);
        // Reads the table as it actually exists on this connection, so it can be compared with the
        // expected description above.
        final TableInfo _existingWidgetEntity = TableInfo.read(connection, "widget_entity");
        // On the first mismatch, validation stops and returns false. The message names the table
        // and entity class and prints both the expected and the found descriptions. Later tables
        // are not checked.
        if (!_infoWidgetEntity.equals(_existingWidgetEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "widget_entity(com.cydeno.zoTV.db.entities.WidgetEntity).\n"
                  + " Expected:\n" + _infoWidgetEntity + "\n"
                  + " Found:\n" + _existingWidgetEntity);
        }
        // The id column has primary key position 1 because it is declared INTEGER PRIMARY KEY
        // AUTOINCREMENT in createAllTables.
        final Map<String, TableInfo.Column> _columnsWidgetCards = new HashMap<String, TableInfo.Column>(9);
        _columnsWidgetCards.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetCards.put("cardWidgetId", new TableInfo.Column("cardWidgetId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetCards.put("seriesId", new TableInfo.Column("seriesId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetCards.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetCards.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetCards.put("views", new TableInfo.Column("views", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetCards.put("isClickable", new TableInfo.Column("isClickable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetCards.put("cardType", new TableInfo.Column("cardType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetCards.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysWidgetCards = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are the referenced table, the ON DELETE action, the ON UPDATE
        // action, the local columns and the referenced columns. They must mirror the clause in the
        // widget_cards CREATE statement exactly.
        _foreignKeysWidgetCards.add(new TableInfo.ForeignKey("snapshot_widgets", "CASCADE", "NO ACTION", Arrays.asList("cardWidgetId"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesWidgetCards = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetCards = new TableInfo("widget_cards", _columnsWidgetCards, _foreignKeysWidgetCards, _indicesWidgetCards);
        final TableInfo _existingWidgetCards = TableInfo.read(connection, "widget_cards");
        if (!_infoWidgetCards.equals(_existingWidgetCards)) {
          return new RoomOpenDelegate.ValidationResult(false, "widget_cards(com.cydeno.zoTV.db.entities.WidgetCardEntity).\n"
                  + " Expected:\n" + _infoWidgetCards + "\n"
                  + " Found:\n" + _existingWidgetCards);
        }
        // series has 29 columns. Of these, 10 are TEXT NOT NULL or INTEGER NOT NULL besides the
        // key; every other column is nullable.
        final Map<String, TableInfo.Column> _columnsSeries = new HashMap<String, TableInfo.Column>(29);
        _columnsSeries.put("seriesId", new TableInfo.Column("seriesId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("synopsisText", new TableInfo.Column("synopsisText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("views", new TableInfo.Column("views", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("seriesTitleImage", new TableInfo.Column("seriesTitleImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("seriesTitleImageAlt", new TableInfo.Column("seriesTitleImageAlt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("zoTvPrimeImage", new TableInfo.Column("zoTvPrimeImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("thumbnail3D", new TableInfo.Column("thumbnail3D", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("thumbnailWide", new TableInfo.Column("thumbnailWide", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("releaseDate", new TableInfo.Column("releaseDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("autoPlayTimerInSec", new TableInfo.Column("autoPlayTimerInSec", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("autoPlayAudio", new TableInfo.Column("autoPlayAudio", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("playNowText", new TableInfo.Column("playNowText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("totalEpisodes", new TableInfo.Column("totalEpisodes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("tagJson", new TableInfo.Column("tagJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("genresJson", new TableInfo.Column("genresJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("isClickable", new TableInfo.Column("isClickable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("freeEpisodeTillInSec", new TableInfo.Column("freeEpisodeTillInSec", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("purchaseInfoJson", new TableInfo.Column("purchaseInfoJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("seriesLanguage", new TableInfo.Column("seriesLanguage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("playbackSpeed", new TableInfo.Column("playbackSpeed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("isDrmEnabledSeries", new TableInfo.Column("isDrmEnabledSeries", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("isWebVideoPlayerEnabled", new TableInfo.Column("isWebVideoPlayerEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("episodeLinkJson", new TableInfo.Column("episodeLinkJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("promoLinkJson", new TableInfo.Column("promoLinkJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("languageTitleArray", new TableInfo.Column("languageTitleArray", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("isZoPrime", new TableInfo.Column("isZoPrime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSeries = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSeries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeries = new TableInfo("series", _columnsSeries, _foreignKeysSeries, _indicesSeries);
        final TableInfo _existingSeries = TableInfo.read(connection, "series");
        if (!_infoSeries.equals(_existingSeries)) {
          return new RoomOpenDelegate.ValidationResult(false, "series(com.cydeno.zoTV.db.entities.SeriesEntity).\n"
                  + " Expected:\n" + _infoSeries + "\n"
                  + " Found:\n" + _existingSeries);
        }
        // The columns must agree with the homeTabs CREATE statement, including tabIcon being the
        // only nullable one.
        final Map<String, TableInfo.Column> _columnsHomeTabs = new HashMap<String, TableInfo.Column>(6);
        _columnsHomeTabs.put("tabId", new TableInfo.Column("tabId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTabs.put("tabName", new TableInfo.Column("tabName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTabs.put("tabIcon", new TableInfo.Column("tabIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTabs.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTabs.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTabs.put("isRefreshable", new TableInfo.Column("isRefreshable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysHomeTabs = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesHomeTabs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeTabs = new TableInfo("homeTabs", _columnsHomeTabs, _foreignKeysHomeTabs, _indicesHomeTabs);
        final TableInfo _existingHomeTabs = TableInfo.read(connection, "homeTabs");
        if (!_infoHomeTabs.equals(_existingHomeTabs)) {
          return new RoomOpenDelegate.ValidationResult(false, "homeTabs(com.cydeno.zoTV.db.entities.TopTabEntity).\n"
                  + " Expected:\n" + _infoHomeTabs + "\n"
                  + " Found:\n" + _existingHomeTabs);
        }
        // Only deeplink is nullable here. id is the autoincrement key at position 1, and tabId is
        // an ordinary column with position 0.
        final Map<String, TableInfo.Column> _columnsHomeBottomTabs = new HashMap<String, TableInfo.Column>(8);
        _columnsHomeBottomTabs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBottomTabs.put("tabId", new TableInfo.Column("tabId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBottomTabs.put("tabName", new TableInfo.Column("tabName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBottomTabs.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBottomTabs.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBottomTabs.put("selectedIcon", new TableInfo.Column("selectedIcon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBottomTabs.put("unselectedIcon", new TableInfo.Column("unselectedIcon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBottomTabs.put("deeplink", new TableInfo.Column("deeplink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysHomeBottomTabs = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesHomeBottomTabs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeBottomTabs = new TableInfo("homeBottomTabs", _columnsHomeBottomTabs, _foreignKeysHomeBottomTabs, _indicesHomeBottomTabs);
        final TableInfo _existingHomeBottomTabs = TableInfo.read(connection, "homeBottomTabs");
        if (!_infoHomeBottomTabs.equals(_existingHomeBottomTabs)) {
          return new RoomOpenDelegate.ValidationResult(false, "homeBottomTabs(com.cydeno.zoTV.db.entities.BottomTabEntity).\n"
                  + " Expected:\n" + _infoHomeBottomTabs + "\n"
                  + " Found:\n" + _existingHomeBottomTabs);
        }
        // All four columns are NOT NULL, matching the csSupportEntity CREATE statement.
        final Map<String, TableInfo.Column> _columnsCsSupportEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsCsSupportEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCsSupportEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCsSupportEntity.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCsSupportEntity.put("deeplink", new TableInfo.Column("deeplink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCsSupportEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCsSupportEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCsSupportEntity = new TableInfo("csSupportEntity", _columnsCsSupportEntity, _foreignKeysCsSupportEntity, _indicesCsSupportEntity);
        final TableInfo _existingCsSupportEntity = TableInfo.read(connection, "csSupportEntity");
        if (!_infoCsSupportEntity.equals(_existingCsSupportEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "csSupportEntity(com.cydeno.zoTV.db.entities.CsSupportEntity).\n"
                  + " Expected:\n" + _infoCsSupportEntity + "\n"
                  + " Found:\n" + _existingCsSupportEntity);
        }
        // Primary key positions 1 and 2 follow the order in PRIMARY KEY(seriesId, episodeId).
        // Swapping them would make validation fail even though the same columns form the key.
        final Map<String, TableInfo.Column> _columnsPlaybackState = new HashMap<String, TableInfo.Column>(7);
        _columnsPlaybackState.put("seriesId", new TableInfo.Column("seriesId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaybackState.put("episodeId", new TableInfo.Column("episodeId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaybackState.put("episodeNumber", new TableInfo.Column("episodeNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaybackState.put("progressInSec", new TableInfo.Column("progressInSec", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaybackState.put("durationInSec", new TableInfo.Column("durationInSec", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaybackState.put("lastWatchedAt", new TableInfo.Column("lastWatchedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaybackState.put("isSyncWithServer", new TableInfo.Column("isSyncWithServer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPlaybackState = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPlaybackState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaybackState = new TableInfo("playback_state", _columnsPlaybackState, _foreignKeysPlaybackState, _indicesPlaybackState);
        final TableInfo _existingPlaybackState = TableInfo.read(connection, "playback_state");
        if (!_infoPlaybackState.equals(_existingPlaybackState)) {
          return new RoomOpenDelegate.ValidationResult(false, "playback_state(com.cydeno.zoTV.db.entities.PlaybackStateEntity).\n"
                  + " Expected:\n" + _infoPlaybackState + "\n"
                  + " Found:\n" + _existingPlaybackState);
        }
        // snapshots uses tabId at position 1 and snapshotId at position 2, the order of its
        // composite key.
        final Map<String, TableInfo.Column> _columnsSnapshots = new HashMap<String, TableInfo.Column>(5);
        _columnsSnapshots.put("tabId", new TableInfo.Column("tabId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnapshots.put("snapshotId", new TableInfo.Column("snapshotId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnapshots.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnapshots.put("snapshotTimestamp", new TableInfo.Column("snapshotTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnapshots.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSnapshots = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSnapshots = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSnapshots = new TableInfo("snapshots", _columnsSnapshots, _foreignKeysSnapshots, _indicesSnapshots);
        final TableInfo _existingSnapshots = TableInfo.read(connection, "snapshots");
        if (!_infoSnapshots.equals(_existingSnapshots)) {
          return new RoomOpenDelegate.ValidationResult(false, "snapshots(com.cydeno.zoTV.db.entities.SnapshotEntity).\n"
                  + " Expected:\n" + _infoSnapshots + "\n"
                  + " Found:\n" + _existingSnapshots);
        }
        // Key fields tabId and snapshotId appear here as plain columns; only id is the primary
        // key.
        final Map<String, TableInfo.Column> _columnsSnapshotWidgets = new HashMap<String, TableInfo.Column>(5);
        _columnsSnapshotWidgets.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnapshotWidgets.put("tabId", new TableInfo.Column("tabId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnapshotWidgets.put("snapshotId", new TableInfo.Column("snapshotId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnapshotWidgets.put("widgetId", new TableInfo.Column("widgetId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnapshotWidgets.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSnapshotWidgets = new HashSet<TableInfo.ForeignKey>(2);
        // The composite reference maps local columns to referenced columns by list order: tabId to
        // tabId and snapshotId to snapshotId.
        _foreignKeysSnapshotWidgets.add(new TableInfo.ForeignKey("snapshots", "CASCADE", "NO ACTION", Arrays.asList("tabId", "snapshotId"), Arrays.asList("tabId", "snapshotId")));
        // The second foreign key on this table. The set holds both, so an existing table with only
        // one of them fails validation.
        _foreignKeysSnapshotWidgets.add(new TableInfo.ForeignKey("widget_entity", "CASCADE", "NO ACTION", Arrays.asList("widgetId"), Arrays.asList("widgetId")));
        final Set<TableInfo.Index> _indicesSnapshotWidgets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSnapshotWidgets = new TableInfo("snapshot_widgets", _columnsSnapshotWidgets, _foreignKeysSnapshotWidgets, _indicesSnapshotWidgets);
        final TableInfo _existingSnapshotWidgets = TableInfo.read(connection, "snapshot_widgets");
        if (!_infoSnapshotWidgets.equals(_existingSnapshotWidgets)) {
          return new RoomOpenDelegate.ValidationResult(false, "snapshot_widgets(com.cydeno.zoTV.db.entities.SnapshotWidgetEntity).\n"
                  + " Expected:\n" + _infoSnapshotWidgets + "\n"
                  + " Found:\n" + _existingSnapshotWidgets);
        }
        // emptyHomeEntity has four NOT NULL columns, keyed by id.
        final Map<String, TableInfo.Column> _columnsEmptyHomeEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsEmptyHomeEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmptyHomeEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmptyHomeEntity.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmptyHomeEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysEmptyHomeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesEmptyHomeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmptyHomeEntity = new TableInfo("emptyHomeEntity", _columnsEmptyHomeEntity, _foreignKeysEmptyHomeEntity, _indicesEmptyHomeEntity);
        final TableInfo _existingEmptyHomeEntity = TableInfo.read(connection, "emptyHomeEntity");
        if (!_infoEmptyHomeEntity.equals(_existingEmptyHomeEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "emptyHomeEntity(com.cydeno.zoTV.db.entities.EmptyHomeEntity).\n"
                  + " Expected:\n" + _infoEmptyHomeEntity + "\n"
                  + " Found:\n" + _existingEmptyHomeEntity);
        }
        // Only seriesId has a nonzero key position. episodeId is position 0 here, unlike in
        // playback_state.
        final Map<String, TableInfo.Column> _columnsContinueWatching = new HashMap<String, TableInfo.Column>(7);
        _columnsContinueWatching.put("seriesId", new TableInfo.Column("seriesId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContinueWatching.put("episodeId", new TableInfo.Column("episodeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContinueWatching.put("episodeNumber", new TableInfo.Column("episodeNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContinueWatching.put("progressInSec", new TableInfo.Column("progressInSec", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContinueWatching.put("durationInSec", new TableInfo.Column("durationInSec", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContinueWatching.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContinueWatching.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysContinueWatching = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesContinueWatching = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContinueWatching = new TableInfo("continue_watching", _columnsContinueWatching, _foreignKeysContinueWatching, _indicesContinueWatching);
        final TableInfo _existingContinueWatching = TableInfo.read(connection, "continue_watching");
        if (!_infoContinueWatching.equals(_existingContinueWatching)) {
          return new RoomOpenDelegate.ValidationResult(false, "continue_watching(com.cydeno.zoTV.db.entities.ContinueWatchingEntity).\n"
                  + " Expected:\n" + _infoContinueWatching + "\n"
                  + " Found:\n" + _existingContinueWatching);
        }
        // Reached only when all eleven tables matched. The null message goes with a successful
        // result.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  // Builds the tracker that records which of the listed tables changed, so observers of those
  // tables can be notified.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no table has full-text-search shadow tables, and no view needs mapping
    // to underlying tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker matches tables by name, so these strings must equal the names used in the CREATE
    // statements. A table added to the schema but left out here would not notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "widget_entity",
        "widget_cards", "series", "homeTabs", "homeBottomTabs", "csSupportEntity",
        "playback_state", "snapshots", "snapshot_widgets", "emptyHomeEntity", "continue_watching");
  }

  // Empties every entity table but keeps the tables themselves and room_master_table.
  @Override
  public void clearAllTables() {
    // The true flag declares that these tables use foreign keys, which the clear has to account
    // for because rows are deleted table by table in the listed order. For example, widget_entity
    // is emptied before snapshot_widgets, which references it.
    super.performClear(true, "widget_entity", "widget_cards", "series", "homeTabs", "homeBottomTabs", "csSupportEntity", "playback_state", "snapshots", "snapshot_widgets", "emptyHomeEntity", "continue_watching");
  }

  // Returns a new empty list, so no automatic migration steps are supplied. The spec map argument
  // is not read.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  // Returns an empty set, so no AutoMigrationSpec instances have to be supplied when the database
  // is built.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Reports which type converter classes each DAO needs, keyed by DAO interface, so they can be
  // matched against the converters supplied at build time.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Delegates to the DAO implementation's own static list, so this map stays in step with the
    // converters that implementation uses.
    _typeConvertersMap.put(ZoTVDao.class, ZoTVDao_Impl.getRequiredTypeConverters());
    return _typeConvertersMap;
  }

  // Returns the single DAO for this database instance, creating it on first use with this database
  // as its owner.
  @Override
  public ZoTVDao getZoTVDao() {
    // Fast path without locking once the instance exists. This is correct only because the field
    // is volatile.
    if (_zoTVDao != null) {
      return _zoTVDao;
    } else {
      synchronized(this) {
        // A second check inside the lock stops two threads that both saw null from each creating a
        // separate DAO.
        if(_zoTVDao == null) {
          _zoTVDao = new ZoTVDao_Impl(this);
        }
        return _zoTVDao;
      }
    }
  }
}
