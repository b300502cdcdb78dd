/*
 * Builds and checks the SQLite schema behind the app's Room database and hands out one data-access
 * object per feature area. Room calls createOpenDelegate when the database is opened. The delegate
 * creates the twelve tables and a master row holding the identity hash, or drops them all, and
 * compares each live table with the column list expected here before the database is used. The
 * invalidation tracker and clearAllTables name the same twelve tables, so a table added to
 * createAllTables must be added to both lists and to onValidateSchema. Each DAO getter builds its
 * object lazily, at most once, under a lock on this database.
 */
package com.velvonix.tictokgame.database.roomDatabase;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.velvonix.tictokgame.checkinFeature.database.CheckinDao;
import com.velvonix.tictokgame.checkinFeature.database.CheckinDao_Impl;
import com.velvonix.tictokgame.database.roomDatabase.dao.PrivateTableConfigDao;
import com.velvonix.tictokgame.database.roomDatabase.dao.PrivateTableConfigDao_Impl;
import com.velvonix.tictokgame.database.roomDatabase.dao.PromoDao;
import com.velvonix.tictokgame.database.roomDatabase.dao.PromoDao_Impl;
import com.velvonix.tictokgame.database.roomDatabase.dao.RummyDao;
import com.velvonix.tictokgame.database.roomDatabase.dao.RummyDao_Impl;
import com.velvonix.tictokgame.smsUtils.SMSDao;
import com.velvonix.tictokgame.smsUtils.SMSDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database that Room opens; every DAO it creates is given this instance, so all of them
 * share its connections and its invalidation tracker.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Filled on the first getBaaziDao call and reused after that; volatile so a thread that sees a
   * non-null value also sees the fully built object.
   */
  public volatile BaaziDao _baaziDao;

  /**
   * Cached by getPromoDao with the same once-only, volatile pattern as the other DAO fields.
   */
  public volatile PromoDao _promoDao;

  /**
   * Cached by getRummyDao; null until the first call.
   */
  public volatile RummyDao _rummyDao;

  /**
   * Cached by getPrivateTableConfigDao; null until the first call.
   */
  public volatile PrivateTableConfigDao _privateTableConfigDao;

  /**
   * Cached by getSmsDao; null until the first call.
   */
  public volatile SMSDao _smsDao;

  /**
   * Cached by getCheckinDao; null until the first call.
   */
  public volatile CheckinDao _checkinDao;

  /**
   * Gives Room the callbacks it runs while opening the file: table creation for a new file,
   * dropping for a destructive reset, migration hooks and schema validation.
   */
  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // The arguments are the schema version, then the identity hash, then a legacy identity hash.
    // The identity hash must equal the value written into room_master_table below, or Room treats
    // the stored schema as different from this one.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(5032, "75c3301ec4d330b79c1812826e989c06", "3c2ca4c35fda1cdc1db979f09dbd2dce") {
      // Runs only when the database file is new. Each statement uses IF NOT EXISTS, so a table
      // already present is left as it is, with its data.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // gameTypeId is a plain INTEGER key without AUTOINCREMENT, so the caller supplies the id.
        // Columns without NOT NULL, such as gameUrl or tutorialCount, accept null; the thirdParty_
        // columns sit in this same row as ordinary nullable columns. backgroundSoundPercent is the
        // only REAL column here.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `StaticGameModel` (`gameTypeId` INTEGER NOT NULL, `gameOrientation` TEXT NOT NULL, `gameIcon` TEXT NOT NULL, `name` TEXT NOT NULL, `assetId` TEXT NOT NULL, `gameEngine` INTEGER NOT NULL, `gameUrl` TEXT, `supportedAppVersion` INTEGER, `packageName` TEXT, `enableGameAuthentication` INTEGER NOT NULL, `gamePlayCount` INTEGER NOT NULL, `englishGameName` TEXT NOT NULL, `tutorialsShownCountInfo` TEXT NOT NULL, `formats` TEXT NOT NULL, `defaultFormatId` TEXT, `interactiveTutorialCount` INTEGER NOT NULL, `isFPSCheckEnabled` INTEGER NOT NULL, `isAutoClickDetectEnabled` INTEGER NOT NULL, `gameMetaData` TEXT, `practiceModes` TEXT NOT NULL, `defaultPracticeMode` INTEGER NOT NULL, `pingPongConfig` TEXT, `showPoorInternet` INTEGER NOT NULL, `bgFgAction` INTEGER NOT NULL, `showGameFormat` INTEGER NOT NULL, `isUnityLogsEnabled` INTEGER NOT NULL, `isSdkLogsEnabled` INTEGER NOT NULL, `disableScreenRecording` INTEGER NOT NULL, `gameAssets` TEXT NOT NULL, `backgroundSoundPercent` REAL NOT NULL, `showAudioChatToolTip` INTEGER NOT NULL, `showGameAudioChatToolTip` INTEGER NOT NULL, `showAudioWidget` INTEGER NOT NULL, `tutorialCount` INTEGER, `tutorialFileExtension` TEXT, `tutorialFileName` TEXT, `tutorialUrlHost` TEXT, `howToPlayUrl` TEXT, `displayRulesOnPageList` TEXT, `thirdParty_packageName` TEXT, `thirdParty_url` TEXT, `thirdParty_version` TEXT, `thirdParty_android10Url` TEXT, `thirdParty_launcherClass` TEXT, PRIMARY KEY(`gameTypeId`))");
        // Two columns only: an integer key supplied by the caller and one nullable text value.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `GameEngineConfig` (`id` INTEGER NOT NULL, `gameEngineConfigData` TEXT, PRIMARY KEY(`id`))");
        // AUTOINCREMENT on baaziDisplayId means SQLite picks an id above any it has handed out in
        // this table, so ids of deleted rows are not reused. Most columns after globalOrderRank
        // are nullable, and the permissions_ and multiTableConfig_ columns are stored flat in this
        // table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `BaaziDisplayItem` (`baaziDisplayId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `displayType` INTEGER NOT NULL, `imageUrl` TEXT, `deepLink` TEXT, `dialogData` TEXT, `gameId` INTEGER NOT NULL, `game_name` TEXT, `isNewApiResponse` INTEGER NOT NULL, `uniqueCardId` TEXT, `globalOrderRank` INTEGER NOT NULL, `gameTypeId` INTEGER, `gameMode` INTEGER, `isShowBootScreen` INTEGER, `formatIds` TEXT, `defaultFormatId` TEXT, `showFormat` INTEGER, `matchMakingType` INTEGER, `closeGameOnBackground` INTEGER, `practiceModeIds` TEXT, `defaultPracticeMode` INTEGER, `permissions_isLocationRequired` INTEGER, `permissions_isContactsRequired` INTEGER, `multiTableConfig_isMultiTableEnabled` INTEGER, `multiTableConfig_maxGameTableCount` INTEGER)");
        // Every column is NOT NULL, so an insert with a missing image URL or deep link fails at
        // the database.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `PromoList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageUrl` TEXT NOT NULL, `imageSize` INTEGER NOT NULL, `deepLink` TEXT NOT NULL)");
        // id is generated by SQLite; displayList and livePlayers are nullable text, while
        // pvtTableActive and serverTime must be present.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RummyDisplayList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `displayList` TEXT, `pvtTableActive` INTEGER NOT NULL, `livePlayers` TEXT, `serverTime` INTEGER NOT NULL)");
        // presetBootAmounts and bannerImageUrl are NOT NULL text; maxLivePlayers is stored as text
        // though the other max counts are integers.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `PrivateTableConfigEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `maxInvitePlayers` INTEGER NOT NULL, `maxGameCategories` INTEGER NOT NULL, `maxLivePlayers` TEXT, `maxGames` INTEGER NOT NULL, `presetBootAmounts` TEXT NOT NULL, `gameCategories` TEXT, `bannerImageUrl` TEXT NOT NULL)");
        // The primary key is categoryId even though it is the seventh column; column order in the
        // statement does not matter for the key, only the PRIMARY KEY clause does.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `BaaziData` (`listType` INTEGER, `title` TEXT, `titleIcon` TEXT, `backgroundImage` TEXT, `displayOrder` INTEGER NOT NULL, `gridSize` INTEGER, `categoryId` INTEGER NOT NULL, `isAutoScroll` INTEGER NOT NULL, `showViewAll` INTEGER NOT NULL, `highlightedRailInfo` TEXT, `threeDRails` INTEGER, `categoryTitle` TEXT, PRIMARY KEY(`categoryId`))");
        // Composite key on (ref_categoryId, ref_uniquecardid): a given category and card pair can
        // appear only once, while one card id may appear under many categories. No foreign key
        // ties these columns to BaaziData or BaaziDisplayItem, so SQLite does not check that the
        // referenced rows exist.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `BaaziDataCategoryCrossRef` (`ref_categoryId` INTEGER NOT NULL, `ref_uniquecardid` TEXT NOT NULL, `ref_gameOrder` INTEGER NOT NULL, `ref_icon` TEXT, PRIMARY KEY(`ref_categoryId`, `ref_uniquecardid`))");
        // id is declared INTEGER PRIMARY KEY without NOT NULL. In SQLite such a column aliases the
        // rowid, so inserting null for id makes SQLite assign the next rowid instead of storing
        // null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SMSTable` (`body` TEXT NOT NULL, `sender` TEXT NOT NULL, `date` TEXT NOT NULL, `deviceSMSId` TEXT NOT NULL, `id` INTEGER, PRIMARY KEY(`id`))");
        // Date parts are stored as three separate NOT NULL integers; the three flag columns are
        // nullable integers, so each can be true, false or unset.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `calendar_entry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dailyCard` TEXT NOT NULL, `pageNo` INTEGER, `loyaltyLvl` INTEGER NOT NULL, `isClaimed` INTEGER, `isMissed` INTEGER, `isUnavailable` INTEGER, `dayOfMonth` INTEGER NOT NULL, `month` INTEGER NOT NULL, `year` INTEGER NOT NULL)");
        // text is the only nullable column; iconText and icon must always be supplied.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `progress_bar_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loyaltyLvl` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `iconText` TEXT NOT NULL, `icon` TEXT NOT NULL, `text` TEXT)");
        // rewardIndex is a caller-supplied key, so writing the same index twice collides on the
        // primary key; every animation column is nullable.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `reward_asset` (`rewardIndex` INTEGER NOT NULL, `icon` TEXT, `flyLottie` TEXT, `liveopsFlyLottie` TEXT, `revealLottie` TEXT, `rewardType` INTEGER NOT NULL, `offerRevealLottie` TEXT, `walletRevealLottie` TEXT, `vipRevealLottie` TEXT, `cashbackRevealLottie` TEXT, `freeTicketRevealLottie` TEXT, PRIMARY KEY(`rewardIndex`))");
        // Room's own bookkeeping table; it is not one of the twelve entity tables and is not in
        // the drop, clear or tracker lists.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash under a fixed row id; INSERT OR REPLACE overwrites that one
        // row, so running this again does not add a second row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '75c3301ec4d330b79c1812826e989c06')");
      }

      // Used when Room rebuilds the database from scratch; it lists the same twelve tables that
      // createAllTables makes. room_master_table is left, and createAllTables replaces its row
      // afterwards.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // IF EXISTS keeps the drop from failing when a table is already gone, for example after an
        // earlier, partial reset.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `StaticGameModel`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `GameEngineConfig`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `BaaziDisplayItem`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PromoList`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RummyDisplayList`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PrivateTableConfigEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `BaaziData`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `BaaziDataCategoryCrossRef`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SMSTable`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `calendar_entry`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `progress_bar_item`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `reward_asset`");
      }

      // Runs after the tables are first created; it does nothing, so a new database starts with
      // empty tables.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Runs on every open, new or existing file.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Sets up change tracking on this connection so that observed queries on the twelve tables
        // are told about later writes; without it such queries would not refresh.
        AppDatabase_Impl.this.internalInitInvalidationTracker(connection);
      }

      // Runs before any migration step.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes the sync triggers Room attaches to full-text tables so that a migration can
        // change tables without those triggers firing; none of the tables created above is a
        // full-text table.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Nothing extra runs after a migration.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Checks each table in turn against the columns listed here and returns on the first table
      // that differs. For each one it builds the expected TableInfo, reads the live one with
      // TableInfo.read and compares them with equals. A success result appears only after all
      // twelve tables match.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Capacity 44 equals the number of columns put into the map below, one entry per column of
        // the table.
        final Map<String, TableInfo.Column> _columnsStaticGameModel = new HashMap<String, TableInfo.Column>(44);
        // Column arguments are name, type, notNull, primary-key position, default value and
        // origin. Here notNull is true and position is 1, so gameTypeId is the first and only key
        // column; a position of 0 means the column is not part of the key.
        _columnsStaticGameModel.put("gameTypeId", new TableInfo.Column("gameTypeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("gameOrientation", new TableInfo.Column("gameOrientation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("gameIcon", new TableInfo.Column("gameIcon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("assetId", new TableInfo.Column("assetId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("gameEngine", new TableInfo.Column("gameEngine", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false, matching the missing NOT NULL on gameUrl in createAllTables; if the
        // two disagreed, equals would fail and validation would stop at this table.
        _columnsStaticGameModel.put("gameUrl", new TableInfo.Column("gameUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("supportedAppVersion", new TableInfo.Column("supportedAppVersion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("enableGameAuthentication", new TableInfo.Column("enableGameAuthentication", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("gamePlayCount", new TableInfo.Column("gamePlayCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("englishGameName", new TableInfo.Column("englishGameName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("tutorialsShownCountInfo", new TableInfo.Column("tutorialsShownCountInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("formats", new TableInfo.Column("formats", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("defaultFormatId", new TableInfo.Column("defaultFormatId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("interactiveTutorialCount", new TableInfo.Column("interactiveTutorialCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("isFPSCheckEnabled", new TableInfo.Column("isFPSCheckEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("isAutoClickDetectEnabled", new TableInfo.Column("isAutoClickDetectEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("gameMetaData", new TableInfo.Column("gameMetaData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("practiceModes", new TableInfo.Column("practiceModes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("defaultPracticeMode", new TableInfo.Column("defaultPracticeMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("pingPongConfig", new TableInfo.Column("pingPongConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("showPoorInternet", new TableInfo.Column("showPoorInternet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("bgFgAction", new TableInfo.Column("bgFgAction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("showGameFormat", new TableInfo.Column("showGameFormat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("isUnityLogsEnabled", new TableInfo.Column("isUnityLogsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("isSdkLogsEnabled", new TableInfo.Column("isSdkLogsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("disableScreenRecording", new TableInfo.Column("disableScreenRecording", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("gameAssets", new TableInfo.Column("gameAssets", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The type string must match the declared type, here REAL, for the comparison to pass.
        _columnsStaticGameModel.put("backgroundSoundPercent", new TableInfo.Column("backgroundSoundPercent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("showAudioChatToolTip", new TableInfo.Column("showAudioChatToolTip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("showGameAudioChatToolTip", new TableInfo.Column("showGameAudioChatToolTip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("showAudioWidget", new TableInfo.Column("showAudioWidget", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("tutorialCount", new TableInfo.Column("tutorialCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("tutorialFileExtension", new TableInfo.Column("tutorialFileExtension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("tutorialFileName", new TableInfo.Column("tutorialFileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("tutorialUrlHost", new TableInfo.Column("tutorialUrlHost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("howToPlayUrl", new TableInfo.Column("howToPlayUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("displayRulesOnPageList", new TableInfo.Column("displayRulesOnPageList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("thirdParty_packageName", new TableInfo.Column("thirdParty_packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("thirdParty_url", new TableInfo.Column("thirdParty_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("thirdParty_version", new TableInfo.Column("thirdParty_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("thirdParty_android10Url", new TableInfo.Column("thirdParty_android10Url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGameModel.put("thirdParty_launcherClass", new TableInfo.Column("thirdParty_launcherClass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected, so a live table that had gained one would fail the
        // comparison.
        final Set<TableInfo.ForeignKey> _foreignKeysStaticGameModel = new HashSet<TableInfo.ForeignKey>(0);
        // No indices are expected; an index added to the live table without being listed here also
        // makes equals return false.
        final Set<TableInfo.Index> _indicesStaticGameModel = new HashSet<TableInfo.Index>(0);
        // Expected description built from the three collections above under the live table name.
        final TableInfo _infoStaticGameModel = new TableInfo("StaticGameModel", _columnsStaticGameModel, _foreignKeysStaticGameModel, _indicesStaticGameModel);
        // Reads what the opened file actually contains for this table name, so the comparison
        // checks the real schema and not the one createAllTables would produce.
        final TableInfo _existingStaticGameModel = TableInfo.read(connection, "StaticGameModel");
        // A missing table, an extra or missing column, or a changed type, nullability or key
        // position all make equals return false.
        if (!_infoStaticGameModel.equals(_existingStaticGameModel)) {
          // The message names the table and its model class, then prints the expected and found
          // descriptions, so a mismatch can be diagnosed from the text alone; tables after this
          // one are not checked.
          return new RoomOpenDelegate.ValidationResult(false, "StaticGameModel(com.velvonix.tictokgame.model.melvonor.StaticGameModel).\n"
                  + " Expected:\n" + _infoStaticGameModel + "\n"
                  + " Found:\n" + _existingStaticGameModel);
        }
        // Capacity 2 for the two columns of GameEngineConfig.
        final Map<String, TableInfo.Column> _columnsGameEngineConfig = new HashMap<String, TableInfo.Column>(2);
        _columnsGameEngineConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameEngineConfig.put("gameEngineConfigData", new TableInfo.Column("gameEngineConfigData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysGameEngineConfig = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesGameEngineConfig = new HashSet<TableInfo.Index>(0);
        // Same check as above, applied to GameEngineConfig.
        final TableInfo _infoGameEngineConfig = new TableInfo("GameEngineConfig", _columnsGameEngineConfig, _foreignKeysGameEngineConfig, _indicesGameEngineConfig);
        final TableInfo _existingGameEngineConfig = TableInfo.read(connection, "GameEngineConfig");
        if (!_infoGameEngineConfig.equals(_existingGameEngineConfig)) {
          return new RoomOpenDelegate.ValidationResult(false, "GameEngineConfig(com.velvonix.tictokgame.model.melvonor.GameEngineConfig).\n"
                  + " Expected:\n" + _infoGameEngineConfig + "\n"
                  + " Found:\n" + _existingGameEngineConfig);
        }
        // Capacity 25 for the BaaziDisplayItem columns listed below.
        final Map<String, TableInfo.Column> _columnsBaaziDisplayItem = new HashMap<String, TableInfo.Column>(25);
        // baaziDisplayId is the sole key, position 1; AUTOINCREMENT does not appear in this
        // description and is not part of the comparison.
        _columnsBaaziDisplayItem.put("baaziDisplayId", new TableInfo.Column("baaziDisplayId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaaziDisplayItem.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaaziDisplayItem.put("displayType", new TableInfo.Column("displayType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaaziDisplayItem.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaaziDisplayItem.put("deepLink", new TableInfo.Column("deepLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaaziDisplayItem.put("dialogData", new TableInfo.Column("dialogData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaaziDisplayItem.put("gameId", new TableInfo.Column("gameId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaaziDisplayItem.put("game_name", new TableInfo.Column("game_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaaziDisplayItem.put("isNewApiResponse", new TableInfo.Column("isNewApiResponse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaaziDisplayItem.put("uniqueCardId", new TableInfo.Column("uniqueCardId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaaziDisplayItem.put("globalOrderRank", new TableInfo.Column("globalOrderRank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // gameTypeId is nullable here, although the StaticGameModel column of the same name is NOT
        // NULL; each table is checked on its own.
        _columnsBaaziDisplayItem.put("gameTypeId", new TableInfo.Column("gameTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaaziDisplayItem.put("gameMode", new TableInfo.Column("gameMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaaziDisplayItem.put("isShowBootScreen", new TableInfo.Column("isShowBootScreen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaaziDisplayItem.put("formatIds", new TableInfo.Column("formatIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaaziDisplayItem.put("defaultFormatId", new TableInfo.Column("defaultFormatId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaaziDisplayItem.put("showFormat", new TableInfo.Column("showFormat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaaziDisplayItem.put("matchMakingType", new TableInfo.Column("matchMakingType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaaziDisplayItem.put("closeGameOnBackground", new TableInfo.Column("closeGameOnBackground", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaaziDisplayItem.put("practiceModeIds", new TableInfo.Column("practiceModeIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaaziDisplayItem.put("defaultPracticeMode", new TableInfo.Column("defaultPracticeMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaaziDisplayItem.put("permissions_isLocationRequired", new TableInfo.Column("permissions_isLocationRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaaziDisplayItem.put("permissions_isContactsRequired", new TableInfo.Column("permissions_isContactsRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaaziDisplayItem.put("multiTableConfig_isMultiTableEnabled", new TableInfo.Column("multiTableConfig_isMultiTableEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaaziDisplayItem.put("multiTableConfig_maxGameTableCount", new TableInfo.Column("multiTableConfig_maxGameTableCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBaaziDisplayItem = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBaaziDisplayItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBaaziDisplayItem = new TableInfo("BaaziDisplayItem", _columnsBaaziDisplayItem, _foreignKeysBaaziDisplayItem, _indicesBaaziDisplayItem);
        // Live schema of BaaziDisplayItem, compared below with the 25 expected columns.
        final TableInfo _existingBaaziDisplayItem = TableInfo.read(connection, "BaaziDisplayItem");
        if (!_infoBaaziDisplayItem.equals(_existingBaaziDisplayItem)) {
          return new RoomOpenDelegate.ValidationResult(false, "BaaziDisplayItem(com.velvonix.tictokgame.model.melvonor.BaaziDisplayItem).\n"
                  + " Expected:\n" + _infoBaaziDisplayItem + "\n"
                  + " Found:\n" + _existingBaaziDisplayItem);
        }
        // PromoList has four columns, all with notNull true.
        final Map<String, TableInfo.Column> _columnsPromoList = new HashMap<String, TableInfo.Column>(4);
        _columnsPromoList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoList.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoList.put("imageSize", new TableInfo.Column("imageSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoList.put("deepLink", new TableInfo.Column("deepLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPromoList = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPromoList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPromoList = new TableInfo("PromoList", _columnsPromoList, _foreignKeysPromoList, _indicesPromoList);
        // Live PromoList schema; a mismatch here also means the tables after it are not checked.
        final TableInfo _existingPromoList = TableInfo.read(connection, "PromoList");
        if (!_infoPromoList.equals(_existingPromoList)) {
          return new RoomOpenDelegate.ValidationResult(false, "PromoList(com.velvonix.tictokgame.ui.promotion.model.data.PromoList).\n"
                  + " Expected:\n" + _infoPromoList + "\n"
                  + " Found:\n" + _existingPromoList);
        }
        // Five columns of RummyDisplayList; only id, pvtTableActive and serverTime are expected as
        // NOT NULL.
        final Map<String, TableInfo.Column> _columnsRummyDisplayList = new HashMap<String, TableInfo.Column>(5);
        _columnsRummyDisplayList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRummyDisplayList.put("displayList", new TableInfo.Column("displayList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRummyDisplayList.put("pvtTableActive", new TableInfo.Column("pvtTableActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRummyDisplayList.put("livePlayers", new TableInfo.Column("livePlayers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRummyDisplayList.put("serverTime", new TableInfo.Column("serverTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRummyDisplayList = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRummyDisplayList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRummyDisplayList = new TableInfo("RummyDisplayList", _columnsRummyDisplayList, _foreignKeysRummyDisplayList, _indicesRummyDisplayList);
        // Live RummyDisplayList schema read for comparison.
        final TableInfo _existingRummyDisplayList = TableInfo.read(connection, "RummyDisplayList");
        if (!_infoRummyDisplayList.equals(_existingRummyDisplayList)) {
          return new RoomOpenDelegate.ValidationResult(false, "RummyDisplayList(com.velvonix.tictokgame.model.melvonor.RummyDisplayList).\n"
                  + " Expected:\n" + _infoRummyDisplayList + "\n"
                  + " Found:\n" + _existingRummyDisplayList);
        }
        // Eight columns, matching the PrivateTableConfigEntity statement in createAllTables.
        final Map<String, TableInfo.Column> _columnsPrivateTableConfigEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsPrivateTableConfigEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivateTableConfigEntity.put("maxInvitePlayers", new TableInfo.Column("maxInvitePlayers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivateTableConfigEntity.put("maxGameCategories", new TableInfo.Column("maxGameCategories", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Expected as nullable TEXT, matching maxLivePlayers in the create statement.
        _columnsPrivateTableConfigEntity.put("maxLivePlayers", new TableInfo.Column("maxLivePlayers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivateTableConfigEntity.put("maxGames", new TableInfo.Column("maxGames", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivateTableConfigEntity.put("presetBootAmounts", new TableInfo.Column("presetBootAmounts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivateTableConfigEntity.put("gameCategories", new TableInfo.Column("gameCategories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivateTableConfigEntity.put("bannerImageUrl", new TableInfo.Column("bannerImageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPrivateTableConfigEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPrivateTableConfigEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrivateTableConfigEntity = new TableInfo("PrivateTableConfigEntity", _columnsPrivateTableConfigEntity, _foreignKeysPrivateTableConfigEntity, _indicesPrivateTableConfigEntity);
        // Live PrivateTableConfigEntity schema read for comparison.
        final TableInfo _existingPrivateTableConfigEntity = TableInfo.read(connection, "PrivateTableConfigEntity");
        if (!_infoPrivateTableConfigEntity.equals(_existingPrivateTableConfigEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "PrivateTableConfigEntity(com.velvonix.tictokgame.database.roomDatabase.entities.PrivateTableConfigEntity).\n"
                  + " Expected:\n" + _infoPrivateTableConfigEntity + "\n"
                  + " Found:\n" + _existingPrivateTableConfigEntity);
        }
        // Twelve columns of BaaziData; the map is keyed by name, so their order here does not
        // affect the check.
        final Map<String, TableInfo.Column> _columnsBaaziData = new HashMap<String, TableInfo.Column>(12);
        _columnsBaaziData.put("listType", new TableInfo.Column("listType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaaziData.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaaziData.put("titleIcon", new TableInfo.Column("titleIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaaziData.put("backgroundImage", new TableInfo.Column("backgroundImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaaziData.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaaziData.put("gridSize", new TableInfo.Column("gridSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key position 1 on categoryId, even though it is put after six non-key columns.
        _columnsBaaziData.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaaziData.put("isAutoScroll", new TableInfo.Column("isAutoScroll", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaaziData.put("showViewAll", new TableInfo.Column("showViewAll", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaaziData.put("highlightedRailInfo", new TableInfo.Column("highlightedRailInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaaziData.put("threeDRails", new TableInfo.Column("threeDRails", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaaziData.put("categoryTitle", new TableInfo.Column("categoryTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBaaziData = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBaaziData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBaaziData = new TableInfo("BaaziData", _columnsBaaziData, _foreignKeysBaaziData, _indicesBaaziData);
        // Live BaaziData schema read for comparison.
        final TableInfo _existingBaaziData = TableInfo.read(connection, "BaaziData");
        if (!_infoBaaziData.equals(_existingBaaziData)) {
          return new RoomOpenDelegate.ValidationResult(false, "BaaziData(com.velvonix.tictokgame.model.melvonor.BaaziData).\n"
                  + " Expected:\n" + _infoBaaziData + "\n"
                  + " Found:\n" + _existingBaaziData);
        }
        // Four columns of the cross-reference table, two of them forming the key.
        final Map<String, TableInfo.Column> _columnsBaaziDataCategoryCrossRef = new HashMap<String, TableInfo.Column>(4);
        // Position 1 marks ref_categoryId as the first key column.
        _columnsBaaziDataCategoryCrossRef.put("ref_categoryId", new TableInfo.Column("ref_categoryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 places ref_uniquecardid second in the key, so the expected key order is
        // (ref_categoryId, ref_uniquecardid), as in PRIMARY KEY(`ref_categoryId`,
        // `ref_uniquecardid`).
        _columnsBaaziDataCategoryCrossRef.put("ref_uniquecardid", new TableInfo.Column("ref_uniquecardid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaaziDataCategoryCrossRef.put("ref_gameOrder", new TableInfo.Column("ref_gameOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaaziDataCategoryCrossRef.put("ref_icon", new TableInfo.Column("ref_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBaaziDataCategoryCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBaaziDataCategoryCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBaaziDataCategoryCrossRef = new TableInfo("BaaziDataCategoryCrossRef", _columnsBaaziDataCategoryCrossRef, _foreignKeysBaaziDataCategoryCrossRef, _indicesBaaziDataCategoryCrossRef);
        // Live cross-reference schema read for comparison.
        final TableInfo _existingBaaziDataCategoryCrossRef = TableInfo.read(connection, "BaaziDataCategoryCrossRef");
        if (!_infoBaaziDataCategoryCrossRef.equals(_existingBaaziDataCategoryCrossRef)) {
          return new RoomOpenDelegate.ValidationResult(false, "BaaziDataCategoryCrossRef(com.velvonix.tictokgame.model.melvonor.BaaziDataCategoryCrossRef).\n"
                  + " Expected:\n" + _infoBaaziDataCategoryCrossRef + "\n"
                  + " Found:\n" + _existingBaaziDataCategoryCrossRef);
        }
        // Five columns of SMSTable; four text columns are NOT NULL.
        final Map<String, TableInfo.Column> _columnsSMSTable = new HashMap<String, TableInfo.Column>(5);
        _columnsSMSTable.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSMSTable.put("sender", new TableInfo.Column("sender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSMSTable.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSMSTable.put("deviceSMSId", new TableInfo.Column("deviceSMSId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the key, position 1, but notNull is false, which matches INTEGER PRIMARY KEY
        // without NOT NULL in createAllTables.
        _columnsSMSTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSMSTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSMSTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSMSTable = new TableInfo("SMSTable", _columnsSMSTable, _foreignKeysSMSTable, _indicesSMSTable);
        // Live SMSTable schema read for comparison.
        final TableInfo _existingSMSTable = TableInfo.read(connection, "SMSTable");
        if (!_infoSMSTable.equals(_existingSMSTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "SMSTable(com.velvonix.tictokgame.smsUtils.SMSModel).\n"
                  + " Expected:\n" + _infoSMSTable + "\n"
                  + " Found:\n" + _existingSMSTable);
        }
        // Ten columns of calendar_entry; the table name is lower case with an underscore, and the
        // name used here must match it exactly.
        final Map<String, TableInfo.Column> _columnsCalendarEntry = new HashMap<String, TableInfo.Column>(10);
        _columnsCalendarEntry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEntry.put("dailyCard", new TableInfo.Column("dailyCard", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // pageNo is nullable, unlike dayOfMonth, month and year below.
        _columnsCalendarEntry.put("pageNo", new TableInfo.Column("pageNo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEntry.put("loyaltyLvl", new TableInfo.Column("loyaltyLvl", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEntry.put("isClaimed", new TableInfo.Column("isClaimed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEntry.put("isMissed", new TableInfo.Column("isMissed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEntry.put("isUnavailable", new TableInfo.Column("isUnavailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEntry.put("dayOfMonth", new TableInfo.Column("dayOfMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEntry.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEntry.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCalendarEntry = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCalendarEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarEntry = new TableInfo("calendar_entry", _columnsCalendarEntry, _foreignKeysCalendarEntry, _indicesCalendarEntry);
        // Live calendar_entry schema read for comparison.
        final TableInfo _existingCalendarEntry = TableInfo.read(connection, "calendar_entry");
        if (!_infoCalendarEntry.equals(_existingCalendarEntry)) {
          return new RoomOpenDelegate.ValidationResult(false, "calendar_entry(com.velvonix.tictokgame.checkinFeature.database.CheckInCalendarEntry).\n"
                  + " Expected:\n" + _infoCalendarEntry + "\n"
                  + " Found:\n" + _existingCalendarEntry);
        }
        // Six columns of progress_bar_item; only text is nullable.
        final Map<String, TableInfo.Column> _columnsProgressBarItem = new HashMap<String, TableInfo.Column>(6);
        _columnsProgressBarItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressBarItem.put("loyaltyLvl", new TableInfo.Column("loyaltyLvl", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressBarItem.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressBarItem.put("iconText", new TableInfo.Column("iconText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressBarItem.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressBarItem.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysProgressBarItem = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesProgressBarItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProgressBarItem = new TableInfo("progress_bar_item", _columnsProgressBarItem, _foreignKeysProgressBarItem, _indicesProgressBarItem);
        // Live progress_bar_item schema read for comparison.
        final TableInfo _existingProgressBarItem = TableInfo.read(connection, "progress_bar_item");
        if (!_infoProgressBarItem.equals(_existingProgressBarItem)) {
          return new RoomOpenDelegate.ValidationResult(false, "progress_bar_item(com.velvonix.tictokgame.checkinFeature.database.CheckInProgressBarItem).\n"
                  + " Expected:\n" + _infoProgressBarItem + "\n"
                  + " Found:\n" + _existingProgressBarItem);
        }
        // Eleven columns of reward_asset, keyed by rewardIndex.
        final Map<String, TableInfo.Column> _columnsRewardAsset = new HashMap<String, TableInfo.Column>(11);
        _columnsRewardAsset.put("rewardIndex", new TableInfo.Column("rewardIndex", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardAsset.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardAsset.put("flyLottie", new TableInfo.Column("flyLottie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardAsset.put("liveopsFlyLottie", new TableInfo.Column("liveopsFlyLottie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardAsset.put("revealLottie", new TableInfo.Column("revealLottie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // rewardType is the only non-key column expected as NOT NULL in this table.
        _columnsRewardAsset.put("rewardType", new TableInfo.Column("rewardType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardAsset.put("offerRevealLottie", new TableInfo.Column("offerRevealLottie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardAsset.put("walletRevealLottie", new TableInfo.Column("walletRevealLottie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardAsset.put("vipRevealLottie", new TableInfo.Column("vipRevealLottie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardAsset.put("cashbackRevealLottie", new TableInfo.Column("cashbackRevealLottie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardAsset.put("freeTicketRevealLottie", new TableInfo.Column("freeTicketRevealLottie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRewardAsset = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRewardAsset = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRewardAsset = new TableInfo("reward_asset", _columnsRewardAsset, _foreignKeysRewardAsset, _indicesRewardAsset);
        // Live reward_asset schema read for comparison; this is the last table checked.
        final TableInfo _existingRewardAsset = TableInfo.read(connection, "reward_asset");
        if (!_infoRewardAsset.equals(_existingRewardAsset)) {
          return new RoomOpenDelegate.ValidationResult(false, "reward_asset(com.velvonix.tictokgame.checkinFeature.database.CheckInRewardAsset).\n"
                  + " Expected:\n" + _infoRewardAsset + "\n"
                  + " Found:\n" + _existingRewardAsset);
        }
        // Reached only after all twelve comparisons pass; a null message goes with a true result.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    // Room keeps this delegate and calls its callbacks in the order the open sequence needs.
    return _openDelegate;
  }

  /**
   * Change notification covers the twelve entity tables named in the constructor.
   */
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Empty because no table has a shadow table, such as full-text content.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the database defines no views.
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A write to any listed table notifies observers of that table; a table left out of this list
    // would get no notifications even if it were created.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "StaticGameModel","GameEngineConfig","BaaziDisplayItem","PromoList","RummyDisplayList","PrivateTableConfigEntity","BaaziData","BaaziDataCategoryCrossRef","SMSTable","calendar_entry","progress_bar_item","reward_asset");
  }

  /**
   * Deletes the rows of the twelve entity tables and keeps their definitions.
   */
  @Override
  public void clearAllTables() {
    // false is the has-foreign-keys flag; none of the expected schemas above declares a foreign
    // key. room_master_table is not listed, so the identity hash survives a clear.
    super.performClear(false, "StaticGameModel", "GameEngineConfig", "BaaziDisplayItem", "PromoList", "RummyDisplayList", "PrivateTableConfigEntity", "BaaziData", "BaaziDataCategoryCrossRef", "SMSTable", "calendar_entry", "progress_bar_item", "reward_asset");
  }

  /**
   * Maps each DAO interface to the list of converter classes it needs; Room uses this map when the
   * database is built to check that those converters have been supplied.
   */
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Six entries, one per DAO getter below.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // BaaziDao's list comes from its generated class, the only one here whose method is named
    // getRequiredConverters.
    _typeConvertersMap.put(BaaziDao.class, BaaziDao_Impl.getRequiredConverters());
    // PromoDao's list comes from PromoDao_Impl.emptyClassList().
    _typeConvertersMap.put(PromoDao.class, PromoDao_Impl.emptyClassList());
    // RummyDao's list comes from RummyDao_Impl.emptyClassList().
    _typeConvertersMap.put(RummyDao.class, RummyDao_Impl.emptyClassList());
    // PrivateTableConfigDao's list comes from PrivateTableConfigDao_Impl.emptyClassList().
    _typeConvertersMap.put(PrivateTableConfigDao.class, PrivateTableConfigDao_Impl.emptyClassList());
    // SMSDao's list comes from SMSDao_Impl.getDependencies().
    _typeConvertersMap.put(SMSDao.class, SMSDao_Impl.getDependencies());
    // CheckinDao's list comes from CheckinDao_Impl.getRequiredAutoMigrationSpecs().
    _typeConvertersMap.put(CheckinDao.class, CheckinDao_Impl.getRequiredAutoMigrationSpecs());
    return _typeConvertersMap;
  }

  /**
   * Returns a new, empty set each call, so Room is told that no auto-migration spec classes are
   * required.
   */
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * The spec map passed in is not read; the list returned is always empty, so this method supplies
   * no migration for any version change.
   */
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Returns one BaaziDao_Impl for the life of this database object, created on first use.
   */
  @Override
  public BaaziDao getBaaziDao() {
    // Fast path without locking: once the field is set, later callers return it without entering
    // the synchronized block.
    if (_baaziDao != null) {
      return _baaziDao;
    } else {
      // Two threads can both see null above; the lock on this database lets only one of them
      // create the object.
      synchronized(this) {
        // Checked again inside the lock, because another thread may have set the field after the
        // unlocked check; without this, two instances could be built.
        if(_baaziDao == null) {
          // The DAO receives this database, so its queries run on the same connections and notify
          // the same invalidation tracker.
          _baaziDao = new BaaziDao_Impl(this);
        }
        // Returned inside the lock, so the caller gets the instance that is stored in the field.
        return _baaziDao;
      }
    }
  }

  /**
   * Same once-only creation as getBaaziDao, for PromoDao_Impl.
   */
  @Override
  public PromoDao getPromoDao() {
    if (_promoDao != null) {
      return _promoDao;
    } else {
      synchronized(this) {
        if(_promoDao == null) {
          _promoDao = new PromoDao_Impl(this);
        }
        return _promoDao;
      }
    }
  }

  /**
   * Same once-only creation, for RummyDao_Impl.
   */
  @Override
  public RummyDao getRummyDao() {
    if (_rummyDao != null) {
      return _rummyDao;
    } else {
      synchronized(this) {
        if(_rummyDao == null) {
          _rummyDao = new RummyDao_Impl(this);
        }
        return _rummyDao;
      }
    }
  }

  /**
   * Same once-only creation, for PrivateTableConfigDao_Impl.
   */
  @Override
  public PrivateTableConfigDao getPrivateTableConfigDao() {
    if (_privateTableConfigDao != null) {
      return _privateTableConfigDao;
    } else {
      synchronized(this) {
        if(_privateTableConfigDao == null) {
          _privateTableConfigDao = new PrivateTableConfigDao_Impl(this);
        }
        return _privateTableConfigDao;
      }
    }
  }

  /**
   * Same once-only creation, for SMSDao_Impl, which works against SMSTable's schema as checked
   * above.
   */
  @Override
  public SMSDao getSmsDao() {
    if (_smsDao != null) {
      return _smsDao;
    } else {
      synchronized(this) {
        if(_smsDao == null) {
          _smsDao = new SMSDao_Impl(this);
        }
        return _smsDao;
      }
    }
  }

  /**
   * Same once-only creation, for CheckinDao_Impl; the calendar_entry, progress_bar_item and
   * reward_asset tables are the ones its model classes are named for in the validation messages.
   */
  @Override
  public CheckinDao getCheckinDao() {
    if (_checkinDao != null) {
      return _checkinDao;
    } else {
      synchronized(this) {
        if(_checkinDao == null) {
          _checkinDao = new CheckinDao_Impl(this);
        }
        return _checkinDao;
      }
    }
  }
}
