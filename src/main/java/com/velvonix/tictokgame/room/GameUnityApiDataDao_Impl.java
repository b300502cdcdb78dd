/*
 * Keeps UnityBatchModel records, an int id plus a text body, in the UnityGameRetryData table so
 * that one batch can be stored, fetched or deleted by id. Every method suspends on a Kotlin
 * Continuation: writes use a writable connection inside a transaction, and getBatchById reads on a
 * read-only connection. Inserts replace a clashing row, so writing a model with an existing id
 * overwrites that batch.
 */
package com.velvonix.tictokgame.room;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velvonix.tictokgame.model.UnityBatchModel;
import com.velvonix.tictokgame.utils.ClearAppDataBase;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GameUnityApiDataDao_Impl extends GameUnityApiDataDao {
  public final RoomDatabase __db;

  public final EntityInsertAdapter<UnityBatchModel> __insertAdapter;

  public GameUnityApiDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapter = new EntityInsertAdapter<UnityBatchModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // The table name differs from the entity class name; queries below must use
        // UnityGameRetryData.
        return "INSERT OR REPLACE INTO `UnityGameRetryData` (`id`,`body`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UnityBatchModel entity) {
        // The int id is widened to long for binding; a null body is stored as SQL NULL.
        statement.bindLong(1, entity.getId());
        if (entity.getBody() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getBody());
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
  public Object clearTable(final Continuation<? super Unit> $completion) {
    // Removes every stored batch at once; deleteById removes a single one.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM UnityGameRetryData";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object insertBatch(final UnityBatchModel model,
      final Continuation<? super Unit> $completion) {
    // Throws NullPointerException on a null model before any database work.
    model.getClass();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapter.insert(_connection, model);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object deleteById(final int id, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM UnityGameRetryData where id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // If no row has this id the delete changes nothing and still completes normally.
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getBatchById(final int id,
      final Continuation<? super UnityBatchModel> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM UnityGameRetryData where id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // SELECT * gives no fixed column order, so indexes are looked up by name; a missing column
        // throws instead of reading the wrong one.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body");
        final UnityBatchModel _result;
        // At most one row is read; no match yields null.
        if (_stmt.step()) {
          final int _tmpId;
          // The stored long is narrowed to int to match the model's id type.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpBody;
          if (_stmt.isNull(_columnIndexOfBody)) {
            _tmpBody = null;
          } else {
            _tmpBody = _stmt.getText(_columnIndexOfBody);
          }
          _result = new UnityBatchModel(_tmpId,_tmpBody);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @SuppressWarnings({"unchecked", "all"})
  private Object clearAllInternal(final ClearAppDataBase event,
      final Continuation<? super Unit> $completion) {
    // Calls the superclass clearTables body; clearTables runs it inside a transaction.
    return super.clearTables(event, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
