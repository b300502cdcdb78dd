/*
 * Stores and reads check-in data in three SQLite tables through Room: calendar entries, reward
 * assets and progress-bar items. The constructor builds one insert adapter per table, and each
 * adapter binds an entity to the ten, eleven or six parameters of an INSERT OR REPLACE statement.
 * Every write goes through DBUtil.performSuspending as a non-read-only call inside a transaction.
 * The one-shot fetches run read-only without a transaction. observeCalendarEntries returns a Flow
 * tied to calendar_entry instead, and the two filtered deletes build their IN lists at call time
 * with one placeholder per element.
 */
package com.velvonix.tictokgame.checkinFeature.database;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.velvonix.tictokgame.checkinFeature.models.CalendarCard;
import com.velvonix.tictokgame.database.roomDatabase.TypeConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements each abstract query of CheckinDao with hand-bound statements. The column order used
 * by each insert adapter matches the argument order used when rows are rebuilt on read, so a
 * schema change has to touch both sides.
 */
public final class CheckinDao_Impl extends CheckinDao {
  /**
   * All statements in this class are prepared on connections obtained from this database.
   */
  public final RoomDatabase __db;

  /**
   * This adapter is created once in the constructor and reused by every insertCalendarEntries
   * call.
   */
  public final EntityInsertAdapter<CheckInCalendarEntry> __calendarEntryInsertAdapter;

  /**
   * Writes reward_asset rows. Its rewardIndex is bound exactly as given with no nullif, so a 0 is
   * stored as 0.
   */
  public final EntityInsertAdapter<CheckInRewardAsset> __rewardAssetInsertAdapter;

  /**
   * Writes progress_bar_item rows and follows the same id rule as the calendar adapter, where an
   * id of 0 is bound as NULL.
   */
  public final EntityInsertAdapter<CheckInProgressBarItem> __progressBarItemInsertAdapter;

