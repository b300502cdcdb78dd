/*
 * Room data access for RummyDisplayList rows. An insert adapter built in the constructor binds
 * entities for INSERT OR REPLACE, deleteAll empties the table while blocking the calling thread,
 * and clearTables runs the parent class's method inside a transaction.
 */
package com.velvonix.tictokgame.database.roomDatabase.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.velvonix.tictokgame.database.roomDatabase.TypeConverters;
import com.velvonix.tictokgame.model.melvonor.RummyDisplayList;
import com.velvonix.tictokgame.utils.ClearAppDataBase;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RummyDao_Impl extends RummyDao {
  public final RoomDatabase __db;

  public final EntityInsertAdapter<RummyDisplayList> __insertAdapterOfRummyDisplayList;

  public RummyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRummyDisplayList = new EntityInsertAdapter<RummyDisplayList>() {
      @Override
      @NonNull
      public String createQuery() {
        // An existing id is replaced; an id of 0 is inserted as NULL.
        return "INSERT OR REPLACE INTO `RummyDisplayList` (`id`,`displayList`,`pvtTableActive`,`livePlayers`,`serverTime`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RummyDisplayList entity) {
        // Positions 1 to 5 follow the column list in createQuery.
        statement.bindLong(1, entity.getPrimaryKey());
        final String _tmp;
        // The display list is stored as a single text column produced by TypeConverters, or NULL
        // when the converter returns null.
        _tmp = TypeConverters.fromRummyDisplayList(entity.getDisplayList());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
        // Booleans are stored as 0/1.
        final int _tmp_1;
        _tmp_1 = entity.getPvtTableActive() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        if (entity.getLivePlayers() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLivePlayers());
        }
        statement.bindLong(5, entity.getServerTime());
      }
    };
  }

  @Override
  public void deleteAll() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Blocking write transaction; the calling thread waits until the delete commits.
      final String _sql = "Delete From RummyDisplayList";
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
  public Object clearTables(final ClearAppDataBase event, final Continuation<? super Unit> $completion) {
    // Suspends until the parent's clearTables finishes inside one transaction.
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> super.clearTables(event, __cont), $completion);
  }

  @NonNull
  public static List<Class<?>> emptyClassList() {
    // Returns the shared immutable empty list.
    return Collections.emptyList();
  }
}
