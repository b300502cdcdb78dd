package com.velvonix.tictokgame.room;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.velvonix.tictokgame.data.model.CydenoStoriesItem;
import com.velvonix.tictokgame.data.model.CydenoStoriesItemDTO;
import com.velvonix.tictokgame.data.model.CydenoStoriesModel;
import com.velvonix.tictokgame.data.model.StoriesItemList;
import com.velvonix.tictokgame.data.model.StoriesTabData;
import com.velvonix.tictokgame.utils.ClearAppDataBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Room's implementation of CydenoStoriesDao over the CydenoStoriesItem table of SharedDatabase. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CydenoStoriesDao_Impl implements CydenoStoriesDao {
  public final RoomDatabase __db;

  public final EntityInsertAdapter<CydenoStoriesItem> __insertAdapterOfCydenoStoriesItem;

  public CydenoStoriesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCydenoStoriesItem = new EntityInsertAdapter<CydenoStoriesItem>() {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR ABORT INTO `CydenoStoriesItem` (`storyId`,`name`,`imageUrl`,`allStoryItemsSeen`,`isPinned`,`storyItems`,`tabId`,`subTabId`,`viewType`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CydenoStoriesItem entity) {
        statement.bindText(1, entity.getStoryId());
        statement.bindText(2, entity.getName());
        statement.bindText(3, entity.getImageUrl());
        statement.bindLong(4, entity.getAllStoryItemsSeen() ? 1 : 0);
        statement.bindLong(5, entity.isPinned() ? 1 : 0);
        final String _tmp = TypeConverters.cydenoStoriesToJson(entity.getStoryItems());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        statement.bindText(7, entity.getTabId());
        statement.bindText(8, entity.getSubTabId());
        if (entity.getViewType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getViewType());
        }
      }
    };
  }

  @Override
  public Object clearTables(final ClearAppDataBase base,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db,
        (__cont) -> CydenoStoriesDao.super.clearTables(base, __cont), $completion);
  }

  @Override
  public Object insertModelItems(final CydenoStoriesModel model,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db,
        (__cont) -> CydenoStoriesDao.super.insertModelItems(model, __cont), $completion);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM CydenoStoriesItem");
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteStories(final String tabId, final String subTabId,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM CydenoStoriesItem WHERE tabId=? AND subTabId=?");
      try {
        _stmt.bindText(1, tabId);
        _stmt.bindText(2, subTabId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteByTab(final String tabId, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM CydenoStoriesItem WHERE tabId=?");
      try {
        _stmt.bindText(1, tabId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object updateItems(final ArrayList<CydenoStoriesItemDTO> items, final String storyId,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("UPDATE CydenoStoriesItem SET storyItems=? WHERE storyId=?");
      try {
        final String _tmp = TypeConverters.cydenoStoriesToJson(items);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, _tmp);
        }
        _stmt.bindText(2, storyId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object insertItems(final List<CydenoStoriesItem> items,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfCydenoStoriesItem.insert(_connection, items);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getStoriesItemList(final String storyId,
      final Continuation<? super StoriesItemList> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("SELECT storyId, storyItems, name, imageUrl FROM CydenoStoriesItem WHERE storyId=?");
      try {
        _stmt.bindText(1, storyId);
        final StoriesItemList _result;
        if (_stmt.step()) {
          final ArrayList<CydenoStoriesItemDTO> _tmpStoryItems =
              TypeConverters.toCydenoStoriesList(_stmt.isNull(1) ? null : _stmt.getText(1));
          _result = new StoriesItemList(_stmt.getText(0), _tmpStoryItems, _stmt.getText(2), _stmt.getText(3));
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getTabs(final String tabId, final String subTabId,
      final Continuation<? super List<StoriesTabData>> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("SELECT name, imageUrl, allStoryItemsSeen, storyId, viewType FROM CydenoStoriesItem WHERE tabId=? AND subTabId=?");
      try {
        _stmt.bindText(1, tabId);
        _stmt.bindText(2, subTabId);
        final List<StoriesTabData> _result = new ArrayList<StoriesTabData>();
        while (_stmt.step()) {
          _result.add(new StoriesTabData(_stmt.getText(0), _stmt.getText(1), _stmt.getLong(2) != 0,
              _stmt.getText(3), _stmt.isNull(4) ? null : _stmt.getText(4)));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
