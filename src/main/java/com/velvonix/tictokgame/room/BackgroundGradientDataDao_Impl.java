/*
 * Saves and wipes BackgroundGradientData rows, each holding an id and a gradient string list that
 * stringListToJson turns into text. Both public operations block the calling thread and run on a
 * writable connection inside a transaction; clearTables runs the superclass's own body inside a
 * suspending transaction.
 */
package com.velvonix.tictokgame.room;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.velvonix.tictokgame.data.model.BackgroundGradientData;
import com.velvonix.tictokgame.utils.ClearAppDataBase;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BackgroundGradientDataDao_Impl extends BackgroundGradientDataDao {
  public final RoomDatabase __db;

  public final EntityInsertAdapter<BackgroundGradientData> __insertAdapter;

  public BackgroundGradientDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapter = new EntityInsertAdapter<BackgroundGradientData>() {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE lets a row that clashes with an existing key overwrite it instead of
        // failing.
        return "INSERT OR REPLACE INTO `BackgroundGradientData` (`id`,`backgroundGradient`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BackgroundGradientData entity) {
        statement.bindLong(1, entity.getId());
        // A null string from the converter is stored as SQL NULL in the second column.
        final String _tmp = com.velvonix.tictokgame.room.TypeConverters.INSTANCE.stringListToJson(entity.getBackgroundGradient());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
      }
    };
  }

  @Override
  public Object clearTables(final ClearAppDataBase event,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (__connection) -> {
      return clearAllInternal(event, __connection);
    }, $completion);
  }

  @Override
  public void clearGradients() {
    // false, true means a writable connection in a transaction; null is returned because the
    // method is void.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM BackgroundGradientData";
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
  public void insertGradients(final List<BackgroundGradientData> list) {
    // Throws NullPointerException for a null list before a connection is opened; each element is
    // bound and inserted in turn.
    list.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapter.insert(_connection, list);
      return null;
    });
  }

  @SuppressWarnings({"unchecked", "all"})
  private Object clearAllInternal(final ClearAppDataBase event,
      final Continuation<? super Unit> $completion) {
    // Calls the superclass clearTables body; clearTables runs it inside a transaction via the
    // continuation it receives.
    return super.clearTables(event, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
