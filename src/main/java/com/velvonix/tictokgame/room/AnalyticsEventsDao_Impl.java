/*
 * Persists the analytics record for AnalyticsEventsModel through a RoomDatabase, storing
 * vendorCategories and the events list as text produced by the TypeConverters singleton. Writes go
 * through a single insert adapter, and getEvents rebuilds at most one model from the first row it
 * reads. All methods suspend on a Kotlin Continuation; clearTables and replaceEvents run the
 * superclass's own bodies inside one transaction, so a multi-step replace commits or rolls back as
 * a whole.
 */
package com.velvonix.tictokgame.room;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.velvonix.tictokgame.data.model.AnalyticsEventsModel;
import com.velvonix.tictokgame.data.model.Events;
import com.velvonix.tictokgame.data.model.VendorCategories;
import com.velvonix.tictokgame.utils.ClearAppDataBase;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalyticsEventsDao_Impl extends AnalyticsEventsDao {
  public final RoomDatabase __db;

  public final EntityInsertAdapter<AnalyticsEventsModel> __insertAdapter;

  public AnalyticsEventsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // One adapter serves every insert: createQuery supplies the SQL and bind fills one entity's
    // four placeholders in column order.
    this.__insertAdapter = new EntityInsertAdapter<AnalyticsEventsModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a model that has no id yet (id 0) does not
        // target a row with id 0; any other id, say 7, is written as 7 and replaces a clashing row
        // under INSERT OR REPLACE.
        return "INSERT OR REPLACE INTO `AnalyticsEventsModel` (`id`,`userCohort`,`vendorCategories`,`events`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AnalyticsEventsModel entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getUserCohort() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUserCohort());
        }
        // Both converted fields follow the same rule: a null string from the converter is bound as
        // SQL NULL, and getEvents feeds that NULL back to the matching reader.
        final String _tmp = com.velvonix.tictokgame.room.TypeConverters.INSTANCE.vendorCategoriesToJson(entity.getVendorCategories());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final String _tmp_1 = com.velvonix.tictokgame.room.TypeConverters.INSTANCE.eventsToJson(entity.getEvents());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
      }
    };
  }

  @Override
  public Object clearTables(final ClearAppDataBase event,
      final Continuation<? super Unit> $completion) {
    // The lambda's argument is the continuation; handing it on lets the superclass body suspend
    // within the transaction, which rolls back if it throws.
    return DBUtil.performInTransactionSuspending(__db, (__connection) -> {
      return clearAllInternal(event, __connection);
    }, $completion);
  }

  @Override
  public Object clearEvents(final Continuation<? super Unit> $completion) {
    // false, true runs the delete on a writable connection inside a transaction; every row is
    // removed.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "delete from AnalyticsEventsModel";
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
  public Object replaceEvents(final AnalyticsEventsModel events,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (__connection) -> {
      return insertInternal(events, __connection);
    }, $completion);
  }

  @Override
  public Object insertEvent(final AnalyticsEventsModel events,
      final Continuation<? super Unit> $completion) {
    // Fails with NullPointerException on a null model before the database is touched.
    events.getClass();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapter.insert(_connection, events);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getEvents(
      final Continuation<? super AnalyticsEventsModel> $completion) {
    // Read-only, without a transaction. Only the first row is read, so with several rows the
    // others are ignored.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final String _sql = "select `AnalyticsEventsModel`.`id` AS `id`, `AnalyticsEventsModel`.`userCohort` AS `userCohort`, `AnalyticsEventsModel`.`vendorCategories` AS `vendorCategories`, `AnalyticsEventsModel`.`events` AS `events` from AnalyticsEventsModel";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final AnalyticsEventsModel _result;
        // With no row, the result is null rather than an empty model, so callers must handle a
        // missing record.
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(0);
          final String _tmpUserCohort;
          if (_stmt.isNull(1)) {
            _tmpUserCohort = null;
          } else {
            _tmpUserCohort = _stmt.getText(1);
          }
          final VendorCategories _tmpVendorCategories;
          final String _tmp;
          if (_stmt.isNull(2)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(2);
          }
          _tmpVendorCategories = com.velvonix.tictokgame.room.TypeConverters.INSTANCE.toVendorCategories(_tmp);
          final List<Events> _tmpEvents;
          final String _tmp_1;
          if (_stmt.isNull(3)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(3);
          }
          _tmpEvents = com.velvonix.tictokgame.room.TypeConverters.INSTANCE.toEventsList(_tmp_1);
          // Built with the constructor, so the column values are passed in constructor order.
          _result = new AnalyticsEventsModel(_tmpId,_tmpUserCohort,_tmpVendorCategories,_tmpEvents);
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
    return super.clearTables(event, $completion);
  }

  public final Object insertInternal(final AnalyticsEventsModel events,
      final Continuation<? super Unit> $completion) {
    // Calls the superclass replaceEvents body; the override above runs it inside a transaction.
    return super.replaceEvents(events, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
