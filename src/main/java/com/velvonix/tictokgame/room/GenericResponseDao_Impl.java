/*
 * Caches text values under a string primaryKey in the GenericResponse table, letting callers write
 * an entry from blocking or suspending code, look one up by key, or delete by key or in bulk. Both
 * insert paths share one adapter and INSERT OR REPLACE, so writing an existing key overwrites its
 * value. Lookups and deletes bind the key as text, or as NULL when it is null; clearTables runs
 * the superclass's own body inside a suspending transaction.
 */
package com.velvonix.tictokgame.room;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velvonix.tictokgame.utils.ClearAppDataBase;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GenericResponseDao_Impl extends GenericResponseDao {
  public final RoomDatabase __db;

  public final EntityInsertAdapter<GenericResponse> __insertAdapter;

  public GenericResponseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapter = new EntityInsertAdapter<GenericResponse>() {
      @Override
      @NonNull
      public String createQuery() {
        // Column order here fixes bind positions: 1 primaryKey, 2 value.
        return "INSERT OR REPLACE INTO `GenericResponse` (`primaryKey`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final GenericResponse entity) {
        // A null key is bound as SQL NULL; what the table then accepts depends on its column
        // constraints.
        if (entity.getPrimaryKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getPrimaryKey());
        }
        if (entity.getValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getValue());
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
    // false, true runs the delete on a writable connection inside a transaction; every cached
    // entry is removed.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM GenericResponse";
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
  public void insertSync(final GenericResponse item) {
    // Blocks the calling thread; insertAsync below does the same insert while suspending. Both
    // throw NullPointerException on a null item first.
    item.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapter.insert(_connection, item);
      return null;
    });
  }

  @Override
  public Object insertAsync(final GenericResponse item,
      final Continuation<? super Unit> $completion) {
    item.getClass();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapter.insert(_connection, item);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getByKey(final String key,
      final Continuation<? super GenericResponse> $completion) {
    // Read-only, without a transaction.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM GenericResponse WHERE primaryKey = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // In SQL, primaryKey = NULL is never true, so a null key finds no row and the method
        // returns null.
        if (key == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, key);
        }
        // SELECT * has no fixed column order, so columns are found by name and a missing one
        // throws.
        final int _columnIndexOfPrimaryKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryKey");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final GenericResponse _result;
        if (_stmt.step()) {
          final String _tmpPrimaryKey;
          if (_stmt.isNull(_columnIndexOfPrimaryKey)) {
            _tmpPrimaryKey = null;
          } else {
            _tmpPrimaryKey = _stmt.getText(_columnIndexOfPrimaryKey);
          }
          final String _tmpValue;
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _stmt.getText(_columnIndexOfValue);
          }
          _result = new GenericResponse(_tmpPrimaryKey,_tmpValue);
        } else {
          // An absent key gives null, not an entry with a null value.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteByKey(final String key, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM GenericResponse WHERE primaryKey = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // As in getByKey, a null key matches no row, so nothing is deleted and the call still
        // completes.
        if (key == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, key);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @SuppressWarnings({"unchecked", "all"})
  public final Object clearAllInternal(final ClearAppDataBase event,
      final Continuation<? super Unit> $completion) {
    // Calls the superclass clearTables body; the clearTables override runs it inside a
    // transaction.
    return super.clearTables(event, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
