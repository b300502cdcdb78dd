/*
 * Room data access for PromoList rows through suspending methods. insertPromos writes a whole list
 * with INSERT OR REPLACE, getPromos reads every row back into PromoList objects, deleteAll empties
 * the table, and clearTables runs the PromoDao default method in a transaction. Every method takes
 * the Kotlin Continuation and returns what DBUtil.performSuspending or
 * performInTransactionSuspending returns.
 */
package com.velvonix.tictokgame.database.roomDatabase.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.velvonix.tictokgame.ui.promotion.model.data.PromoList;
import com.velvonix.tictokgame.utils.ClearAppDataBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PromoDao_Impl implements PromoDao {
  public final RoomDatabase __db;

  public final EntityInsertAdapter<PromoList> __insertAdapterOfPromoList;

  public PromoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPromoList = new EntityInsertAdapter<PromoList>() {
      @Override
      @NonNull
      public String createQuery() {
        // An existing id is replaced, and an id of 0 is inserted as NULL.
        return "INSERT OR REPLACE INTO `PromoList` (`id`,`imageUrl`,`imageSize`,`deepLink`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PromoList entity) {
        // Positions 1 to 4 match the column list in createQuery and the indexes read in getPromos.
        statement.bindLong(1, entity.getPromoId());
        if (entity.getImageUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getImageUrl());
        }
        statement.bindLong(3, entity.getImageSize());
        if (entity.getDeepLink() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDeepLink());
        }
      }
    };
  }

  @Override
  public Object insertPromos(final List<PromoList> promoList,
      final Continuation<? super Unit> $completion) {
    // A null list fails immediately, before any database work starts.
    if (promoList == null) { throw new NullPointerException(); }
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The whole list is inserted inside one write transaction, so a failure partway rolls back
      // the rows written earlier in this call.
      __insertAdapterOfPromoList.insert(_connection, promoList);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // SQLite table names are case-insensitive, so PROMOLIST here is the same table as PromoList
      // in the insert.
      final String _sql = "DELETE FROM PROMOLIST";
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
  public Object clearTables(final ClearAppDataBase event, final Continuation<? super Unit> $completion) {
    // Delegates to the interface's default implementation inside a transaction.
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> PromoDao.super.clearTables(event, __cont), $completion);
  }

  @Override
  public Object getPromos(final Continuation<? super List<PromoList>> $completion) {
    final String _sql = "SELECT `PROMOLIST`.`id` AS `id`, `PROMOLIST`.`imageUrl` AS `imageUrl`, `PROMOLIST`.`imageSize` AS `imageSize`, `PROMOLIST`.`deepLink` AS `deepLink` FROM PROMOLIST";
    // Read-only, with no transaction.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<PromoList> _result = new ArrayList<PromoList>();
        // Each row becomes one PromoList; an empty table returns an empty list, never null.
        while (_stmt.step()) {
          final PromoList _item;
          // Built with the no-arg constructor and filled through setters, unlike the
          // constructor-based reads elsewhere.
          _item = new PromoList();
          final long _tmpPromoId;
          _tmpPromoId = _stmt.getLong(0);
          _item.setPromoId(_tmpPromoId);
          final String _tmpImageUrl;
          if (_stmt.isNull(1)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(1);
          }
          _item.setImageUrl(_tmpImageUrl);
          final int _tmpImageSize;
          // imageSize is narrowed from long to int.
          _tmpImageSize = (int) (_stmt.getLong(2));
          _item.setImageSize(_tmpImageSize);
          final String _tmpDeepLink;
          if (_stmt.isNull(3)) {
            _tmpDeepLink = null;
          } else {
            _tmpDeepLink = _stmt.getText(3);
          }
          _item.setDeepLink(_tmpDeepLink);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> emptyClassList() {
    // Returns the shared immutable empty list.
    return Collections.emptyList();
  }
}
