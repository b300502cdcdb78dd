/*
 * Room DAO implementation for the EventDataModel table. Single queries prepare a statement on the
 * supplied connection inside DBUtil.performSuspending, bind arguments by position and close the
 * statement in a finally block. Four methods run superclass bodies inside one transaction, each
 * through a private helper that calls super. Every method is suspend-style: it takes a
 * Continuation and returns Object.
 */
package com.velvonix.tictokgame.analytics.Analytics.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.model.EventDataModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * SQL access to the event table. Methods whose bodies live in the superclass are wrapped so that
 * those bodies are passed through DBUtil.performInTransactionSuspending.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalyticsModelDao_Impl extends AnalyticsModelDao {
  // Database that every query and transaction in this DAO runs against.
  public final RoomDatabase __db;

  // Insert adapter built once in the constructor and reused by insert().
  public final EntityInsertAdapter<EventDataModel> __insertAdapterOfEventDataModel;

  public AnalyticsModelDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfEventDataModel = new EntityInsertAdapter<EventDataModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE means a row with an existing id is overwritten; nullif(?, 0) turns id
        // 0 into NULL so SQLite assigns a new autoincrement id. For example, eventId 0 adds a new
        // row, while eventId 7 replaces row 7.
        return "INSERT OR REPLACE INTO `EventDataModel` (`id`,`eventName`,`regId`,`eventType`,`data`,`timeStamp`,`appVersion`,`status`,`gaid`,`appType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EventDataModel entity) {
        // Bind indexes 1 to 10 follow the column order in the INSERT statement, so the two must
        // change together.
        statement.bindLong(1, entity.getEventId());
        // eventName and appType are NOT NULL columns, so a null bound at index 2 or 10 makes the
        // insert fail with a constraint error.
        if (entity.getEventName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEventName());
        }
        if (entity.getRegId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getRegId());
        }
        statement.bindLong(4, entity.getEventType());
        if (entity.getData() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getData());
        }
        statement.bindLong(6, entity.getTimeStamp());
        statement.bindLong(7, entity.getAppVersion());
        if (entity.getStatus() == null) {
          statement.bindNull(8);
        } else {
          // A null Integer status is stored as SQL NULL; otherwise it is unboxed and widened to
          // long.
          statement.bindLong(8, entity.getStatus().intValue());
        }
        if (entity.getGaid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getGaid());
        }
        if (entity.getAppType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getAppType());
        }
      }
    };
  }

  @NonNull
  public static List<Class<?>> getDependencies() {
    // No type converters are used by this DAO.
    return Collections.emptyList();
  }

  @Override
  public Object insertEvent(final EventDataModel event,
      final Continuation<? super Unit> $completion) {
    // Runs the superclass insertEvent inside one transaction, through a helper that calls super.
    return DBUtil.performInTransactionSuspending(__db, (_cont) -> AnalyticsModelDao_Impl.this.insertEventWrapped(event, _cont), $completion);
  }

  private Object insertEventWrapped(final EventDataModel event,
      final Continuation<? super Unit> $completion) {
    // Calling super rather than this.insertEvent avoids re-entering the override and wrapping the
    // call in another transaction.
    return super.insertEvent(event, $completion);
  }

  @Override
  public Object deleteEvents(final List<EventDataModel> event,
      final Continuation<? super Unit> $completion) {
    // The lambda calls insertAllEvents, which forwards to super.deleteEvents, so the superclass
    // deleteEvents body runs inside one transaction.
    return DBUtil.performInTransactionSuspending(__db, (_cont) -> AnalyticsModelDao_Impl.this.insertAllEvents(event, _cont), $completion);
  }

  private Object insertAllEvents(final List<EventDataModel> event,
      final Continuation<? super Unit> $completion) {
    return super.deleteEvents(event, $completion);
  }

  @Override
  public Object refreshDefault(final Continuation<? super Unit> $completion) {
    // deleteAllEvents forwards to super.refreshDefault, so that body runs inside one transaction.
    return DBUtil.performInTransactionSuspending(__db, (_cont) -> AnalyticsModelDao_Impl.this.deleteAllEvents(_cont), $completion);
  }

  private Object deleteAllEvents(final Continuation<? super Unit> $completion) {
    return super.refreshDefault($completion);
  }

  @Override
  public Object getDataAndSetStatusToInProgress(
      final Continuation<? super List<EventDataModel>> $completion) {
    // getAllEvents forwards to super.getDataAndSetStatusToInProgress; running it inside one
    // transaction makes all of its statements commit or roll back together.
    return DBUtil.performInTransactionSuspending(__db, (_cont) -> AnalyticsModelDao_Impl.this.getAllEvents(_cont), $completion);
  }

  private Object getAllEvents(final Continuation<? super List<EventDataModel>> $completion) {
    return super.getDataAndSetStatusToInProgress($completion);
  }

  @Override
  public Object getEventsByStatus(final int status,
      final Continuation<? super List<EventDataModel>> $completion) {
    // status = ? never matches rows whose status is NULL, so those rows are never returned here.
    final String _sql = "select * from EventDataModel where status = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
        // Column indexes are looked up by name once, before the row loop; a missing column throws
        // instead of reading the wrong column.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEventName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventName");
        final int _columnIndexOfRegId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "regId");
        final int _columnIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventType");
        final int _columnIndexOfData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "data");
        final int _columnIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
        final int _columnIndexOfAppVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appVersion");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfGaid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gaid");
        final int _columnIndexOfAppType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appType");
        final List<EventDataModel> _result = new ArrayList<EventDataModel>();
        // Each step() moves to the next row; if nothing matches, the loop never runs and an empty
        // list is returned, not null.
        while (_stmt.step()) {
          final EventDataModel _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpEventName;
          if (_stmt.isNull(_columnIndexOfEventName)) {
            _tmpEventName = null;
          } else {
            _tmpEventName = _stmt.getText(_columnIndexOfEventName);
          }
          final String _tmpRegId;
          if (_stmt.isNull(_columnIndexOfRegId)) {
            _tmpRegId = null;
          } else {
            _tmpRegId = _stmt.getText(_columnIndexOfRegId);
          }
          final int _tmpEventType;
          // INTEGER columns are read as long and narrowed to int, so any value outside the int
          // range would be truncated.
          _tmpEventType = (int) (_stmt.getLong(_columnIndexOfEventType));
          final String _tmpData;
          if (_stmt.isNull(_columnIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = _stmt.getText(_columnIndexOfData);
          }
          final long _tmpTimeStamp;
          _tmpTimeStamp = _stmt.getLong(_columnIndexOfTimeStamp);
          final int _tmpAppVersion;
          _tmpAppVersion = (int) (_stmt.getLong(_columnIndexOfAppVersion));
          final Integer _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          final String _tmpGaid;
          if (_stmt.isNull(_columnIndexOfGaid)) {
            _tmpGaid = null;
          } else {
            _tmpGaid = _stmt.getText(_columnIndexOfGaid);
          }
          final String _tmpAppType;
          if (_stmt.isNull(_columnIndexOfAppType)) {
            _tmpAppType = null;
          } else {
            _tmpAppType = _stmt.getText(_columnIndexOfAppType);
          }
          // Constructor arguments follow the table's column order, from id to appType.
          _item = new EventDataModel(_tmpId,_tmpEventName,_tmpRegId,_tmpEventType,_tmpData,_tmpTimeStamp,_tmpAppVersion,_tmpStatus,_tmpGaid,_tmpAppType);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed even when reading a row throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object updateStatusByIds(final List<Long> idList, final int status,
      final Continuation<? super Unit> $completion) {
    // The SQL is built at call time because the IN list needs one placeholder per id. For example,
    // three ids give "update EventDataModel set status = ? where id in (?,?,?)", with status bound
    // at 1 and the ids at 2 to 4.
    final StringBuilder _sb = new StringBuilder();
    _sb.append("update EventDataModel set status = ");
    _sb.append("?");
    _sb.append(" where id in (");
    // idList must be non-null, and it must not change size between this call and the query
    // running, or the placeholder count will not match the number of bound ids.
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    // The false, true pair marks this as a write.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        for (Long _item : idList) {
          // A null id binds SQL NULL, which matches no row in an IN list.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // A single step() runs the UPDATE; no rows are returned.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteByIds(final List<Long> idList, final Continuation<? super Unit> $completion) {
    final StringBuilder _sb = new StringBuilder();
    // Same placeholder scheme as updateStatusByIds, but ids start at bind index 1 because there is
    // no status argument; two ids give "delete from EventDataModel where id in (?,?)".
    _sb.append("delete from EventDataModel where id in (");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (Long _item : idList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object insert(final EventDataModel event, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The adapter prepares, binds and runs the INSERT OR REPLACE on this connection; unlike
      // insertEvent, this runs as a single write with no explicit transaction.
      AnalyticsModelDao_Impl.this.__insertAdapterOfEventDataModel.insert(_connection, event);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object refresh(final int defaultStatus, final int progressStatus,
      final Continuation<? super Unit> $completion) {
    // Moves every row from defaultStatus to progressStatus. For example, refresh(0, 1) turns
    // all status-0 rows into status 1. Rows with a NULL status are left as they are.
    final String _sql = "update EventDataModel set status = ? where status = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // progressStatus fills the SET placeholder (index 1) and defaultStatus fills the WHERE
        // placeholder (index 2), matching their order in the SQL.
        _stmt.bindLong(_argIndex, progressStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, defaultStatus);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object countByStatus(final int status, final Continuation<? super Integer> $completion) {
    final String _sql = "select count(id) from EventDataModel where status = ?";
    // Reads pass true, false to DBUtil.performSuspending and writes pass false, true. A new query should follow
    // the same pairing.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
        final Integer _result;
        // count without GROUP BY returns exactly one row and is never NULL, so the result is 0
        // when no row matches, not null.
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }
}
