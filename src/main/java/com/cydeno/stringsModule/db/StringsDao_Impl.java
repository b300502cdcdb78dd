/*
 * Implements Room data access for localized strings and per-locale version rows on top of one
 * RoomDatabase. The constructor builds two insert adapters that bind entity fields into INSERT OR
 * REPLACE statements. Each public method hands a lambda to DBUtil, which runs it on a connection,
 * wraps writes in a transaction while reads run without one, and resumes the Kotlin coroutine
 * through the supplied Continuation. Query methods prepare a statement, bind the locale and
 * iso2Code filters, map rows to entities by column name and always close the statement in a
 * finally block.
 */
package com.cydeno.stringsModule.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StringsDao_Impl extends StringsDao {
  // Database whose connections every method borrows through DBUtil.
  public final RoomDatabase __db;

  // Reused for every insertStrings call; writes one row per list element.
  public final EntityInsertAdapter<LanguageStringsEntity> __insertAdapterOfLanguageStringsEntity;

  public final EntityInsertAdapter<LanguageVersionEntity> __insertAdapterOfLanguageVersionEntity;

  // Builds both adapters eagerly; they hold only SQL and binding logic, so one instance serves
  // every call.
  public StringsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLanguageStringsEntity = new EntityInsertAdapter<LanguageStringsEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh AUTOINCREMENT id; e.g.
        // id 0 inserts a new row, while id 7 replaces the existing row 7 because of OR REPLACE.
        return "INSERT OR REPLACE INTO `language_strings` (`id`,`key`,`locale`,`iso2Code`,`value`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LanguageStringsEntity entity) {
        // Parameter indexes are 1-based and follow the column list in createQuery; nullable fields
        // are bound as SQL NULL rather than text.
        statement.bindLong(1, entity.getId());
        if (entity.getKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getKey());
        }
        if (entity.getLocale() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLocale());
        }
        if (entity.getIso2Code() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getIso2Code());
        }
        if (entity.getValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getValue());
        }
      }
    };
    this.__insertAdapterOfLanguageVersionEntity = new EntityInsertAdapter<LanguageVersionEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // Same id rule as the strings adapter: an entity id of 0 gets a new generated id, and any
        // other id overwrites that row.
        return "INSERT OR REPLACE INTO `language_version` (`id`,`locale`,`iso2Code`,`version`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LanguageVersionEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getLocale() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getLocale());
        }
        if (entity.getIso2Code() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getIso2Code());
        }
        statement.bindLong(4, entity.getVersion());
      }
    };
  }

  @Override
  public Object insertStrings(final List<LanguageStringsEntity> strings,
      final Continuation<? super Unit> $completion) {
    // getClass() here throws NullPointerException for a null list before any database work starts.
    strings.getClass();
    // The flags request a writable connection inside a transaction, so the list is inserted
    // all-or-nothing.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfLanguageStringsEntity.insert(_connection, strings);
      // Unit.INSTANCE is the Kotlin return value for a suspend function with no result.
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertVersion(final LanguageVersionEntity version,
      final Continuation<? super Unit> $completion) {
    // Fails fast with NullPointerException when version is null.
    version.getClass();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfLanguageVersionEntity.insert(_connection, version);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object replaceStrings(final String locale, final String iso2Code,
      final List<LanguageStringsEntity> strings, final LanguageVersionEntity version,
      final Continuation<? super Unit> $completion) {
    // Runs the inherited replaceStrings body inside one transaction, passing the transaction's
    // continuation, so all of its steps commit or roll back together.
    return DBUtil.performInTransactionSuspending(__db, (_cont) -> super.replaceStrings(locale, iso2Code, strings, version, _cont), $completion);
  }

  @Override
  public Object deleteStrings(final String locale, final String iso2Code,
      final Continuation<? super Unit> $completion) {
    // Deletes every row for the locale/iso2Code pair in one statement; step() runs it and no rows
    // are read back.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The SQL is prepared on the lambda's connection, inside the write transaction.
      final String _sql = "DELETE FROM language_strings WHERE locale = ? AND iso2Code = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Binding null yields the condition locale = NULL, which SQL never treats as true, so a
        // null argument deletes nothing.
        if (locale == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, locale);
        }
        if (iso2Code == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, iso2Code);
        }
        // Parameters must be bound before step() executes the statement.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object findString(final String locale, final String iso2Code, final String key,
      final Continuation<? super LanguageStringsEntity> $completion) {
    // Without ORDER BY, several rows with the same key and locale pair yield whichever row SQLite
    // returns first.
    final String _sql = "SELECT * FROM language_strings WHERE locale = ? AND iso2Code = ? AND `key` = ? LIMIT 1";
    // true, false asks for a read-only connection with no transaction.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (locale == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, locale);
        }
        if (iso2Code == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, iso2Code);
        }
        if (key == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindText(3, key);
        }
        // Indexes are resolved by name, so the column order produced by SELECT * does not matter;
        // a missing column throws instead of misreading data.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
        final int _columnIndexOfLocale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locale");
        final int _columnIndexOfIso2Code = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iso2Code");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final LanguageStringsEntity _result;
        // No matching row leaves _result null, which the suspending call returns to the caller.
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpKey;
          // Each nullable text column is tested with isNull so a SQL NULL becomes Java null in the
          // entity.
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfKey);
          }
          final String _tmpLocale;
          if (_stmt.isNull(_columnIndexOfLocale)) {
            _tmpLocale = null;
          } else {
            _tmpLocale = _stmt.getText(_columnIndexOfLocale);
          }
          final String _tmpIso2Code;
          if (_stmt.isNull(_columnIndexOfIso2Code)) {
            _tmpIso2Code = null;
          } else {
            _tmpIso2Code = _stmt.getText(_columnIndexOfIso2Code);
          }
          final String _tmpValue;
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _stmt.getText(_columnIndexOfValue);
          }
          _result = new LanguageStringsEntity(_tmpId,_tmpKey,_tmpLocale,_tmpIso2Code,_tmpValue);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even if binding or reading throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object findStrings(final String locale, final String iso2Code,
      final Continuation<? super List<LanguageStringsEntity>> $completion) {
    // Unlike findString there is no LIMIT; every row for the pair is returned.
    final String _sql = "SELECT * FROM language_strings WHERE locale = ? AND iso2Code = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (locale == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, locale);
        }
        if (iso2Code == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, iso2Code);
        }
        // Index lookups happen once before the loop and are reused for every row.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
        final int _columnIndexOfLocale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locale");
        final int _columnIndexOfIso2Code = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iso2Code");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        // Starts empty, so no matches produce an empty list rather than null.
        final List<LanguageStringsEntity> _result = new ArrayList<LanguageStringsEntity>();
        // Each step() advances one row and returns false after the last one, ending the loop.
        while (_stmt.step()) {
          final LanguageStringsEntity _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfKey);
          }
          final String _tmpLocale;
          if (_stmt.isNull(_columnIndexOfLocale)) {
            _tmpLocale = null;
          } else {
            _tmpLocale = _stmt.getText(_columnIndexOfLocale);
          }
          final String _tmpIso2Code;
          if (_stmt.isNull(_columnIndexOfIso2Code)) {
            _tmpIso2Code = null;
          } else {
            _tmpIso2Code = _stmt.getText(_columnIndexOfIso2Code);
          }
          final String _tmpValue;
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _stmt.getText(_columnIndexOfValue);
          }
          _item = new LanguageStringsEntity(_tmpId,_tmpKey,_tmpLocale,_tmpIso2Code,_tmpValue);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object findVersion(final String locale, final String iso2Code,
      final Continuation<? super LanguageVersionEntity> $completion) {
    // Returns the first row matching both filters, or null when none exists.
    final String _sql = "SELECT * FROM language_version WHERE locale = ? AND iso2Code = ? LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (locale == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, locale);
        }
        if (iso2Code == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, iso2Code);
        }
        // Same by-name column resolution as findString, here for the four version columns.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLocale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locale");
        final int _columnIndexOfIso2Code = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iso2Code");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final LanguageVersionEntity _result;
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpLocale;
          if (_stmt.isNull(_columnIndexOfLocale)) {
            _tmpLocale = null;
          } else {
            _tmpLocale = _stmt.getText(_columnIndexOfLocale);
          }
          final String _tmpIso2Code;
          if (_stmt.isNull(_columnIndexOfIso2Code)) {
            _tmpIso2Code = null;
          } else {
            _tmpIso2Code = _stmt.getText(_columnIndexOfIso2Code);
          }
          final long _tmpVersion;
          // getLong is read without an isNull check; the schema declares version NOT NULL.
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion);
          _result = new LanguageVersionEntity(_tmpId,_tmpLocale,_tmpIso2Code,_tmpVersion);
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
  public Object getVersionNumber(final String locale, final String iso2Code,
      final Continuation<? super Long> $completion) {
    // Counts the string rows for the pair rather than reading language_version; e.g. 120 stored
    // strings yield 120.
    final String _sql = "SELECT COUNT(*) FROM language_strings WHERE locale = ? AND iso2Code = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (locale == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, locale);
        }
        if (iso2Code == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, iso2Code);
        }
        final Long _result;
        // COUNT(*) returns exactly one row, so step() succeeds and the value is 0 when nothing
        // matches.
        if (_stmt.step()) {
          final Long _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(0);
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

  @NonNull
  public static List<Class<?>> getDaoDependencies() {
    return Collections.emptyList();
  }
}
