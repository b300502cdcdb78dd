/*
 * Stores and loads game listing data in five SQLite tables through Room: display items, category
 * rails, the cross references that link rails to items, game engine configuration and per-game
 * static settings. Writes go through insert adapters built once in the constructor. Their bind
 * methods flatten each model into numbered statement parameters, and nested lists and objects are
 * turned into text by TypeConverters. Reads prepare a statement on the connection Room supplies,
 * step through the rows and rebuild each model field by field; a nested object counts as absent
 * when all of its columns are NULL. Blocking methods run on the caller's thread, suspending ones
 * complete through a Kotlin Continuation, and several inherited BaaziDao methods are wrapped so
 * that all their steps share one transaction on the single RoomDatabase held in __db.
 */
package com.velvonix.tictokgame.database.roomDatabase;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.google.gson.JsonObject;
import com.velvonix.tictokgame.data.model.DialogDataModel;
import com.velvonix.tictokgame.data.model.PermissionsModel;
import com.velvonix.tictokgame.data.model.PingPongConfigModel;
import com.velvonix.tictokgame.data.model.ThirdPartyGame;
import com.velvonix.tictokgame.model.GameEngineAssetModel;
import com.velvonix.tictokgame.model.melvonor.BaaziData;
import com.velvonix.tictokgame.model.melvonor.BaaziDataCategoryCrossRef;
import com.velvonix.tictokgame.model.melvonor.BaaziDisplayItem;
import com.velvonix.tictokgame.model.melvonor.BaaziGameData;
import com.velvonix.tictokgame.model.melvonor.BaaziPracticeModeInfo;
import com.velvonix.tictokgame.model.melvonor.Format;
import com.velvonix.tictokgame.model.melvonor.GameDataModel;
import com.velvonix.tictokgame.model.melvonor.GameEngineConfig;
import com.velvonix.tictokgame.model.melvonor.GameFormatStaticTutorialCount;
import com.velvonix.tictokgame.model.melvonor.MergedBaaziDbData;
import com.velvonix.tictokgame.model.melvonor.MultiTableConfig;
import com.velvonix.tictokgame.model.melvonor.StaticGameModel;
import com.velvonix.tictokgame.tutorial.TutorialUrl;
import com.velvonix.tictokgame.utils.ClearAppDataBase;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the abstract BaaziDao. Each abstract query or insert is written out here with
 * explicit SQL. Methods that BaaziDao already implements are entered again through super, inside a
 * transaction or a blocking database call, rather than being rewritten.
 */
public final class BaaziDao_Impl extends BaaziDao {
  /**
   * The database every method in this class runs against. performBlocking, performSuspending and
   * RxRoom.createMaybe each take it to obtain a connection, so no method here opens or closes the
   * database itself.
   */
  public final RoomDatabase __db;

  /**
   * Insert adapter for BaaziDisplayItem, built once in the constructor and reused by
   * insertDisplayItems. It pairs the SQL text from createQuery with the bind method that fills its
   * 25 parameters.
   */
  public final EntityInsertAdapter<BaaziDisplayItem> __insertAdapterOfBaaziDisplayItem;

  /**
   * Insert adapter for BaaziData rows, used by insertBaaziData. Like the other adapters it is
   * final and is created only in the constructor.
   */
  public final EntityInsertAdapter<BaaziData> __insertAdapterOfBaaziData;

  /**
   * Insert adapter for the cross-reference rows that tie a category to a card id, used by
   * insertCategoryCrossRefs.
   */
  public final EntityInsertAdapter<BaaziDataCategoryCrossRef> __insertAdapterOfBaaziDataCategoryCrossRef;

  /**
   * Insert adapter for the two-column GameEngineConfig table, used by insertGameEngineConfig.
   */
  public final EntityInsertAdapter<GameEngineConfig> __insertAdapterOfGameEngineConfig;

  /**
   * Insert adapter for the 44-column StaticGameModel table, used by insertStaticGameModels.
   */
  public final EntityInsertAdapter<StaticGameModel> __insertAdapterOfStaticGameModel;

