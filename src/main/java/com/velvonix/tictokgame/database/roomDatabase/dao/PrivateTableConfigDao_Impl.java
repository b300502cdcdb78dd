/*
 * Room data access for PrivateTableConfigEntity rows. An insert adapter built once in the
 * constructor writes entities with INSERT OR REPLACE, getConfig reads the first row as an RxJava
 * Maybe, and deleteAll empties the table. replaceConfig and clearTables run the parent class's own
 * logic wrapped in a transaction on the same __db. The two list columns are stored as text and
 * converted both ways by TypeConverters, so the write and read paths must use matching converter
 * pairs.
 */
package com.velvonix.tictokgame.database.roomDatabase.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.velvonix.tictokgame.database.roomDatabase.TypeConverters;
import com.velvonix.tictokgame.database.roomDatabase.entities.GameCategories;
import com.velvonix.tictokgame.database.roomDatabase.entities.PrivateTableConfigEntity;
import com.velvonix.tictokgame.utils.ClearAppDataBase;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PrivateTableConfigDao_Impl extends PrivateTableConfigDao {
  public final RoomDatabase __db;

  /**
   * Reused for every insertConfig call; it holds the INSERT text and the column binding order.
   */
  public final EntityInsertAdapter<PrivateTableConfigEntity> __insertAdapterOfPrivateTableConfigEntity;

  public PrivateTableConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPrivateTableConfigEntity = new EntityInsertAdapter<PrivateTableConfigEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row whose key already exists instead of failing;
        // nullif(?, 0) makes an entity with id 0 insert a NULL key rather than 0.
        return "INSERT OR REPLACE INTO `PrivateTableConfigEntity` (`id`,`maxInvitePlayers`,`maxGameCategories`,`maxLivePlayers`,`maxGames`,`presetBootAmounts`,`gameCategories`,`bannerImageUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PrivateTableConfigEntity entity) {
        // Bind positions 1 to 8 follow the column order in createQuery and the column indexes read
        // back in getConfig; reordering one requires reordering all three.
        statement.bindLong(1, entity.getTableConfigId());
        statement.bindLong(2, entity.getMaxInvitePlayers());
        statement.bindLong(3, entity.getMaxGameCategories());
        if (entity.getMaxLivePlayers() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getMaxLivePlayers());
        }
        statement.bindLong(5, entity.getMaxGames());
        final String _tmp;
        // The list becomes a text column via TypeConverters; if the converter returns null, the
        // column is stored as NULL.
        _tmp = TypeConverters.fromIntArrayList(entity.getPresetBootAmounts());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = TypeConverters.fromGameCategories(entity.getGameCategories());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_1);
        }
        if (entity.getBannerImageUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getBannerImageUrl());
        }
      }
    };
  }

  @Override
  public void insertConfig(final PrivateTableConfigEntity tableConfigEntity) {
    // A null entity fails here, before any database work starts.
    if (tableConfigEntity == null) { throw new NullPointerException(); }
    // The arguments mean not read-only and inside a transaction; the calling thread waits until
    // the write commits.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfPrivateTableConfigEntity.insert(_connection, tableConfigEntity);
      return null;
    });
  }

  @Override
  public Maybe<PrivateTableConfigEntity> getConfig() {
    final String _sql = "SELECT `PrivateTableConfigEntity`.`id` AS `id`, `PrivateTableConfigEntity`.`maxInvitePlayers` AS `maxInvitePlayers`, `PrivateTableConfigEntity`.`maxGameCategories` AS `maxGameCategories`, `PrivateTableConfigEntity`.`maxLivePlayers` AS `maxLivePlayers`, `PrivateTableConfigEntity`.`maxGames` AS `maxGames`, `PrivateTableConfigEntity`.`presetBootAmounts` AS `presetBootAmounts`, `PrivateTableConfigEntity`.`gameCategories` AS `gameCategories`, `PrivateTableConfigEntity`.`bannerImageUrl` AS `bannerImageUrl` FROM PrivateTableConfigEntity";
    // Read-only, with no transaction; a null result makes the Maybe complete without emitting, so
    // an empty table gives an empty Maybe rather than an error.
    return RxRoom.createMaybe(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final PrivateTableConfigEntity _result;
        // Only the first row is read; any later rows are ignored.
        if (_stmt.step()) {
          final int _tmpTableConfigId;
          // Integer columns are read as long and narrowed to int, so a stored value outside the
          // int range would wrap.
          _tmpTableConfigId = (int) (_stmt.getLong(0));
          final int _tmpMaxInvitePlayers;
          _tmpMaxInvitePlayers = (int) (_stmt.getLong(1));
          final int _tmpMaxGameCategories;
          _tmpMaxGameCategories = (int) (_stmt.getLong(2));
          final String _tmpMaxLivePlayers;
          if (_stmt.isNull(3)) {
            _tmpMaxLivePlayers = null;
          } else {
            _tmpMaxLivePlayers = _stmt.getText(3);
          }
          final int _tmpMaxGames;
          _tmpMaxGames = (int) (_stmt.getLong(4));
          final ArrayList<Integer> _tmpPresetBootAmounts;
          final String _tmp;
          if (_stmt.isNull(5)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(5);
          }
          // The converter receives null when the column is NULL, and its return value is used as
          // is, null included.
          final ArrayList<Integer> _result_1 = TypeConverters.toIntArrayList(_tmp);
          if (_result_1 == null) {
            _tmpPresetBootAmounts = null;
          } else {
            _tmpPresetBootAmounts = _result_1;
          }
          final ArrayList<GameCategories> _tmpGameCategories;
          final String _tmp_1;
          if (_stmt.isNull(6)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(6);
          }
          final ArrayList<GameCategories> _result_2 = TypeConverters.toGameCategories(_tmp_1);
          if (_result_2 == null) {
            _tmpGameCategories = null;
          } else {
            _tmpGameCategories = _result_2;
          }
          final String _tmpBannerImageUrl;
          if (_stmt.isNull(7)) {
            _tmpBannerImageUrl = null;
          } else {
            _tmpBannerImageUrl = _stmt.getText(7);
          }
          // Values are passed positionally to the entity constructor, so their order must match
          // its parameters.
          _result = new PrivateTableConfigEntity(_tmpTableConfigId,_tmpMaxInvitePlayers,_tmpMaxGameCategories,_tmpMaxLivePlayers,_tmpMaxGames,_tmpPresetBootAmounts,_tmpGameCategories,_tmpBannerImageUrl);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    // A single DELETE in a write transaction: stepping once executes it, and null is returned
    // because nothing is reported back.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM PrivateTableConfigEntity";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void replaceConfig(final PrivateTableConfigEntity tableConfigEntity) {
    // Runs the parent implementation inside a single transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      super.replaceConfig(tableConfigEntity);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Object clearTables(final ClearAppDataBase event, final Continuation<? super Unit> $completion) {
    // Suspending: the parent's clearTables runs inside a transaction, and the returned Object is
    // either the result or Kotlin's suspension marker.
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> super.clearTables(event, __cont), $completion);
  }

  @NonNull
  public static List<Class<?>> emptyClassList() {
    // Returns the shared immutable empty list, so callers cannot add to it.
    return Collections.emptyList();
  }
}
