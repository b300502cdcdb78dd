/*
 * Reads and writes LoyaltyTheme rows through Room, using suspending methods for Kotlin coroutines.
 * Each suspending method hands DBUtil a lambda that receives a SQLiteConnection and calls a
 * same-named overload that does the SQL work. Write lambdas return Unit.INSTANCE so the coroutine
 * completes with Unit. The profile theme data and the two gradient lists pass through
 * TypeConverters on the way in and out and are stored as text columns. clearTables and
 * replaceLoyaltyTheme run base-class logic inside a single transaction.
 */
package com.velvonix.tictokgame.room;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.velvonix.tictokgame.data.model.LoyaltyTheme;
import com.velvonix.tictokgame.data.model.ProfileThemeData;
import com.velvonix.tictokgame.utils.ClearAppDataBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class LoyaltyDao_Impl extends LoyaltyDao {
  // Database that every DBUtil call in this class runs against.
  public final RoomDatabase __db;

  // Built once in the constructor; its bind fills the fourteen placeholders of createQuery by
  // position, so both lists must keep the same column order.
  public final EntityInsertAdapter<LoyaltyTheme> __insertAdapterOfLoyaltyTheme;

  public LoyaltyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLoyaltyTheme = new EntityInsertAdapter<LoyaltyTheme>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LoyaltyTheme entity) {
        // themeId is bound as given, with no nullif, so a theme keeps the id it arrives with,
        // including 0.
        statement.bindLong(1, entity.getThemeId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getImageUrl());
        }
        if (entity.getBackgroundImageUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getBackgroundImageUrl());
        }
        if (entity.getMainImg() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getMainImg());
        }
        if (entity.getAnimationImg() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAnimationImg());
        }
        // vipPointsConversion is a primitive double, so it is always bound and never NULL.
        statement.bindDouble(7, entity.getVipPointsConversion());
        // isInviteOnly is stored as 1 or 0.
        final int _tmp = entity.isInviteOnly() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (entity.getProfileBorderImageUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getProfileBorderImageUrl());
        }
        // TypeConverters turns the profile theme data into a string before binding; if the
        // converter returns null, the column gets NULL.
        final String _tmp_1 = TypeConverters.profileThemeToJson(entity.getProfileThemeData());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_1);
        }
        if (entity.getLoyaltyCompareScreenImg() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getLoyaltyCompareScreenImg());
        }
        if (entity.getProfileLoyaltyIcon() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getProfileLoyaltyIcon());
        }
        // Both gradient lists go through the same stringListToJson conversion and the same null
        // check.
        final String _tmp_2 = TypeConverters.stringListToJson(entity.getProfileTextGradient());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_2);
        }
        final String _tmp_3 = TypeConverters.stringListToJson(entity.getProfileStrokeGradient());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, _tmp_3);
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes a row that conflicts with an existing one on a uniqueness constraint
        // overwrite it, so reinserting a theme updates it instead of failing.
        return "INSERT OR REPLACE INTO `LoyaltyTheme` (`themeId`,`name`,`imageUrl`,`backgroundImageUrl`,`mainImg`,`animationImg`,`vipPointsConversion`,`isInviteOnly`,`profileBorderImageUrl`,`profileThemeData`,`loyaltyCompareScreenImg`,`profileLoyaltyIcon`,`profileTextGradient`,`profileStrokeGradient`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  @Override
  public Object clearTables(final ClearAppDataBase event,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, _cont -> delegateClearAppData(event, _cont),
        $completion);
  }

  // Runs the base class implementation; called inside the transaction above.
  private Object delegateClearAppData(final ClearAppDataBase event,
      final Continuation<? super Unit> $completion) {
    return super.clearTables(event, $completion);
  }

  @Override
  public Object getAllLoyaltyThemes(final Continuation<? super List<LoyaltyTheme>> $completion) {
    // Read-only connection without a transaction; the continuation receives the finished list.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return getAllLoyaltyThemes(_connection);
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // Writable connection inside a transaction. The Unit from deleteAll is discarded and
    // Unit.INSTANCE is returned for the coroutine.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      deleteAll(_connection);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertLoyaltyThemes(final List<LoyaltyTheme> displayList,
      final Continuation<? super Unit> $completion) {
    // The whole list is inserted inside one transaction, so a failure part way through leaves none
    // of it written.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      insertLoyaltyThemes(displayList, _connection);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object replaceLoyaltyTheme(final List<LoyaltyTheme> loyaltyTheme,
      final Continuation<? super Unit> $completion) {
    // super.replaceLoyaltyTheme runs with the transaction already open, so everything it does is
    // committed or rolled back as a single unit.
    return DBUtil.performInTransactionSuspending(__db, _cont -> super.replaceLoyaltyTheme(loyaltyTheme, _cont),
        $completion);
  }

  public static List<LoyaltyTheme> getAllLoyaltyThemes(final SQLiteConnection _connection) {
    // The explicit column list fixes positions 0 to 13, which the reads below use directly.
    final String _sql = "SELECT `LoyaltyTheme`.`themeId` AS `themeId`, `LoyaltyTheme`.`name` AS `name`, `LoyaltyTheme`.`imageUrl` AS `imageUrl`, `LoyaltyTheme`.`backgroundImageUrl` AS `backgroundImageUrl`, `LoyaltyTheme`.`mainImg` AS `mainImg`, `LoyaltyTheme`.`animationImg` AS `animationImg`, `LoyaltyTheme`.`vipPointsConversion` AS `vipPointsConversion`, `LoyaltyTheme`.`isInviteOnly` AS `isInviteOnly`, `LoyaltyTheme`.`profileBorderImageUrl` AS `profileBorderImageUrl`, `LoyaltyTheme`.`profileThemeData` AS `profileThemeData`, `LoyaltyTheme`.`loyaltyCompareScreenImg` AS `loyaltyCompareScreenImg`, `LoyaltyTheme`.`profileLoyaltyIcon` AS `profileLoyaltyIcon`, `LoyaltyTheme`.`profileTextGradient` AS `profileTextGradient`, `LoyaltyTheme`.`profileStrokeGradient` AS `profileStrokeGradient` FROM LoyaltyTheme";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final List<LoyaltyTheme> _result = new ArrayList<LoyaltyTheme>();
      while (_stmt.step()) {
        final LoyaltyTheme _item;
        final int _tmpThemeId;
        // Read as a long and narrowed to int to match the entity's themeId type.
        _tmpThemeId = (int) (_stmt.getLong(0));
        final String _tmpName;
        if (_stmt.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(1);
        }
        final String _tmpImageUrl;
        if (_stmt.isNull(2)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _stmt.getText(2);
        }
        final String _tmpBackgroundImageUrl;
        if (_stmt.isNull(3)) {
          _tmpBackgroundImageUrl = null;
        } else {
          _tmpBackgroundImageUrl = _stmt.getText(3);
        }
        final String _tmpMainImg;
        if (_stmt.isNull(4)) {
          _tmpMainImg = null;
        } else {
          _tmpMainImg = _stmt.getText(4);
        }
        final String _tmpAnimationImg;
        if (_stmt.isNull(5)) {
          _tmpAnimationImg = null;
        } else {
          _tmpAnimationImg = _stmt.getText(5);
        }
        final double _tmpVipPointsConversion;
        _tmpVipPointsConversion = _stmt.getDouble(6);
        final boolean _tmpIsInviteOnly;
        final int _tmp;
        // Any nonzero stored value reads back as true.
        _tmp = (int) (_stmt.getLong(7));
        _tmpIsInviteOnly = _tmp != 0;
        final String _tmpProfileBorderImageUrl;
        if (_stmt.isNull(8)) {
          _tmpProfileBorderImageUrl = null;
        } else {
          _tmpProfileBorderImageUrl = _stmt.getText(8);
        }
        final ProfileThemeData _tmpProfileThemeData;
        final String _tmp_1;
        if (_stmt.isNull(9)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getText(9);
        }
        // The converter is called even when the column is NULL, with null as its argument.
        _tmpProfileThemeData = TypeConverters.toProfileThemeData(_tmp_1);
        final String _tmpLoyaltyCompareScreenImg;
        if (_stmt.isNull(10)) {
          _tmpLoyaltyCompareScreenImg = null;
        } else {
          _tmpLoyaltyCompareScreenImg = _stmt.getText(10);
        }
        final String _tmpProfileLoyaltyIcon;
        if (_stmt.isNull(11)) {
          _tmpProfileLoyaltyIcon = null;
        } else {
          _tmpProfileLoyaltyIcon = _stmt.getText(11);
        }
        final List<String> _tmpProfileTextGradient;
        final String _tmp_2;
        if (_stmt.isNull(12)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _stmt.getText(12);
        }
        // Both gradient columns are read the same way: NULL becomes a null string, which is still
        // passed to toStringList.
        _tmpProfileTextGradient = TypeConverters.toStringList(_tmp_2);
        final List<String> _tmpProfileStrokeGradient;
        final String _tmp_3;
        if (_stmt.isNull(13)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _stmt.getText(13);
        }
        _tmpProfileStrokeGradient = TypeConverters.toStringList(_tmp_3);
        _item = new LoyaltyTheme(_tmpThemeId,_tmpName,_tmpImageUrl,_tmpBackgroundImageUrl,_tmpMainImg,_tmpAnimationImg,_tmpVipPointsConversion,_tmpIsInviteOnly,_tmpProfileBorderImageUrl,_tmpProfileThemeData,_tmpLoyaltyCompareScreenImg,_tmpProfileLoyaltyIcon,_tmpProfileTextGradient,_tmpProfileStrokeGradient);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  public static Unit deleteAll(final SQLiteConnection _connection) {
    // Removes every theme row; one step is enough, since DELETE returns no rows.
    final String _sql = "DELETE FROM LoyaltyTheme";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  public final Unit insertLoyaltyThemes(final List<LoyaltyTheme> displayList,
      final SQLiteConnection _connection) {
    // The adapter inserts the list elements in order; under OR REPLACE, a later element that
    // conflicts with an earlier one replaces it.
    __insertAdapterOfLoyaltyTheme.insert(_connection, displayList);
    return Unit.INSTANCE;
  }

  @NonNull
  public static List<Class<?>> getDependencies() {
    // Returns an immutable empty list.
    return Collections.emptyList();
  }
}
