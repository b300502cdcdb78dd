/*
 * Stores and loads ActivityAreaModel rows through a RoomDatabase, turning each model's activityBar
 * list to and from a text column with the TypeConverters singleton. Every insert goes through one
 * insert adapter whose bind order must match its column list, and getAreas maps the four selected
 * columns back into new models by position. clearAll and insertAll block the calling thread, while
 * the methods taking a Continuation suspend; clearTables and replaceArea run the interface's own
 * default bodies inside one transaction, so their steps commit or roll back together.
 */
package com.velvonix.tictokgame.room;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.velvonix.tictokgame.data.model.ActivityArea;
import com.velvonix.tictokgame.data.model.ActivityAreaModel;
import com.velvonix.tictokgame.utils.ClearAppDataBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityAreaDao_Impl implements ActivityAreaDao {
  public final RoomDatabase __db;

  public final EntityInsertAdapter<ActivityAreaModel> __insertAdapter;

  public ActivityAreaDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Shared by every insert: createQuery gives the SQL and bind fills in one entity, so a list
    // insert calls bind once per element.
    this.__insertAdapter = new EntityInsertAdapter<ActivityAreaModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes with an existing key or unique value
        // overwrite the old row instead of failing.
        return "INSERT OR REPLACE INTO `ActivityAreaModel` (`id`,`subId`,`activityBarColor`,`activityBar`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ActivityAreaModel entity) {
        // Placeholders are 1-based and follow the column list: 1 id, 2 subId, 3 activityBarColor,
        // 4 activityBar.
        statement.bindLong(1, entity.getId());
        if (entity.getSubId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getSubId());
        }
        if (entity.getActivityBarColor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getActivityBarColor());
        }
        // A null string from topBarIconsToJson is stored as SQL NULL, which getAreas hands back to
        // toTopBarIconList.
        final String _tmp = com.velvonix.tictokgame.room.TypeConverters.INSTANCE.topBarIconsToJson(entity.getActivityBar());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
      }
    };
  }

  @Override
  public Object clearTables(final ClearAppDataBase event,
      final Continuation<? super Unit> $completion) {
    // The lambda's argument is the coroutine continuation; passing it on lets the default body
    // suspend inside the transaction, which rolls back if that body throws.
    return DBUtil.performInTransactionSuspending(__db, (__connection) -> {
      return clearAllInternal(event, __connection);
    }, $completion);
  }

  @Override
  public void clearAll() {
    // false, true asks for a writable connection inside a transaction; the lambda returns null
    // because clearAll is void.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM ActivityAreaModel");
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object replaceArea(final ActivityArea value,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (__connection) -> {
      return insertAreaInternal(value, __connection);
    }, $completion);
  }

  @Override
  public void insertAll(final List<ActivityAreaModel> list) {
    // Throws NullPointerException on a null list before any connection is opened.
    list.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapter.insert(_connection, list);
      return null;
    });
  }

  @Override
  public Object getAreas(
      final Continuation<? super List<ActivityAreaModel>> $completion) {
    // true, false means a read-only connection with no transaction. An empty table gives an empty
    // list, not null.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final String _sql = "SELECT `ActivityAreaModel`.`id` AS `id`, `ActivityAreaModel`.`subId` AS `subId`, `ActivityAreaModel`.`activityBarColor` AS `activityBarColor`, `ActivityAreaModel`.`activityBar` AS `activityBar` FROM ActivityAreaModel";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<ActivityAreaModel> _result = new ArrayList<ActivityAreaModel>();
        while (_stmt.step()) {
          final ActivityAreaModel _item;
          _item = new ActivityAreaModel();
          final int _tmpId;
          // Columns 0 to 3 follow the SELECT order; the stored long is narrowed to int to fit the
          // model's id.
          _tmpId = (int) (_stmt.getLong(0));
          _item.setId(_tmpId);
          final String _tmpSubId;
          if (_stmt.isNull(1)) {
            _tmpSubId = null;
          } else {
            _tmpSubId = _stmt.getText(1);
          }
          _item.setSubId(_tmpSubId);
          final String _tmpActivityBarColor;
          if (_stmt.isNull(2)) {
            _tmpActivityBarColor = null;
          } else {
            _tmpActivityBarColor = _stmt.getText(2);
          }
          _item.setActivityBarColor(_tmpActivityBarColor);
          final String _tmp;
          if (_stmt.isNull(3)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(3);
          }
          _item.setActivityBar(com.velvonix.tictokgame.room.TypeConverters.INSTANCE.toTopBarIconList(_tmp));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Runs the interface's default body (Kotlin DefaultImpls).
  @SuppressWarnings({"unchecked", "all"})
  private Object clearAllInternal(final ClearAppDataBase event,
      final Continuation<? super Unit> $completion) {
    return ActivityAreaDao.super.clearTables(event, $completion);
  }

  public final Object insertAreaInternal(final ActivityArea value,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default replaceArea body; the override above wraps it in a transaction.
    return ActivityAreaDao.super.replaceArea(value, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Nothing needs supplying here because TypeConverters is reached through its singleton.
    return Collections.emptyList();
  }
}