  /**
   * Keeps the database and builds the five insert adapters as anonymous subclasses. Nothing
   * touches the database here, so the object can be built before any connection exists.
   */
  public BaaziDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBaaziDisplayItem = new EntityInsertAdapter<BaaziDisplayItem>() {
      @Override
      @NonNull
      public String createQuery() {
        // Every insert replaces an existing row that clashes on a primary or unique key instead of
        // failing. nullif(?, 0) turns an id of 0 into NULL, so for an integer primary key SQLite
        // picks a fresh row id. An item with id 0 gets a new id, while an item with id 7 keeps 7
        // and overwrites row 7 if that row exists.
        return "INSERT OR REPLACE INTO `BaaziDisplayItem` (`baaziDisplayId`,`type`,`displayType`,`imageUrl`,`deepLink`,`dialogData`,`gameId`,`game_name`,`isNewApiResponse`,`uniqueCardId`,`globalOrderRank`,`gameTypeId`,`gameMode`,`isShowBootScreen`,`formatIds`,`defaultFormatId`,`showFormat`,`matchMakingType`,`closeGameOnBackground`,`practiceModeIds`,`defaultPracticeMode`,`permissions_isLocationRequired`,`permissions_isContactsRequired`,`multiTableConfig_isMultiTableEnabled`,`multiTableConfig_maxGameTableCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BaaziDisplayItem entity) {
        // Parameter positions start at 1 and follow the column list in createQuery exactly.
        // Adding, removing or reordering a column means changing both that list and every bind
        // index below; otherwise values land in the wrong columns.
        statement.bindLong(1, entity.getBaaziDisplayId());
        statement.bindLong(2, entity.getType());
        statement.bindLong(3, entity.getDisplayType());
        // A null String is written as SQL NULL; bindText is called only with a non-null value.
        if (entity.getImageUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getImageUrl());
        }
        if (entity.getDeepLink() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDeepLink());
        }
        TypeConverters __tmp_0 = TypeConverters.INSTANCE;
        // The dialog model is stored as one text column produced by
        // TypeConverters.fromDialogDataModel. Whatever that converter returns for a null model
        // decides whether column 6 gets NULL or text, and toDialogDataModel must be able to read
        // it back.
        final String _tmp = TypeConverters.fromDialogDataModel(entity.getDialogData());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        statement.bindLong(7, entity.getGameId());
        if (entity.getName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getName());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The read methods turn
        // any non-zero value back into true.
        final int _tmp_1 = entity.getNewApiResponse() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        if (entity.getUniqueCardId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getUniqueCardId());
        }
        // The rank is stored as given. Unlike the id above it gets no nullif, so a rank of 0 is
        // kept as 0.
        statement.bindLong(11, entity.getGlobalOrderRank());
        // The nested BaaziGameData is flattened into columns 12 to 25 of the same row rather than
        // a separate table. When it is null, every one of those columns is set to NULL instead.
        final BaaziGameData _tmpBaaziGame = entity.getBaaziGameData();
        if (_tmpBaaziGame != null) {
          statement.bindLong(12, _tmpBaaziGame.getGameTypeId());
          statement.bindLong(13, _tmpBaaziGame.getGameMode());
          final int _tmp_2 = _tmpBaaziGame.isShowBootScreen() ? 1 : 0;
          statement.bindLong(14, _tmp_2);
          // The list of format ids is stored as one text value via fromStringList and split back
          // by toStringList when read.
          final String _tmp_3 = TypeConverters.fromStringList(_tmpBaaziGame.getFormatIds());
          if (_tmp_3 == null) {
            statement.bindNull(15);
          } else {
            statement.bindText(15, _tmp_3);
          }
          if (_tmpBaaziGame.getDefaultFormatId() == null) {
            statement.bindNull(16);
          } else {
            statement.bindText(16, _tmpBaaziGame.getDefaultFormatId());
          }
          final int _tmp_4 = _tmpBaaziGame.getShowFormat() ? 1 : 0;
          statement.bindLong(17, _tmp_4);
          statement.bindLong(18, _tmpBaaziGame.getMatchMakingType());
          final int _tmp_5 = _tmpBaaziGame.getCloseGameOnBackground() ? 1 : 0;
          statement.bindLong(19, _tmp_5);
          // The practice mode id list is also kept as text, via fromIntList on write and toIntList
          // on read.
          final String _tmp_6 = TypeConverters.fromIntList(_tmpBaaziGame.getPracticeModeIds());
          if (_tmp_6 == null) {
            statement.bindNull(20);
          } else {
            statement.bindText(20, _tmp_6);
          }
          // The default practice mode is a nullable Integer here, so a missing value is stored as
          // NULL in column 21, not as 0.
          if (_tmpBaaziGame.getDefaultPracticeMode() == null) {
            statement.bindNull(21);
          } else {
            statement.bindLong(21, _tmpBaaziGame.getDefaultPracticeMode());
          }
          // Permissions are embedded one level deeper under the permissions_ column prefix. A null
          // model writes NULL to both columns. A present one always writes 1 or 0 to both, so it
          // reads back as present.
          final PermissionsModel _tmpPermissions = _tmpBaaziGame.getPermissions();
          if (_tmpPermissions != null) {
            final int _tmp_7 = _tmpPermissions.isLocationRequired() ? 1 : 0;
            statement.bindLong(22, _tmp_7);
            final int _tmp_8 = _tmpPermissions.isContactsRequired() ? 1 : 0;
            statement.bindLong(23, _tmp_8);
          } else {
            statement.bindNull(22);
            statement.bindNull(23);
          }
          // The multi-table settings fill columns 24 and 25 under the multiTableConfig_ prefix.
          // The enabled flag is stored as 1 or 0 and the table count as an integer.
          final MultiTableConfig _tmpMultiTableConfig = _tmpBaaziGame.getMultiTableConfig();
          final int _tmp_9 = _tmpMultiTableConfig.isMultiTableEnabled() ? 1 : 0;
          statement.bindLong(24, _tmp_9);
          statement.bindLong(25, _tmpMultiTableConfig.getMaxGameTableCount());
        } else {
          // With no game data, all fourteen embedded columns are NULL. The read methods check
          // exactly these columns and rebuild the game data as null only when every one of them is
          // NULL.
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
        }
      }
    };
    // Adapter for BaaziData, one row per category rail.
    this.__insertAdapterOfBaaziData = new EntityInsertAdapter<BaaziData>() {
      @Override
      @NonNull
      public String createQuery() {
        // Twelve columns with no nullif, so every value is written as supplied, including a
        // categoryId of 0. A clash on the table's key replaces the old row.
        return "INSERT OR REPLACE INTO `BaaziData` (`listType`,`title`,`titleIcon`,`backgroundImage`,`displayOrder`,`gridSize`,`categoryId`,`isAutoScroll`,`showViewAll`,`highlightedRailInfo`,`threeDRails`,`categoryTitle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final BaaziData entity) {
        // listType and gridSize are nullable Integers. They are written as NULL when absent and
        // read back as null rather than 0.
        if (entity.getListType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getListType());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        if (entity.getTitleIcon() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTitleIcon());
        }
        if (entity.getBackgroundImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getBackgroundImage());
        }
        // displayOrder and categoryId are primitives, so they are always written. categoryId is
        // the value the merged queries join on against ref_categoryId.
        statement.bindLong(5, entity.getDisplayOrder());
        if (entity.getGridSize() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getGridSize());
        }
        statement.bindLong(7, entity.getCategoryId());
        final int _tmp = entity.isAutoScroll() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1 = entity.getShowViewAll() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        TypeConverters __tmp_0 = TypeConverters.INSTANCE;
        // The highlighted rail info is stored as text produced by fromHighlightedRailInfo and
        // rebuilt by toHighlightedRailInfo.
        final String _tmp_2 = TypeConverters.fromHighlightedRailInfo(entity.getHighlightedRailInfo());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_2);
        }
        // threeDRails is a nullable Boolean with three stored states: null becomes NULL, true
        // becomes 1 and false becomes 0. An unknown value therefore stays distinct from false on
        // the way back.
        final Integer _tmp_3 = entity.getThreeDRails() == null ? null : (entity.getThreeDRails() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_3);
        }
        if (entity.getCategoryTitle() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getCategoryTitle());
        }
      }
    };
    // Adapter for the link table between a rail and a display item, with one row per item shown in
    // a category.
    this.__insertAdapterOfBaaziDataCategoryCrossRef = new EntityInsertAdapter<BaaziDataCategoryCrossRef>() {
      @Override
      @NonNull
      public String createQuery() {
        // The ref_ prefixed names keep these columns distinct from the BaaziData and
        // BaaziDisplayItem columns. This matters because the merged queries select all three
        // tables with * and find columns by name.
        return "INSERT OR REPLACE INTO `BaaziDataCategoryCrossRef` (`ref_categoryId`,`ref_uniquecardid`,`ref_gameOrder`,`ref_icon`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BaaziDataCategoryCrossRef entity) {
        // The category id goes to ref_categoryId, which the merged queries match against
        // BaaziData.categoryId.
        statement.bindLong(1, entity.getCategoryId());
        // The card id goes to ref_uniquecardid, which is matched against
        // BaaziDisplayItem.uniqueCardId. A null id is stored as NULL and then matches no display
        // item in the joins, because NULL is never equal to anything in SQL.
        if (entity.getUniqueCardId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUniqueCardId());
        }
        statement.bindLong(3, entity.getGameOrder());
        // The entity's imageUrl is stored in the ref_icon column, and the read methods pass
        // ref_icon back into the same constructor position.
        if (entity.getImageUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getImageUrl());
        }
      }
    };
    // Adapter for GameEngineConfig, a table holding an integer id and one text column of
    // configuration data.
    this.__insertAdapterOfGameEngineConfig = new EntityInsertAdapter<GameEngineConfig>() {
      @Override
      @NonNull
      public String createQuery() {
        // A second insert with the same id replaces the first, so repeated saves keep one row per
        // id. getGameEngineConfig then reads only the first row it finds.
        return "INSERT OR REPLACE INTO `GameEngineConfig` (`id`,`gameEngineConfigData`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final GameEngineConfig entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getGameEngineConfigData() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getGameEngineConfigData());
        }
      }
    };
    // Adapter for StaticGameModel, the widest table, with one row per game type.
    this.__insertAdapterOfStaticGameModel = new EntityInsertAdapter<StaticGameModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // The 44 columns are the model's own fields first, then the embedded tutorial at 34 to 39
        // and the embedded third-party game at 40 to 44. getStaticGameModels selects these same
        // columns in a different order, so its read indexes do not match these positions.
        return "INSERT OR REPLACE INTO `StaticGameModel` (`gameTypeId`,`gameOrientation`,`gameIcon`,`name`,`assetId`,`gameEngine`,`gameUrl`,`supportedAppVersion`,`packageName`,`enableGameAuthentication`,`gamePlayCount`,`englishGameName`,`tutorialsShownCountInfo`,`formats`,`defaultFormatId`,`interactiveTutorialCount`,`isFPSCheckEnabled`,`isAutoClickDetectEnabled`,`gameMetaData`,`practiceModes`,`defaultPracticeMode`,`pingPongConfig`,`showPoorInternet`,`bgFgAction`,`showGameFormat`,`isUnityLogsEnabled`,`isSdkLogsEnabled`,`disableScreenRecording`,`gameAssets`,`backgroundSoundPercent`,`showAudioChatToolTip`,`showGameAudioChatToolTip`,`showAudioWidget`,`tutorialCount`,`tutorialFileExtension`,`tutorialFileName`,`tutorialUrlHost`,`howToPlayUrl`,`displayRulesOnPageList`,`thirdParty_packageName`,`thirdParty_url`,`thirdParty_version`,`thirdParty_android10Url`,`thirdParty_launcherClass`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final StaticGameModel entity) {
        // gameTypeId is the value that every by-id query and update in this class filters on.
        statement.bindLong(1, entity.getGameTypeId());
        if (entity.getGameOrientation() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getGameOrientation());
        }
        if (entity.getGameIcon() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getGameIcon());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        if (entity.getAssetId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAssetId());
        }
        statement.bindLong(6, entity.getGameEngine());
        if (entity.getGameUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getGameUrl());
        }
        // The supported app version is a nullable Integer and is written as NULL when unset.
        if (entity.getSupportedAppVersion() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getSupportedAppVersion());
        }
        if (entity.getPackageName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPackageName());
        }
        final int _tmp = entity.getEnableGameAuthentication() ? 1 : 0;
        statement.bindLong(10, _tmp);
        // gamePlayCount is the column that observeTutorialCount and updatePlayCount later
        // overwrite in place.
        statement.bindLong(11, entity.getGamePlayCount());
        if (entity.getEnglishGameName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getEnglishGameName());
        }
        TypeConverters __tmp_0 = TypeConverters.INSTANCE;
        // The tutorials-shown info is kept as one text value. updateTutorialCountRow rewrites just
        // this column and getStaticTutorialCount reads just this column, both through the same
        // pair of converters.
        final String _tmp_1 = TypeConverters.fromStaticTutorialCount(entity.getTutorialsShownCountInfo());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_1);
        }
        // Formats, game metadata, practice modes, ping-pong config and game assets each become a
        // single text column through their own TypeConverters method. NULL is bound whenever the
        // converter returns null.
        final String _tmp_2 = TypeConverters.fromFormatList(entity.getFormats());
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, _tmp_2);
        }
        if (entity.getDefaultFormatId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getDefaultFormatId());
        }
        statement.bindLong(16, entity.getInteractiveTutorialCount());
        final int _tmp_3 = entity.isFPSCheckEnabled() ? 1 : 0;
        statement.bindLong(17, _tmp_3);
        final int _tmp_4 = entity.isAutoClickDetectEnabled() ? 1 : 0;
        statement.bindLong(18, _tmp_4);
        // The metadata is a Gson JsonObject turned into text by fromJsonObject; toJsonObject
        // rebuilds it on read.
        final String _tmp_5 = TypeConverters.fromJsonObject(entity.getGameMetaData());
        if (_tmp_5 == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmp_5);
        }
        final String _tmp_6 = TypeConverters.fromPracticeModeInfoList(entity.getPracticeModes());
        if (_tmp_6 == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, _tmp_6);
        }
        // Here the default practice mode is a primitive int and is always written, unlike the
        // nullable one in BaaziGameData.
        statement.bindLong(21, entity.getDefaultPracticeMode());
        final String _tmp_7 = TypeConverters.fromPingPongConfig(entity.getPingPongConfig());
        if (_tmp_7 == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, _tmp_7);
        }
        final int _tmp_8 = entity.getShowPoorInternet() ? 1 : 0;
        statement.bindLong(23, _tmp_8);
        statement.bindLong(24, entity.getBgFgAction());
        final int _tmp_9 = entity.getShowGameFormat() ? 1 : 0;
        statement.bindLong(25, _tmp_9);
        final int _tmp_10 = entity.isUnityLogsEnabled() ? 1 : 0;
        statement.bindLong(26, _tmp_10);
        final int _tmp_11 = entity.isSdkLogsEnabled() ? 1 : 0;
        statement.bindLong(27, _tmp_11);
        final int _tmp_12 = entity.getDisableScreenRecording() ? 1 : 0;
        statement.bindLong(28, _tmp_12);
        final String _tmp_13 = TypeConverters.fromGameEngineAssetList(entity.getGameAssets());
        if (_tmp_13 == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, _tmp_13);
        }
        // The background sound percentage is the only floating-point column. It is bound with
        // bindDouble and read with getDouble.
        statement.bindDouble(30, entity.getBackgroundSoundPercent());
        final int _tmp_14 = entity.getShowAudioChatToolTip() ? 1 : 0;
        statement.bindLong(31, _tmp_14);
        final int _tmp_15 = entity.getShowGameAudioChatToolTip() ? 1 : 0;
        statement.bindLong(32, _tmp_15);
        final int _tmp_16 = entity.getShowAudioWidget() ? 1 : 0;
        statement.bindLong(33, _tmp_16);
        // The tutorial fields are embedded directly into columns 34 to 39. A tutorial whose six
        // values all end up NULL is stored exactly like a missing tutorial, so it reads back as
        // null.
        final TutorialUrl _tmpTutorial = entity.getTutorial();
        if (_tmpTutorial != null) {
          if (_tmpTutorial.getTutorialCount() == null) {
            statement.bindNull(34);
          } else {
            statement.bindLong(34, _tmpTutorial.getTutorialCount());
          }
          if (_tmpTutorial.getTutorialFileExtension() == null) {
            statement.bindNull(35);
          } else {
            statement.bindText(35, _tmpTutorial.getTutorialFileExtension());
          }
          if (_tmpTutorial.getTutorialFileName() == null) {
            statement.bindNull(36);
          } else {
            statement.bindText(36, _tmpTutorial.getTutorialFileName());
          }
          if (_tmpTutorial.getTutorialUrlHost() == null) {
            statement.bindNull(37);
          } else {
            statement.bindText(37, _tmpTutorial.getTutorialUrlHost());
          }
          if (_tmpTutorial.getHowToPlayUrl() == null) {
            statement.bindNull(38);
          } else {
            statement.bindText(38, _tmpTutorial.getHowToPlayUrl());
          }
          // The list of pages that show rules is stored as text via fromIntArrayList and read back
          // as an ArrayList by toIntArrayList.
          final String _tmp_17 = TypeConverters.fromIntArrayList(_tmpTutorial.getDisplayRulesOnPageList());
          if (_tmp_17 == null) {
            statement.bindNull(39);
          } else {
            statement.bindText(39, _tmp_17);
          }
        } else {
          // With no tutorial, all six tutorial columns become NULL.
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
        }
        // The third-party game fields are embedded under the thirdParty_ prefix in columns 40 to
        // 44. All five are strings, so a third-party game with every field null also reads back as
        // null.
        final ThirdPartyGame _tmpThirdPartyGame = entity.getThirdPartyGame();
        if (_tmpThirdPartyGame != null) {
          if (_tmpThirdPartyGame.getPackageName() == null) {
            statement.bindNull(40);
          } else {
            statement.bindText(40, _tmpThirdPartyGame.getPackageName());
          }
          if (_tmpThirdPartyGame.getUrl() == null) {
            statement.bindNull(41);
          } else {
            statement.bindText(41, _tmpThirdPartyGame.getUrl());
          }
          if (_tmpThirdPartyGame.getVersion() == null) {
            statement.bindNull(42);
          } else {
            statement.bindText(42, _tmpThirdPartyGame.getVersion());
          }
          if (_tmpThirdPartyGame.getAndroid10Url() == null) {
            statement.bindNull(43);
          } else {
            statement.bindText(43, _tmpThirdPartyGame.getAndroid10Url());
          }
          if (_tmpThirdPartyGame.getLauncherClass() == null) {
            statement.bindNull(44);
          } else {
            statement.bindText(44, _tmpThirdPartyGame.getLauncherClass());
          }
        } else {
          // With no third-party game, all five thirdParty_ columns become NULL.
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
        }
      }
    };
  }

  /**
   * Lists no converter classes that must be supplied to the database builder. The conversions in
   * this class call TypeConverters methods statically, so no instance is needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes the given games, replacing any rows whose key already exists.
   */
  @Override
  public void insertStaticGameModels(final List<StaticGameModel> gameListData) {
    // The flags ask for a writable connection and a transaction, so either the whole list is
    // inserted or, if one row fails, none is. The call blocks the calling thread until it ends.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The adapter binds and runs its statement once per element; an empty list writes nothing.
      BaaziDao_Impl.this.__insertAdapterOfStaticGameModel.insert(_connection, gameListData);
      return null;
    });
  }

  /**
   * Saves a single engine configuration row, replacing any row with the same id.
   */
  @Override
  public void insertGameEngineConfig(final GameEngineConfig gameListData) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      BaaziDao_Impl.this.__insertAdapterOfGameEngineConfig.insert(_connection, gameListData);
      return null;
    });
  }

  /**
   * Inserts or replaces every rail in the list within one transaction.
   */
  @Override
  public void insertBaaziData(final List<BaaziData> baaziList) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      BaaziDao_Impl.this.__insertAdapterOfBaaziData.insert(_connection, baaziList);
      return null;
    });
  }

  /**
   * Inserts or replaces every rail-to-item link. These rows decide which display items the merged
   * queries return for a category.
   */
  @Override
  public void insertCategoryCrossRefs(final List<BaaziDataCategoryCrossRef> baaziCategoryCrossRefList) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      BaaziDao_Impl.this.__insertAdapterOfBaaziDataCategoryCrossRef.insert(_connection, baaziCategoryCrossRefList);
      return null;
    });
  }

  /**
   * Inserts or replaces every display item. An item with id 0 gets a newly assigned id through the
   * nullif in the adapter's SQL.
   */
  @Override
  public void insertDisplayItems(final List<BaaziDisplayItem> displayList) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      BaaziDao_Impl.this.__insertAdapterOfBaaziDisplayItem.insert(_connection, displayList);
      return null;
    });
  }

  /**
   * Empties the BaaziDisplayItem table. With no display items left, both merged queries return
   * empty lists until items are inserted again.
   */
  @Override
  public void deleteAllDisplayItems() {
    final String _sql = "DELETE FROM BaaziDisplayItem";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The statement is prepared on the connection handed in and stepped once, since DELETE
      // returns no rows. It is closed in finally so that it is released even when step throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Empties the BaaziData table in its own transaction.
   */
  @Override
  public void deleteAllBaaziData() {
    final String _sql = "DELETE FROM BaaziData";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Empties the cross-reference table. Rails and items remain but no longer join, so the merged
   * queries return nothing.
   */
  @Override
  public void deleteAllCategoryRefs() {
    final String _sql = "DELETE FROM BaaziDataCategoryCrossRef";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Deletes only the display items whose isNewApiResponse flag equals the argument and leaves the
   * others.
   */
  @Override
  public void deleteByFlag(final boolean isNewApiData) {
    final String _sql = "DELETE FROM BaaziDisplayItem WHERE isNewApiResponse = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The flag is compared in its stored form: true matches rows holding 1, and false matches
        // rows holding 0.
        final int _tmp = isNewApiData ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Empties the StaticGameModel table. Afterwards the by-id lookups return null and
   * getStaticGameModels returns an empty list.
   */
  @Override
  public void deleteAllStaticGames() {
    final String _sql = "DELETE FROM StaticGameModel";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Empties the GameEngineConfig table, after which getGameEngineConfig returns null.
   */
  @Override
  public void deleteAllEngineConfigs() {
    final String _sql = "DELETE FROM GameEngineConfig";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Loads every static game row as a model, as a suspend function. The Object return is either the
   * finished list or the coroutine suspension marker, with the result delivered through
   * $completion.
   */
  @Override
  public Object getStaticGameModels(
      final Continuation<? super List<StaticGameModel>> $completion) {
    // This column order fixes the indexes used below. The six tutorial columns are 0 to 5, the
    // five thirdParty_ columns are 6 to 10, and the model's own columns start at 11 with
    // gameTypeId. Changing this list means renumbering every get call.
    final String _sql = "SELECT `tutorialCount`, `tutorialFileExtension`, `tutorialFileName`, `tutorialUrlHost`, `howToPlayUrl`, `displayRulesOnPageList`, `thirdParty_packageName`, `thirdParty_url`, `thirdParty_version`, `thirdParty_android10Url`, `thirdParty_launcherClass`, `StaticGameModel`.`gameTypeId` AS `gameTypeId`, `StaticGameModel`.`gameOrientation` AS `gameOrientation`, `StaticGameModel`.`gameIcon` AS `gameIcon`, `StaticGameModel`.`name` AS `name`, `StaticGameModel`.`assetId` AS `assetId`, `StaticGameModel`.`gameEngine` AS `gameEngine`, `StaticGameModel`.`gameUrl` AS `gameUrl`, `StaticGameModel`.`supportedAppVersion` AS `supportedAppVersion`, `StaticGameModel`.`packageName` AS `packageName`, `StaticGameModel`.`enableGameAuthentication` AS `enableGameAuthentication`, `StaticGameModel`.`gamePlayCount` AS `gamePlayCount`, `StaticGameModel`.`englishGameName` AS `englishGameName`, `StaticGameModel`.`tutorialsShownCountInfo` AS `tutorialsShownCountInfo`, `StaticGameModel`.`formats` AS `formats`, `StaticGameModel`.`defaultFormatId` AS `defaultFormatId`, `StaticGameModel`.`interactiveTutorialCount` AS `interactiveTutorialCount`, `StaticGameModel`.`isFPSCheckEnabled` AS `isFPSCheckEnabled`, `StaticGameModel`.`isAutoClickDetectEnabled` AS `isAutoClickDetectEnabled`, `StaticGameModel`.`gameMetaData` AS `gameMetaData`, `StaticGameModel`.`practiceModes` AS `practiceModes`, `StaticGameModel`.`defaultPracticeMode` AS `defaultPracticeMode`, `StaticGameModel`.`pingPongConfig` AS `pingPongConfig`, `StaticGameModel`.`showPoorInternet` AS `showPoorInternet`, `StaticGameModel`.`bgFgAction` AS `bgFgAction`, `StaticGameModel`.`showGameFormat` AS `showGameFormat`, `StaticGameModel`.`isUnityLogsEnabled` AS `isUnityLogsEnabled`, `StaticGameModel`.`isSdkLogsEnabled` AS `isSdkLogsEnabled`, `StaticGameModel`.`disableScreenRecording` AS `disableScreenRecording`, `StaticGameModel`.`gameAssets` AS `gameAssets`, `StaticGameModel`.`backgroundSoundPercent` AS `backgroundSoundPercent`, `StaticGameModel`.`showAudioChatToolTip` AS `showAudioChatToolTip`, `StaticGameModel`.`showGameAudioChatToolTip` AS `showGameAudioChatToolTip`, `StaticGameModel`.`showAudioWidget` AS `showAudioWidget` FROM StaticGameModel";
    // Read-only and without a transaction, since this is a single SELECT.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The list starts empty, so a table with no rows yields an empty list rather than null.
        final List<StaticGameModel> _result = new ArrayList<StaticGameModel>();
        // step returns true while a row is available, and each pass builds one model from the
        // current row.
        while (_stmt.step()) {
          final StaticGameModel _item;
          final int _tmpGameTypeId;
          // Read indexes are zero-based, unlike bind positions. The narrowing cast keeps the low
          // 32 bits of the stored 64-bit integer.
          _tmpGameTypeId = (int) (_stmt.getLong(11));
          final String _tmpGameOrientation;
          if (_stmt.isNull(12)) {
            _tmpGameOrientation = null;
          } else {
            _tmpGameOrientation = _stmt.getText(12);
          }
          final String _tmpGameIcon;
          if (_stmt.isNull(13)) {
            _tmpGameIcon = null;
          } else {
            _tmpGameIcon = _stmt.getText(13);
          }
          final String _tmpName;
          if (_stmt.isNull(14)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(14);
          }
          final String _tmpAssetId;
          if (_stmt.isNull(15)) {
            _tmpAssetId = null;
          } else {
            _tmpAssetId = _stmt.getText(15);
          }
          final int _tmpGameEngine;
          _tmpGameEngine = (int) (_stmt.getLong(16));
          final String _tmpGameUrl;
          if (_stmt.isNull(17)) {
            _tmpGameUrl = null;
          } else {
            _tmpGameUrl = _stmt.getText(17);
          }
          // A NULL here gives a null Integer. The primitive int fields further down take whatever
          // getLong returns for NULL, without a check.
          final Integer _tmpSupportedAppVersion;
          if (_stmt.isNull(18)) {
            _tmpSupportedAppVersion = null;
          } else {
            _tmpSupportedAppVersion = (int) (_stmt.getLong(18));
          }
          final String _tmpPackageName;
          if (_stmt.isNull(19)) {
            _tmpPackageName = null;
          } else {
            _tmpPackageName = _stmt.getText(19);
          }
          // Booleans come back from 1 or 0, and any non-zero value counts as true.
          final boolean _tmpEnableGameAuthentication;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(20));
          _tmpEnableGameAuthentication = _tmp != 0;
          final int _tmpGamePlayCount;
          _tmpGamePlayCount = (int) (_stmt.getLong(21));
          final String _tmpEnglishGameName;
          if (_stmt.isNull(22)) {
            _tmpEnglishGameName = null;
          } else {
            _tmpEnglishGameName = _stmt.getText(22);
          }
          final GameFormatStaticTutorialCount _tmpTutorialsShownCountInfo;
          final String _tmp_1;
          if (_stmt.isNull(23)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(23);
          }
          // The converter is called even when the column is NULL, so toStaticTutorialCount decides
          // what a missing value becomes.
          _tmpTutorialsShownCountInfo = TypeConverters.toStaticTutorialCount(_tmp_1);
          final List<Format> _tmpFormats;
          final String _tmp_2;
          if (_stmt.isNull(24)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(24);
          }
          _tmpFormats = TypeConverters.toFormatList(_tmp_2);
          final String _tmpDefaultFormatId;
          if (_stmt.isNull(25)) {
            _tmpDefaultFormatId = null;
          } else {
            _tmpDefaultFormatId = _stmt.getText(25);
          }
          final int _tmpInteractiveTutorialCount;
          _tmpInteractiveTutorialCount = (int) (_stmt.getLong(26));
          final boolean _tmpIsFPSCheckEnabled;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(27));
          _tmpIsFPSCheckEnabled = _tmp_3 != 0;
          final boolean _tmpIsAutoClickDetectEnabled;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(28));
          _tmpIsAutoClickDetectEnabled = _tmp_4 != 0;
          final JsonObject _tmpGameMetaData;
          final String _tmp_5;
          if (_stmt.isNull(29)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(29);
          }
          _tmpGameMetaData = TypeConverters.toJsonObject(_tmp_5);
          final List<BaaziPracticeModeInfo> _tmpPracticeModes;
          final String _tmp_6;
          if (_stmt.isNull(30)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(30);
          }
          _tmpPracticeModes = TypeConverters.toPracticeModeInfoList(_tmp_6);
          final int _tmpDefaultPracticeMode;
          _tmpDefaultPracticeMode = (int) (_stmt.getLong(31));
          final PingPongConfigModel _tmpPingPongConfig;
          final String _tmp_7;
          if (_stmt.isNull(32)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(32);
          }
          _tmpPingPongConfig = TypeConverters.toPingPongConfig(_tmp_7);
          final boolean _tmpShowPoorInternet;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(33));
          _tmpShowPoorInternet = _tmp_8 != 0;
          final int _tmpBgFgAction;
          _tmpBgFgAction = (int) (_stmt.getLong(34));
          final boolean _tmpShowGameFormat;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(35));
          _tmpShowGameFormat = _tmp_9 != 0;
          final boolean _tmpIsUnityLogsEnabled;
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(36));
          _tmpIsUnityLogsEnabled = _tmp_10 != 0;
          final boolean _tmpIsSdkLogsEnabled;
          final int _tmp_11;
          _tmp_11 = (int) (_stmt.getLong(37));
          _tmpIsSdkLogsEnabled = _tmp_11 != 0;
          final boolean _tmpDisableScreenRecording;
          final int _tmp_12;
          _tmp_12 = (int) (_stmt.getLong(38));
          _tmpDisableScreenRecording = _tmp_12 != 0;
          final List<GameEngineAssetModel> _tmpGameAssets;
          final String _tmp_13;
          if (_stmt.isNull(39)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _stmt.getText(39);
          }
          _tmpGameAssets = TypeConverters.toGameEngineAssetList(_tmp_13);
          final double _tmpBackgroundSoundPercent;
          _tmpBackgroundSoundPercent = _stmt.getDouble(40);
          final boolean _tmpShowAudioChatToolTip;
          final int _tmp_14;
          _tmp_14 = (int) (_stmt.getLong(41));
          _tmpShowAudioChatToolTip = _tmp_14 != 0;
          final boolean _tmpShowGameAudioChatToolTip;
          final int _tmp_15;
          _tmp_15 = (int) (_stmt.getLong(42));
          _tmpShowGameAudioChatToolTip = _tmp_15 != 0;
          final boolean _tmpShowAudioWidget;
          final int _tmp_16;
          _tmp_16 = (int) (_stmt.getLong(43));
          _tmpShowAudioWidget = _tmp_16 != 0;
          final TutorialUrl _tmpTutorial;
          final boolean _tmp_17;
          // The tutorial is rebuilt as null only when all six of its columns are NULL. If any one
          // holds a value, a TutorialUrl is built with its other fields null.
          _tmp_17 = _stmt.isNull(0) && _stmt.isNull(1) && _stmt.isNull(2) && _stmt.isNull(3) && _stmt.isNull(4) && _stmt.isNull(5);
          if (_tmp_17) {
            _tmpTutorial = null;
          } else {
            final Integer _tmpTutorialCount;
            if (_stmt.isNull(0)) {
              _tmpTutorialCount = null;
            } else {
              _tmpTutorialCount = (int) (_stmt.getLong(0));
            }
            final String _tmpTutorialFileExtension;
            if (_stmt.isNull(1)) {
              _tmpTutorialFileExtension = null;
            } else {
              _tmpTutorialFileExtension = _stmt.getText(1);
            }
            final String _tmpTutorialFileName;
            if (_stmt.isNull(2)) {
              _tmpTutorialFileName = null;
            } else {
              _tmpTutorialFileName = _stmt.getText(2);
            }
            final String _tmpTutorialUrlHost;
            if (_stmt.isNull(3)) {
              _tmpTutorialUrlHost = null;
            } else {
              _tmpTutorialUrlHost = _stmt.getText(3);
            }
            final String _tmpHowToPlayUrl;
            if (_stmt.isNull(4)) {
              _tmpHowToPlayUrl = null;
            } else {
              _tmpHowToPlayUrl = _stmt.getText(4);
            }
            final ArrayList<Integer> _tmpDisplayRulesOnPageList;
            final String _tmp_18;
            if (_stmt.isNull(5)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _stmt.getText(5);
            }
            _tmpDisplayRulesOnPageList = TypeConverters.toIntArrayList(_tmp_18);
            // The constructor arguments follow TutorialUrl's parameter order, which matches the
            // write order of columns 34 to 39.
            _tmpTutorial = new TutorialUrl(_tmpTutorialCount,_tmpTutorialFileExtension,_tmpTutorialFileName,_tmpTutorialUrlHost,_tmpHowToPlayUrl,_tmpDisplayRulesOnPageList);
          }
          final ThirdPartyGame _tmpThirdPartyGame;
          final boolean _tmp_19;
          // The third-party game is null only when all five thirdParty_ columns are NULL.
          _tmp_19 = _stmt.isNull(6) && _stmt.isNull(7) && _stmt.isNull(8) && _stmt.isNull(9) && _stmt.isNull(10);
          if (_tmp_19) {
            _tmpThirdPartyGame = null;
          } else {
            final String _tmpPackageName_1;
            if (_stmt.isNull(6)) {
              _tmpPackageName_1 = null;
            } else {
              _tmpPackageName_1 = _stmt.getText(6);
            }
            final String _tmpUrl;
            if (_stmt.isNull(7)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _stmt.getText(7);
            }
            final String _tmpVersion;
            if (_stmt.isNull(8)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _stmt.getText(8);
            }
            final String _tmpAndroid10Url;
            if (_stmt.isNull(9)) {
              _tmpAndroid10Url = null;
            } else {
              _tmpAndroid10Url = _stmt.getText(9);
            }
            final String _tmpLauncherClass;
            if (_stmt.isNull(10)) {
              _tmpLauncherClass = null;
            } else {
              _tmpLauncherClass = _stmt.getText(10);
            }
            _tmpThirdPartyGame = new ThirdPartyGame(_tmpPackageName_1,_tmpUrl,_tmpVersion,_tmpAndroid10Url,_tmpLauncherClass);
          }
          // The constructor order differs from the column order: the tutorial comes after
          // enableGameAuthentication and the third-party game after gamePlayCount. Arguments must
          // therefore be matched by name, not by column position.
          _item = new StaticGameModel(_tmpGameTypeId,_tmpGameOrientation,_tmpGameIcon,_tmpName,_tmpAssetId,_tmpGameEngine,_tmpGameUrl,_tmpSupportedAppVersion,_tmpPackageName,_tmpEnableGameAuthentication,_tmpTutorial,_tmpGamePlayCount,_tmpThirdPartyGame,_tmpEnglishGameName,_tmpTutorialsShownCountInfo,_tmpFormats,_tmpDefaultFormatId,_tmpInteractiveTutorialCount,_tmpIsFPSCheckEnabled,_tmpIsAutoClickDetectEnabled,_tmpGameMetaData,_tmpPracticeModes,_tmpDefaultPracticeMode,_tmpPingPongConfig,_tmpShowPoorInternet,_tmpBgFgAction,_tmpShowGameFormat,_tmpIsUnityLogsEnabled,_tmpIsSdkLogsEnabled,_tmpDisableScreenRecording,_tmpGameAssets,_tmpBackgroundSoundPercent,_tmpShowAudioChatToolTip,_tmpShowGameAudioChatToolTip,_tmpShowAudioWidget);
          // Rows are appended in the order SQLite returns them. The query has no ORDER BY, so no
          // particular order is fixed.
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even if a converter throws part-way through
        // the rows.
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Returns the first engine configuration row, or null when the table is empty.
   */
  @Override
  public Object getGameEngineConfig(
      final Continuation<? super GameEngineConfig> $completion) {
    // LIMIT 1 stops after one row. With several ids stored, which one comes first is not fixed,
    // because the query has no ORDER BY.
    final String _sql = "SELECT `GameEngineConfig`.`id` AS `id`, `GameEngineConfig`.`gameEngineConfigData` AS `gameEngineConfigData` FROM GameEngineConfig LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final GameEngineConfig _result;
        // A single step: true means there is one row to convert, false means the table is empty.
        if (_stmt.step()) {
          final int _tmpConfigId;
          _tmpConfigId = (int) (_stmt.getLong(0));
          final String _tmpConfigData;
          if (_stmt.isNull(1)) {
            _tmpConfigData = null;
          } else {
            _tmpConfigData = _stmt.getText(1);
          }
          _result = new GameEngineConfig(_tmpConfigId,_tmpConfigData);
        } else {
          // An empty table gives null rather than an exception, so callers receive null for a
          // missing configuration.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Returns one merged record for each joined rail, link and display item in the given category,
   * as a suspend function.
   */
  @Override
  public Object getMergedBaaziDataByCategory(final long categoryId,
      final Continuation<? super List<MergedBaaziDbData>> $completion) {
    // The two inner joins keep only rows where the rail's categoryId equals the link's
    // ref_categoryId and the link's card id equals a display item's uniqueCardId. For a category
    // with three links whose card ids each match one item, the result has three rows, each with
    // its own copy of the rail. A link whose card id matches no item adds no row, and two items
    // sharing a card id add two rows. SQL names are case-insensitive, so baazidata and
    // ref_uniquecardId match the declared names.
    final String _sql = "\n"
            + "SELECT baazidata.*,\n"
            + "       baazidatacategorycrossref.*,\n"
            + "       baazidisplayitem.*\n"
            + "FROM   baazidata\n"
            + "       INNER JOIN baazidatacategorycrossref\n"
            + "               ON baazidata.categoryid = baazidatacategorycrossref.ref_categoryId\n"
            + "       INNER JOIN baazidisplayitem\n"
            + "               ON baazidatacategorycrossref.ref_uniquecardId =\n"
            + "                  baazidisplayitem.uniquecardid\n"
            + "       WHERE baazidata.categoryid = ?\n"
            + "    ";
    // Read-only but inside a transaction, so the single SELECT sees one consistent state of all
    // three tables.
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The category id is bound to the only placeholder, at position 1.
        _stmt.bindLong(_argIndex, categoryId);
        // Columns are located by name because * expands to every column of three tables. This
        // works only while no two of the tables share a column name, and getColumnIndexOrThrow
        // throws if a listed column is absent.
        final int _cursorIndexOfListType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listType");
        final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _cursorIndexOfTitleIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "titleIcon");
        final int _cursorIndexOfBackgroundImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backgroundImage");
        final int _cursorIndexOfDisplayOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayOrder");
        final int _cursorIndexOfGridSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gridSize");
        final int _cursorIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _cursorIndexOfIsAutoScroll = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAutoScroll");
        final int _cursorIndexOfShowViewAll = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showViewAll");
        final int _cursorIndexOfHighlightedRailInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highlightedRailInfo");
        final int _cursorIndexOfThreeDRails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "threeDRails");
        final int _cursorIndexOfCategoryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryTitle");
        final int _cursorIndexOfRefCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ref_categoryId");
        final int _cursorIndexOfRefUniquecardid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ref_uniquecardid");
        final int _cursorIndexOfRefGameOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ref_gameOrder");
        final int _cursorIndexOfRefIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ref_icon");
        final int _cursorIndexOfBaaziDisplayId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "baaziDisplayId");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _cursorIndexOfDisplayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayType");
        final int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _cursorIndexOfDeepLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deepLink");
        final int _cursorIndexOfDialogData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dialogData");
        final int _cursorIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameId");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "game_name");
        final int _cursorIndexOfNewApiResponse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNewApiResponse");
        final int _cursorIndexOfUniqueCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uniqueCardId");
        final int _cursorIndexOfGlobalOrderRank = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "globalOrderRank");
        final int _cursorIndexOfGameTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameTypeId");
        final int _cursorIndexOfGameMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameMode");
        final int _cursorIndexOfIsShowBootScreen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isShowBootScreen");
        final int _cursorIndexOfFormatIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formatIds");
        final int _cursorIndexOfDefaultFormatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultFormatId");
        final int _cursorIndexOfShowFormat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showFormat");
        final int _cursorIndexOfMatchMakingType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchMakingType");
        final int _cursorIndexOfCloseGameOnBackground = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closeGameOnBackground");
        final int _cursorIndexOfPracticeModeIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "practiceModeIds");
        final int _cursorIndexOfDefaultPracticeMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultPracticeMode");
        final int _cursorIndexOfLocationRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permissions_isLocationRequired");
        final int _cursorIndexOfContactsRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permissions_isContactsRequired");
        final int _cursorIndexOfMultiTableEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "multiTableConfig_isMultiTableEnabled");
        final int _cursorIndexOfMaxGameTableCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "multiTableConfig_maxGameTableCount");
        // An empty list is returned when the category has no rail, no links or no matching items.
        final List<MergedBaaziDbData> _result = new ArrayList<MergedBaaziDbData>();
        while (_stmt.step()) {
          final MergedBaaziDbData _item;
          final BaaziData _tmpParent;
          final boolean _tmp;
          // categoryId equalled the bound id, so it is never NULL here. This all-NULL test
          // therefore always fails, and every row carries a rail.
          _tmp = _stmt.isNull(_cursorIndexOfListType) && _stmt.isNull(_cursorIndexOfTitle) && _stmt.isNull(_cursorIndexOfTitleIcon) && _stmt.isNull(_cursorIndexOfBackgroundImage) && _stmt.isNull(_cursorIndexOfDisplayOrder) && _stmt.isNull(_cursorIndexOfGridSize) && _stmt.isNull(_cursorIndexOfCategoryId) && _stmt.isNull(_cursorIndexOfIsAutoScroll) && _stmt.isNull(_cursorIndexOfShowViewAll) && _stmt.isNull(_cursorIndexOfHighlightedRailInfo) && _stmt.isNull(_cursorIndexOfThreeDRails) && _stmt.isNull(_cursorIndexOfCategoryTitle);
          if (_tmp) {
            _tmpParent = null;
          } else {
            // BaaziData is built through its no-argument constructor and setters, unlike the other
            // two models, which take all their values in their constructors.
            _tmpParent = new BaaziData();
            final Integer _tmpListType;
            if (_stmt.isNull(_cursorIndexOfListType)) {
              _tmpListType = null;
            } else {
              _tmpListType = (int) (_stmt.getLong(_cursorIndexOfListType));
            }
            _tmpParent.setListType(_tmpListType);
            final String _tmpTitle;
            if (_stmt.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
            }
            _tmpParent.setTitle(_tmpTitle);
            final String _tmpTitleIcon;
            if (_stmt.isNull(_cursorIndexOfTitleIcon)) {
              _tmpTitleIcon = null;
            } else {
              _tmpTitleIcon = _stmt.getText(_cursorIndexOfTitleIcon);
            }
            _tmpParent.setTitleIcon(_tmpTitleIcon);
            final String _tmpBackgroundImage;
            if (_stmt.isNull(_cursorIndexOfBackgroundImage)) {
              _tmpBackgroundImage = null;
            } else {
              _tmpBackgroundImage = _stmt.getText(_cursorIndexOfBackgroundImage);
            }
            _tmpParent.setBackgroundImage(_tmpBackgroundImage);
            final int _tmpDisplayOrder;
            _tmpDisplayOrder = (int) (_stmt.getLong(_cursorIndexOfDisplayOrder));
            _tmpParent.setDisplayOrder(_tmpDisplayOrder);
            final Integer _tmpGridSize;
            if (_stmt.isNull(_cursorIndexOfGridSize)) {
              _tmpGridSize = null;
            } else {
              _tmpGridSize = (int) (_stmt.getLong(_cursorIndexOfGridSize));
            }
            _tmpParent.setGridSize(_tmpGridSize);
            final long _tmpCategoryId;
            // categoryId is read as a long, matching the long parameter of this method and of the
            // link model.
            _tmpCategoryId = _stmt.getLong(_cursorIndexOfCategoryId);
            _tmpParent.setCategoryId(_tmpCategoryId);
            final boolean _tmpIsAutoScroll;
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsAutoScroll));
            _tmpIsAutoScroll = _tmp_1 != 0;
            _tmpParent.setAutoScroll(_tmpIsAutoScroll);
            final boolean _tmpShowViewAll;
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfShowViewAll));
            _tmpShowViewAll = _tmp_2 != 0;
            _tmpParent.setShowViewAll(_tmpShowViewAll);
            final String _tmp_3;
            if (_stmt.isNull(_cursorIndexOfHighlightedRailInfo)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _stmt.getText(_cursorIndexOfHighlightedRailInfo);
            }
            _tmpParent.setHighlightedRailInfo(TypeConverters.toHighlightedRailInfo(_tmp_3));
            final Boolean _tmpThreeDRails;
            final Integer _tmp_4;
            if (_stmt.isNull(_cursorIndexOfThreeDRails)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfThreeDRails));
            }
            // Restores the three-state flag: NULL gives null, 0 gives false and any other value
            // gives true.
            _tmpThreeDRails = _tmp_4 == null ? null : _tmp_4 != 0;
            _tmpParent.setThreeDRails(_tmpThreeDRails);
            final String _tmpCategoryTitle;
            if (_stmt.isNull(_cursorIndexOfCategoryTitle)) {
              _tmpCategoryTitle = null;
            } else {
              _tmpCategoryTitle = _stmt.getText(_cursorIndexOfCategoryTitle);
            }
            _tmpParent.setCategoryTitle(_tmpCategoryTitle);
          }
          final BaaziDataCategoryCrossRef _tmpChild;
          final boolean _tmp_5;
          // ref_categoryId matched the rail's categoryId, so it is not NULL and a link is built
          // for every row.
          _tmp_5 = _stmt.isNull(_cursorIndexOfRefCategoryId) && _stmt.isNull(_cursorIndexOfRefUniquecardid) && _stmt.isNull(_cursorIndexOfRefGameOrder) && _stmt.isNull(_cursorIndexOfRefIcon);
          if (_tmp_5) {
            _tmpChild = null;
          } else {
            final long _tmpCategoryId_1;
            _tmpCategoryId_1 = _stmt.getLong(_cursorIndexOfRefCategoryId);
            final String _tmpUniqueCardId;
            if (_stmt.isNull(_cursorIndexOfRefUniquecardid)) {
              _tmpUniqueCardId = null;
            } else {
              _tmpUniqueCardId = _stmt.getText(_cursorIndexOfRefUniquecardid);
            }
            final int _tmpGameOrder;
            _tmpGameOrder = (int) (_stmt.getLong(_cursorIndexOfRefGameOrder));
            final String _tmpImageUrl;
            if (_stmt.isNull(_cursorIndexOfRefIcon)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _stmt.getText(_cursorIndexOfRefIcon);
            }
            // The link model takes its values through its constructor, with ref_icon supplying the
            // image URL argument.
            _tmpChild = new BaaziDataCategoryCrossRef(_tmpCategoryId_1,_tmpUniqueCardId,_tmpGameOrder,_tmpImageUrl);
          }
          final BaaziDisplayItem _tmpChild_1;
          final boolean _tmp_6;
          // The display item would be null only if all twenty-five of its columns were NULL. Its
          // uniqueCardId matched a link's card id and so is not NULL, so an item is built for
          // every row.
          _tmp_6 = _stmt.isNull(_cursorIndexOfBaaziDisplayId) && _stmt.isNull(_cursorIndexOfType) && _stmt.isNull(_cursorIndexOfDisplayType) && _stmt.isNull(_cursorIndexOfImageUrl) && _stmt.isNull(_cursorIndexOfDeepLink) && _stmt.isNull(_cursorIndexOfDialogData) && _stmt.isNull(_cursorIndexOfGameId) && _stmt.isNull(_cursorIndexOfName) && _stmt.isNull(_cursorIndexOfNewApiResponse) && _stmt.isNull(_cursorIndexOfUniqueCardId) && _stmt.isNull(_cursorIndexOfGlobalOrderRank) && _stmt.isNull(_cursorIndexOfGameTypeId) && _stmt.isNull(_cursorIndexOfGameMode) && _stmt.isNull(_cursorIndexOfIsShowBootScreen) && _stmt.isNull(_cursorIndexOfFormatIds) && _stmt.isNull(_cursorIndexOfDefaultFormatId) && _stmt.isNull(_cursorIndexOfShowFormat) && _stmt.isNull(_cursorIndexOfMatchMakingType) && _stmt.isNull(_cursorIndexOfCloseGameOnBackground) && _stmt.isNull(_cursorIndexOfPracticeModeIds) && _stmt.isNull(_cursorIndexOfDefaultPracticeMode) && _stmt.isNull(_cursorIndexOfLocationRequired) && _stmt.isNull(_cursorIndexOfContactsRequired) && _stmt.isNull(_cursorIndexOfMultiTableEnabled) && _stmt.isNull(_cursorIndexOfMaxGameTableCount);
          if (_tmp_6) {
            _tmpChild_1 = null;
          } else {
            final int _tmpBaaziDisplayId;
            _tmpBaaziDisplayId = (int) (_stmt.getLong(_cursorIndexOfBaaziDisplayId));
            final int _tmpType;
            _tmpType = (int) (_stmt.getLong(_cursorIndexOfType));
            final int _tmpDisplayType;
            _tmpDisplayType = (int) (_stmt.getLong(_cursorIndexOfDisplayType));
            final String _tmpImageUrl_1;
            if (_stmt.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl_1 = null;
            } else {
              _tmpImageUrl_1 = _stmt.getText(_cursorIndexOfImageUrl);
            }
            final String _tmpDeepLink;
            if (_stmt.isNull(_cursorIndexOfDeepLink)) {
              _tmpDeepLink = null;
            } else {
              _tmpDeepLink = _stmt.getText(_cursorIndexOfDeepLink);
            }
            final DialogDataModel _tmpDialogData;
            final String _tmp_7;
            if (_stmt.isNull(_cursorIndexOfDialogData)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _stmt.getText(_cursorIndexOfDialogData);
            }
            // The dialog text is passed to toDialogDataModel even when it is NULL, so that
            // converter decides what a missing dialog becomes.
            _tmpDialogData = TypeConverters.toDialogDataModel(_tmp_7);
            final int _tmpGameId;
            _tmpGameId = (int) (_stmt.getLong(_cursorIndexOfGameId));
            final String _tmpName_1;
            if (_stmt.isNull(_cursorIndexOfName)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _stmt.getText(_cursorIndexOfName);
            }
            final boolean _tmpNewApiResponse;
            final int _tmp_8;
            _tmp_8 = (int) (_stmt.getLong(_cursorIndexOfNewApiResponse));
            _tmpNewApiResponse = _tmp_8 != 0;
            final String _tmpUniqueCardId_1;
            if (_stmt.isNull(_cursorIndexOfUniqueCardId)) {
              _tmpUniqueCardId_1 = null;
            } else {
              _tmpUniqueCardId_1 = _stmt.getText(_cursorIndexOfUniqueCardId);
            }
            final int _tmpGlobalOrderRank;
            _tmpGlobalOrderRank = (int) (_stmt.getLong(_cursorIndexOfGlobalOrderRank));
            final BaaziGameData _tmpBaaziGame;
            final boolean _tmp_9;
            // The nested game data is null only when all fourteen embedded columns are NULL, which
            // is how bind stores an item without game data.
            _tmp_9 = _stmt.isNull(_cursorIndexOfGameTypeId) && _stmt.isNull(_cursorIndexOfGameMode) && _stmt.isNull(_cursorIndexOfIsShowBootScreen) && _stmt.isNull(_cursorIndexOfFormatIds) && _stmt.isNull(_cursorIndexOfDefaultFormatId) && _stmt.isNull(_cursorIndexOfShowFormat) && _stmt.isNull(_cursorIndexOfMatchMakingType) && _stmt.isNull(_cursorIndexOfCloseGameOnBackground) && _stmt.isNull(_cursorIndexOfPracticeModeIds) && _stmt.isNull(_cursorIndexOfDefaultPracticeMode) && _stmt.isNull(_cursorIndexOfLocationRequired) && _stmt.isNull(_cursorIndexOfContactsRequired) && _stmt.isNull(_cursorIndexOfMultiTableEnabled) && _stmt.isNull(_cursorIndexOfMaxGameTableCount);
            if (_tmp_9) {
              _tmpBaaziGame = null;
            } else {
              final int _tmpGameTypeId;
              _tmpGameTypeId = (int) (_stmt.getLong(_cursorIndexOfGameTypeId));
              final int _tmpGameMode;
              _tmpGameMode = (int) (_stmt.getLong(_cursorIndexOfGameMode));
              final boolean _tmpIsShowBootScreen;
              final int _tmp_10;
              _tmp_10 = (int) (_stmt.getLong(_cursorIndexOfIsShowBootScreen));
              _tmpIsShowBootScreen = _tmp_10 != 0;
              final List<String> _tmpFormatIds;
              final String _tmp_11;
              if (_stmt.isNull(_cursorIndexOfFormatIds)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _stmt.getText(_cursorIndexOfFormatIds);
              }
              _tmpFormatIds = TypeConverters.toStringList(_tmp_11);
              final String _tmpDefaultFormatId;
              if (_stmt.isNull(_cursorIndexOfDefaultFormatId)) {
                _tmpDefaultFormatId = null;
              } else {
                _tmpDefaultFormatId = _stmt.getText(_cursorIndexOfDefaultFormatId);
              }
              final boolean _tmpShowFormat;
              final int _tmp_12;
              _tmp_12 = (int) (_stmt.getLong(_cursorIndexOfShowFormat));
              _tmpShowFormat = _tmp_12 != 0;
              final int _tmpMatchMakingType;
              _tmpMatchMakingType = (int) (_stmt.getLong(_cursorIndexOfMatchMakingType));
              final boolean _tmpCloseGameOnBackground;
              final int _tmp_13;
              _tmp_13 = (int) (_stmt.getLong(_cursorIndexOfCloseGameOnBackground));
              _tmpCloseGameOnBackground = _tmp_13 != 0;
              final List<Integer> _tmpPracticeModeIds;
              final String _tmp_14;
              if (_stmt.isNull(_cursorIndexOfPracticeModeIds)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _stmt.getText(_cursorIndexOfPracticeModeIds);
              }
              _tmpPracticeModeIds = TypeConverters.toIntList(_tmp_14);
              final Integer _tmpDefaultPracticeMode;
              if (_stmt.isNull(_cursorIndexOfDefaultPracticeMode)) {
                _tmpDefaultPracticeMode = null;
              } else {
                _tmpDefaultPracticeMode = (int) (_stmt.getLong(_cursorIndexOfDefaultPracticeMode));
              }
              final PermissionsModel _tmpPermissions;
              final boolean _tmp_15;
              // Permissions are rebuilt if at least one of their two columns holds a value. With
              // only one set, the other is read with getLong from a NULL column and compared with
              // 0.
              _tmp_15 = _stmt.isNull(_cursorIndexOfLocationRequired) && _stmt.isNull(_cursorIndexOfContactsRequired);
              if (_tmp_15) {
                _tmpPermissions = null;
              } else {
                final boolean _tmpLocationRequired;
                final int _tmp_16;
                _tmp_16 = (int) (_stmt.getLong(_cursorIndexOfLocationRequired));
                _tmpLocationRequired = _tmp_16 != 0;
                final boolean _tmpContactsRequired;
                final int _tmp_17;
                _tmp_17 = (int) (_stmt.getLong(_cursorIndexOfContactsRequired));
                _tmpContactsRequired = _tmp_17 != 0;
                _tmpPermissions = new PermissionsModel(_tmpLocationRequired,_tmpContactsRequired);
              }
              // The multi-table config has no all-NULL test and is always built, so an item that
              // has game data always gets a MultiTableConfig.
              final MultiTableConfig _tmpMultiTableConfig;
              final boolean _tmpIsMultiTableEnabled;
              final int _tmp_18;
              _tmp_18 = (int) (_stmt.getLong(_cursorIndexOfMultiTableEnabled));
              _tmpIsMultiTableEnabled = _tmp_18 != 0;
              final int _tmpMaxGameTableCount;
              _tmpMaxGameTableCount = (int) (_stmt.getLong(_cursorIndexOfMaxGameTableCount));
              _tmpMultiTableConfig = new MultiTableConfig(_tmpIsMultiTableEnabled,_tmpMaxGameTableCount);
              // The arguments follow the BaaziGameData constructor, where permissions come fourth,
              // rather than the column order.
              _tmpBaaziGame = new BaaziGameData(_tmpGameTypeId,_tmpGameMode,_tmpIsShowBootScreen,_tmpPermissions,_tmpFormatIds,_tmpDefaultFormatId,_tmpShowFormat,_tmpMatchMakingType,_tmpCloseGameOnBackground,_tmpPracticeModeIds,_tmpDefaultPracticeMode,_tmpMultiTableConfig);
            }
            _tmpChild_1 = new BaaziDisplayItem(_tmpBaaziDisplayId,_tmpType,_tmpDisplayType,_tmpImageUrl_1,_tmpDeepLink,_tmpDialogData,_tmpBaaziGame,_tmpGameId,_tmpName_1,_tmpNewApiResponse,_tmpUniqueCardId_1,_tmpGlobalOrderRank);
          }
          // Each joined row becomes one record holding the rail, the link and the display item
          // side by side.
          _item = new MergedBaaziDbData(_tmpParent,_tmpChild,_tmpChild_1);
          _result.add(_item);
        }
        // The list is returned whole after all rows are read, and the statement is closed in
        // finally.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Performs the same join as getMergedBaaziDataByCategory but across every category. Each rail
   * therefore appears once for every link that matches a display item.
   */
  @Override
  public Object getMergedBaaziData(
      final Continuation<? super List<MergedBaaziDbData>> $completion) {
    // Without the WHERE clause there is no placeholder to bind, and rows from all categories come
    // back in whatever order SQLite produces.
    final String _sql = "\n"
            + "SELECT baazidata.*,\n"
            + "       baazidatacategorycrossref.*,\n"
            + "       baazidisplayitem.*\n"
            + "FROM   baazidata\n"
            + "       INNER JOIN baazidatacategorycrossref\n"
            + "               ON baazidata.categoryid = baazidatacategorycrossref.ref_categoryId\n"
            + "       INNER JOIN baazidisplayitem\n"
            + "               ON baazidatacategorycrossref.ref_uniquecardId =\n"
            + "                  baazidisplayitem.uniquecardid\n"
            + "    ";
    // Also read-only within a transaction, so all three tables are read as one snapshot.
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _cursorIndexOfListType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listType");
        final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _cursorIndexOfTitleIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "titleIcon");
        final int _cursorIndexOfBackgroundImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backgroundImage");
        final int _cursorIndexOfDisplayOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayOrder");
        final int _cursorIndexOfGridSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gridSize");
        final int _cursorIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _cursorIndexOfIsAutoScroll = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAutoScroll");
        final int _cursorIndexOfShowViewAll = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showViewAll");
        final int _cursorIndexOfHighlightedRailInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highlightedRailInfo");
        final int _cursorIndexOfThreeDRails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "threeDRails");
        final int _cursorIndexOfCategoryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryTitle");
        final int _cursorIndexOfRefCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ref_categoryId");
        final int _cursorIndexOfRefUniquecardid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ref_uniquecardid");
        final int _cursorIndexOfRefGameOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ref_gameOrder");
        final int _cursorIndexOfRefIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ref_icon");
        final int _cursorIndexOfBaaziDisplayId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "baaziDisplayId");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _cursorIndexOfDisplayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayType");
        final int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _cursorIndexOfDeepLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deepLink");
        final int _cursorIndexOfDialogData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dialogData");
        final int _cursorIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameId");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "game_name");
        final int _cursorIndexOfNewApiResponse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNewApiResponse");
        final int _cursorIndexOfUniqueCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uniqueCardId");
        final int _cursorIndexOfGlobalOrderRank = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "globalOrderRank");
        final int _cursorIndexOfGameTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameTypeId");
        final int _cursorIndexOfGameMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameMode");
        final int _cursorIndexOfIsShowBootScreen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isShowBootScreen");
        final int _cursorIndexOfFormatIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formatIds");
        final int _cursorIndexOfDefaultFormatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultFormatId");
        final int _cursorIndexOfShowFormat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showFormat");
        final int _cursorIndexOfMatchMakingType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchMakingType");
        final int _cursorIndexOfCloseGameOnBackground = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closeGameOnBackground");
        final int _cursorIndexOfPracticeModeIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "practiceModeIds");
        final int _cursorIndexOfDefaultPracticeMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultPracticeMode");
        final int _cursorIndexOfLocationRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permissions_isLocationRequired");
        final int _cursorIndexOfContactsRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permissions_isContactsRequired");
        final int _cursorIndexOfMultiTableEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "multiTableConfig_isMultiTableEnabled");
        final int _cursorIndexOfMaxGameTableCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "multiTableConfig_maxGameTableCount");
        final List<MergedBaaziDbData> _result = new ArrayList<MergedBaaziDbData>();
        while (_stmt.step()) {
          final MergedBaaziDbData _item;
          final BaaziData _tmpParent;
          final boolean _tmp;
          // As in the filtered query, a rail is built for every row. Its categoryId equalled a
          // link's ref_categoryId, so it is not NULL and this all-NULL test fails.
          _tmp = _stmt.isNull(_cursorIndexOfListType) && _stmt.isNull(_cursorIndexOfTitle) && _stmt.isNull(_cursorIndexOfTitleIcon) && _stmt.isNull(_cursorIndexOfBackgroundImage) && _stmt.isNull(_cursorIndexOfDisplayOrder) && _stmt.isNull(_cursorIndexOfGridSize) && _stmt.isNull(_cursorIndexOfCategoryId) && _stmt.isNull(_cursorIndexOfIsAutoScroll) && _stmt.isNull(_cursorIndexOfShowViewAll) && _stmt.isNull(_cursorIndexOfHighlightedRailInfo) && _stmt.isNull(_cursorIndexOfThreeDRails) && _stmt.isNull(_cursorIndexOfCategoryTitle);
          if (_tmp) {
            _tmpParent = null;
          } else {
            _tmpParent = new BaaziData();
            final Integer _tmpListType;
            if (_stmt.isNull(_cursorIndexOfListType)) {
              _tmpListType = null;
            } else {
              _tmpListType = (int) (_stmt.getLong(_cursorIndexOfListType));
            }
            _tmpParent.setListType(_tmpListType);
            final String _tmpTitle;
            if (_stmt.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
            }
            _tmpParent.setTitle(_tmpTitle);
            final String _tmpTitleIcon;
            if (_stmt.isNull(_cursorIndexOfTitleIcon)) {
              _tmpTitleIcon = null;
            } else {
              _tmpTitleIcon = _stmt.getText(_cursorIndexOfTitleIcon);
            }
            _tmpParent.setTitleIcon(_tmpTitleIcon);
            final String _tmpBackgroundImage;
            if (_stmt.isNull(_cursorIndexOfBackgroundImage)) {
              _tmpBackgroundImage = null;
            } else {
              _tmpBackgroundImage = _stmt.getText(_cursorIndexOfBackgroundImage);
            }
            _tmpParent.setBackgroundImage(_tmpBackgroundImage);
            final int _tmpDisplayOrder;
            _tmpDisplayOrder = (int) (_stmt.getLong(_cursorIndexOfDisplayOrder));
            _tmpParent.setDisplayOrder(_tmpDisplayOrder);
            final Integer _tmpGridSize;
            if (_stmt.isNull(_cursorIndexOfGridSize)) {
              _tmpGridSize = null;
            } else {
              _tmpGridSize = (int) (_stmt.getLong(_cursorIndexOfGridSize));
            }
            _tmpParent.setGridSize(_tmpGridSize);
            final long _tmpCategoryId;
            _tmpCategoryId = _stmt.getLong(_cursorIndexOfCategoryId);
            _tmpParent.setCategoryId(_tmpCategoryId);
            final boolean _tmpIsAutoScroll;
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsAutoScroll));
            _tmpIsAutoScroll = _tmp_1 != 0;
            _tmpParent.setAutoScroll(_tmpIsAutoScroll);
            final boolean _tmpShowViewAll;
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfShowViewAll));
            _tmpShowViewAll = _tmp_2 != 0;
            _tmpParent.setShowViewAll(_tmpShowViewAll);
            final String _tmp_3;
            if (_stmt.isNull(_cursorIndexOfHighlightedRailInfo)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _stmt.getText(_cursorIndexOfHighlightedRailInfo);
            }
            _tmpParent.setHighlightedRailInfo(TypeConverters.toHighlightedRailInfo(_tmp_3));
            final Boolean _tmpThreeDRails;
            final Integer _tmp_4;
            if (_stmt.isNull(_cursorIndexOfThreeDRails)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfThreeDRails));
            }
            _tmpThreeDRails = _tmp_4 == null ? null : _tmp_4 != 0;
            _tmpParent.setThreeDRails(_tmpThreeDRails);
            final String _tmpCategoryTitle;
            if (_stmt.isNull(_cursorIndexOfCategoryTitle)) {
              _tmpCategoryTitle = null;
            } else {
              _tmpCategoryTitle = _stmt.getText(_cursorIndexOfCategoryTitle);
            }
            _tmpParent.setCategoryTitle(_tmpCategoryTitle);
          }
          final BaaziDataCategoryCrossRef _tmpChild;
          final boolean _tmp_5;
          // A link is built for every row, because its ref_categoryId equalled a rail's categoryId
          // and so is not NULL.
          _tmp_5 = _stmt.isNull(_cursorIndexOfRefCategoryId) && _stmt.isNull(_cursorIndexOfRefUniquecardid) && _stmt.isNull(_cursorIndexOfRefGameOrder) && _stmt.isNull(_cursorIndexOfRefIcon);
          if (_tmp_5) {
            _tmpChild = null;
          } else {
            final long _tmpCategoryId_1;
            _tmpCategoryId_1 = _stmt.getLong(_cursorIndexOfRefCategoryId);
            final String _tmpUniqueCardId;
            if (_stmt.isNull(_cursorIndexOfRefUniquecardid)) {
              _tmpUniqueCardId = null;
            } else {
              _tmpUniqueCardId = _stmt.getText(_cursorIndexOfRefUniquecardid);
            }
            final int _tmpGameOrder;
            _tmpGameOrder = (int) (_stmt.getLong(_cursorIndexOfRefGameOrder));
            final String _tmpImageUrl;
            if (_stmt.isNull(_cursorIndexOfRefIcon)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _stmt.getText(_cursorIndexOfRefIcon);
            }
            _tmpChild = new BaaziDataCategoryCrossRef(_tmpCategoryId_1,_tmpUniqueCardId,_tmpGameOrder,_tmpImageUrl);
          }
          final BaaziDisplayItem _tmpChild_1;
          final boolean _tmp_6;
          // A display item is built for every row as well, since its uniqueCardId matched a link's
          // card id and is therefore not NULL.
          _tmp_6 = _stmt.isNull(_cursorIndexOfBaaziDisplayId) && _stmt.isNull(_cursorIndexOfType) && _stmt.isNull(_cursorIndexOfDisplayType) && _stmt.isNull(_cursorIndexOfImageUrl) && _stmt.isNull(_cursorIndexOfDeepLink) && _stmt.isNull(_cursorIndexOfDialogData) && _stmt.isNull(_cursorIndexOfGameId) && _stmt.isNull(_cursorIndexOfName) && _stmt.isNull(_cursorIndexOfNewApiResponse) && _stmt.isNull(_cursorIndexOfUniqueCardId) && _stmt.isNull(_cursorIndexOfGlobalOrderRank) && _stmt.isNull(_cursorIndexOfGameTypeId) && _stmt.isNull(_cursorIndexOfGameMode) && _stmt.isNull(_cursorIndexOfIsShowBootScreen) && _stmt.isNull(_cursorIndexOfFormatIds) && _stmt.isNull(_cursorIndexOfDefaultFormatId) && _stmt.isNull(_cursorIndexOfShowFormat) && _stmt.isNull(_cursorIndexOfMatchMakingType) && _stmt.isNull(_cursorIndexOfCloseGameOnBackground) && _stmt.isNull(_cursorIndexOfPracticeModeIds) && _stmt.isNull(_cursorIndexOfDefaultPracticeMode) && _stmt.isNull(_cursorIndexOfLocationRequired) && _stmt.isNull(_cursorIndexOfContactsRequired) && _stmt.isNull(_cursorIndexOfMultiTableEnabled) && _stmt.isNull(_cursorIndexOfMaxGameTableCount);
          if (_tmp_6) {
            _tmpChild_1 = null;
          } else {
            final int _tmpBaaziDisplayId;
            _tmpBaaziDisplayId = (int) (_stmt.getLong(_cursorIndexOfBaaziDisplayId));
            final int _tmpType;
            _tmpType = (int) (_stmt.getLong(_cursorIndexOfType));
            final int _tmpDisplayType;
            _tmpDisplayType = (int) (_stmt.getLong(_cursorIndexOfDisplayType));
            final String _tmpImageUrl_1;
            if (_stmt.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl_1 = null;
            } else {
              _tmpImageUrl_1 = _stmt.getText(_cursorIndexOfImageUrl);
            }
            final String _tmpDeepLink;
            if (_stmt.isNull(_cursorIndexOfDeepLink)) {
              _tmpDeepLink = null;
            } else {
              _tmpDeepLink = _stmt.getText(_cursorIndexOfDeepLink);
            }
            final DialogDataModel _tmpDialogData;
            final String _tmp_7;
            if (_stmt.isNull(_cursorIndexOfDialogData)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _stmt.getText(_cursorIndexOfDialogData);
            }
            _tmpDialogData = TypeConverters.toDialogDataModel(_tmp_7);
            final int _tmpGameId;
            _tmpGameId = (int) (_stmt.getLong(_cursorIndexOfGameId));
            final String _tmpName;
            if (_stmt.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_cursorIndexOfName);
            }
            final boolean _tmpNewApiResponse;
            final int _tmp_8;
            _tmp_8 = (int) (_stmt.getLong(_cursorIndexOfNewApiResponse));
            _tmpNewApiResponse = _tmp_8 != 0;
            final String _tmpUniqueCardId_1;
            if (_stmt.isNull(_cursorIndexOfUniqueCardId)) {
              _tmpUniqueCardId_1 = null;
            } else {
              _tmpUniqueCardId_1 = _stmt.getText(_cursorIndexOfUniqueCardId);
            }
            final int _tmpGlobalOrderRank;
            _tmpGlobalOrderRank = (int) (_stmt.getLong(_cursorIndexOfGlobalOrderRank));
            final BaaziGameData _tmpBaaziGame;
            final boolean _tmp_9;
            _tmp_9 = _stmt.isNull(_cursorIndexOfGameTypeId) && _stmt.isNull(_cursorIndexOfGameMode) && _stmt.isNull(_cursorIndexOfIsShowBootScreen) && _stmt.isNull(_cursorIndexOfFormatIds) && _stmt.isNull(_cursorIndexOfDefaultFormatId) && _stmt.isNull(_cursorIndexOfShowFormat) && _stmt.isNull(_cursorIndexOfMatchMakingType) && _stmt.isNull(_cursorIndexOfCloseGameOnBackground) && _stmt.isNull(_cursorIndexOfPracticeModeIds) && _stmt.isNull(_cursorIndexOfDefaultPracticeMode) && _stmt.isNull(_cursorIndexOfLocationRequired) && _stmt.isNull(_cursorIndexOfContactsRequired) && _stmt.isNull(_cursorIndexOfMultiTableEnabled) && _stmt.isNull(_cursorIndexOfMaxGameTableCount);
            if (_tmp_9) {
              _tmpBaaziGame = null;
            } else {
              final int _tmpGameTypeId;
              _tmpGameTypeId = (int) (_stmt.getLong(_cursorIndexOfGameTypeId));
              final int _tmpGameMode;
              _tmpGameMode = (int) (_stmt.getLong(_cursorIndexOfGameMode));
              final boolean _tmpIsShowBootScreen;
              final int _tmp_10;
              _tmp_10 = (int) (_stmt.getLong(_cursorIndexOfIsShowBootScreen));
              _tmpIsShowBootScreen = _tmp_10 != 0;
              final List<String> _tmpFormatIds;
              final String _tmp_11;
              if (_stmt.isNull(_cursorIndexOfFormatIds)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _stmt.getText(_cursorIndexOfFormatIds);
              }
              _tmpFormatIds = TypeConverters.toStringList(_tmp_11);
              final String _tmpDefaultFormatId;
              if (_stmt.isNull(_cursorIndexOfDefaultFormatId)) {
                _tmpDefaultFormatId = null;
              } else {
                _tmpDefaultFormatId = _stmt.getText(_cursorIndexOfDefaultFormatId);
              }
              final boolean _tmpShowFormat;
              final int _tmp_12;
              _tmp_12 = (int) (_stmt.getLong(_cursorIndexOfShowFormat));
              _tmpShowFormat = _tmp_12 != 0;
              final int _tmpMatchMakingType;
              _tmpMatchMakingType = (int) (_stmt.getLong(_cursorIndexOfMatchMakingType));
              final boolean _tmpCloseGameOnBackground;
              final int _tmp_13;
              _tmp_13 = (int) (_stmt.getLong(_cursorIndexOfCloseGameOnBackground));
              _tmpCloseGameOnBackground = _tmp_13 != 0;
              final List<Integer> _tmpPracticeModeIds;
              final String _tmp_14;
              if (_stmt.isNull(_cursorIndexOfPracticeModeIds)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _stmt.getText(_cursorIndexOfPracticeModeIds);
              }
              _tmpPracticeModeIds = TypeConverters.toIntList(_tmp_14);
              final Integer _tmpDefaultPracticeMode;
              if (_stmt.isNull(_cursorIndexOfDefaultPracticeMode)) {
                _tmpDefaultPracticeMode = null;
              } else {
                _tmpDefaultPracticeMode = (int) (_stmt.getLong(_cursorIndexOfDefaultPracticeMode));
              }
              final PermissionsModel _tmpPermissions;
              final boolean _tmp_15;
              _tmp_15 = _stmt.isNull(_cursorIndexOfLocationRequired) && _stmt.isNull(_cursorIndexOfContactsRequired);
              if (_tmp_15) {
                _tmpPermissions = null;
              } else {
                final boolean _tmpLocationRequired;
                final int _tmp_16;
                _tmp_16 = (int) (_stmt.getLong(_cursorIndexOfLocationRequired));
                _tmpLocationRequired = _tmp_16 != 0;
                final boolean _tmpContactsRequired;
                final int _tmp_17;
                _tmp_17 = (int) (_stmt.getLong(_cursorIndexOfContactsRequired));
                _tmpContactsRequired = _tmp_17 != 0;
                _tmpPermissions = new PermissionsModel(_tmpLocationRequired,_tmpContactsRequired);
              }
              final MultiTableConfig _tmpMultiTableConfig;
              final boolean _tmpIsMultiTableEnabled;
              final int _tmp_18;
              _tmp_18 = (int) (_stmt.getLong(_cursorIndexOfMultiTableEnabled));
              _tmpIsMultiTableEnabled = _tmp_18 != 0;
              final int _tmpMaxGameTableCount;
              _tmpMaxGameTableCount = (int) (_stmt.getLong(_cursorIndexOfMaxGameTableCount));
              _tmpMultiTableConfig = new MultiTableConfig(_tmpIsMultiTableEnabled,_tmpMaxGameTableCount);
              _tmpBaaziGame = new BaaziGameData(_tmpGameTypeId,_tmpGameMode,_tmpIsShowBootScreen,_tmpPermissions,_tmpFormatIds,_tmpDefaultFormatId,_tmpShowFormat,_tmpMatchMakingType,_tmpCloseGameOnBackground,_tmpPracticeModeIds,_tmpDefaultPracticeMode,_tmpMultiTableConfig);
            }
            _tmpChild_1 = new BaaziDisplayItem(_tmpBaaziDisplayId,_tmpType,_tmpDisplayType,_tmpImageUrl_1,_tmpDeepLink,_tmpDialogData,_tmpBaaziGame,_tmpGameId,_tmpName,_tmpNewApiResponse,_tmpUniqueCardId_1,_tmpGlobalOrderRank);
          }
          _item = new MergedBaaziDbData(_tmpParent,_tmpChild,_tmpChild_1);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Reads only the tutorials-shown info of one game instead of loading the whole model.
   */
  @Override
  public Object getStaticTutorialCount(final int gameId,
      final Continuation<? super GameFormatStaticTutorialCount> $completion) {
    // Filters on gameTypeId. If several rows shared that id, only the first one returned would be
    // used.
    final String _sql = "SELECT tutorialsShownCountInfo FROM StaticGameModel WHERE gameTypeId = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, gameId);
        final GameFormatStaticTutorialCount _result;
        // No matching row gives null. A matching row whose column is NULL gives whatever
        // toStaticTutorialCount returns for null.
        if (_stmt.step()) {
          final GameFormatStaticTutorialCount _tmpTutorialsShownCountInfo;
          final String _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(0);
          }
          _tmpTutorialsShownCountInfo = TypeConverters.toStaticTutorialCount(_tmp);
          _result = _tmpTutorialsShownCountInfo;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Loads one game by its type id, or returns null when no row has that id.
   */
  @Override
  public Object getStaticGameModelById(final int gameId,
      final Continuation<? super StaticGameModel> $completion) {
    // Unlike getStaticGameModels, this selects * and finds every column by name, so its reads do
    // not depend on the table's column order. A missing column makes getColumnIndexOrThrow throw.
    final String _sql = "SELECT * FROM StaticGameModel WHERE gameTypeId = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, gameId);
        final int _cursorIndexOfGameTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameTypeId");
        final int _cursorIndexOfGameOrientation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameOrientation");
        final int _cursorIndexOfGameIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameIcon");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfAssetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "assetId");
        final int _cursorIndexOfGameEngine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameEngine");
        final int _cursorIndexOfGameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameUrl");
        final int _cursorIndexOfSupportedAppVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "supportedAppVersion");
        final int _cursorIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "packageName");
        final int _cursorIndexOfEnableGameAuthentication = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableGameAuthentication");
        final int _cursorIndexOfGamePlayCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gamePlayCount");
        final int _cursorIndexOfEnglishGameName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "englishGameName");
        final int _cursorIndexOfTutorialsShownCountInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tutorialsShownCountInfo");
        final int _cursorIndexOfFormats = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formats");
        final int _cursorIndexOfDefaultFormatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultFormatId");
        final int _cursorIndexOfInteractiveTutorialCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interactiveTutorialCount");
        final int _cursorIndexOfIsFPSCheckEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFPSCheckEnabled");
        final int _cursorIndexOfIsAutoClickDetectEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAutoClickDetectEnabled");
        final int _cursorIndexOfGameMetaData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameMetaData");
        final int _cursorIndexOfPracticeModes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "practiceModes");
        final int _cursorIndexOfDefaultPracticeMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultPracticeMode");
        final int _cursorIndexOfPingPongConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pingPongConfig");
        final int _cursorIndexOfShowPoorInternet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showPoorInternet");
        final int _cursorIndexOfBgFgAction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bgFgAction");
        final int _cursorIndexOfShowGameFormat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showGameFormat");
        final int _cursorIndexOfIsUnityLogsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUnityLogsEnabled");
        final int _cursorIndexOfIsSdkLogsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSdkLogsEnabled");
        final int _cursorIndexOfDisableScreenRecording = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "disableScreenRecording");
        final int _cursorIndexOfGameAssets = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameAssets");
        final int _cursorIndexOfBackgroundSoundPercent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backgroundSoundPercent");
        final int _cursorIndexOfShowAudioChatToolTip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showAudioChatToolTip");
        final int _cursorIndexOfShowGameAudioChatToolTip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showGameAudioChatToolTip");
        final int _cursorIndexOfShowAudioWidget = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showAudioWidget");
        final int _cursorIndexOfTutorialCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tutorialCount");
        final int _cursorIndexOfTutorialFileExtension = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tutorialFileExtension");
        final int _cursorIndexOfTutorialFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tutorialFileName");
        final int _cursorIndexOfTutorialUrlHost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tutorialUrlHost");
        final int _cursorIndexOfHowToPlayUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "howToPlayUrl");
        final int _cursorIndexOfDisplayRulesOnPageList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayRulesOnPageList");
        final int _cursorIndexOfPackageName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thirdParty_packageName");
        final int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thirdParty_url");
        final int _cursorIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thirdParty_version");
        final int _cursorIndexOfAndroid10Url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thirdParty_android10Url");
        final int _cursorIndexOfLauncherClass = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thirdParty_launcherClass");
        final StaticGameModel _result;
        // Only the first matching row is read; a second row with the same id would be ignored.
        if (_stmt.step()) {
          final int _tmpGameTypeId;
          _tmpGameTypeId = (int) (_stmt.getLong(_cursorIndexOfGameTypeId));
          final String _tmpGameOrientation;
          if (_stmt.isNull(_cursorIndexOfGameOrientation)) {
            _tmpGameOrientation = null;
          } else {
            _tmpGameOrientation = _stmt.getText(_cursorIndexOfGameOrientation);
          }
          final String _tmpGameIcon;
          if (_stmt.isNull(_cursorIndexOfGameIcon)) {
            _tmpGameIcon = null;
          } else {
            _tmpGameIcon = _stmt.getText(_cursorIndexOfGameIcon);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final String _tmpAssetId;
          if (_stmt.isNull(_cursorIndexOfAssetId)) {
            _tmpAssetId = null;
          } else {
            _tmpAssetId = _stmt.getText(_cursorIndexOfAssetId);
          }
          final int _tmpGameEngine;
          _tmpGameEngine = (int) (_stmt.getLong(_cursorIndexOfGameEngine));
          final String _tmpGameUrl;
          if (_stmt.isNull(_cursorIndexOfGameUrl)) {
            _tmpGameUrl = null;
          } else {
            _tmpGameUrl = _stmt.getText(_cursorIndexOfGameUrl);
          }
          final Integer _tmpSupportedAppVersion;
          if (_stmt.isNull(_cursorIndexOfSupportedAppVersion)) {
            _tmpSupportedAppVersion = null;
          } else {
            _tmpSupportedAppVersion = (int) (_stmt.getLong(_cursorIndexOfSupportedAppVersion));
          }
          final String _tmpPackageName;
          if (_stmt.isNull(_cursorIndexOfPackageName)) {
            _tmpPackageName = null;
          } else {
            _tmpPackageName = _stmt.getText(_cursorIndexOfPackageName);
          }
          final boolean _tmpEnableGameAuthentication;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_cursorIndexOfEnableGameAuthentication));
          _tmpEnableGameAuthentication = _tmp != 0;
          final int _tmpGamePlayCount;
          _tmpGamePlayCount = (int) (_stmt.getLong(_cursorIndexOfGamePlayCount));
          final String _tmpEnglishGameName;
          if (_stmt.isNull(_cursorIndexOfEnglishGameName)) {
            _tmpEnglishGameName = null;
          } else {
            _tmpEnglishGameName = _stmt.getText(_cursorIndexOfEnglishGameName);
          }
          final GameFormatStaticTutorialCount _tmpTutorialsShownCountInfo;
          final String _tmp_1;
          if (_stmt.isNull(_cursorIndexOfTutorialsShownCountInfo)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_cursorIndexOfTutorialsShownCountInfo);
          }
          _tmpTutorialsShownCountInfo = TypeConverters.toStaticTutorialCount(_tmp_1);
          final List<Format> _tmpFormats;
          final String _tmp_2;
          if (_stmt.isNull(_cursorIndexOfFormats)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfFormats);
          }
          _tmpFormats = TypeConverters.toFormatList(_tmp_2);
          final String _tmpDefaultFormatId;
          if (_stmt.isNull(_cursorIndexOfDefaultFormatId)) {
            _tmpDefaultFormatId = null;
          } else {
            _tmpDefaultFormatId = _stmt.getText(_cursorIndexOfDefaultFormatId);
          }
          final int _tmpInteractiveTutorialCount;
          _tmpInteractiveTutorialCount = (int) (_stmt.getLong(_cursorIndexOfInteractiveTutorialCount));
          final boolean _tmpIsFPSCheckEnabled;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfIsFPSCheckEnabled));
          _tmpIsFPSCheckEnabled = _tmp_3 != 0;
          final boolean _tmpIsAutoClickDetectEnabled;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfIsAutoClickDetectEnabled));
          _tmpIsAutoClickDetectEnabled = _tmp_4 != 0;
          final JsonObject _tmpGameMetaData;
          final String _tmp_5;
          if (_stmt.isNull(_cursorIndexOfGameMetaData)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_cursorIndexOfGameMetaData);
          }
          _tmpGameMetaData = TypeConverters.toJsonObject(_tmp_5);
          final List<BaaziPracticeModeInfo> _tmpPracticeModes;
          final String _tmp_6;
          if (_stmt.isNull(_cursorIndexOfPracticeModes)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfPracticeModes);
          }
          _tmpPracticeModes = TypeConverters.toPracticeModeInfoList(_tmp_6);
          final int _tmpDefaultPracticeMode;
          _tmpDefaultPracticeMode = (int) (_stmt.getLong(_cursorIndexOfDefaultPracticeMode));
          final PingPongConfigModel _tmpPingPongConfig;
          final String _tmp_7;
          if (_stmt.isNull(_cursorIndexOfPingPongConfig)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_cursorIndexOfPingPongConfig);
          }
          _tmpPingPongConfig = TypeConverters.toPingPongConfig(_tmp_7);
          final boolean _tmpShowPoorInternet;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_cursorIndexOfShowPoorInternet));
          _tmpShowPoorInternet = _tmp_8 != 0;
          final int _tmpBgFgAction;
          _tmpBgFgAction = (int) (_stmt.getLong(_cursorIndexOfBgFgAction));
          final boolean _tmpShowGameFormat;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_cursorIndexOfShowGameFormat));
          _tmpShowGameFormat = _tmp_9 != 0;
          final boolean _tmpIsUnityLogsEnabled;
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_cursorIndexOfIsUnityLogsEnabled));
          _tmpIsUnityLogsEnabled = _tmp_10 != 0;
          final boolean _tmpIsSdkLogsEnabled;
          final int _tmp_11;
          _tmp_11 = (int) (_stmt.getLong(_cursorIndexOfIsSdkLogsEnabled));
          _tmpIsSdkLogsEnabled = _tmp_11 != 0;
          final boolean _tmpDisableScreenRecording;
          final int _tmp_12;
          _tmp_12 = (int) (_stmt.getLong(_cursorIndexOfDisableScreenRecording));
          _tmpDisableScreenRecording = _tmp_12 != 0;
          final List<GameEngineAssetModel> _tmpGameAssets;
          final String _tmp_13;
          if (_stmt.isNull(_cursorIndexOfGameAssets)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _stmt.getText(_cursorIndexOfGameAssets);
          }
          _tmpGameAssets = TypeConverters.toGameEngineAssetList(_tmp_13);
          final double _tmpBackgroundSoundPercent;
          _tmpBackgroundSoundPercent = _stmt.getDouble(_cursorIndexOfBackgroundSoundPercent);
          final boolean _tmpShowAudioChatToolTip;
          final int _tmp_14;
          _tmp_14 = (int) (_stmt.getLong(_cursorIndexOfShowAudioChatToolTip));
          _tmpShowAudioChatToolTip = _tmp_14 != 0;
          final boolean _tmpShowGameAudioChatToolTip;
          final int _tmp_15;
          _tmp_15 = (int) (_stmt.getLong(_cursorIndexOfShowGameAudioChatToolTip));
          _tmpShowGameAudioChatToolTip = _tmp_15 != 0;
          final boolean _tmpShowAudioWidget;
          final int _tmp_16;
          _tmp_16 = (int) (_stmt.getLong(_cursorIndexOfShowAudioWidget));
          _tmpShowAudioWidget = _tmp_16 != 0;
          final TutorialUrl _tmpTutorial;
          final boolean _tmp_17;
          // The same rule as in getStaticGameModels applies: the tutorial is null only when all
          // six tutorial columns are NULL.
          _tmp_17 = _stmt.isNull(_cursorIndexOfTutorialCount) && _stmt.isNull(_cursorIndexOfTutorialFileExtension) && _stmt.isNull(_cursorIndexOfTutorialFileName) && _stmt.isNull(_cursorIndexOfTutorialUrlHost) && _stmt.isNull(_cursorIndexOfHowToPlayUrl) && _stmt.isNull(_cursorIndexOfDisplayRulesOnPageList);
          if (_tmp_17) {
            _tmpTutorial = null;
          } else {
            final Integer _tmpTutorialCount;
            if (_stmt.isNull(_cursorIndexOfTutorialCount)) {
              _tmpTutorialCount = null;
            } else {
              _tmpTutorialCount = (int) (_stmt.getLong(_cursorIndexOfTutorialCount));
            }
            final String _tmpTutorialFileExtension;
            if (_stmt.isNull(_cursorIndexOfTutorialFileExtension)) {
              _tmpTutorialFileExtension = null;
            } else {
              _tmpTutorialFileExtension = _stmt.getText(_cursorIndexOfTutorialFileExtension);
            }
            final String _tmpTutorialFileName;
            if (_stmt.isNull(_cursorIndexOfTutorialFileName)) {
              _tmpTutorialFileName = null;
            } else {
              _tmpTutorialFileName = _stmt.getText(_cursorIndexOfTutorialFileName);
            }
            final String _tmpTutorialUrlHost;
            if (_stmt.isNull(_cursorIndexOfTutorialUrlHost)) {
              _tmpTutorialUrlHost = null;
            } else {
              _tmpTutorialUrlHost = _stmt.getText(_cursorIndexOfTutorialUrlHost);
            }
            final String _tmpHowToPlayUrl;
            if (_stmt.isNull(_cursorIndexOfHowToPlayUrl)) {
              _tmpHowToPlayUrl = null;
            } else {
              _tmpHowToPlayUrl = _stmt.getText(_cursorIndexOfHowToPlayUrl);
            }
            final ArrayList<Integer> _tmpDisplayRulesOnPageList;
            final String _tmp_18;
            if (_stmt.isNull(_cursorIndexOfDisplayRulesOnPageList)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _stmt.getText(_cursorIndexOfDisplayRulesOnPageList);
            }
            _tmpDisplayRulesOnPageList = TypeConverters.toIntArrayList(_tmp_18);
            _tmpTutorial = new TutorialUrl(_tmpTutorialCount,_tmpTutorialFileExtension,_tmpTutorialFileName,_tmpTutorialUrlHost,_tmpHowToPlayUrl,_tmpDisplayRulesOnPageList);
          }
          final ThirdPartyGame _tmpThirdPartyGame;
          final boolean _tmp_19;
          // The third-party game is null only when all five thirdParty_ columns are NULL.
          _tmp_19 = _stmt.isNull(_cursorIndexOfPackageName_1) && _stmt.isNull(_cursorIndexOfUrl) && _stmt.isNull(_cursorIndexOfVersion) && _stmt.isNull(_cursorIndexOfAndroid10Url) && _stmt.isNull(_cursorIndexOfLauncherClass);
          if (_tmp_19) {
            _tmpThirdPartyGame = null;
          } else {
            final String _tmpPackageName_1;
            if (_stmt.isNull(_cursorIndexOfPackageName_1)) {
              _tmpPackageName_1 = null;
            } else {
              _tmpPackageName_1 = _stmt.getText(_cursorIndexOfPackageName_1);
            }
            final String _tmpUrl;
            if (_stmt.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _stmt.getText(_cursorIndexOfUrl);
            }
            final String _tmpVersion;
            if (_stmt.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _stmt.getText(_cursorIndexOfVersion);
            }
            final String _tmpAndroid10Url;
            if (_stmt.isNull(_cursorIndexOfAndroid10Url)) {
              _tmpAndroid10Url = null;
            } else {
              _tmpAndroid10Url = _stmt.getText(_cursorIndexOfAndroid10Url);
            }
            final String _tmpLauncherClass;
            if (_stmt.isNull(_cursorIndexOfLauncherClass)) {
              _tmpLauncherClass = null;
            } else {
              _tmpLauncherClass = _stmt.getText(_cursorIndexOfLauncherClass);
            }
            _tmpThirdPartyGame = new ThirdPartyGame(_tmpPackageName_1,_tmpUrl,_tmpVersion,_tmpAndroid10Url,_tmpLauncherClass);
          }
          // Uses the same constructor order as getStaticGameModels, with the tutorial and the
          // third-party game placed among the model's own fields.
          _result = new StaticGameModel(_tmpGameTypeId,_tmpGameOrientation,_tmpGameIcon,_tmpName,_tmpAssetId,_tmpGameEngine,_tmpGameUrl,_tmpSupportedAppVersion,_tmpPackageName,_tmpEnableGameAuthentication,_tmpTutorial,_tmpGamePlayCount,_tmpThirdPartyGame,_tmpEnglishGameName,_tmpTutorialsShownCountInfo,_tmpFormats,_tmpDefaultFormatId,_tmpInteractiveTutorialCount,_tmpIsFPSCheckEnabled,_tmpIsAutoClickDetectEnabled,_tmpGameMetaData,_tmpPracticeModes,_tmpDefaultPracticeMode,_tmpPingPongConfig,_tmpShowPoorInternet,_tmpBgFgAction,_tmpShowGameFormat,_tmpIsUnityLogsEnabled,_tmpIsSdkLogsEnabled,_tmpDisableScreenRecording,_tmpGameAssets,_tmpBackgroundSoundPercent,_tmpShowAudioChatToolTip,_tmpShowGameAudioChatToolTip,_tmpShowAudioWidget);
        } else {
          // No row for the id gives null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Sets gamePlayCount to newCount for the game with the given id and emits how many rows the
   * update changed. The result is an RxJava Maybe that does its work when subscribed.
   */
  @Override
  public Maybe<Integer> observeTutorialCount(final int newCount, final int gameId) {
    // Writable and in a transaction; nothing runs until the Maybe is subscribed to or blocked on.
    return RxRoom.createMaybe(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE StaticGameModel SET gamePlayCount = ?  WHERE gameTypeId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // newCount fills the first placeholder, the SET value, and gameId fills the second, the
        // WHERE value. Swapping them would write the id as the count.
        _stmt.bindLong(_argIndex, newCount);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, gameId);
        _stmt.step();
        // Reports how many rows the UPDATE changed: for example 1 when one row has that id, and 0
        // when none does.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Runs the same update as observeTutorialCount and waits for it, returning only once the row is
   * written. The changed-row count is discarded.
   */
  @Override
  public void updatePlayCount(final int playCount, final int gameId) {
    // blockingGet blocks the calling thread until the Maybe completes and rethrows any database
    // error here.
    observeTutorialCount(playCount, gameId).blockingGet();
  }

  /**
   * Replaces the stored tutorials-shown info of one game with the given value, as a suspend
   * function.
   */
  @Override
  public Object updateTutorialCountRow(final GameFormatStaticTutorialCount tutorialsShownCountInfo, final int gameId,
      final Continuation<? super Unit> $completion) {
    // Only this one column changes; all other fields of the game keep their stored values.
    final String _sql = "UPDATE StaticGameModel  SET tutorialsShownCountInfo = ? WHERE gameTypeId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The value is converted to text the same way the insert adapter converts it, so
        // getStaticTutorialCount can read it back. A null result from the converter stores NULL.
        final String _tmp = TypeConverters.fromStaticTutorialCount(tutorialsShownCountInfo);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, gameId);
        _stmt.step();
        // Returns Unit because the suspend function yields no value. The number of changed rows is
        // not reported, so an unknown gameId updates nothing and raises no error.
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Runs BaaziDao's own getTutorialCount body inside a suspending transaction, so the DAO calls it
   * makes all see one consistent state.
   */
  @Override
  public Object getTutorialCount(final int gameId, final String formatId,
      final Continuation<? super Integer> $completion) {
    // The transaction block receives its own continuation, __cont. It must be passed to super so
    // that the inherited suspend body resumes inside the transaction.
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> {
      return super.getTutorialCount(gameId, formatId, __cont);
    }, $completion);
  }

  /**
   * Runs BaaziDao's updateTutorialCount body in one transaction, so its reads and writes are
   * committed together, or rolled back together if it throws.
   */
  @Override
  public Object updateTutorialCount(final int gameId, final String formatId,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> {
      return super.updateTutorialCount(gameId, formatId, __cont);
    }, $completion);
  }

  /**
   * Runs BaaziDao's clearTables body for the given event in one transaction, so every table it
   * clears is cleared together or not at all.
   */
  @Override
  public Object clearTables(final ClearAppDataBase event,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> {
      return super.clearTables(event, __cont);
    }, $completion);
  }

  /**
   * Runs BaaziDao's saveBaaziData body in a blocking transaction. Any of this DAO's methods that
   * the body calls join that transaction and commit with it.
   */
  @Override
  public void saveBaaziData(final List<BaaziData> list) {
    // The connection argument is not used. The super body reaches the database through this DAO's
    // other methods, which Room runs inside the transaction already open on this thread.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      super.saveBaaziData(list);
      // Unit.INSTANCE satisfies the block's return type; the method itself returns nothing.
      return Unit.INSTANCE;
    });
  }

  /**
   * Wraps BaaziDao's resetAndSaveBaaziData in a blocking transaction. Whatever deletes and inserts
   * the inherited body performs commit together, and if it throws, none of them stays applied.
   */
  @Override
  public void resetAndSaveBaaziData(final List<BaaziData> list) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      super.resetAndSaveBaaziData(list);
      return Unit.INSTANCE;
    });
  }

  /**
   * Wraps BaaziDao's replaceGameData for the given GameDataModel in one blocking transaction, so
   * all of its writes commit together or are rolled back together.
   */
  @Override
  public void replaceGameData(final GameDataModel gameListData) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      super.replaceGameData(gameListData);
      return Unit.INSTANCE;
    });
  }

  /**
   * Wraps BaaziDao's clearGameData in one blocking transaction, so a failure part-way leaves the
   * tables as they were.
   */
  @Override
  public void clearGameData() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      super.clearGameData();
      return Unit.INSTANCE;
    });
  }

  /**
   * Wraps BaaziDao's resetTables in one blocking transaction. Like the other wrappers, it blocks
   * the calling thread until the transaction ends.
   */
  @Override
  public void resetTables() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      super.resetTables();
      return Unit.INSTANCE;
    });
  }
}