  public CheckinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__calendarEntryInsertAdapter = new EntityInsertAdapter<CheckInCalendarEntry>() {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns an id of 0 into NULL so the database supplies the key, and any other id is
        // written as given. With OR REPLACE, a row that conflicts with an existing key or unique
        // value replaces the old one. For example, id 0 receives a fresh key, while id 7 is
        // written as 7.
        return "INSERT OR REPLACE INTO `calendar_entry` (`id`,`dailyCard`,`pageNo`,`loyaltyLvl`,`isClaimed`,`isMissed`,`isUnavailable`,`dayOfMonth`,`month`,`year`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CheckInCalendarEntry entity) {
        // Parameter positions 1 to 10 follow the column list in createQuery. Reordering either
        // side shifts values into the wrong columns.
        statement.bindLong(1, entity.getId());
        // The card is stored as the text that TypeConverters produces, and a null result is
        // written as SQL NULL.
        final String _tmp = TypeConverters.INSTANCE.fromCalendarCard(entity.getDailyCard());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
        // pageNo is a nullable Integer, so it is checked for null before being unboxed into
        // bindLong.
        if (entity.getPageNo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getPageNo());
        }
        statement.bindLong(4, entity.getLoyaltyLvl());
        // Nullable flags are stored in three states: true becomes 1, false becomes 0 and null
        // stays NULL. The getter is called twice, once for the null test and once for the value.
        final Integer _tmp_1 = entity.isClaimed() == null ? null : (entity.isClaimed() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        final Integer _tmp_2 = entity.isMissed() == null ? null : (entity.isMissed() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        final Integer _tmp_3 = entity.isUnavailable() == null ? null : (entity.isUnavailable() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_3);
        }
        // month and year are bound at positions 9 and 10. Together with loyaltyLvl at position 4,
        // they are the values that observeCalendarEntries and fetchCalendarEntry filter on.
        statement.bindLong(8, entity.getDayOfMonth());
        statement.bindLong(9, entity.getMonth());
        statement.bindLong(10, entity.getYear());
      }
    };
    this.__rewardAssetInsertAdapter = new EntityInsertAdapter<CheckInRewardAsset>() {
      @Override
      @NonNull
      public String createQuery() {
        // The statement has eleven columns and eleven placeholders. Because there is no nullif,
        // rewardIndex is written exactly as given.
        return "INSERT OR REPLACE INTO `reward_asset` (`rewardIndex`,`icon`,`flyLottie`,`liveopsFlyLottie`,`revealLottie`,`rewardType`,`offerRevealLottie`,`walletRevealLottie`,`vipRevealLottie`,`cashbackRevealLottie`,`freeTicketRevealLottie`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CheckInRewardAsset entity) {
        // Only rewardIndex and rewardType are bound without a null test. Every other column
        // receives SQL NULL when its getter returns null.
        statement.bindLong(1, entity.getRewardIndex());
        // The icon is turned into text by TypeConverters, and fetchRewardAssets turns it back with
        // toIcon.
        final String _tmp = TypeConverters.INSTANCE.fromIcon(entity.getIcon());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
        if (entity.getFlyLottie() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFlyLottie());
        }
        if (entity.getLiveopsFlyLottie() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLiveopsFlyLottie());
        }
        if (entity.getRevealLottie() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getRevealLottie());
        }
        // rewardType sits at position 6, between the lottie columns, which is its place in the
        // column list.
        statement.bindLong(6, entity.getRewardType());
        if (entity.getOfferRevealLottie() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getOfferRevealLottie());
        }
        if (entity.getWalletRevealLottie() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getWalletRevealLottie());
        }
        if (entity.getVipRevealLottie() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getVipRevealLottie());
        }
        if (entity.getCashbackRevealLottie() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getCashbackRevealLottie());
        }
        if (entity.getFreeTicketRevealLottie() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getFreeTicketRevealLottie());
        }
      }
    };
    this.__progressBarItemInsertAdapter = new EntityInsertAdapter<CheckInProgressBarItem>() {
      @Override
      @NonNull
      public String createQuery() {
        // calendar_entry uses the same id rule, so an id of 0 is bound as NULL and the database
        // assigns the key.
        return "INSERT OR REPLACE INTO `progress_bar_item` (`id`,`loyaltyLvl`,`progress`,`iconText`,`icon`,`text`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CheckInProgressBarItem entity) {
        // id, loyaltyLvl and progress are primitives and are bound directly. Only the three text
        // columns can become NULL.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getLoyaltyLvl());
        statement.bindLong(3, entity.getProgress());
        if (entity.getIconText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getIconText());
        }
        if (entity.getIcon() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getIcon());
        }
        if (entity.getText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getText());
        }
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredAutoMigrationSpecs() {
    // This DAO declares no auto-migration specs, so the returned list is always empty.
    return Collections.emptyList();
  }

  @Override
  public Object insertCalendarEntries(final List<CheckInCalendarEntry> calendarData,
      final Continuation<? super Unit> $completion) {
    // The arguments false and true make this a write that runs inside a transaction. The adapter
    // binds and steps its statement once for each list element, so an empty list writes nothing.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      CheckinDao_Impl.this.__calendarEntryInsertAdapter.insert(_connection, calendarData);
      // The lambda returns Unit because the suspending DAO method produces no value.
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertProgressBarItems(final List<CheckInProgressBarItem> loyaltyInfo,
      final Continuation<? super Unit> $completion) {
    // Uses the same transactional write path as insertCalendarEntries, applied to progress-bar
    // rows.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      CheckinDao_Impl.this.__progressBarItemInsertAdapter.insert(_connection, loyaltyInfo);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertRewardAssets(final List<CheckInRewardAsset> rewards,
      final Continuation<? super Unit> $completion) {
    // Uses the same transactional write path, applied to reward assets.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      CheckinDao_Impl.this.__rewardAssetInsertAdapter.insert(_connection, rewards);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object deleteCalendarEntriesByLoyaltyLvl(final List<Integer> loyaltyLvl,
      final Continuation<? super Unit> $completion) {
    // The SQL is built before the transaction starts, with one placeholder per list element, so
    // the loop below must bind exactly loyaltyLvl.size() values in list order. For example, levels
    // [2, 5] produce "in (?,?)", with 2 bound at position 1 and 5 at position 2.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM calendar_entry WHERE loyaltyLvl in (");
    // one "?" placeholder per requested loyalty level
    StringUtil.appendPlaceholders(_stringBuilder, loyaltyLvl.size());
    final String _sql = _stringBuilder.append(")").toString();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (Integer _item : loyaltyLvl) {
          // A null element is bound as NULL. Because loyaltyLvl IN (NULL) matches no row, that
          // element deletes nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // A DELETE returns no rows, so a single step runs it to completion.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        // Closing the statement in finally releases it even when binding or stepping throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteCalendarDataNotIn(final List<Integer> loyaltyLvl,
      final Continuation<? super Unit> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // This is the inverse of the previous delete and removes every row whose level is not listed.
    // For example, [1, 2] keeps levels 1 and 2 and deletes all others. Under SQL rules, a null
    // element makes NOT IN yield NULL for every unmatched row, so nothing is deleted.
    _stringBuilder.append("DELETE FROM calendar_entry WHERE loyaltyLvl NOT IN (");
    StringUtil.appendPlaceholders(_stringBuilder, loyaltyLvl.size());
    final String _sql = _stringBuilder.append(")").toString();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (Integer _item : loyaltyLvl) {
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
        // The statement is released in finally, as in the other deletes.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object clearRewardAssets(final Continuation<? super Unit> $completion) {
    // Empties reward_asset inside a write transaction. The statement is prepared inside the lambda
    // because it needs the connection that the transaction runs on.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM reward_asset";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object clearCalendarEntries(final Continuation<? super Unit> $completion) {
    // Applies the same unfiltered wipe to calendar_entry, which removes every loyalty level, month
    // and year.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM calendar_entry";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object clearProgressBarItems(final Continuation<? super Unit> $completion) {
    // Applies the same unfiltered wipe to progress_bar_item.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM progress_bar_item";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Flow<List<CheckInCalendarEntry>> observeCalendarEntries(final int loyaityLvl,
      final int month, final int year) {
    // Rows are matched on level, month and year only. Because dayOfMonth is not filtered, each
    // emission carries every stored day of that month.
    final String _sql = "SELECT * FROM calendar_entry WHERE loyaltyLvl = ? and month = ? and year = ?";
    // createFlow reruns this lambda whenever calendar_entry is written and emits a fresh list each
    // time. The false argument means the query runs outside a transaction.
    return FlowUtil.createFlow(__db, false, new String[] {"calendar_entry"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, loyaityLvl);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, month);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, year);
        // SELECT * gives no fixed column order, so each index is looked up by name. A missing
        // column throws rather than reading the wrong field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDailyCard = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dailyCard");
        final int _columnIndexOfPageNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageNo");
        final int _columnIndexOfLoyaltyLvl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loyaltyLvl");
        final int _columnIndexOfIsClaimed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isClaimed");
        final int _columnIndexOfIsMissed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMissed");
        final int _columnIndexOfIsUnavailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUnavailable");
        final int _columnIndexOfDayOfMonth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dayOfMonth");
        final int _columnIndexOfMonth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "month");
        final int _columnIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
        final List<CheckInCalendarEntry> _result = new ArrayList<CheckInCalendarEntry>();
        // Each step moves to the next matching row. With no match, the result is an empty list
        // rather than null.
        while (_stmt.step()) {
          final CheckInCalendarEntry _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final CalendarCard _tmpDailyCard;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfDailyCard)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfDailyCard);
          }
          // A NULL dailyCard reaches toCalendarCard as null, and that converter decides the
          // resulting card.
          _tmpDailyCard = TypeConverters.INSTANCE.toCalendarCard(_tmp);
          final Integer _tmpPageNo;
          if (_stmt.isNull(_columnIndexOfPageNo)) {
            _tmpPageNo = null;
          } else {
            // SQLite integers are read back as long and narrowed to int here.
            _tmpPageNo = (int) (_stmt.getLong(_columnIndexOfPageNo));
          }
          final int _tmpLoyaltyLvl;
          _tmpLoyaltyLvl = (int) (_stmt.getLong(_columnIndexOfLoyaltyLvl));
          final Boolean _tmpIsClaimed;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfIsClaimed)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsClaimed));
          }
          // This reverses the 1/0/NULL encoding: NULL gives null, 0 gives false, and any other
          // number, such as 1 or 2, gives true.
          _tmpIsClaimed = _tmp_1 == null ? null : _tmp_1 != 0;
          final Boolean _tmpIsMissed;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfIsMissed)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsMissed));
          }
          _tmpIsMissed = _tmp_2 == null ? null : _tmp_2 != 0;
          final Boolean _tmpIsUnavailable;
          final Integer _tmp_3;
          if (_stmt.isNull(_columnIndexOfIsUnavailable)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsUnavailable));
          }
          _tmpIsUnavailable = _tmp_3 == null ? null : _tmp_3 != 0;
          final int _tmpDayOfMonth;
          _tmpDayOfMonth = (int) (_stmt.getLong(_columnIndexOfDayOfMonth));
          final int _tmpMonth;
          _tmpMonth = (int) (_stmt.getLong(_columnIndexOfMonth));
          final int _tmpYear;
          _tmpYear = (int) (_stmt.getLong(_columnIndexOfYear));
          // The constructor argument order matches the column order of the calendar insert, from
          // id through year.
          _item = new CheckInCalendarEntry(_tmpId,_tmpDailyCard,_tmpPageNo,_tmpLoyaltyLvl,_tmpIsClaimed,_tmpIsMissed,_tmpIsUnavailable,_tmpDayOfMonth,_tmpMonth,_tmpYear);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object fetchRewardAssets(final Continuation<? super List<CheckInRewardAsset>> $completion) {
    // Columns are named explicitly in a fixed order, which lets the result indices below be
    // constants instead of name lookups.
    final String _sql = "SELECT `reward_asset`.`rewardIndex` AS `rewardIndex`, `reward_asset`.`icon` AS `icon`, `reward_asset`.`flyLottie` AS `flyLottie`, `reward_asset`.`liveopsFlyLottie` AS `liveopsFlyLottie`, `reward_asset`.`revealLottie` AS `revealLottie`, `reward_asset`.`rewardType` AS `rewardType`, `reward_asset`.`offerRevealLottie` AS `offerRevealLottie`, `reward_asset`.`walletRevealLottie` AS `walletRevealLottie`, `reward_asset`.`vipRevealLottie` AS `vipRevealLottie`, `reward_asset`.`cashbackRevealLottie` AS `cashbackRevealLottie`, `reward_asset`.`freeTicketRevealLottie` AS `freeTicketRevealLottie` FROM reward_asset";
    // The arguments true and false make this a read-only call without a transaction.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indices 0 to 10 follow the order of the SELECT list. Adding or moving a column there
        // means shifting these constants.
        final int _columnIndexOfRewardIndex = 0;
        final int _columnIndexOfIcon = 1;
        final int _columnIndexOfFlyLottie = 2;
        final int _columnIndexOfLiveopsFlyLottie = 3;
        final int _columnIndexOfRevealLottie = 4;
        final int _columnIndexOfRewardType = 5;
        final int _columnIndexOfOfferRevealLottie = 6;
        final int _columnIndexOfWalletRevealLottie = 7;
        final int _columnIndexOfVipRevealLottie = 8;
        final int _columnIndexOfCashbackRevealLottie = 9;
        final int _columnIndexOfFreeTicketRevealLottie = 10;
        final List<CheckInRewardAsset> _result = new ArrayList<CheckInRewardAsset>();
        while (_stmt.step()) {
          final CheckInRewardAsset _item;
          final int _tmpRewardIndex;
          // rewardIndex and rewardType are read without a null test, matching the adapter, which
          // always binds them as numbers.
          _tmpRewardIndex = (int) (_stmt.getLong(_columnIndexOfRewardIndex));
          final Icon _tmpIcon;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfIcon)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfIcon);
          }
          // toIcon receives null when the icon column is NULL.
          _tmpIcon = TypeConverters.INSTANCE.toIcon(_tmp);
          final String _tmpFlyLottie;
          if (_stmt.isNull(_columnIndexOfFlyLottie)) {
            _tmpFlyLottie = null;
          } else {
            _tmpFlyLottie = _stmt.getText(_columnIndexOfFlyLottie);
          }
          final String _tmpLiveopsFlyLottie;
          if (_stmt.isNull(_columnIndexOfLiveopsFlyLottie)) {
            _tmpLiveopsFlyLottie = null;
          } else {
            _tmpLiveopsFlyLottie = _stmt.getText(_columnIndexOfLiveopsFlyLottie);
          }
          final String _tmpRevealLottie;
          if (_stmt.isNull(_columnIndexOfRevealLottie)) {
            _tmpRevealLottie = null;
          } else {
            _tmpRevealLottie = _stmt.getText(_columnIndexOfRevealLottie);
          }
          final int _tmpRewardType;
          _tmpRewardType = (int) (_stmt.getLong(_columnIndexOfRewardType));
          final String _tmpOfferRevealLottie;
          if (_stmt.isNull(_columnIndexOfOfferRevealLottie)) {
            _tmpOfferRevealLottie = null;
          } else {
            _tmpOfferRevealLottie = _stmt.getText(_columnIndexOfOfferRevealLottie);
          }
          final String _tmpWalletRevealLottie;
          if (_stmt.isNull(_columnIndexOfWalletRevealLottie)) {
            _tmpWalletRevealLottie = null;
          } else {
            _tmpWalletRevealLottie = _stmt.getText(_columnIndexOfWalletRevealLottie);
          }
          final String _tmpVipRevealLottie;
          if (_stmt.isNull(_columnIndexOfVipRevealLottie)) {
            _tmpVipRevealLottie = null;
          } else {
            _tmpVipRevealLottie = _stmt.getText(_columnIndexOfVipRevealLottie);
          }
          final String _tmpCashbackRevealLottie;
          if (_stmt.isNull(_columnIndexOfCashbackRevealLottie)) {
            _tmpCashbackRevealLottie = null;
          } else {
            _tmpCashbackRevealLottie = _stmt.getText(_columnIndexOfCashbackRevealLottie);
          }
          final String _tmpFreeTicketRevealLottie;
          if (_stmt.isNull(_columnIndexOfFreeTicketRevealLottie)) {
            _tmpFreeTicketRevealLottie = null;
          } else {
            _tmpFreeTicketRevealLottie = _stmt.getText(_columnIndexOfFreeTicketRevealLottie);
          }
          // Every reward_asset row is returned. Because the query has no ORDER BY, the row order
          // is whatever SQLite yields.
          _item = new CheckInRewardAsset(_tmpRewardIndex,_tmpIcon,_tmpFlyLottie,_tmpLiveopsFlyLottie,_tmpRevealLottie,_tmpRewardType,_tmpOfferRevealLottie,_tmpWalletRevealLottie,_tmpVipRevealLottie,_tmpCashbackRevealLottie,_tmpFreeTicketRevealLottie);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object fetchCalendarEntry(final int loyaltyLvl, final int month, final int year,
      final Continuation<? super CheckInCalendarEntry> $completion) {
    // LIMIT 1 returns at most one row. When several rows match and there is no ORDER BY, which row
    // is returned is not specified.
    final String _sql = "SELECT * FROM calendar_entry WHERE loyaltyLvl = ? and month = ? and year = ? LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, loyaltyLvl);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, month);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, year);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDailyCard = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dailyCard");
        final int _columnIndexOfPageNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageNo");
        final int _columnIndexOfLoyaltyLvl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loyaltyLvl");
        final int _columnIndexOfIsClaimed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isClaimed");
        final int _columnIndexOfIsMissed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMissed");
        final int _columnIndexOfIsUnavailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUnavailable");
        final int _columnIndexOfDayOfMonth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dayOfMonth");
        final int _columnIndexOfMonth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "month");
        final int _columnIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
        final CheckInCalendarEntry _result;
        // A single step is enough because at most one row comes back. If there is no row, the
        // result is set to null.
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final CalendarCard _tmpDailyCard;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfDailyCard)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfDailyCard);
          }
          _tmpDailyCard = TypeConverters.INSTANCE.toCalendarCard(_tmp);
          final Integer _tmpPageNo;
          if (_stmt.isNull(_columnIndexOfPageNo)) {
            _tmpPageNo = null;
          } else {
            _tmpPageNo = (int) (_stmt.getLong(_columnIndexOfPageNo));
          }
          final int _tmpLoyaltyLvl;
          _tmpLoyaltyLvl = (int) (_stmt.getLong(_columnIndexOfLoyaltyLvl));
          final Boolean _tmpIsClaimed;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfIsClaimed)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsClaimed));
          }
          _tmpIsClaimed = _tmp_1 == null ? null : _tmp_1 != 0;
          final Boolean _tmpIsMissed;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfIsMissed)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsMissed));
          }
          _tmpIsMissed = _tmp_2 == null ? null : _tmp_2 != 0;
          final Boolean _tmpIsUnavailable;
          final Integer _tmp_3;
          if (_stmt.isNull(_columnIndexOfIsUnavailable)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsUnavailable));
          }
          _tmpIsUnavailable = _tmp_3 == null ? null : _tmp_3 != 0;
          final int _tmpDayOfMonth;
          _tmpDayOfMonth = (int) (_stmt.getLong(_columnIndexOfDayOfMonth));
          final int _tmpMonth;
          _tmpMonth = (int) (_stmt.getLong(_columnIndexOfMonth));
          final int _tmpYear;
          _tmpYear = (int) (_stmt.getLong(_columnIndexOfYear));
          _result = new CheckInCalendarEntry(_tmpId,_tmpDailyCard,_tmpPageNo,_tmpLoyaltyLvl,_tmpIsClaimed,_tmpIsMissed,_tmpIsUnavailable,_tmpDayOfMonth,_tmpMonth,_tmpYear);
        } else {
          _result = null;
        }
        // Callers receive null when no entry is stored for that level, month and year.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object fetchProgressBarItems(final int loyaityLvl,
      final Continuation<? super List<CheckInProgressBarItem>> $completion) {
    // Items are sorted by progress in ascending order. Rows with equal progress have no defined
    // order among themselves.
    final String _sql = "SELECT * FROM progress_bar_item WHERE loyaltyLvl = ? order by progress";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Only loyaltyLvl filters this query, so every item of that level is returned.
        _stmt.bindLong(_argIndex, loyaityLvl);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLoyaltyLvl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loyaltyLvl");
        final int _columnIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progress");
        final int _columnIndexOfIconText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iconText");
        final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
        final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text");
        final List<CheckInProgressBarItem> _result = new ArrayList<CheckInProgressBarItem>();
        while (_stmt.step()) {
          final CheckInProgressBarItem _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final int _tmpLoyaltyLvl;
          _tmpLoyaltyLvl = (int) (_stmt.getLong(_columnIndexOfLoyaltyLvl));
          final int _tmpProgress;
          _tmpProgress = (int) (_stmt.getLong(_columnIndexOfProgress));
          final String _tmpIconText;
          if (_stmt.isNull(_columnIndexOfIconText)) {
            _tmpIconText = null;
          } else {
            _tmpIconText = _stmt.getText(_columnIndexOfIconText);
          }
          final String _tmpIcon;
          if (_stmt.isNull(_columnIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _stmt.getText(_columnIndexOfIcon);
          }
          final String _tmpText;
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText);
          }
          // The argument order id, loyaltyLvl, progress, iconText, icon, text matches the column
          // list of the progress-bar insert.
          _item = new CheckInProgressBarItem(_tmpId,_tmpLoyaltyLvl,_tmpProgress,_tmpIconText,_tmpIcon,_tmpText);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is released in finally even if reading a row throws.
        _stmt.close();
      }
    }, $completion);
  }
}
