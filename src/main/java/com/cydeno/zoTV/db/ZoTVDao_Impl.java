/*
 * Implements the ZoTVDao data access methods on top of a Room database. Each method prepares SQL
 * on a connection supplied through the shared RoomDatabase, binds arguments to positional
 * placeholders, steps the statement and closes it in a finally block. Writes go through
 * DBUtil.performSuspending inside a transaction, plain reads run read-only without one, and the
 * two snapshot-widget relation reads run read-only inside a transaction so their two passes see
 * the same rows. Multi-step operations such as snapshot switching, tab replacement and
 * continue-watching reordering call the inherited ZoTVDao bodies inside
 * performInTransactionSuspending, so all their steps commit or roll back together. Every method
 * returns Object and takes a Continuation, which is how a Kotlin suspend function looks from Java.
 */
package com.cydeno.zoTV.db;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.cydeno.zoTV.db.entities.BottomTabEntity;
import com.cydeno.zoTV.db.entities.ContinueWatchingEntity;
import com.cydeno.zoTV.db.entities.CsSupportEntity;
import com.cydeno.zoTV.db.entities.EmptyHomeEntity;
import com.cydeno.zoTV.db.entities.PlaybackStateEntity;
import com.cydeno.zoTV.db.entities.SeriesEntity;
import com.cydeno.zoTV.db.entities.SnapshotEntity;
import com.cydeno.zoTV.db.entities.SnapshotWidgetEntity;
import com.cydeno.zoTV.db.entities.TopTabEntity;
import com.cydeno.zoTV.db.entities.WidgetCardEntity;
import com.cydeno.zoTV.db.entities.WidgetEntity;
import com.cydeno.zoTV.db.relations.HomeDataFromDB;
import com.cydeno.zoTV.db.relations.WidgetWithCards;
import com.cydeno.zoTV.models.ContinueWatchingResponse;
import com.cydeno.zoTV.models.ZoTVHomeResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds no mutable state of its own: the database handle and the eleven insert adapters are final
 * and set once in the constructor, and every statement is prepared and closed within a single
 * call. The unchecked and deprecation warnings are suppressed for the whole class, so new code
 * added here will not surface those warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ZoTVDao_Impl extends ZoTVDao {
   // Database every method hands to DBUtil; it supplies the connection each lambda receives and
   // owns the transaction that wraps a write. The insert adapters do not hold it; they get the
   // connection from the lambda when insert is called.
   public final RoomDatabase __db;

   // Writes homeTabs rows with INSERT OR REPLACE, so a tab that clashes with an existing row on a
   // unique key replaces that row instead of failing the insert. insertTopTabs is the only method
   // here that uses it.
   public final EntityInsertAdapter<TopTabEntity> __insertAdapterOfTopTabEntity;

   // Writes homeBottomTabs rows; the first value is wrapped in nullif(?, 0), so a BottomTabEntity
   // whose id is 0 is stored with a NULL id while any other id is written as given.
   public final EntityInsertAdapter<BottomTabEntity> __insertAdapterOfBottomTabEntity;

   // Writes one full series row of 29 columns with INSERT OR REPLACE. Because a replace writes
   // every column from the entity, values changed in place by updateSeriesImage,
   // updatePlaybackSpeed or updateSeriesLanguage are overwritten by whatever the incoming entity
   // carries.
   public final EntityInsertAdapter<SeriesEntity> __insertAdapterOfSeriesEntity;

   // Writes snapshot rows with INSERT OR REPLACE; insertSnapshot is its only user in this class.
   public final EntityInsertAdapter<SnapshotEntity> __insertAdapterOfSnapshotEntity;

   // Writes widget_entity rows with INSERT OR IGNORE, unlike the other adapters: when a row
   // clashes on a unique key the stored row is kept and the new values are dropped. To change a
   // stored widget's title, updateWidgetName edits it in place.
   public final EntityInsertAdapter<WidgetEntity> __insertAdapterOfWidgetEntity;

   // Writes continue_watching rows with INSERT OR REPLACE; used for both single inserts and batch
   // inserts of continue-watching items.
   public final EntityInsertAdapter<ContinueWatchingEntity> __insertAdapterOfContinueWatchingEntity;

   // Writes playback_state rows with INSERT OR REPLACE, including the isSyncWithServer flag that
   // getPlaybackStates filters on.
   public final EntityInsertAdapter<PlaybackStateEntity> __insertAdapterOfPlaybackStateEntity;

   // Writes widget_cards rows; like the bottom tabs and snapshot widgets its id passes through
   // nullif(?, 0), so a card with id 0 is stored with a NULL id.
   public final EntityInsertAdapter<WidgetCardEntity> __insertAdapterOfWidgetCardEntity;

   // Writes snapshot_widgets rows; insertSnapshotWidgets uses insertAndReturnIdsList on it to hand
   // back the row id of each inserted entity in input order.
   public final EntityInsertAdapter<SnapshotWidgetEntity> __insertAdapterOfSnapshotWidgetEntity;

   // Writes the csSupportEntity row; its id is not wrapped in nullif, so whatever id the entity
   // carries is stored, and getCsSupport only ever reads the row whose id is 1.
   public final EntityInsertAdapter<CsSupportEntity> __insertAdapterOfCsSupportEntity;

   // Writes the emptyHomeEntity row; as with csSupportEntity the id is bound as given, and
   // getEmptyHome only reads id 1.
   public final EntityInsertAdapter<EmptyHomeEntity> __insertAdapterOfEmptyHomeEntity;

  // Builds each insert adapter once. In every adapter, bind must fill the placeholders in exactly
  // the column order listed in createQuery, so adding, removing or reordering a column means
  // changing both the SQL text and the bind indexes together.
  public ZoTVDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTopTabEntity = new EntityInsertAdapter<TopTabEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // Six columns and six placeholders; placeholder n in bind corresponds to the nth column
        // named here.
        return "INSERT OR REPLACE INTO `homeTabs` (`tabId`,`tabName`,`tabIcon`,`displayOrder`,`isActive`,`isRefreshable`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TopTabEntity entity) {
        // tabId is a primitive int and is bound unconditionally; the two text columns bind NULL
        // when the getter returns null, since bindText takes only a real string.
        statement.bindLong(1, entity.getTabId());
        if (entity.getTabName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTabName());
        }
        if (entity.getTabIcon() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTabIcon());
        }
        statement.bindLong(4, entity.getDisplayOrder());
        // Booleans are stored as 1 or 0; getTopTabs and getActiveTopTab read any non-zero value
        // back as true. isActive is what getActiveTopTab filters on with isActive = 1.
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1 = entity.isRefreshable() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
      }
    };
    this.__insertAdapterOfBottomTabEntity = new EntityInsertAdapter<BottomTabEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // Eight columns and eight placeholders; only the first, id, is wrapped in nullif, so id 0
        // is turned into NULL inside SQLite before the row is written.
        return "INSERT OR REPLACE INTO `homeBottomTabs` (`id`,`tabId`,`tabName`,`displayOrder`,`isActive`,`selectedIcon`,`unselectedIcon`,`deeplink`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BottomTabEntity entity) {
        // The raw id is bound here and the zero check happens in SQL: id 0 reaches the table as
        // NULL, id 7 is written as 7.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTabId());
        if (entity.getTabName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTabName());
        }
        statement.bindLong(4, entity.getDisplayOrder());
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getSelectedIcon() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSelectedIcon());
        }
        if (entity.getUnselectedIcon() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getUnselectedIcon());
        }
        if (entity.getDeeplink() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getDeeplink());
        }
      }
    };
    // Series adapter; the binding below is the longest in the class and has to stay aligned with
    // the 29-column list.
    this.__insertAdapterOfSeriesEntity = new EntityInsertAdapter<SeriesEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // Twenty-nine columns matched by twenty-nine placeholders; seriesId is placeholder 1 and
        // isZoPrime placeholder 29.
        return "INSERT OR REPLACE INTO `series` (`seriesId`,`title`,`synopsisText`,`views`,`seriesTitleImage`,`seriesTitleImageAlt`,`zoTvPrimeImage`,`thumbnail`,`thumbnail3D`,`thumbnailWide`,`releaseDate`,`autoPlayTimerInSec`,`autoPlayAudio`,`playNowText`,`totalEpisodes`,`tagJson`,`genresJson`,`lastUpdatedAt`,`isClickable`,`freeEpisodeTillInSec`,`purchaseInfoJson`,`seriesLanguage`,`playbackSpeed`,`isDrmEnabledSeries`,`isWebVideoPlayerEnabled`,`episodeLinkJson`,`promoLinkJson`,`languageTitleArray`,`isZoPrime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SeriesEntity entity) {
        // seriesId and totalEpisodes are primitives and always bound; the remaining 27 columns
        // each go through a null check and bind NULL when the entity field is null.
        statement.bindLong(1, entity.getSeriesId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        if (entity.getSynopsisText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSynopsisText());
        }
        if (entity.getViews() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getViews());
        }
        if (entity.getSeriesTitleImage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getSeriesTitleImage());
        }
        if (entity.getSeriesTitleImageAlt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSeriesTitleImageAlt());
        }
        if (entity.getZoTvPrimeImage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getZoTvPrimeImage());
        }
        if (entity.getThumbnail() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getThumbnail());
        }
        if (entity.getThumbnail3D() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getThumbnail3D());
        }
        if (entity.getThumbnailWide() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getThumbnailWide());
        }
        if (entity.getReleaseDate() == null) {
          statement.bindNull(11);
        } else {
          // releaseDate is a boxed Long; it is unboxed only after the null check, so a missing
          // date is stored as NULL instead of throwing on unboxing.
          statement.bindLong(11, entity.getReleaseDate());
        }
        if (entity.getAutoPlayTimerInSec() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getAutoPlayTimerInSec());
        }
        // A nullable Boolean goes through a nullable Integer: null stays NULL, true becomes 1 and
        // false becomes 0, so all three states survive the round trip that getSeriesById decodes
        // back into a Boolean.
        final Integer _tmp;
        final Boolean _tmp_1 = entity.getAutoPlayAudio();
        if (_tmp_1 == null) {
          _tmp = null;
        } else {
          _tmp = _tmp_1 ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp);
        }
        if (entity.getPlayNowText() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getPlayNowText());
        }
        // totalEpisodes is a primitive int, so it has no NULL case and is written even when it is
        // 0.
        statement.bindLong(15, entity.getTotalEpisodes());
        if (entity.getTagJson() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getTagJson());
        }
        if (entity.getGenresJson() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getGenresJson());
        }
        if (entity.getLastUpdatedAt() == null) {
          statement.bindNull(18);
        } else {
          // lastUpdatedAt is a boxed Long bound after its null check, like releaseDate.
          statement.bindLong(18, entity.getLastUpdatedAt());
        }
        final Integer _tmp_2;
        // isClickable uses the same three-state mapping as autoPlayAudio: a series with no value
        // stays NULL rather than becoming false.
        final Boolean _tmp_3 = entity.isClickable();
        if (_tmp_3 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_3 ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_2);
        }
        if (entity.getFreeEpisodeTillInSec() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getFreeEpisodeTillInSec());
        }
        if (entity.getPurchaseInfoJson() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getPurchaseInfoJson());
        }
        if (entity.getSeriesLanguage() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getSeriesLanguage());
        }
        // playbackSpeed is stored as text; updatePlaybackSpeed writes it per series and
        // updateSeriesSpeed clears it to NULL.
        if (entity.getPlaybackSpeed() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getPlaybackSpeed());
        }
        final Integer _tmp_4;
        // isDrmEnabledSeries follows the null/1/0 mapping, so an unknown DRM flag remains NULL in
        // the table.
        final Boolean _tmp_5 = entity.isDrmEnabledSeries();
        if (_tmp_5 == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _tmp_5 ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_4);
        }
        final Integer _tmp_6;
        final Boolean _tmp_7 = entity.isWebVideoPlayerEnabled();
        if (_tmp_7 == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _tmp_7 ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_6);
        }
        // episodeLinkJson is written whole from the entity here; updateSeriesImage and
        // updateSeriesDetails later change the stored value in place, and getSeriesPreservedField
        // reads it back by itself.
        if (entity.getEpisodeLinkJson() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getEpisodeLinkJson());
        }
        if (entity.getPromoLinkJson() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getPromoLinkJson());
        }
        if (entity.getLanguageTitleArray() == null) {
          statement.bindNull(28);
        } else {
          // languageTitleArray is bound as plain text; any structure inside it is not interpreted
          // by this class.
          statement.bindText(28, entity.getLanguageTitleArray());
        }
        final Integer _tmp_8;
        // isZoPrime is the last column; its index 29 must stay equal to the number of placeholders
        // in the SQL above.
        final Boolean _tmp_9 = entity.isZoPrime();
        if (_tmp_9 == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _tmp_9 ? 1 : 0;
        }
        if (_tmp_8 == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, _tmp_8);
        }
      }
    };
    // Snapshot adapter: one row per tab snapshot, carrying the isActive flag the snapshot queries
    // filter on.
    this.__insertAdapterOfSnapshotEntity = new EntityInsertAdapter<SnapshotEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // Five columns, five placeholders, inserted with OR REPLACE.
        return "INSERT OR REPLACE INTO `snapshots` (`tabId`,`snapshotId`,`timestamp`,`snapshotTimestamp`,`isActive`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SnapshotEntity entity) {
        // tabId is always bound; snapshotId may be NULL, and a row with a NULL snapshotId is never
        // matched by the snapshotId = ? filters used elsewhere here, since SQL equality with NULL
        // is never true.
        statement.bindLong(1, entity.getTabId());
        if (entity.getSnapshotId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getSnapshotId());
        }
        // Both timestamps are primitive longs; getSnapshots orders by timestamp, newest first, and
        // updateSnapshotTimestamps rewrites both.
        statement.bindLong(3, entity.getTimestamp());
        statement.bindLong(4, entity.getSnapshotTimestamp());
        // isActive is stored as 1 or 0; setSnapshotActive and deactivateSnapshotsForTab later flip
        // it in place.
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(5, _tmp);
      }
    };
    // Widget adapter; the OR IGNORE conflict rule is in its SQL text.
    this.__insertAdapterOfWidgetEntity = new EntityInsertAdapter<WidgetEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // Twelve columns, twelve placeholders; the leading IGNORE means a clashing insert is
        // skipped silently with no error.
        return "INSERT OR IGNORE INTO `widget_entity` (`widgetId`,`widgetType`,`widgetTitle`,`widgetSubtitle`,`widgetIcon`,`titleGradient`,`chamferGradient`,`chamferStrokeGradient`,`subtitleImg`,`banner`,`titleImage`,`languages`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final WidgetEntity entity) {
        // widgetId and widgetType are primitive ints and always bound; widgetType is what
        // getWidgetWithCards matches on.
        statement.bindLong(1, entity.getWidgetId());
        statement.bindLong(2, entity.getWidgetType());
        if (entity.getWidgetTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getWidgetTitle());
        }
        if (entity.getWidgetSubtitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getWidgetSubtitle());
        }
        if (entity.getWidgetIcon() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getWidgetIcon());
        }
        // The three gradient columns are stored as text exactly as given; no parsing happens here.
        if (entity.getTitleGradient() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTitleGradient());
        }
        if (entity.getChamferGradient() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getChamferGradient());
        }
        if (entity.getChamferStrokeGradient() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getChamferStrokeGradient());
        }
        if (entity.getSubtitleImg() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getSubtitleImg());
        }
        if (entity.getBanner() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getBanner());
        }
        if (entity.getTitleImage() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getTitleImage());
        }
        // languages is the last of the twelve columns and binds NULL when absent.
        if (entity.getLanguages() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getLanguages());
        }
      }
    };
    // Continue-watching adapter; every field it writes is a primitive, so no column here is ever
    // bound NULL.
    this.__insertAdapterOfContinueWatchingEntity = new EntityInsertAdapter<ContinueWatchingEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // Seven columns, seven placeholders, inserted with OR REPLACE.
        return "INSERT OR REPLACE INTO `continue_watching` (`seriesId`,`episodeId`,`episodeNumber`,`progressInSec`,`durationInSec`,`displayOrder`,`lastUpdatedAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ContinueWatchingEntity entity) {
        // seriesId, episodeId and episodeNumber are ints widened to long for binding.
        statement.bindLong(1, entity.getSeriesId());
        statement.bindLong(2, entity.getEpisodeId());
        statement.bindLong(3, entity.getEpisodeNumber());
        // Progress and duration are bound as doubles, so fractional seconds such as 12.5 are kept
        // exactly as given.
        statement.bindDouble(4, entity.getProgressInSec());
        statement.bindDouble(5, entity.getDurationInSec());
        // displayOrder is the sort key for getContinueWatchingItems and the column the shift and
        // increment methods adjust.
        statement.bindLong(6, entity.getDisplayOrder());
        statement.bindLong(7, entity.getLastUpdatedAt());
      }
    };
    // Playback-state adapter; rows are looked up later by the pair seriesId and episodeId.
    this.__insertAdapterOfPlaybackStateEntity = new EntityInsertAdapter<PlaybackStateEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // Seven columns, seven placeholders, inserted with OR REPLACE.
        return "INSERT OR REPLACE INTO `playback_state` (`seriesId`,`episodeId`,`episodeNumber`,`progressInSec`,`durationInSec`,`lastWatchedAt`,`isSyncWithServer`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PlaybackStateEntity entity) {
        statement.bindLong(1, entity.getSeriesId());
        statement.bindLong(2, entity.getEpisodeId());
        statement.bindLong(3, entity.getEpisodeNumber());
        // Progress and duration are doubles, as in the continue-watching adapter.
        statement.bindDouble(4, entity.getProgressInSec());
        statement.bindDouble(5, entity.getDurationInSec());
        statement.bindLong(6, entity.getLastWatchedAt());
        // The sync flag becomes 1 or 0; rows written with 0 are what getPlaybackStates returns.
        final int _tmp = entity.isSyncWithServer() ? 1 : 0;
        statement.bindLong(7, _tmp);
      }
    };
    // Widget-card adapter; each card row links to a snapshot_widgets row through cardWidgetId.
    this.__insertAdapterOfWidgetCardEntity = new EntityInsertAdapter<WidgetCardEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // Nine columns, nine placeholders; only id is wrapped in nullif.
        return "INSERT OR REPLACE INTO `widget_cards` (`id`,`cardWidgetId`,`seriesId`,`thumbnail`,`title`,`views`,`isClickable`,`cardType`,`displayOrder`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final WidgetCardEntity entity) {
        // A card with id 0 reaches the table with a NULL id through nullif; any other id is
        // written as given.
        statement.bindLong(1, entity.getId());
        // cardWidgetId is a long; loadCardsForMap matches it against snapshot_widgets.id values,
        // not against widget_entity.widgetId.
        statement.bindLong(2, entity.getCardWidgetId());
        statement.bindLong(3, entity.getSeriesId());
        if (entity.getThumbnail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getThumbnail());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTitle());
        }
        if (entity.getViews() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getViews());
        }
        // Unlike the series column of the same name, a card's isClickable is a primitive boolean,
        // so it is always 1 or 0 and never NULL.
        final int _tmp = entity.isClickable() ? 1 : 0;
        statement.bindLong(7, _tmp);
        // cardType is a nullable Integer; null binds NULL and loadCardsForMap reads NULL back as
        // null.
        if (entity.getCardType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getCardType());
        }
        statement.bindLong(9, entity.getDisplayOrder());
      }
    };
    // Snapshot-widget adapter; each row places one widget in one tab snapshot at a display
    // position.
    this.__insertAdapterOfSnapshotWidgetEntity = new EntityInsertAdapter<SnapshotWidgetEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // Five columns, five placeholders; id is wrapped in nullif so an entity with id 0 is
        // stored with a NULL id.
        return "INSERT OR REPLACE INTO `snapshot_widgets` (`id`,`tabId`,`snapshotId`,`widgetId`,`displayOrder`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SnapshotWidgetEntity entity) {
        // The entity's id is bound raw; the SQL turns 0 into NULL.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTabId());
        if (entity.getSnapshotId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSnapshotId());
        }
        // widgetId links to widget_entity.widgetId; getWidgetWithCards joins on this column and
        // loadWidgetsForMap looks widgets up by it.
        statement.bindLong(4, entity.getWidgetId());
        // displayOrder is the position the shift and move methods renumber and getWidgetsWithCards
        // sorts by.
        statement.bindLong(5, entity.getDisplayOrder());
      }
    };
    // Customer-support adapter holding a single configurable entry.
    this.__insertAdapterOfCsSupportEntity = new EntityInsertAdapter<CsSupportEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // Four columns, four placeholders; the id is written as given with no nullif.
        return "INSERT OR REPLACE INTO `csSupportEntity` (`id`,`title`,`icon`,`deeplink`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CsSupportEntity entity) {
        // The id is bound unchanged, so only an entity with id 1 is visible to getCsSupport.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        if (entity.getIcon() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getIcon());
        }
        if (entity.getDeeplink() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDeeplink());
        }
      }
    };
    // Empty-home adapter holding the content shown when the home screen has nothing else to
    // display, read back by getEmptyHome.
    this.__insertAdapterOfEmptyHomeEntity = new EntityInsertAdapter<EmptyHomeEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // Four columns, four placeholders, inserted with OR REPLACE.
        return "INSERT OR REPLACE INTO `emptyHomeEntity` (`id`,`title`,`icon`,`description`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EmptyHomeEntity entity) {
        // As with csSupportEntity the id is stored unchanged, and getEmptyHome reads only id 1.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        if (entity.getIcon() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getIcon());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDescription());
        }
      }
    };
  }

  // Returns an empty list because every column in this class is bound and read with the built-in
  // long, double and text accessors, so no type converter class is needed.
  @NonNull
  public static List<Class<?>> getRequiredTypeConverters() {
    return Collections.emptyList();
  }

  // Rewrites both timestamps of one snapshot, identified by tab and snapshot id; the active flag
  // is left as it is.
  @Override
  public Object updateSnapshotTimestamps(final int tabId, final String snapshotId,
      final long timestamp, final long snapshotTimestamp,
      final Continuation<? super Unit> $completion) {
    // The arguments false and true mean a write that runs inside its own transaction.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE snapshots SET timestamp = ?, snapshotTimestamp = ? WHERE tabId = ? AND snapshotId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // _argIndex follows the placeholder order in the SQL, not the parameter order: the two
        // timestamps come first, then tabId, then snapshotId.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, snapshotTimestamp);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, tabId);
        _argIndex = 4;
        // A null snapshotId binds NULL, and snapshotId = NULL is never true, so the update then
        // changes no rows.
        if (snapshotId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, snapshotId);
        }
        // A single step runs the UPDATE; the number of changed rows is not read, so an unknown tab
        // or snapshot completes with no change and no error.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object updateSeriesImage(final int seriesId, final String image, final Continuation<? super Unit> $completion) {
    // An empty or non-JSON link column takes the bare image; otherwise only an existing $.promoThumbnail key is replaced.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Worked cases: stored {"promoThumbnail":"a","x":1} with image b becomes
      // {"promoThumbnail":"b","x":1}; stored {"x":1} stays as it is because json_replace does not
      // add keys; stored abc, which is not valid JSON, becomes the bare text b.
      final String _sql = "UPDATE series SET episodeLinkJson = CASE WHEN episodeLinkJson IS NULL OR episodeLinkJson = '' OR NOT json_valid(episodeLinkJson) THEN ? ELSE json_replace(episodeLinkJson, '$.promoThumbnail', ?) END WHERE seriesId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The same image fills both placeholders because each CASE branch has its own; a null
        // image stores NULL in the first branch and sets promoThumbnail to JSON null in the
        // second.
        if (image == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, image);
        }
        if (image == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, image);
        }
        // The WHERE limits the change to one series; an unknown seriesId changes nothing.
        _stmt.bindLong(3, seriesId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Only the named series loses its speed; other series keep theirs, and an unknown seriesId
  // updates no rows.
  @Override
  public Object updateSeriesSpeed(final int seriesId, final Continuation<? super Unit> $completion) {
    // Clears the stored speed, so the next insertSeriesPreservingFields takes the incoming one.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE series SET playbackSpeed = NULL WHERE seriesId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, seriesId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Empties widget_entity; this statement touches only that table, and snapshot_widgets and
  // widget_cards are cleared by their own delete methods.
  @Override
  public Object deleteAllWidgets(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM widget_entity";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Removes one snapshot row for a tab; its snapshot_widgets rows are removed separately by
  // deleteWidgetsFromSnapshot.
  @Override
  public Object deleteSnapshot(final int tabId, final String snapshotId, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM snapshots WHERE tabId = ? AND snapshotId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, tabId);
        // A null snapshotId binds NULL, which matches no row, so nothing is deleted.
        if (snapshotId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, snapshotId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Deletes only the widget placements of one snapshot of a tab; the widget_entity rows and card
  // rows are left in place.
  @Override
  public Object deleteWidgetsFromSnapshot(final int tabId, final String snapshotId, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM snapshot_widgets WHERE tabId = ? AND snapshotId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, tabId);
        if (snapshotId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, snapshotId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Changes a stored widget's title in place; this is how a title changes once insertWidgets has
  // ignored a clashing row.
  @Override
  public Object updateWidgetName(final int widgetId, final String name, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE widget_entity SET widgetTitle = ? WHERE widgetId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A null name stores NULL as the title.
        if (name == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, name);
        }
        _stmt.bindLong(2, widgetId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Unlike deleteWidgetsFromSnapshot, matches on tabId alone, so the widget rows of every snapshot
  // of that tab are removed.
  @Override
  public Object deleteWidgetsOfSnapshot(final int tabId, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM snapshot_widgets WHERE tabId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, tabId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Clears the support table; getCsSupport then returns null until insertCsSupport writes a row
  // with id 1.
  @Override
  public Object deleteAllCsSupport(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM csSupportEntity";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns every playback state not yet marked as synced, as a list that is empty when none exist
  // and never null.
  @Override
  public Object getPlaybackStates(final Continuation<? super List<PlaybackStateEntity>> $completion) {
    // The SQL string is fixed, so it is built outside the lambda; only statement preparation
    // happens on the connection.
    final String _sql = "SELECT * FROM playback_state WHERE isSyncWithServer = 0";
    // The arguments true and false mean a read-only call that runs without a transaction.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are resolved by name once before the loop; getColumnIndexOrThrow throws
        // if the table lacks a column, rather than reading a wrong one.
        final int _columnIndexOfSeriesId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seriesId");
        final int _columnIndexOfEpisodeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "episodeId");
        final int _columnIndexOfEpisodeNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "episodeNumber");
        final int _columnIndexOfProgressInSec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progressInSec");
        final int _columnIndexOfDurationInSec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "durationInSec");
        final int _columnIndexOfLastWatchedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastWatchedAt");
        final int _columnIndexOfIsSyncWithServer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSyncWithServer");
        final List<PlaybackStateEntity> _result = new ArrayList<PlaybackStateEntity>();
        while (_stmt.step()) {
          final PlaybackStateEntity _item;
          final int _tmpSeriesId;
          // Stored integers are read as long and narrowed to int; a value above Integer.MAX_VALUE
          // would wrap, for example 2147483648 would read as -2147483648.
          _tmpSeriesId = (int) (_stmt.getLong(_columnIndexOfSeriesId));
          final int _tmpEpisodeId;
          _tmpEpisodeId = (int) (_stmt.getLong(_columnIndexOfEpisodeId));
          final int _tmpEpisodeNumber;
          _tmpEpisodeNumber = (int) (_stmt.getLong(_columnIndexOfEpisodeNumber));
          final double _tmpProgressInSec;
          _tmpProgressInSec = _stmt.getDouble(_columnIndexOfProgressInSec);
          final double _tmpDurationInSec;
          _tmpDurationInSec = _stmt.getDouble(_columnIndexOfDurationInSec);
          final long _tmpLastWatchedAt;
          _tmpLastWatchedAt = _stmt.getLong(_columnIndexOfLastWatchedAt);
          final boolean _tmpIsSyncWithServer;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsSyncWithServer));
          // Any non-zero stored value reads as true, so 2 would also decode as synced.
          _tmpIsSyncWithServer = _tmp != 0;
          _item = new PlaybackStateEntity(_tmpSeriesId,_tmpEpisodeId,_tmpEpisodeNumber,_tmpProgressInSec,_tmpDurationInSec,_tmpLastWatchedAt,_tmpIsSyncWithServer);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Adds or replaces one continue-watching row inside a write transaction.
  @Override
  public Object insertContinueWatchingItem(final ContinueWatchingEntity item,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      ZoTVDao_Impl.this.__insertAdapterOfContinueWatchingEntity.insert(_connection, item);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Updates the continue-watching row of one series with a new episode, progress and timestamp;
  // displayOrder is left untouched, and when no row exists for the series nothing is inserted.
  @Override
  public Object updateContinueWatchingProgress(final int seriesId, final int episodeId,
      final int episodeNumber, final double progressInSec, final double durationInSec,
      final long timestamp, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Leading newlines and indentation in the SQL text are whitespace to SQLite and do not
      // change the statement.
      final String _sql = "\n"
              + "        UPDATE continue_watching \n"
              + "        SET episodeId = ?,\n"
              + "            episodeNumber = ?,\n"
              + "            progressInSec = ?,\n"
              + "            durationInSec = ?,\n"
              + "            lastUpdatedAt = ?\n"
              + "        WHERE seriesId = ?\n"
              + "    ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholders are filled in SQL order: the five SET values first, then seriesId for the
        // WHERE.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, episodeId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, episodeNumber);
        _argIndex = 3;
        // Progress and duration are bound as doubles, keeping fractional seconds.
        _stmt.bindDouble(_argIndex, progressInSec);
        _argIndex = 4;
        _stmt.bindDouble(_argIndex, durationInSec);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, seriesId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns the continue-watching row of one series, or null when there is none; only the first
  // row returned is read.
  @Override
  public Object getContinueWatchingItem(final int seriesId,
      final Continuation<? super ContinueWatchingEntity> $completion) {
    final String _sql = "SELECT * FROM continue_watching WHERE seriesId = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, seriesId);
        final int _columnIndexOfSeriesId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seriesId");
        final int _columnIndexOfEpisodeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "episodeId");
        final int _columnIndexOfEpisodeNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "episodeNumber");
        final int _columnIndexOfProgressInSec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progressInSec");
        final int _columnIndexOfDurationInSec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "durationInSec");
        final int _columnIndexOfDisplayOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayOrder");
        final int _columnIndexOfLastUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdatedAt");
        final ContinueWatchingEntity _result;
        // A single step: true means a row exists and is decoded, false leaves the result null.
        if (_stmt.step()) {
          final int _tmpSeriesId;
          _tmpSeriesId = (int) (_stmt.getLong(_columnIndexOfSeriesId));
          final int _tmpEpisodeId;
          _tmpEpisodeId = (int) (_stmt.getLong(_columnIndexOfEpisodeId));
          final int _tmpEpisodeNumber;
          _tmpEpisodeNumber = (int) (_stmt.getLong(_columnIndexOfEpisodeNumber));
          final double _tmpProgressInSec;
          _tmpProgressInSec = _stmt.getDouble(_columnIndexOfProgressInSec);
          final double _tmpDurationInSec;
          _tmpDurationInSec = _stmt.getDouble(_columnIndexOfDurationInSec);
          final int _tmpDisplayOrder;
          _tmpDisplayOrder = (int) (_stmt.getLong(_columnIndexOfDisplayOrder));
          final long _tmpLastUpdatedAt;
          _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt);
          _result = new ContinueWatchingEntity(_tmpSeriesId,_tmpEpisodeId,_tmpEpisodeNumber,_tmpProgressInSec,_tmpDurationInSec,_tmpDisplayOrder,_tmpLastUpdatedAt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Runs the inherited moveContinueWatchingToTop inside performInTransactionSuspending, so every
  // statement it issues commits together or not at all. ZoTVDao_Impl.super selects the ZoTVDao
  // body, not this override; calling the method on this would re-enter this wrapper without end.
  @Override
  public Object moveContinueWatchingToTop(final int seriesId,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> ZoTVDao_Impl.super.moveContinueWatchingToTop(seriesId, __cont), $completion);
  }

  // Wraps the inherited addContinueWatchingItem in one transaction; the lambda receives its own
  // continuation __cont for the inner suspend call, while $completion resumes the caller.
  @Override
  public Object addContinueWatchingItem(final ContinueWatchingEntity item,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> ZoTVDao_Impl.super.addContinueWatchingItem(item, __cont), $completion);
  }

  // Runs the inherited saveContinueWatchingResponse in one transaction, so a failure part way
  // leaves the tables as they were before the call.
  @Override
  public Object saveContinueWatchingResponse(final ContinueWatchingResponse continueWatchingData,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> ZoTVDao_Impl.super.saveContinueWatchingResponse(continueWatchingData, __cont), $completion);
  }

  // Runs the inherited replaceContinueWatchingItems in one transaction; other connections never
  // see a half-replaced set of rows.
  @Override
  public Object replaceContinueWatchingItems(final ContinueWatchingResponse response,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> ZoTVDao_Impl.super.replaceContinueWatchingItems(response, __cont), $completion);
  }

  // Runs the inherited upsertContinueWatchingItem in one transaction, so any read-then-write it
  // performs happens without another write slipping in between.
  @Override
  public Object upsertContinueWatchingItem(final ContinueWatchingEntity item,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> ZoTVDao_Impl.super.upsertContinueWatchingItem(item, __cont), $completion);
  }

  // Runs the inherited updateActiveSnapshot in one transaction with all four arguments passed
  // through unchanged.
  @Override
  public Object updateActiveSnapshot(final int tabId, final String snapshotId, final long activeTimestamp,
      final long oldSnapshotTimestamp, final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> ZoTVDao_Impl.super.updateActiveSnapshot(tabId, snapshotId, activeTimestamp, oldSnapshotTimestamp, __cont), $completion);
  }

  // Runs the inherited updateCurrentSnapshot in one transaction; the argument order here must
  // match the ZoTVDao signature exactly, since both timestamps are longs and a swap would not fail
  // to compile.
  @Override
  public Object updateCurrentSnapshot(final int tabId, final String basicSnapshotId,
      final long oldSnapshotTimestamp, final long snapshotTimestamp,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> ZoTVDao_Impl.super.updateCurrentSnapshot(tabId, basicSnapshotId, oldSnapshotTimestamp, snapshotTimestamp, __cont), $completion);
  }

  // Returns continue-watching rows in ascending displayOrder, at most limit of them.
  @Override
  public Object getContinueWatchingItems(final int limit,
      final Continuation<? super List<ContinueWatchingEntity>> $completion) {
    final String _sql = "SELECT * FROM continue_watching ORDER BY displayOrder ASC LIMIT ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // limit is bound into LIMIT ?: 0 returns an empty list, and a negative value removes the
        // upper bound in SQLite, returning every row.
        _stmt.bindLong(_argIndex, limit);
        final int _columnIndexOfSeriesId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seriesId");
        final int _columnIndexOfEpisodeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "episodeId");
        final int _columnIndexOfEpisodeNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "episodeNumber");
        final int _columnIndexOfProgressInSec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progressInSec");
        final int _columnIndexOfDurationInSec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "durationInSec");
        final int _columnIndexOfDisplayOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayOrder");
        final int _columnIndexOfLastUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdatedAt");
        final List<ContinueWatchingEntity> _result = new ArrayList<ContinueWatchingEntity>();
        // Rows arrive already sorted by the query, so the list keeps that order.
        while (_stmt.step()) {
          final ContinueWatchingEntity _item;
          final int _tmpSeriesId;
          _tmpSeriesId = (int) (_stmt.getLong(_columnIndexOfSeriesId));
          final int _tmpEpisodeId;
          _tmpEpisodeId = (int) (_stmt.getLong(_columnIndexOfEpisodeId));
          final int _tmpEpisodeNumber;
          _tmpEpisodeNumber = (int) (_stmt.getLong(_columnIndexOfEpisodeNumber));
          final double _tmpProgressInSec;
          _tmpProgressInSec = _stmt.getDouble(_columnIndexOfProgressInSec);
          final double _tmpDurationInSec;
          _tmpDurationInSec = _stmt.getDouble(_columnIndexOfDurationInSec);
          final int _tmpDisplayOrder;
          _tmpDisplayOrder = (int) (_stmt.getLong(_columnIndexOfDisplayOrder));
          final long _tmpLastUpdatedAt;
          _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt);
          _item = new ContinueWatchingEntity(_tmpSeriesId,_tmpEpisodeId,_tmpEpisodeNumber,_tmpProgressInSec,_tmpDurationInSec,_tmpDisplayOrder,_tmpLastUpdatedAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Sets one series' displayOrder directly; other rows are not renumbered, so two rows can end up
  // sharing an order unless the caller shifts them too.
  @Override
  public Object updateContinueWatchingOrder(final int seriesId, final int newOrder,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE continue_watching SET displayOrder = ? WHERE seriesId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, newOrder);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, seriesId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Inserts or replaces a whole list inside one write transaction, so an error on any item rolls
  // back all of them.
  @Override
  public Object insertContinueWatchingItems(final List<ContinueWatchingEntity> items,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      ZoTVDao_Impl.this.__insertAdapterOfContinueWatchingEntity.insert(_connection, items);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Adds 1 to every displayOrder in the inclusive range start to end. Example: with orders 0,1,2,3
  // and start 0, end 2, the rows become 1,2,3,3, and order 0 is left free.
  @Override
  public Object shiftContinueWatchingPositions(final int start, final int end,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE continue_watching SET displayOrder = displayOrder + 1 WHERE displayOrder >= ? AND displayOrder <= ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // start binds to the lower bound and end to the upper; if start is greater than end the
        // range is empty and nothing changes.
        _stmt.bindLong(_argIndex, start);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, end);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Removes every continue-watching row in one statement.
  @Override
  public Object deleteAllContinueWatching(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM continue_watching";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Adds 1 to every row's displayOrder with no filter; orders 0,1,2 become 1,2,3, leaving 0
  // unused.
  @Override
  public Object incrementContinueWatchingOrders(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE continue_watching SET displayOrder = displayOrder + 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Adds or replaces one playback-state row inside a write transaction.
  @Override
  public Object insertPlaybackState(final PlaybackStateEntity playbackState,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      ZoTVDao_Impl.this.__insertAdapterOfPlaybackStateEntity.insert(_connection, playbackState);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Sets the sync flag of the playback row keyed by series and episode; setting it to true removes
  // that row from getPlaybackStates results.
  @Override
  public Object updatePlaybackSyncState(final int seriesId, final int episodeId, final boolean isSynced,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE playback_state SET isSyncWithServer = ? WHERE seriesId = ? AND episodeId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The boolean is stored as 1 or 0, the same form the playback adapter writes.
        final int _tmp = isSynced ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, seriesId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, episodeId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Sets the auto-play timer of every series row at once, because the statement has no WHERE
  // clause.
  @Override
  public Object updateSeriesAutoPlayTimer(final int timerValue,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE series SET autoPlayTimerInSec = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timerValue);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Sets the language of one series; a null languageCode stores NULL.
  @Override
  public Object updateSeriesLanguage(final int seriesId, final String languageCode,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE series SET seriesLanguage = ? WHERE seriesId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (languageCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, languageCode);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, seriesId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Stores a playback speed for one series as text; a null speed has the same effect as
  // updateSeriesSpeed.
  @Override
  public Object updatePlaybackSpeed(final int seriesId, final String playbackSpeed,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE series SET playbackSpeed = ? WHERE seriesId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (playbackSpeed == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, playbackSpeed);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, seriesId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Replaces the whole episodeLinkJson of one series with the given text, unlike
  // updateSeriesImage, which edits only one key.
  @Override
  public Object updateSeriesDetails(final int seriesId, final String episodeLinkJson,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE series SET episodeLinkJson = ? WHERE seriesId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (episodeLinkJson == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, episodeLinkJson);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, seriesId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Reads just the episodeLinkJson of one series; null covers both a missing series and a stored
  // NULL, so a caller cannot tell the two apart from the result.
  @Override
  public Object getSeriesPreservedField(final int seriesId,
      final Continuation<? super String> $completion) {
    final String _sql = "SELECT episodeLinkJson FROM series WHERE seriesId = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, seriesId);
        final String _result;
        if (_stmt.step()) {
          // With a single selected column the value sits at index 0, so no name lookup is needed.
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Runs the inherited insertSeriesPreservingFields in one transaction, so reading old values and
  // writing new rows cannot interleave with other writes.
  @Override
  public Object insertSeriesPreservingFields(final List<SeriesEntity> seriesList,
      final boolean isFromContWatching, final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> ZoTVDao_Impl.super.insertSeriesPreservingFields(seriesList, isFromContWatching, __cont), $completion);
  }

  // Inserts or replaces the whole list in one write transaction with no field preservation: each
  // stored row ends up exactly as its entity.
  @Override
  public Object insertSeries(final List<SeriesEntity> series,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      ZoTVDao_Impl.this.__insertAdapterOfSeriesEntity.insert(_connection, series);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Returns the full series row for one id, or null; each nullable column is decoded with an
  // isNull check before its getter.
  @Override
  public Object getSeriesById(final int seriesId,
      final Continuation<? super SeriesEntity> $completion) {
    final String _sql = "SELECT * FROM series WHERE seriesId = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, seriesId);
        // All 29 column positions are looked up by name before stepping, so the decoding does not
        // depend on the order of columns in the table.
        final int _columnIndexOfSeriesId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seriesId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfSynopsisText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "synopsisText");
        final int _columnIndexOfViews = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "views");
        final int _columnIndexOfSeriesTitleImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seriesTitleImage");
        final int _columnIndexOfSeriesTitleImageAlt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seriesTitleImageAlt");
        final int _columnIndexOfZoTvPrimeImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zoTvPrimeImage");
        final int _columnIndexOfThumbnail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnail");
        final int _columnIndexOfThumbnail3D = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnail3D");
        final int _columnIndexOfThumbnailWide = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnailWide");
        final int _columnIndexOfReleaseDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "releaseDate");
        final int _columnIndexOfAutoPlayTimerInSec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autoPlayTimerInSec");
        final int _columnIndexOfAutoPlayAudio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autoPlayAudio");
        final int _columnIndexOfPlayNowText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playNowText");
        final int _columnIndexOfTotalEpisodes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalEpisodes");
        final int _columnIndexOfTagJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tagJson");
        final int _columnIndexOfGenresJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "genresJson");
        final int _columnIndexOfLastUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdatedAt");
        final int _columnIndexOfIsClickable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isClickable");
        final int _columnIndexOfFreeEpisodeTillInSec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "freeEpisodeTillInSec");
        final int _columnIndexOfPurchaseInfoJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseInfoJson");
        final int _columnIndexOfSeriesLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seriesLanguage");
        final int _columnIndexOfPlaybackSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playbackSpeed");
        final int _columnIndexOfIsDrmEnabledSeries = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDrmEnabledSeries");
        final int _columnIndexOfIsWebVideoPlayerEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isWebVideoPlayerEnabled");
        final int _columnIndexOfEpisodeLinkJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "episodeLinkJson");
        final int _columnIndexOfPromoLinkJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "promoLinkJson");
        final int _columnIndexOfLanguageTitleArray = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageTitleArray");
        final int _columnIndexOfIsZoPrime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isZoPrime");
        final SeriesEntity _result;
        // One step: a matching row is decoded, otherwise the result stays null.
        if (_stmt.step()) {
          final int _tmpSeriesId;
          _tmpSeriesId = (int) (_stmt.getLong(_columnIndexOfSeriesId));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpSynopsisText;
          if (_stmt.isNull(_columnIndexOfSynopsisText)) {
            _tmpSynopsisText = null;
          } else {
            _tmpSynopsisText = _stmt.getText(_columnIndexOfSynopsisText);
          }
          final String _tmpViews;
          if (_stmt.isNull(_columnIndexOfViews)) {
            _tmpViews = null;
          } else {
            _tmpViews = _stmt.getText(_columnIndexOfViews);
          }
          final String _tmpSeriesTitleImage;
          if (_stmt.isNull(_columnIndexOfSeriesTitleImage)) {
            _tmpSeriesTitleImage = null;
          } else {
            _tmpSeriesTitleImage = _stmt.getText(_columnIndexOfSeriesTitleImage);
          }
          final String _tmpSeriesTitleImageAlt;
          if (_stmt.isNull(_columnIndexOfSeriesTitleImageAlt)) {
            _tmpSeriesTitleImageAlt = null;
          } else {
            _tmpSeriesTitleImageAlt = _stmt.getText(_columnIndexOfSeriesTitleImageAlt);
          }
          final String _tmpZoTvPrimeImage;
          if (_stmt.isNull(_columnIndexOfZoTvPrimeImage)) {
            _tmpZoTvPrimeImage = null;
          } else {
            _tmpZoTvPrimeImage = _stmt.getText(_columnIndexOfZoTvPrimeImage);
          }
          final String _tmpThumbnail;
          if (_stmt.isNull(_columnIndexOfThumbnail)) {
            _tmpThumbnail = null;
          } else {
            _tmpThumbnail = _stmt.getText(_columnIndexOfThumbnail);
          }
          final String _tmpThumbnail3D;
          if (_stmt.isNull(_columnIndexOfThumbnail3D)) {
            _tmpThumbnail3D = null;
          } else {
            _tmpThumbnail3D = _stmt.getText(_columnIndexOfThumbnail3D);
          }
          final String _tmpThumbnailWide;
          if (_stmt.isNull(_columnIndexOfThumbnailWide)) {
            _tmpThumbnailWide = null;
          } else {
            _tmpThumbnailWide = _stmt.getText(_columnIndexOfThumbnailWide);
          }
          final Long _tmpReleaseDate;
          if (_stmt.isNull(_columnIndexOfReleaseDate)) {
            _tmpReleaseDate = null;
          } else {
            // releaseDate comes back as a boxed Long, keeping NULL distinct from 0.
            _tmpReleaseDate = _stmt.getLong(_columnIndexOfReleaseDate);
          }
          final Integer _tmpAutoPlayTimerInSec;
          if (_stmt.isNull(_columnIndexOfAutoPlayTimerInSec)) {
            _tmpAutoPlayTimerInSec = null;
          } else {
            _tmpAutoPlayTimerInSec = (int) (_stmt.getLong(_columnIndexOfAutoPlayTimerInSec));
          }
          // Nullable Booleans are decoded in two steps: NULL gives null, otherwise any non-zero
          // integer gives true and 0 gives false.
          final Boolean _tmpAutoPlayAudio;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfAutoPlayAudio)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfAutoPlayAudio));
          }
          if (_tmp == null) {
            _tmpAutoPlayAudio = null;
          } else {
            _tmpAutoPlayAudio = _tmp != 0;
          }
          final String _tmpPlayNowText;
          if (_stmt.isNull(_columnIndexOfPlayNowText)) {
            _tmpPlayNowText = null;
          } else {
            _tmpPlayNowText = _stmt.getText(_columnIndexOfPlayNowText);
          }
          final int _tmpTotalEpisodes;
          // totalEpisodes is read without a null check because the entity field is a primitive
          // int.
          _tmpTotalEpisodes = (int) (_stmt.getLong(_columnIndexOfTotalEpisodes));
          final String _tmpTagJson;
          if (_stmt.isNull(_columnIndexOfTagJson)) {
            _tmpTagJson = null;
          } else {
            _tmpTagJson = _stmt.getText(_columnIndexOfTagJson);
          }
          final String _tmpGenresJson;
          if (_stmt.isNull(_columnIndexOfGenresJson)) {
            _tmpGenresJson = null;
          } else {
            _tmpGenresJson = _stmt.getText(_columnIndexOfGenresJson);
          }
          final Long _tmpLastUpdatedAt;
          if (_stmt.isNull(_columnIndexOfLastUpdatedAt)) {
            _tmpLastUpdatedAt = null;
          } else {
            _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt);
          }
          final Boolean _tmpIsClickable;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfIsClickable)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsClickable));
          }
          if (_tmp_1 == null) {
            _tmpIsClickable = null;
          } else {
            _tmpIsClickable = _tmp_1 != 0;
          }
          final Long _tmpFreeEpisodeTillInSec;
          if (_stmt.isNull(_columnIndexOfFreeEpisodeTillInSec)) {
            _tmpFreeEpisodeTillInSec = null;
          } else {
            _tmpFreeEpisodeTillInSec = _stmt.getLong(_columnIndexOfFreeEpisodeTillInSec);
          }
          final String _tmpPurchaseInfoJson;
          if (_stmt.isNull(_columnIndexOfPurchaseInfoJson)) {
            _tmpPurchaseInfoJson = null;
          } else {
            _tmpPurchaseInfoJson = _stmt.getText(_columnIndexOfPurchaseInfoJson);
          }
          final String _tmpSeriesLanguage;
          if (_stmt.isNull(_columnIndexOfSeriesLanguage)) {
            _tmpSeriesLanguage = null;
          } else {
            _tmpSeriesLanguage = _stmt.getText(_columnIndexOfSeriesLanguage);
          }
          final String _tmpPlaybackSpeed;
          if (_stmt.isNull(_columnIndexOfPlaybackSpeed)) {
            _tmpPlaybackSpeed = null;
          } else {
            _tmpPlaybackSpeed = _stmt.getText(_columnIndexOfPlaybackSpeed);
          }
          final Boolean _tmpIsDrmEnabledSeries;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfIsDrmEnabledSeries)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsDrmEnabledSeries));
          }
          if (_tmp_2 == null) {
            _tmpIsDrmEnabledSeries = null;
          } else {
            _tmpIsDrmEnabledSeries = _tmp_2 != 0;
          }
          final Boolean _tmpIsWebVideoPlayerEnabled;
          final Integer _tmp_3;
          if (_stmt.isNull(_columnIndexOfIsWebVideoPlayerEnabled)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsWebVideoPlayerEnabled));
          }
          if (_tmp_3 == null) {
            _tmpIsWebVideoPlayerEnabled = null;
          } else {
            _tmpIsWebVideoPlayerEnabled = _tmp_3 != 0;
          }
          final String _tmpEpisodeLinkJson;
          if (_stmt.isNull(_columnIndexOfEpisodeLinkJson)) {
            _tmpEpisodeLinkJson = null;
          } else {
            _tmpEpisodeLinkJson = _stmt.getText(_columnIndexOfEpisodeLinkJson);
          }
          final String _tmpPromoLinkJson;
          if (_stmt.isNull(_columnIndexOfPromoLinkJson)) {
            _tmpPromoLinkJson = null;
          } else {
            _tmpPromoLinkJson = _stmt.getText(_columnIndexOfPromoLinkJson);
          }
          final String _tmpLanguageTitleArray;
          if (_stmt.isNull(_columnIndexOfLanguageTitleArray)) {
            _tmpLanguageTitleArray = null;
          } else {
            _tmpLanguageTitleArray = _stmt.getText(_columnIndexOfLanguageTitleArray);
          }
          final Boolean _tmpIsZoPrime;
          final Integer _tmp_4;
          if (_stmt.isNull(_columnIndexOfIsZoPrime)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsZoPrime));
          }
          if (_tmp_4 == null) {
            _tmpIsZoPrime = null;
          } else {
            _tmpIsZoPrime = _tmp_4 != 0;
          }
          // Arguments are positional and must follow SeriesEntity's constructor order, which
          // matches the adapter's column order.
          _result = new SeriesEntity(_tmpSeriesId,_tmpTitle,_tmpSynopsisText,_tmpViews,_tmpSeriesTitleImage,_tmpSeriesTitleImageAlt,_tmpZoTvPrimeImage,_tmpThumbnail,_tmpThumbnail3D,_tmpThumbnailWide,_tmpReleaseDate,_tmpAutoPlayTimerInSec,_tmpAutoPlayAudio,_tmpPlayNowText,_tmpTotalEpisodes,_tmpTagJson,_tmpGenresJson,_tmpLastUpdatedAt,_tmpIsClickable,_tmpFreeEpisodeTillInSec,_tmpPurchaseInfoJson,_tmpSeriesLanguage,_tmpPlaybackSpeed,_tmpIsDrmEnabledSeries,_tmpIsWebVideoPlayerEnabled,_tmpEpisodeLinkJson,_tmpPromoLinkJson,_tmpLanguageTitleArray,_tmpIsZoPrime);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns every series whose id is in the list, decoded the same way as getSeriesById.
  @Override
  public Object getSeriesByIds(final List<Integer> seriesIds,
      final Continuation<? super List<SeriesEntity>> $completion) {
    // The SQL depends on the list size, so it is built per call outside the lambda; three ids give
    // IN (?,?,?).
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM series WHERE seriesId IN (");
    // An empty list produces IN (), which SQLite accepts and which matches no row, giving an empty
    // result.
    final int _inputSize = seriesIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Ids are bound in list order starting at 1; a null id binds NULL, which matches no row.
        for (Integer _item : seriesIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfSeriesId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seriesId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfSynopsisText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "synopsisText");
        final int _columnIndexOfViews = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "views");
        final int _columnIndexOfSeriesTitleImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seriesTitleImage");
        final int _columnIndexOfSeriesTitleImageAlt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seriesTitleImageAlt");
        final int _columnIndexOfZoTvPrimeImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zoTvPrimeImage");
        final int _columnIndexOfThumbnail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnail");
        final int _columnIndexOfThumbnail3D = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnail3D");
        final int _columnIndexOfThumbnailWide = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnailWide");
        final int _columnIndexOfReleaseDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "releaseDate");
        final int _columnIndexOfAutoPlayTimerInSec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autoPlayTimerInSec");
        final int _columnIndexOfAutoPlayAudio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autoPlayAudio");
        final int _columnIndexOfPlayNowText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playNowText");
        final int _columnIndexOfTotalEpisodes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalEpisodes");
        final int _columnIndexOfTagJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tagJson");
        final int _columnIndexOfGenresJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "genresJson");
        final int _columnIndexOfLastUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdatedAt");
        final int _columnIndexOfIsClickable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isClickable");
        final int _columnIndexOfFreeEpisodeTillInSec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "freeEpisodeTillInSec");
        final int _columnIndexOfPurchaseInfoJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseInfoJson");
        final int _columnIndexOfSeriesLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seriesLanguage");
        final int _columnIndexOfPlaybackSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playbackSpeed");
        final int _columnIndexOfIsDrmEnabledSeries = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDrmEnabledSeries");
        final int _columnIndexOfIsWebVideoPlayerEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isWebVideoPlayerEnabled");
        final int _columnIndexOfEpisodeLinkJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "episodeLinkJson");
        final int _columnIndexOfPromoLinkJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "promoLinkJson");
        final int _columnIndexOfLanguageTitleArray = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageTitleArray");
        final int _columnIndexOfIsZoPrime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isZoPrime");
        // Rows come back in SQLite's order, not the order of seriesIds, and a duplicated id still
        // yields its row only once, since IN tests membership.
        final List<SeriesEntity> _result = new ArrayList<SeriesEntity>();
        while (_stmt.step()) {
          final SeriesEntity _item_1;
          final int _tmpSeriesId;
          _tmpSeriesId = (int) (_stmt.getLong(_columnIndexOfSeriesId));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpSynopsisText;
          if (_stmt.isNull(_columnIndexOfSynopsisText)) {
            _tmpSynopsisText = null;
          } else {
            _tmpSynopsisText = _stmt.getText(_columnIndexOfSynopsisText);
          }
          final String _tmpViews;
          if (_stmt.isNull(_columnIndexOfViews)) {
            _tmpViews = null;
          } else {
            _tmpViews = _stmt.getText(_columnIndexOfViews);
          }
          final String _tmpSeriesTitleImage;
          if (_stmt.isNull(_columnIndexOfSeriesTitleImage)) {
            _tmpSeriesTitleImage = null;
          } else {
            _tmpSeriesTitleImage = _stmt.getText(_columnIndexOfSeriesTitleImage);
          }
          final String _tmpSeriesTitleImageAlt;
          if (_stmt.isNull(_columnIndexOfSeriesTitleImageAlt)) {
            _tmpSeriesTitleImageAlt = null;
          } else {
            _tmpSeriesTitleImageAlt = _stmt.getText(_columnIndexOfSeriesTitleImageAlt);
          }
          final String _tmpZoTvPrimeImage;
          if (_stmt.isNull(_columnIndexOfZoTvPrimeImage)) {
            _tmpZoTvPrimeImage = null;
          } else {
            _tmpZoTvPrimeImage = _stmt.getText(_columnIndexOfZoTvPrimeImage);
          }
          final String _tmpThumbnail;
          if (_stmt.isNull(_columnIndexOfThumbnail)) {
            _tmpThumbnail = null;
          } else {
            _tmpThumbnail = _stmt.getText(_columnIndexOfThumbnail);
          }
          final String _tmpThumbnail3D;
          if (_stmt.isNull(_columnIndexOfThumbnail3D)) {
            _tmpThumbnail3D = null;
          } else {
            _tmpThumbnail3D = _stmt.getText(_columnIndexOfThumbnail3D);
          }
          final String _tmpThumbnailWide;
          if (_stmt.isNull(_columnIndexOfThumbnailWide)) {
            _tmpThumbnailWide = null;
          } else {
            _tmpThumbnailWide = _stmt.getText(_columnIndexOfThumbnailWide);
          }
          final Long _tmpReleaseDate;
          if (_stmt.isNull(_columnIndexOfReleaseDate)) {
            _tmpReleaseDate = null;
          } else {
            _tmpReleaseDate = _stmt.getLong(_columnIndexOfReleaseDate);
          }
          final Integer _tmpAutoPlayTimerInSec;
          if (_stmt.isNull(_columnIndexOfAutoPlayTimerInSec)) {
            _tmpAutoPlayTimerInSec = null;
          } else {
            _tmpAutoPlayTimerInSec = (int) (_stmt.getLong(_columnIndexOfAutoPlayTimerInSec));
          }
          final Boolean _tmpAutoPlayAudio;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfAutoPlayAudio)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfAutoPlayAudio));
          }
          if (_tmp_1 == null) {
            _tmpAutoPlayAudio = null;
          } else {
            _tmpAutoPlayAudio = _tmp_1 != 0;
          }
          final String _tmpPlayNowText;
          if (_stmt.isNull(_columnIndexOfPlayNowText)) {
            _tmpPlayNowText = null;
          } else {
            _tmpPlayNowText = _stmt.getText(_columnIndexOfPlayNowText);
          }
          final int _tmpTotalEpisodes;
          _tmpTotalEpisodes = (int) (_stmt.getLong(_columnIndexOfTotalEpisodes));
          final String _tmpTagJson;
          if (_stmt.isNull(_columnIndexOfTagJson)) {
            _tmpTagJson = null;
          } else {
            _tmpTagJson = _stmt.getText(_columnIndexOfTagJson);
          }
          final String _tmpGenresJson;
          if (_stmt.isNull(_columnIndexOfGenresJson)) {
            _tmpGenresJson = null;
          } else {
            _tmpGenresJson = _stmt.getText(_columnIndexOfGenresJson);
          }
          final Long _tmpLastUpdatedAt;
          if (_stmt.isNull(_columnIndexOfLastUpdatedAt)) {
            _tmpLastUpdatedAt = null;
          } else {
            _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt);
          }
          final Boolean _tmpIsClickable;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfIsClickable)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsClickable));
          }
          if (_tmp_2 == null) {
            _tmpIsClickable = null;
          } else {
            _tmpIsClickable = _tmp_2 != 0;
          }
          final Long _tmpFreeEpisodeTillInSec;
          if (_stmt.isNull(_columnIndexOfFreeEpisodeTillInSec)) {
            _tmpFreeEpisodeTillInSec = null;
          } else {
            _tmpFreeEpisodeTillInSec = _stmt.getLong(_columnIndexOfFreeEpisodeTillInSec);
          }
          final String _tmpPurchaseInfoJson;
          if (_stmt.isNull(_columnIndexOfPurchaseInfoJson)) {
            _tmpPurchaseInfoJson = null;
          } else {
            _tmpPurchaseInfoJson = _stmt.getText(_columnIndexOfPurchaseInfoJson);
          }
          final String _tmpSeriesLanguage;
          if (_stmt.isNull(_columnIndexOfSeriesLanguage)) {
            _tmpSeriesLanguage = null;
          } else {
            _tmpSeriesLanguage = _stmt.getText(_columnIndexOfSeriesLanguage);
          }
          final String _tmpPlaybackSpeed;
          if (_stmt.isNull(_columnIndexOfPlaybackSpeed)) {
            _tmpPlaybackSpeed = null;
          } else {
            _tmpPlaybackSpeed = _stmt.getText(_columnIndexOfPlaybackSpeed);
          }
          final Boolean _tmpIsDrmEnabledSeries;
          final Integer _tmp_3;
          if (_stmt.isNull(_columnIndexOfIsDrmEnabledSeries)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsDrmEnabledSeries));
          }
          if (_tmp_3 == null) {
            _tmpIsDrmEnabledSeries = null;
          } else {
            _tmpIsDrmEnabledSeries = _tmp_3 != 0;
          }
          final Boolean _tmpIsWebVideoPlayerEnabled;
          final Integer _tmp_4;
          if (_stmt.isNull(_columnIndexOfIsWebVideoPlayerEnabled)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsWebVideoPlayerEnabled));
          }
          if (_tmp_4 == null) {
            _tmpIsWebVideoPlayerEnabled = null;
          } else {
            _tmpIsWebVideoPlayerEnabled = _tmp_4 != 0;
          }
          final String _tmpEpisodeLinkJson;
          if (_stmt.isNull(_columnIndexOfEpisodeLinkJson)) {
            _tmpEpisodeLinkJson = null;
          } else {
            _tmpEpisodeLinkJson = _stmt.getText(_columnIndexOfEpisodeLinkJson);
          }
          final String _tmpPromoLinkJson;
          if (_stmt.isNull(_columnIndexOfPromoLinkJson)) {
            _tmpPromoLinkJson = null;
          } else {
            _tmpPromoLinkJson = _stmt.getText(_columnIndexOfPromoLinkJson);
          }
          final String _tmpLanguageTitleArray;
          if (_stmt.isNull(_columnIndexOfLanguageTitleArray)) {
            _tmpLanguageTitleArray = null;
          } else {
            _tmpLanguageTitleArray = _stmt.getText(_columnIndexOfLanguageTitleArray);
          }
          final Boolean _tmpIsZoPrime;
          final Integer _tmp_5;
          if (_stmt.isNull(_columnIndexOfIsZoPrime)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsZoPrime));
          }
          if (_tmp_5 == null) {
            _tmpIsZoPrime = null;
          } else {
            _tmpIsZoPrime = _tmp_5 != 0;
          }
          // Same positional constructor call as in getSeriesById.
          _item_1 = new SeriesEntity(_tmpSeriesId,_tmpTitle,_tmpSynopsisText,_tmpViews,_tmpSeriesTitleImage,_tmpSeriesTitleImageAlt,_tmpZoTvPrimeImage,_tmpThumbnail,_tmpThumbnail3D,_tmpThumbnailWide,_tmpReleaseDate,_tmpAutoPlayTimerInSec,_tmpAutoPlayAudio,_tmpPlayNowText,_tmpTotalEpisodes,_tmpTagJson,_tmpGenresJson,_tmpLastUpdatedAt,_tmpIsClickable,_tmpFreeEpisodeTillInSec,_tmpPurchaseInfoJson,_tmpSeriesLanguage,_tmpPlaybackSpeed,_tmpIsDrmEnabledSeries,_tmpIsWebVideoPlayerEnabled,_tmpEpisodeLinkJson,_tmpPromoLinkJson,_tmpLanguageTitleArray,_tmpIsZoPrime);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns every stored series with no filter and no ORDER BY, decoded as in getSeriesById.
  @Override
  public Object getAllSeries(final Continuation<? super List<SeriesEntity>> $completion) {
    final String _sql = "SELECT * FROM series";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up once per call, before the loop.
        final int _columnIndexOfSeriesId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seriesId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfSynopsisText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "synopsisText");
        final int _columnIndexOfViews = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "views");
        final int _columnIndexOfSeriesTitleImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seriesTitleImage");
        final int _columnIndexOfSeriesTitleImageAlt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seriesTitleImageAlt");
        final int _columnIndexOfZoTvPrimeImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zoTvPrimeImage");
        final int _columnIndexOfThumbnail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnail");
        final int _columnIndexOfThumbnail3D = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnail3D");
        final int _columnIndexOfThumbnailWide = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnailWide");
        final int _columnIndexOfReleaseDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "releaseDate");
        final int _columnIndexOfAutoPlayTimerInSec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autoPlayTimerInSec");
        final int _columnIndexOfAutoPlayAudio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autoPlayAudio");
        final int _columnIndexOfPlayNowText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playNowText");
        final int _columnIndexOfTotalEpisodes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalEpisodes");
        final int _columnIndexOfTagJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tagJson");
        final int _columnIndexOfGenresJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "genresJson");
        final int _columnIndexOfLastUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdatedAt");
        final int _columnIndexOfIsClickable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isClickable");
        final int _columnIndexOfFreeEpisodeTillInSec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "freeEpisodeTillInSec");
        final int _columnIndexOfPurchaseInfoJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseInfoJson");
        final int _columnIndexOfSeriesLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seriesLanguage");
        final int _columnIndexOfPlaybackSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playbackSpeed");
        final int _columnIndexOfIsDrmEnabledSeries = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDrmEnabledSeries");
        final int _columnIndexOfIsWebVideoPlayerEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isWebVideoPlayerEnabled");
        final int _columnIndexOfEpisodeLinkJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "episodeLinkJson");
        final int _columnIndexOfPromoLinkJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "promoLinkJson");
        final int _columnIndexOfLanguageTitleArray = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageTitleArray");
        final int _columnIndexOfIsZoPrime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isZoPrime");
        // The list is empty when the table is, never null.
        final List<SeriesEntity> _result = new ArrayList<SeriesEntity>();
        while (_stmt.step()) {
          final SeriesEntity _item;
          final int _tmpSeriesId;
          _tmpSeriesId = (int) (_stmt.getLong(_columnIndexOfSeriesId));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpSynopsisText;
          if (_stmt.isNull(_columnIndexOfSynopsisText)) {
            _tmpSynopsisText = null;
          } else {
            _tmpSynopsisText = _stmt.getText(_columnIndexOfSynopsisText);
          }
          final String _tmpViews;
          if (_stmt.isNull(_columnIndexOfViews)) {
            _tmpViews = null;
          } else {
            _tmpViews = _stmt.getText(_columnIndexOfViews);
          }
          final String _tmpSeriesTitleImage;
          if (_stmt.isNull(_columnIndexOfSeriesTitleImage)) {
            _tmpSeriesTitleImage = null;
          } else {
            _tmpSeriesTitleImage = _stmt.getText(_columnIndexOfSeriesTitleImage);
          }
          final String _tmpSeriesTitleImageAlt;
          if (_stmt.isNull(_columnIndexOfSeriesTitleImageAlt)) {
            _tmpSeriesTitleImageAlt = null;
          } else {
            _tmpSeriesTitleImageAlt = _stmt.getText(_columnIndexOfSeriesTitleImageAlt);
          }
          final String _tmpZoTvPrimeImage;
          if (_stmt.isNull(_columnIndexOfZoTvPrimeImage)) {
            _tmpZoTvPrimeImage = null;
          } else {
            _tmpZoTvPrimeImage = _stmt.getText(_columnIndexOfZoTvPrimeImage);
          }
          final String _tmpThumbnail;
          if (_stmt.isNull(_columnIndexOfThumbnail)) {
            _tmpThumbnail = null;
          } else {
            _tmpThumbnail = _stmt.getText(_columnIndexOfThumbnail);
          }
          final String _tmpThumbnail3D;
          if (_stmt.isNull(_columnIndexOfThumbnail3D)) {
            _tmpThumbnail3D = null;
          } else {
            _tmpThumbnail3D = _stmt.getText(_columnIndexOfThumbnail3D);
          }
          final String _tmpThumbnailWide;
          if (_stmt.isNull(_columnIndexOfThumbnailWide)) {
            _tmpThumbnailWide = null;
          } else {
            _tmpThumbnailWide = _stmt.getText(_columnIndexOfThumbnailWide);
          }
          final Long _tmpReleaseDate;
          if (_stmt.isNull(_columnIndexOfReleaseDate)) {
            _tmpReleaseDate = null;
          } else {
            _tmpReleaseDate = _stmt.getLong(_columnIndexOfReleaseDate);
          }
          final Integer _tmpAutoPlayTimerInSec;
          if (_stmt.isNull(_columnIndexOfAutoPlayTimerInSec)) {
            _tmpAutoPlayTimerInSec = null;
          } else {
            _tmpAutoPlayTimerInSec = (int) (_stmt.getLong(_columnIndexOfAutoPlayTimerInSec));
          }
          final Boolean _tmpAutoPlayAudio;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfAutoPlayAudio)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfAutoPlayAudio));
          }
          if (_tmp == null) {
            _tmpAutoPlayAudio = null;
          } else {
            _tmpAutoPlayAudio = _tmp != 0;
          }
          final String _tmpPlayNowText;
          if (_stmt.isNull(_columnIndexOfPlayNowText)) {
            _tmpPlayNowText = null;
          } else {
            _tmpPlayNowText = _stmt.getText(_columnIndexOfPlayNowText);
          }
          final int _tmpTotalEpisodes;
          _tmpTotalEpisodes = (int) (_stmt.getLong(_columnIndexOfTotalEpisodes));
          final String _tmpTagJson;
          if (_stmt.isNull(_columnIndexOfTagJson)) {
            _tmpTagJson = null;
          } else {
            _tmpTagJson = _stmt.getText(_columnIndexOfTagJson);
          }
          final String _tmpGenresJson;
          if (_stmt.isNull(_columnIndexOfGenresJson)) {
            _tmpGenresJson = null;
          } else {
            _tmpGenresJson = _stmt.getText(_columnIndexOfGenresJson);
          }
          final Long _tmpLastUpdatedAt;
          if (_stmt.isNull(_columnIndexOfLastUpdatedAt)) {
            _tmpLastUpdatedAt = null;
          } else {
            _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt);
          }
          final Boolean _tmpIsClickable;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfIsClickable)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsClickable));
          }
          if (_tmp_1 == null) {
            _tmpIsClickable = null;
          } else {
            _tmpIsClickable = _tmp_1 != 0;
          }
          final Long _tmpFreeEpisodeTillInSec;
          if (_stmt.isNull(_columnIndexOfFreeEpisodeTillInSec)) {
            _tmpFreeEpisodeTillInSec = null;
          } else {
            _tmpFreeEpisodeTillInSec = _stmt.getLong(_columnIndexOfFreeEpisodeTillInSec);
          }
          final String _tmpPurchaseInfoJson;
          if (_stmt.isNull(_columnIndexOfPurchaseInfoJson)) {
            _tmpPurchaseInfoJson = null;
          } else {
            _tmpPurchaseInfoJson = _stmt.getText(_columnIndexOfPurchaseInfoJson);
          }
          final String _tmpSeriesLanguage;
          if (_stmt.isNull(_columnIndexOfSeriesLanguage)) {
            _tmpSeriesLanguage = null;
          } else {
            _tmpSeriesLanguage = _stmt.getText(_columnIndexOfSeriesLanguage);
          }
          final String _tmpPlaybackSpeed;
          if (_stmt.isNull(_columnIndexOfPlaybackSpeed)) {
            _tmpPlaybackSpeed = null;
          } else {
            _tmpPlaybackSpeed = _stmt.getText(_columnIndexOfPlaybackSpeed);
          }
          final Boolean _tmpIsDrmEnabledSeries;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfIsDrmEnabledSeries)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsDrmEnabledSeries));
          }
          if (_tmp_2 == null) {
            _tmpIsDrmEnabledSeries = null;
          } else {
            _tmpIsDrmEnabledSeries = _tmp_2 != 0;
          }
          final Boolean _tmpIsWebVideoPlayerEnabled;
          final Integer _tmp_3;
          if (_stmt.isNull(_columnIndexOfIsWebVideoPlayerEnabled)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsWebVideoPlayerEnabled));
          }
          if (_tmp_3 == null) {
            _tmpIsWebVideoPlayerEnabled = null;
          } else {
            _tmpIsWebVideoPlayerEnabled = _tmp_3 != 0;
          }
          final String _tmpEpisodeLinkJson;
          if (_stmt.isNull(_columnIndexOfEpisodeLinkJson)) {
            _tmpEpisodeLinkJson = null;
          } else {
            _tmpEpisodeLinkJson = _stmt.getText(_columnIndexOfEpisodeLinkJson);
          }
          final String _tmpPromoLinkJson;
          if (_stmt.isNull(_columnIndexOfPromoLinkJson)) {
            _tmpPromoLinkJson = null;
          } else {
            _tmpPromoLinkJson = _stmt.getText(_columnIndexOfPromoLinkJson);
          }
          final String _tmpLanguageTitleArray;
          if (_stmt.isNull(_columnIndexOfLanguageTitleArray)) {
            _tmpLanguageTitleArray = null;
          } else {
            _tmpLanguageTitleArray = _stmt.getText(_columnIndexOfLanguageTitleArray);
          }
          final Boolean _tmpIsZoPrime;
          final Integer _tmp_4;
          if (_stmt.isNull(_columnIndexOfIsZoPrime)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsZoPrime));
          }
          if (_tmp_4 == null) {
            _tmpIsZoPrime = null;
          } else {
            _tmpIsZoPrime = _tmp_4 != 0;
          }
          // Same positional constructor as the other series readers; a change to SeriesEntity's
          // constructor must be made in all three.
          _item = new SeriesEntity(_tmpSeriesId,_tmpTitle,_tmpSynopsisText,_tmpViews,_tmpSeriesTitleImage,_tmpSeriesTitleImageAlt,_tmpZoTvPrimeImage,_tmpThumbnail,_tmpThumbnail3D,_tmpThumbnailWide,_tmpReleaseDate,_tmpAutoPlayTimerInSec,_tmpAutoPlayAudio,_tmpPlayNowText,_tmpTotalEpisodes,_tmpTagJson,_tmpGenresJson,_tmpLastUpdatedAt,_tmpIsClickable,_tmpFreeEpisodeTillInSec,_tmpPurchaseInfoJson,_tmpSeriesLanguage,_tmpPlaybackSpeed,_tmpIsDrmEnabledSeries,_tmpIsWebVideoPlayerEnabled,_tmpEpisodeLinkJson,_tmpPromoLinkJson,_tmpLanguageTitleArray,_tmpIsZoPrime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Deletes every series row in one statement.
  @Override
  public Object deleteAllSeries(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM series";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Inserts or replaces all tabs in one write transaction; tabs missing from the list are not
  // removed, which deleteAllTopTabs does.
  @Override
  public Object insertTopTabs(final List<TopTabEntity> tabs,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      ZoTVDao_Impl.this.__insertAdapterOfTopTabEntity.insert(_connection, tabs);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Inserts the bottom tabs in one transaction; entries with id 0 reach the table with a NULL id
  // through nullif.
  @Override
  public Object insertBottomTabs(final List<BottomTabEntity> tabs,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      ZoTVDao_Impl.this.__insertAdapterOfBottomTabEntity.insert(_connection, tabs);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Inserts widgets with OR IGNORE: clashing entries are skipped silently and the stored rows stay
  // as they were.
  @Override
  public Object insertWidgets(final List<WidgetEntity> definitions,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      ZoTVDao_Impl.this.__insertAdapterOfWidgetEntity.insert(_connection, definitions);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Inserts or replaces cards in one transaction; cards with id 0 reach the table with a NULL id.
  @Override
  public Object insertWidgetCards(final List<WidgetCardEntity> cards,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      ZoTVDao_Impl.this.__insertAdapterOfWidgetCardEntity.insert(_connection, cards);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Returns the playback state for one series and episode pair, or null when none is stored.
  @Override
  public Object getPlaybackState(final int seriesId, final int episodeId,
      final Continuation<? super PlaybackStateEntity> $completion) {
    final String _sql = "SELECT * FROM playback_state WHERE seriesId = ? AND episodeId = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Placeholders are filled in query order: seriesId first, then episodeId.
        _stmt.bindLong(_argIndex, seriesId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, episodeId);
        final int _columnIndexOfSeriesId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seriesId");
        final int _columnIndexOfEpisodeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "episodeId");
        final int _columnIndexOfEpisodeNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "episodeNumber");
        final int _columnIndexOfProgressInSec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progressInSec");
        final int _columnIndexOfDurationInSec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "durationInSec");
        final int _columnIndexOfLastWatchedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastWatchedAt");
        final int _columnIndexOfIsSyncWithServer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSyncWithServer");
        final PlaybackStateEntity _result;
        if (_stmt.step()) {
          final int _tmpSeriesId;
          _tmpSeriesId = (int) (_stmt.getLong(_columnIndexOfSeriesId));
          final int _tmpEpisodeId;
          _tmpEpisodeId = (int) (_stmt.getLong(_columnIndexOfEpisodeId));
          final int _tmpEpisodeNumber;
          _tmpEpisodeNumber = (int) (_stmt.getLong(_columnIndexOfEpisodeNumber));
          final double _tmpProgressInSec;
          _tmpProgressInSec = _stmt.getDouble(_columnIndexOfProgressInSec);
          final double _tmpDurationInSec;
          _tmpDurationInSec = _stmt.getDouble(_columnIndexOfDurationInSec);
          final long _tmpLastWatchedAt;
          _tmpLastWatchedAt = _stmt.getLong(_columnIndexOfLastWatchedAt);
          final boolean _tmpIsSyncWithServer;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsSyncWithServer));
          _tmpIsSyncWithServer = _tmp != 0;
          _result = new PlaybackStateEntity(_tmpSeriesId,_tmpEpisodeId,_tmpEpisodeNumber,_tmpProgressInSec,_tmpDurationInSec,_tmpLastWatchedAt,_tmpIsSyncWithServer);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Reads the single support entry stored under id 1; rows with any other id are never returned.
  @Override
  public Object getCsSupport(final Continuation<? super CsSupportEntity> $completion) {
    final String _sql = "SELECT * FROM csSupportEntity WHERE id = 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
        final int _columnIndexOfDeeplink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deeplink");
        final CsSupportEntity _result;
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpIcon;
          if (_stmt.isNull(_columnIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _stmt.getText(_columnIndexOfIcon);
          }
          final String _tmpDeeplink;
          if (_stmt.isNull(_columnIndexOfDeeplink)) {
            _tmpDeeplink = null;
          } else {
            _tmpDeeplink = _stmt.getText(_columnIndexOfDeeplink);
          }
          // Title, icon and deeplink are each null when their column is NULL.
          _result = new CsSupportEntity(_tmpId,_tmpTitle,_tmpIcon,_tmpDeeplink);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Reads the empty-home entry stored under id 1, or null when absent.
  @Override
  public Object getEmptyHome(final Continuation<? super EmptyHomeEntity> $completion) {
    final String _sql = "SELECT * FROM emptyHomeEntity WHERE id = 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final EmptyHomeEntity _result;
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpIcon;
          if (_stmt.isNull(_columnIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _stmt.getText(_columnIndexOfIcon);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          _result = new EmptyHomeEntity(_tmpId,_tmpTitle,_tmpIcon,_tmpDescription);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Inserts or replaces the support entry; getCsSupport sees it only if its id is 1.
  @Override
  public Object insertCsSupport(final CsSupportEntity entity,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      ZoTVDao_Impl.this.__insertAdapterOfCsSupportEntity.insert(_connection, entity);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Inserts or replaces the empty-home entry; only id 1 is visible to getEmptyHome.
  @Override
  public Object insertEmptyHome(final EmptyHomeEntity entity,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      ZoTVDao_Impl.this.__insertAdapterOfEmptyHomeEntity.insert(_connection, entity);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Clears the empty-home table; getEmptyHome then returns null.
  @Override
  public Object deleteAllEmptyHome(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM emptyHomeEntity";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns all top tabs sorted by displayOrder ascending; ties are returned in whatever order
  // SQLite chooses.
  @Override
  public Object getTopTabs(final Continuation<? super List<TopTabEntity>> $completion) {
    final String _sql = "SELECT * FROM homeTabs ORDER BY displayOrder ASC";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfTabId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabId");
        final int _columnIndexOfTabName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabName");
        final int _columnIndexOfTabIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabIcon");
        final int _columnIndexOfDisplayOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayOrder");
        final int _columnIndexOfIsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isActive");
        final int _columnIndexOfIsRefreshable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRefreshable");
        final List<TopTabEntity> _result = new ArrayList<TopTabEntity>();
        while (_stmt.step()) {
          final TopTabEntity _item;
          final int _tmpTabId;
          _tmpTabId = (int) (_stmt.getLong(_columnIndexOfTabId));
          final String _tmpTabName;
          if (_stmt.isNull(_columnIndexOfTabName)) {
            _tmpTabName = null;
          } else {
            _tmpTabName = _stmt.getText(_columnIndexOfTabName);
          }
          final String _tmpTabIcon;
          if (_stmt.isNull(_columnIndexOfTabIcon)) {
            _tmpTabIcon = null;
          } else {
            _tmpTabIcon = _stmt.getText(_columnIndexOfTabIcon);
          }
          final int _tmpDisplayOrder;
          _tmpDisplayOrder = (int) (_stmt.getLong(_columnIndexOfDisplayOrder));
          final boolean _tmpIsActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsActive));
          // Non-zero integers decode as true for both flags.
          _tmpIsActive = _tmp != 0;
          final boolean _tmpIsRefreshable;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsRefreshable));
          _tmpIsRefreshable = _tmp_1 != 0;
          _item = new TopTabEntity(_tmpTabId,_tmpTabName,_tmpTabIcon,_tmpDisplayOrder,_tmpIsActive,_tmpIsRefreshable);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns the active tab with the lowest displayOrder: with active tabs at orders 3 and 1, the
  // one at 1 is returned. Null when no tab is active.
  @Override
  public Object getActiveTopTab(final Continuation<? super TopTabEntity> $completion) {
    final String _sql = "SELECT * FROM homeTabs WHERE isActive = 1 ORDER BY displayOrder ASC";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfTabId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabId");
        final int _columnIndexOfTabName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabName");
        final int _columnIndexOfTabIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabIcon");
        final int _columnIndexOfDisplayOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayOrder");
        final int _columnIndexOfIsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isActive");
        final int _columnIndexOfIsRefreshable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRefreshable");
        final TopTabEntity _result;
        // Only the first row is read even when several tabs are active.
        if (_stmt.step()) {
          final int _tmpTabId;
          _tmpTabId = (int) (_stmt.getLong(_columnIndexOfTabId));
          final String _tmpTabName;
          if (_stmt.isNull(_columnIndexOfTabName)) {
            _tmpTabName = null;
          } else {
            _tmpTabName = _stmt.getText(_columnIndexOfTabName);
          }
          final String _tmpTabIcon;
          if (_stmt.isNull(_columnIndexOfTabIcon)) {
            _tmpTabIcon = null;
          } else {
            _tmpTabIcon = _stmt.getText(_columnIndexOfTabIcon);
          }
          final int _tmpDisplayOrder;
          _tmpDisplayOrder = (int) (_stmt.getLong(_columnIndexOfDisplayOrder));
          final boolean _tmpIsActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsActive));
          _tmpIsActive = _tmp != 0;
          final boolean _tmpIsRefreshable;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsRefreshable));
          _tmpIsRefreshable = _tmp_1 != 0;
          _result = new TopTabEntity(_tmpTabId,_tmpTabName,_tmpTabIcon,_tmpDisplayOrder,_tmpIsActive,_tmpIsRefreshable);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns bottom tabs sorted by displayOrder ascending.
  @Override
  public Object getBottomTabs(final Continuation<? super List<BottomTabEntity>> $completion) {
    final String _sql = "SELECT * FROM homeBottomTabs ORDER BY displayOrder ASC";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTabId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabId");
        final int _columnIndexOfTabName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabName");
        final int _columnIndexOfDisplayOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayOrder");
        final int _columnIndexOfIsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isActive");
        final int _columnIndexOfSelectedIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "selectedIcon");
        final int _columnIndexOfUnselectedIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unselectedIcon");
        final int _columnIndexOfDeeplink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deeplink");
        final List<BottomTabEntity> _result = new ArrayList<BottomTabEntity>();
        while (_stmt.step()) {
          final BottomTabEntity _item;
          final int _tmpId;
          // id is read as an int here even though the adapter may have stored NULL for it; no null
          // check is made for this column.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpTabId;
          _tmpTabId = (int) (_stmt.getLong(_columnIndexOfTabId));
          final String _tmpTabName;
          if (_stmt.isNull(_columnIndexOfTabName)) {
            _tmpTabName = null;
          } else {
            _tmpTabName = _stmt.getText(_columnIndexOfTabName);
          }
          final int _tmpDisplayOrder;
          _tmpDisplayOrder = (int) (_stmt.getLong(_columnIndexOfDisplayOrder));
          final boolean _tmpIsActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsActive));
          _tmpIsActive = _tmp != 0;
          final String _tmpSelectedIcon;
          if (_stmt.isNull(_columnIndexOfSelectedIcon)) {
            _tmpSelectedIcon = null;
          } else {
            _tmpSelectedIcon = _stmt.getText(_columnIndexOfSelectedIcon);
          }
          final String _tmpUnselectedIcon;
          if (_stmt.isNull(_columnIndexOfUnselectedIcon)) {
            _tmpUnselectedIcon = null;
          } else {
            _tmpUnselectedIcon = _stmt.getText(_columnIndexOfUnselectedIcon);
          }
          final String _tmpDeeplink;
          if (_stmt.isNull(_columnIndexOfDeeplink)) {
            _tmpDeeplink = null;
          } else {
            _tmpDeeplink = _stmt.getText(_columnIndexOfDeeplink);
          }
          _item = new BottomTabEntity(_tmpId,_tmpTabId,_tmpTabName,_tmpDisplayOrder,_tmpIsActive,_tmpSelectedIcon,_tmpUnselectedIcon,_tmpDeeplink);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns the active snapshot of a tab, not a lookup by snapshot id; LIMIT 1 keeps only one row
  // when several are marked active. Null when the tab has none.
  @Override
  public Object getSnapshotById(final int tabId,
      final Continuation<? super SnapshotEntity> $completion) {
    final String _sql = "SELECT * FROM snapshots WHERE tabId = ? AND isActive = 1 LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tabId);
        final int _columnIndexOfTabId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabId");
        final int _columnIndexOfSnapshotId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snapshotId");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfSnapshotTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snapshotTimestamp");
        final int _columnIndexOfIsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isActive");
        final SnapshotEntity _result;
        if (_stmt.step()) {
          final int _tmpTabId;
          _tmpTabId = (int) (_stmt.getLong(_columnIndexOfTabId));
          final String _tmpSnapshotId;
          if (_stmt.isNull(_columnIndexOfSnapshotId)) {
            _tmpSnapshotId = null;
          } else {
            _tmpSnapshotId = _stmt.getText(_columnIndexOfSnapshotId);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final long _tmpSnapshotTimestamp;
          _tmpSnapshotTimestamp = _stmt.getLong(_columnIndexOfSnapshotTimestamp);
          final boolean _tmpIsActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsActive));
          _tmpIsActive = _tmp != 0;
          _result = new SnapshotEntity(_tmpTabId,_tmpSnapshotId,_tmpTimestamp,_tmpSnapshotTimestamp,_tmpIsActive);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Inserts snapshot widgets in one write transaction and returns their row ids in the order of
  // the input list.
  @Override
  public Object insertSnapshotWidgets(final List<SnapshotWidgetEntity> widgets,
      final Continuation<? super List<Long>> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> ZoTVDao_Impl.this.__insertAdapterOfSnapshotWidgetEntity.insertAndReturnIdsList(_connection, widgets), $completion);
  }

  // Finds the placement of one widget within one snapshot of a tab; null when absent or when
  // snapshotId is null.
  @Override
  public Object getSnapshotWidget(final int tabId, final String snapshotId, final int widgetId,
      final Continuation<? super SnapshotWidgetEntity> $completion) {
    final String _sql = "SELECT * FROM snapshot_widgets WHERE tabId = ? AND snapshotId = ? AND widgetId = ? LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tabId);
        _argIndex = 2;
        if (snapshotId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, snapshotId);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, widgetId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTabId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabId");
        final int _columnIndexOfSnapshotId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snapshotId");
        final int _columnIndexOfWidgetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "widgetId");
        final int _columnIndexOfDisplayOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayOrder");
        final SnapshotWidgetEntity _result;
        if (_stmt.step()) {
          final long _tmpId;
          // id is read as a long, matching the long key that deleteWidgetById and
          // deleteCardsByWidgetId take.
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final int _tmpTabId;
          _tmpTabId = (int) (_stmt.getLong(_columnIndexOfTabId));
          final String _tmpSnapshotId;
          if (_stmt.isNull(_columnIndexOfSnapshotId)) {
            _tmpSnapshotId = null;
          } else {
            _tmpSnapshotId = _stmt.getText(_columnIndexOfSnapshotId);
          }
          final int _tmpWidgetId;
          _tmpWidgetId = (int) (_stmt.getLong(_columnIndexOfWidgetId));
          final int _tmpDisplayOrder;
          _tmpDisplayOrder = (int) (_stmt.getLong(_columnIndexOfDisplayOrder));
          _result = new SnapshotWidgetEntity(_tmpId,_tmpTabId,_tmpSnapshotId,_tmpWidgetId,_tmpDisplayOrder);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Inserts or replaces one snapshot row; its isActive value comes from the entity, and no other
  // snapshot is deactivated here.
  @Override
  public Object insertSnapshot(final SnapshotEntity snapshot,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      ZoTVDao_Impl.this.__insertAdapterOfSnapshotEntity.insert(_connection, snapshot);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Returns every snapshot of a tab, newest timestamp first, both active and inactive.
  @Override
  public Object getSnapshots(final int tabId,
      final Continuation<? super List<SnapshotEntity>> $completion) {
    final String _sql = "SELECT * FROM snapshots WHERE tabId = ? ORDER BY timestamp DESC";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tabId);
        final int _columnIndexOfTabId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabId");
        final int _columnIndexOfSnapshotId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snapshotId");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfSnapshotTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snapshotTimestamp");
        final int _columnIndexOfIsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isActive");
        final List<SnapshotEntity> _result = new ArrayList<SnapshotEntity>();
        while (_stmt.step()) {
          final SnapshotEntity _item;
          final int _tmpTabId;
          _tmpTabId = (int) (_stmt.getLong(_columnIndexOfTabId));
          final String _tmpSnapshotId;
          if (_stmt.isNull(_columnIndexOfSnapshotId)) {
            _tmpSnapshotId = null;
          } else {
            _tmpSnapshotId = _stmt.getText(_columnIndexOfSnapshotId);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final long _tmpSnapshotTimestamp;
          _tmpSnapshotTimestamp = _stmt.getLong(_columnIndexOfSnapshotTimestamp);
          final boolean _tmpIsActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsActive));
          _tmpIsActive = _tmp != 0;
          _item = new SnapshotEntity(_tmpTabId,_tmpSnapshotId,_tmpTimestamp,_tmpSnapshotTimestamp,_tmpIsActive);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Marks one snapshot active without clearing others; deactivateSnapshotsForTab clears the whole
  // tab, so calling it first leaves exactly that one row active.
  @Override
  public Object setSnapshotActive(final int tabId, final String snapshotId,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE snapshots SET isActive = 1 WHERE tabId = ? AND snapshotId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tabId);
        _argIndex = 2;
        if (snapshotId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, snapshotId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Sets isActive to 0 on every snapshot of the tab; getSnapshotById returns null for that tab
  // until one is set active again.
  @Override
  public Object deactivateSnapshotsForTab(final int tabId,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE snapshots SET isActive = 0 WHERE tabId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tabId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Deletes every snapshot row of the tab; snapshot_widgets rows for the tab are handled by
  // deleteWidgetsOfSnapshot.
  @Override
  public Object deleteSnapshotsForTab(final int tabId,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM snapshots WHERE tabId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tabId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Runs the inherited activateSnapshot in one transaction, so no reader outside it sees a state
  // between the steps it takes.
  @Override
  public Object activateSnapshot(final int tabId, final String snapshotId,
      final long timestamp, final long snapshotTimeStamp,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> ZoTVDao_Impl.super.activateSnapshot(tabId, snapshotId, timestamp, snapshotTimeStamp, __cont), $completion);
  }

  // Runs the inherited switchActiveSnapshot in one transaction; the two timestamps are passed
  // through in the same order they arrive.
  @Override
  public Object switchActiveSnapshot(final int tabId, final String snapshotId,
      final long timestamp, final long snapshotTimestamp,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> ZoTVDao_Impl.super.switchActiveSnapshot(tabId, snapshotId, timestamp, snapshotTimestamp, __cont), $completion);
  }

  // Returns one widget definition by widgetId, or null; every text column is null when NULL.
  @Override
  public Object getWidgetById(final int widgetId,
      final Continuation<? super WidgetEntity> $completion) {
    final String _sql = "SELECT * FROM widget_entity WHERE widgetId = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, widgetId);
        final int _columnIndexOfWidgetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "widgetId");
        final int _columnIndexOfWidgetType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "widgetType");
        final int _columnIndexOfWidgetTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "widgetTitle");
        final int _columnIndexOfWidgetSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "widgetSubtitle");
        final int _columnIndexOfWidgetIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "widgetIcon");
        final int _columnIndexOfTitleGradient = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "titleGradient");
        final int _columnIndexOfChamferGradient = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chamferGradient");
        final int _columnIndexOfChamferStrokeGradient = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chamferStrokeGradient");
        final int _columnIndexOfSubtitleImg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitleImg");
        final int _columnIndexOfBanner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banner");
        final int _columnIndexOfTitleImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "titleImage");
        final int _columnIndexOfLanguages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languages");
        final WidgetEntity _result;
        if (_stmt.step()) {
          final int _tmpWidgetId;
          _tmpWidgetId = (int) (_stmt.getLong(_columnIndexOfWidgetId));
          final int _tmpWidgetType;
          _tmpWidgetType = (int) (_stmt.getLong(_columnIndexOfWidgetType));
          final String _tmpWidgetTitle;
          if (_stmt.isNull(_columnIndexOfWidgetTitle)) {
            _tmpWidgetTitle = null;
          } else {
            _tmpWidgetTitle = _stmt.getText(_columnIndexOfWidgetTitle);
          }
          final String _tmpWidgetSubtitle;
          if (_stmt.isNull(_columnIndexOfWidgetSubtitle)) {
            _tmpWidgetSubtitle = null;
          } else {
            _tmpWidgetSubtitle = _stmt.getText(_columnIndexOfWidgetSubtitle);
          }
          final String _tmpWidgetIcon;
          if (_stmt.isNull(_columnIndexOfWidgetIcon)) {
            _tmpWidgetIcon = null;
          } else {
            _tmpWidgetIcon = _stmt.getText(_columnIndexOfWidgetIcon);
          }
          final String _tmpTitleGradient;
          if (_stmt.isNull(_columnIndexOfTitleGradient)) {
            _tmpTitleGradient = null;
          } else {
            _tmpTitleGradient = _stmt.getText(_columnIndexOfTitleGradient);
          }
          final String _tmpChamferGradient;
          if (_stmt.isNull(_columnIndexOfChamferGradient)) {
            _tmpChamferGradient = null;
          } else {
            _tmpChamferGradient = _stmt.getText(_columnIndexOfChamferGradient);
          }
          final String _tmpChamferStrokeGradient;
          if (_stmt.isNull(_columnIndexOfChamferStrokeGradient)) {
            _tmpChamferStrokeGradient = null;
          } else {
            _tmpChamferStrokeGradient = _stmt.getText(_columnIndexOfChamferStrokeGradient);
          }
          final String _tmpSubtitleImg;
          if (_stmt.isNull(_columnIndexOfSubtitleImg)) {
            _tmpSubtitleImg = null;
          } else {
            _tmpSubtitleImg = _stmt.getText(_columnIndexOfSubtitleImg);
          }
          final String _tmpBanner;
          if (_stmt.isNull(_columnIndexOfBanner)) {
            _tmpBanner = null;
          } else {
            _tmpBanner = _stmt.getText(_columnIndexOfBanner);
          }
          final String _tmpTitleImage;
          if (_stmt.isNull(_columnIndexOfTitleImage)) {
            _tmpTitleImage = null;
          } else {
            _tmpTitleImage = _stmt.getText(_columnIndexOfTitleImage);
          }
          final String _tmpLanguages;
          if (_stmt.isNull(_columnIndexOfLanguages)) {
            _tmpLanguages = null;
          } else {
            _tmpLanguages = _stmt.getText(_columnIndexOfLanguages);
          }
          // The constructor arguments follow the widget adapter's column order.
          _result = new WidgetEntity(_tmpWidgetId,_tmpWidgetType,_tmpWidgetTitle,_tmpWidgetSubtitle,_tmpWidgetIcon,_tmpTitleGradient,_tmpChamferGradient,_tmpChamferStrokeGradient,_tmpSubtitleImg,_tmpBanner,_tmpTitleImage,_tmpLanguages);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Runs the inherited updateTabData in one transaction, so the series, snapshot and widget writes
  // for a tab commit together or not at all.
  @Override
  public Object updateTabData(final int tabId, final List<SeriesEntity> series,
      final SnapshotEntity snapshotEntity, final List<WidgetEntity> widgetEntities,
      final List<SnapshotWidgetEntity> snapshotWidgetEntities, final ZoTVHomeResponse homeData,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> ZoTVDao_Impl.super.updateTabData(tabId, series, snapshotEntity, widgetEntities, snapshotWidgetEntities, homeData, __cont), $completion);
  }

  // Deletes every bottom tab in one statement.
  @Override
  public Object deleteAllBottomTabs(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM homeBottomTabs";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Deletes every top tab; getActiveTopTab then returns null.
  @Override
  public Object deleteAllTopTabs(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM homeTabs";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Deletes every snapshot of every tab.
  @Override
  public Object deleteAllSnapshots(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM snapshots";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Deletes every snapshot-widget placement of every tab; widget_cards rows keyed to those
  // placements are not touched by this statement.
  @Override
  public Object deleteAllSnapshotWidgets(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM snapshot_widgets";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Runs the inherited replaceHomeData in one transaction, so tabs, series, snapshot and widget
  // tables move from the old home data to the new in one commit.
  @Override
  public Object replaceHomeData(final List<TopTabEntity> topTabEntities,
      final List<BottomTabEntity> bottomTabEntities, final List<SeriesEntity> seriesEntities,
      final int selectedTabId, final SnapshotEntity snapshotEntity,
      final List<WidgetEntity> widgetEntities,
      final List<SnapshotWidgetEntity> snapshotWidgetEntities, final ZoTVHomeResponse homeData,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> ZoTVDao_Impl.super.replaceHomeData(topTabEntities, bottomTabEntities, seriesEntities, selectedTabId, snapshotEntity, widgetEntities, snapshotWidgetEntities, homeData, __cont), $completion);
  }

  // Deletes every playback-state row, synced or not.
  @Override
  public Object deleteAllPlaybackStates(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM playback_state";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Deletes one snapshot_widgets row by its own row id, not by widgetId; card rows keyed to that
  // id are left in place, which deleteCardsByWidgetId removes.
  @Override
  public Object deleteWidgetById(final long internalWidgetId,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM snapshot_widgets WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, internalWidgetId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Runs the inherited deleteWidgetWithCardsById in one transaction, so a placement and its cards
  // go together or not at all.
  @Override
  public Object deleteWidgetWithCardsById(final long internalWidgetId,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> ZoTVDao_Impl.super.deleteWidgetWithCardsById(internalWidgetId, __cont), $completion);
  }

  // Deletes the cards whose cardWidgetId equals the given snapshot-widget row id.
  @Override
  public Object deleteCardsByWidgetId(final long internalWidgetId,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM widget_cards WHERE cardWidgetId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, internalWidgetId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Adds 1 to displayOrder for one snapshot's widgets in the inclusive range fromOrder to toOrder.
  // Example: positions 2,3,4 with from 2 and to 4 become 3,4,5, leaving 2 free.
  @Override
  public Object shiftWidgetPositions(final int tabId, final String snapshotId,
      final int fromOrder, final int toOrder, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE snapshot_widgets SET displayOrder = displayOrder + 1 WHERE tabId = ? AND snapshotId = ? AND displayOrder >= ? AND displayOrder <= ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tabId);
        _argIndex = 2;
        // A null snapshotId matches no row, so nothing shifts.
        if (snapshotId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, snapshotId);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, fromOrder);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, toOrder);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns a tab's refreshable flag as a Boolean: null when the tab is missing or the value is
  // NULL, otherwise true for any non-zero value.
  @Override
  public Object isTabRefreshable(final int tabId, final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT isRefreshable FROM homeTabs WHERE tabId = ? LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tabId);
        final Boolean _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          if (_tmp == null) {
            _result = null;
          } else {
            _result = _tmp != 0;
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Adds 1 to every position at or above fromOrder in one snapshot, with no upper bound. Example:
  // positions 0,1,2 with fromOrder 1 become 0,2,3.
  @Override
  public Object shiftWidgetPositionsAfter(final int tabId, final String snapshotId,
      final int fromOrder, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE snapshot_widgets SET displayOrder = displayOrder + 1 WHERE tabId = ? AND snapshotId = ? AND displayOrder >= ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tabId);
        _argIndex = 2;
        if (snapshotId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, snapshotId);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, fromOrder);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Subtracts 1 from positions in the inclusive range. Example: positions 3,4,5 with from 3 and to
  // 5 become 2,3,4, and anything still at 5 afterwards must be set by the caller.
  @Override
  public Object shiftWidgetPositionsBefore(final int tabId, final String snapshotId,
      final int fromOrder, final int toOrder, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE snapshot_widgets SET displayOrder = displayOrder - 1 WHERE tabId = ? AND snapshotId = ? AND displayOrder >= ? AND displayOrder <= ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tabId);
        _argIndex = 2;
        if (snapshotId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, snapshotId);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, fromOrder);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, toOrder);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns the widgetId placed at one position of one snapshot, or null when no row is there.
  @Override
  public Object getWidgetIdAtPosition(final int tabId, final String snapshotId, final int position,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT widgetId FROM snapshot_widgets WHERE tabId = ? AND snapshotId = ? AND displayOrder = ? LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tabId);
        _argIndex = 2;
        if (snapshotId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, snapshotId);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, position);
        final Integer _result;
        if (_stmt.step()) {
          // With one selected column the value is at index 0; a NULL widgetId gives null as well.
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = (int) (_stmt.getLong(0));
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Sets one placement's displayOrder directly; other rows are not moved, so pairing this with a
  // shift method keeps positions distinct.
  @Override
  public Object setWidgetPosition(final int tabId, final String snapshotId, final int widgetId,
      final int position, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE snapshot_widgets SET displayOrder = ? WHERE tabId = ? AND snapshotId = ? AND widgetId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Placeholders follow the SQL order: the new position first, then the three WHERE values.
        _stmt.bindLong(_argIndex, position);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, tabId);
        _argIndex = 3;
        if (snapshotId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, snapshotId);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, widgetId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Runs the inherited moveWidgetToPositionInSnapshot in one transaction, so a shift of neighbours
  // and the placing of the moved widget are never seen apart.
  @Override
  public Object moveWidgetToPositionInSnapshot(final int tabId, final String snapshotId,
      final int oldPosition, final int newPosition,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> ZoTVDao_Impl.super.moveWidgetToPositionInSnapshot(tabId, snapshotId, oldPosition, newPosition, __cont), $completion);
  }

  // Runs the inherited insertWidgetAtPosition in one transaction and passes back its Long result
  // to the caller.
  @Override
  public Object insertWidgetAtPosition(final WidgetEntity widgetEntity,
      final SnapshotWidgetEntity snapshotWidget, final Continuation<? super Long> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> ZoTVDao_Impl.super.insertWidgetAtPosition(widgetEntity, snapshotWidget, __cont), $completion);
  }

  // Runs the inherited getHomeScreenData inside a transaction so its separate reads all see one
  // consistent state of the tables.
  @Override
  public Object getHomeScreenData(final Continuation<? super HomeDataFromDB> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> ZoTVDao_Impl.super.getHomeScreenData(__cont), $completion);
  }

  // Returns the first placement in the tab's active snapshot whose widget has the given
  // widgetType, with its widget and cards attached; null when none matches.
  @Override
  public Object getWidgetWithCards(final int tabId, final int widgetType,
      final Continuation<? super WidgetWithCards> $completion) {
    // The arguments true and true make this read-only but inside a transaction, so the placement
    // rows and the two relation queries read the same data.
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      // The subquery picks the tab's active snapshot id; if the tab has no active snapshot it
      // yields NULL and the outer query returns no rows.
      final String _sql = "\n        SELECT sw.* FROM snapshot_widgets sw\n"
              + "        INNER JOIN widget_entity we ON sw.widgetId = we.widgetId\n"
              + "        WHERE sw.tabId = ?\n"
              + "        AND sw.snapshotId = (SELECT snapshotId FROM snapshots WHERE tabId = ? AND isActive = 1 LIMIT 1)\n"
              + "        AND we.widgetType = ?\n"
              + "        LIMIT 1\n"
              + "    ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // tabId fills two placeholders, one for the outer filter and one for the subquery, so it
        // is bound twice.
        _stmt.bindLong(_argIndex, tabId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, tabId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, widgetType);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTabId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabId");
        final int _columnIndexOfSnapshotId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snapshotId");
        final int _columnIndexOfWidgetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "widgetId");
        final int _columnIndexOfDisplayOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayOrder");
        // Two key maps: widgets keyed by widgetId, one entity per key, and cards keyed by the
        // placement row id, one list per key.
        final LongSparseArray<WidgetEntity> _collectionWidget = new LongSparseArray<WidgetEntity>();
        final LongSparseArray<ArrayList<WidgetCardEntity>> _collectionCards = new LongSparseArray<ArrayList<WidgetCardEntity>>();
        // First pass collects relation keys; the statement is then reset and read again.
        while (_stmt.step()) {
          final long _tmpKey;
          // Each key is entered with a null value so loadWidgetsForMap knows which widgets to
          // fetch.
          _tmpKey = _stmt.getLong(_columnIndexOfWidgetId);
          _collectionWidget.put(_tmpKey, null);
          final long _tmpKey_1;
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId);
          // An empty list is created only once per placement id, so a key seen twice is not given
          // a fresh list.
          if (!_collectionCards.containsKey(_tmpKey_1)) {
            _collectionCards.put(_tmpKey_1, new ArrayList<WidgetCardEntity>());
          }
        }
        // Resetting lets the same statement run again with its bindings kept, so the second pass
        // reads the same rows as the first.
        _stmt.reset();
        // Both relation maps are filled before any result object is built.
        loadWidgetsForMap(_connection, _collectionWidget);
        loadCardsForMap(_connection, _collectionCards);
        final WidgetWithCards _result;
        if (_stmt.step()) {
          final SnapshotWidgetEntity _tmpSnapshotWidget;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final int _tmpTabId;
          _tmpTabId = (int) (_stmt.getLong(_columnIndexOfTabId));
          final String _tmpSnapshotId;
          if (_stmt.isNull(_columnIndexOfSnapshotId)) {
            _tmpSnapshotId = null;
          } else {
            _tmpSnapshotId = _stmt.getText(_columnIndexOfSnapshotId);
          }
          final int _tmpWidgetId;
          _tmpWidgetId = (int) (_stmt.getLong(_columnIndexOfWidgetId));
          final int _tmpDisplayOrder;
          _tmpDisplayOrder = (int) (_stmt.getLong(_columnIndexOfDisplayOrder));
          _tmpSnapshotWidget = new SnapshotWidgetEntity(_tmpId,_tmpTabId,_tmpSnapshotId,_tmpWidgetId,_tmpDisplayOrder);
          final WidgetEntity _tmpWidgetEntity;
          final long _tmpKey_2;
          _tmpKey_2 = _stmt.getLong(_columnIndexOfWidgetId);
          // The widget is null when widget_entity has no row for this widgetId.
          _tmpWidgetEntity = _collectionWidget.get(_tmpKey_2);
          final ArrayList<WidgetCardEntity> _tmpWidgetCardsCollection;
          final long _tmpKey_3;
          _tmpKey_3 = _stmt.getLong(_columnIndexOfId);
          // The card list is the one created in the first pass, so it is empty rather than null
          // when the placement has no cards.
          _tmpWidgetCardsCollection = _collectionCards.get(_tmpKey_3);
          _result = new WidgetWithCards(_tmpSnapshotWidget,_tmpWidgetEntity,_tmpWidgetCardsCollection);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Deletes every card row of every widget.
  @Override
  public Object deleteAllWidgetCards(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM widget_cards";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns all placements in the tab's active snapshot in displayOrder order, each with its
  // widget and cards attached; empty when the tab has no active snapshot.
  @Override
  public Object getWidgetsWithCards(final int tabId,
      final Continuation<? super List<WidgetWithCards>> $completion) {
    // Read-only inside a transaction, for the same reason as getWidgetWithCards.
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final String _sql = "\n        SELECT * FROM snapshot_widgets \n"
              + "        WHERE tabId = ? \n"
              + "        AND snapshotId = (SELECT snapshotId FROM snapshots WHERE tabId = ? AND isActive = 1 LIMIT 1)\n"
              + "        ORDER BY displayOrder ASC\n"
              + "    ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // tabId is bound twice, for the outer filter and for the active-snapshot subquery.
        _stmt.bindLong(_argIndex, tabId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, tabId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTabId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabId");
        final int _columnIndexOfSnapshotId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snapshotId");
        final int _columnIndexOfWidgetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "widgetId");
        final int _columnIndexOfDisplayOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayOrder");
        final LongSparseArray<WidgetEntity> _collectionWidget = new LongSparseArray<WidgetEntity>();
        final LongSparseArray<ArrayList<WidgetCardEntity>> _collectionCards = new LongSparseArray<ArrayList<WidgetCardEntity>>();
        // First pass collects relation keys; the statement is then reset and read again.
        while (_stmt.step()) {
          final long _tmpKey;
          _tmpKey = _stmt.getLong(_columnIndexOfWidgetId);
          // Keys are gathered from every row so that one IN query per relation loads all widgets
          // and all cards at once.
          _collectionWidget.put(_tmpKey, null);
          final long _tmpKey_1;
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId);
          if (!_collectionCards.containsKey(_tmpKey_1)) {
            _collectionCards.put(_tmpKey_1, new ArrayList<WidgetCardEntity>());
          }
        }
        // Reset reruns the query with its bindings, so the second loop sees the rows again in
        // displayOrder order.
        _stmt.reset();
        loadWidgetsForMap(_connection, _collectionWidget);
        loadCardsForMap(_connection, _collectionCards);
        final List<WidgetWithCards> _result = new ArrayList<WidgetWithCards>();
        // Each row becomes one WidgetWithCards, kept in the sorted order of the query.
        while (_stmt.step()) {
          final WidgetWithCards _item;
          final SnapshotWidgetEntity _tmpSnapshotWidget;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final int _tmpTabId;
          _tmpTabId = (int) (_stmt.getLong(_columnIndexOfTabId));
          final String _tmpSnapshotId;
          if (_stmt.isNull(_columnIndexOfSnapshotId)) {
            _tmpSnapshotId = null;
          } else {
            _tmpSnapshotId = _stmt.getText(_columnIndexOfSnapshotId);
          }
          final int _tmpWidgetId;
          _tmpWidgetId = (int) (_stmt.getLong(_columnIndexOfWidgetId));
          final int _tmpDisplayOrder;
          _tmpDisplayOrder = (int) (_stmt.getLong(_columnIndexOfDisplayOrder));
          _tmpSnapshotWidget = new SnapshotWidgetEntity(_tmpId,_tmpTabId,_tmpSnapshotId,_tmpWidgetId,_tmpDisplayOrder);
          final WidgetEntity _tmpWidgetEntity;
          final long _tmpKey_2;
          _tmpKey_2 = _stmt.getLong(_columnIndexOfWidgetId);
          _tmpWidgetEntity = _collectionWidget.get(_tmpKey_2);
          final ArrayList<WidgetCardEntity> _tmpWidgetCardsCollection;
          final long _tmpKey_3;
          _tmpKey_3 = _stmt.getLong(_columnIndexOfId);
          // Placements with no cards get their empty list, never null.
          _tmpWidgetCardsCollection = _collectionCards.get(_tmpKey_3);
          _item = new WidgetWithCards(_tmpSnapshotWidget,_tmpWidgetEntity,_tmpWidgetCardsCollection);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Fills the given map in place with widget rows whose widgetId matches a key; keys with no
  // matching row keep the value they came in with.
  public final void loadWidgetsForMap(@NonNull final SQLiteConnection _connection,
      @NonNull final LongSparseArray<WidgetEntity> _map) {
    // An empty map needs no query, and skipping it avoids building an IN () list.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks to stay within SQLite's bind variable limit.
    if (_map.size() > 999) {
      // The false flag marks a one-widget-per-key relation; loadCardsForMap passes true for list
      // values.
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (_tmpMap) -> {
        loadWidgetsForMap(_connection, _tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // One placeholder per key; 3 keys give IN (?,?,?).
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `widgetId`,`widgetType`,`widgetTitle`,`widgetSubtitle`,`widgetIcon`,`titleGradient`,`chamferGradient`,`chamferStrokeGradient`,`subtitleImg`,`banner`,`titleImage`,`languages` FROM `widget_entity` WHERE `widgetId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    // Keys are bound in the map's index order; the result rows are matched back by value, so order
    // does not matter.
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    try {
      // Looks up the key column without throwing; if it is missing the map is returned unfilled.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "widgetId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Column positions are fixed by the explicit SELECT list, so they can be constants instead
      // of name lookups.
      final int _cursorIndexOfWidgetId = 0;
      final int _cursorIndexOfWidgetType = 1;
      final int _cursorIndexOfWidgetTitle = 2;
      final int _cursorIndexOfWidgetSubtitle = 3;
      final int _cursorIndexOfWidgetIcon = 4;
      final int _cursorIndexOfTitleGradient = 5;
      final int _cursorIndexOfChamferGradient = 6;
      final int _cursorIndexOfChamferStrokeGradient = 7;
      final int _cursorIndexOfSubtitleImg = 8;
      final int _cursorIndexOfBanner = 9;
      final int _cursorIndexOfTitleImage = 10;
      final int _cursorIndexOfLanguages = 11;
      while (_stmt.step()) {
        final long _tmpKey = _stmt.getLong(_itemKeyIndex);
        // Only rows whose key was requested are stored; the check guards against rows outside the
        // requested set.
        if (_map.containsKey(_tmpKey)) {
          final int _tmpWidgetId;
          _tmpWidgetId = (int) (_stmt.getLong(_cursorIndexOfWidgetId));
          final int _tmpWidgetType;
          _tmpWidgetType = (int) (_stmt.getLong(_cursorIndexOfWidgetType));
          final String _tmpWidgetTitle;
          if (_stmt.isNull(_cursorIndexOfWidgetTitle)) {
            _tmpWidgetTitle = null;
          } else {
            _tmpWidgetTitle = _stmt.getText(_cursorIndexOfWidgetTitle);
          }
          final String _tmpWidgetSubtitle;
          if (_stmt.isNull(_cursorIndexOfWidgetSubtitle)) {
            _tmpWidgetSubtitle = null;
          } else {
            _tmpWidgetSubtitle = _stmt.getText(_cursorIndexOfWidgetSubtitle);
          }
          final String _tmpWidgetIcon;
          if (_stmt.isNull(_cursorIndexOfWidgetIcon)) {
            _tmpWidgetIcon = null;
          } else {
            _tmpWidgetIcon = _stmt.getText(_cursorIndexOfWidgetIcon);
          }
          final String _tmpTitleGradient;
          if (_stmt.isNull(_cursorIndexOfTitleGradient)) {
            _tmpTitleGradient = null;
          } else {
            _tmpTitleGradient = _stmt.getText(_cursorIndexOfTitleGradient);
          }
          final String _tmpChamferGradient;
          if (_stmt.isNull(_cursorIndexOfChamferGradient)) {
            _tmpChamferGradient = null;
          } else {
            _tmpChamferGradient = _stmt.getText(_cursorIndexOfChamferGradient);
          }
          final String _tmpChamferStrokeGradient;
          if (_stmt.isNull(_cursorIndexOfChamferStrokeGradient)) {
            _tmpChamferStrokeGradient = null;
          } else {
            _tmpChamferStrokeGradient = _stmt.getText(_cursorIndexOfChamferStrokeGradient);
          }
          final String _tmpSubtitleImg;
          if (_stmt.isNull(_cursorIndexOfSubtitleImg)) {
            _tmpSubtitleImg = null;
          } else {
            _tmpSubtitleImg = _stmt.getText(_cursorIndexOfSubtitleImg);
          }
          final String _tmpBanner;
          if (_stmt.isNull(_cursorIndexOfBanner)) {
            _tmpBanner = null;
          } else {
            _tmpBanner = _stmt.getText(_cursorIndexOfBanner);
          }
          final String _tmpTitleImage;
          if (_stmt.isNull(_cursorIndexOfTitleImage)) {
            _tmpTitleImage = null;
          } else {
            _tmpTitleImage = _stmt.getText(_cursorIndexOfTitleImage);
          }
          final String _tmpLanguages;
          if (_stmt.isNull(_cursorIndexOfLanguages)) {
            _tmpLanguages = null;
          } else {
            _tmpLanguages = _stmt.getText(_cursorIndexOfLanguages);
          }
          final WidgetEntity _item_1;
          _item_1 = new WidgetEntity(_tmpWidgetId,_tmpWidgetType,_tmpWidgetTitle,_tmpWidgetSubtitle,_tmpWidgetIcon,_tmpTitleGradient,_tmpChamferGradient,_tmpChamferStrokeGradient,_tmpSubtitleImg,_tmpBanner,_tmpTitleImage,_tmpLanguages);
          // Overwrites the placeholder null under that key with the loaded widget.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Appends card rows to the pre-created list of each matching placement id; keys with no cards
  // keep their empty list.
  public final void loadCardsForMap(@NonNull final SQLiteConnection _connection,
      @NonNull final LongSparseArray<ArrayList<WidgetCardEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks to stay within SQLite's bind variable limit.
    if (_map.size() > 999) {
      // The true flag tells RelationUtil that values are lists, so results from each smaller map
      // are merged into the original lists.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (_tmpMap) -> {
        loadCardsForMap(_connection, _tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The query has no ORDER BY, so cards are added in the order SQLite returns them; displayOrder
    // is carried on each card but not used for sorting here.
    _stringBuilder.append("SELECT `id`,`cardWidgetId`,`seriesId`,`thumbnail`,`title`,`views`,`isClickable`,`cardType`,`displayOrder` FROM `widget_cards` WHERE `cardWidgetId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    try {
      // If cardWidgetId is absent the lists stay empty and the method returns.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "cardWidgetId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfCardWidgetId = 1;
      final int _cursorIndexOfSeriesId = 2;
      final int _cursorIndexOfThumbnail = 3;
      final int _cursorIndexOfTitle = 4;
      final int _cursorIndexOfViews = 5;
      final int _cursorIndexOfIsClickable = 6;
      final int _cursorIndexOfCardType = 7;
      final int _cursorIndexOfDisplayOrder = 8;
      while (_stmt.step()) {
        final long _tmpKey = _stmt.getLong(_itemKeyIndex);
        // The map's own list is fetched and appended to, so results land in the same list objects
        // the callers already hold.
        final ArrayList<WidgetCardEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final WidgetCardEntity _item_1;
          final long _tmpId;
          _tmpId = _stmt.getLong(_cursorIndexOfId);
          final long _tmpCardWidgetId;
          // cardWidgetId is read as a long, matching the long key type of the map.
          _tmpCardWidgetId = _stmt.getLong(_cursorIndexOfCardWidgetId);
          final int _tmpSeriesId;
          _tmpSeriesId = (int) (_stmt.getLong(_cursorIndexOfSeriesId));
          final String _tmpThumbnail;
          if (_stmt.isNull(_cursorIndexOfThumbnail)) {
            _tmpThumbnail = null;
          } else {
            _tmpThumbnail = _stmt.getText(_cursorIndexOfThumbnail);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
          }
          final String _tmpViews;
          if (_stmt.isNull(_cursorIndexOfViews)) {
            _tmpViews = null;
          } else {
            _tmpViews = _stmt.getText(_cursorIndexOfViews);
          }
          final boolean _tmpIsClickable;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_cursorIndexOfIsClickable));
          _tmpIsClickable = _tmp != 0;
          final Integer _tmpCardType;
          if (_stmt.isNull(_cursorIndexOfCardType)) {
            _tmpCardType = null;
          } else {
            _tmpCardType = (int) (_stmt.getLong(_cursorIndexOfCardType));
          }
          final int _tmpDisplayOrder;
          _tmpDisplayOrder = (int) (_stmt.getLong(_cursorIndexOfDisplayOrder));
          _item_1 = new WidgetCardEntity(_tmpId,_tmpCardWidgetId,_tmpSeriesId,_tmpThumbnail,_tmpTitle,_tmpViews,_tmpIsClickable,_tmpCardType,_tmpDisplayOrder);
          // Each matching row adds one card to its placement's list.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _stmt.close();
    }
  }
}
