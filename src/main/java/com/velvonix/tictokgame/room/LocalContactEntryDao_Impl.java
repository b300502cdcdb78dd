/*
 * Maps LocalContactEntry objects to and from the LocalContactEntry table through Room. Each public
 * DAO method hands DBUtil a lambda that receives a SQLiteConnection, and that lambda calls a
 * same-named overload that does the SQL work. Writes ask for a writable connection inside a
 * transaction, and reads ask for a read-only one without a transaction. Inserts all go through one
 * insert adapter built in the constructor. Each query rebuilds every row's nine columns into a new
 * LocalContactEntry, turning NULL into null and 0/1 integers into booleans.
 */
package com.velvonix.tictokgame.room;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.velvonix.tictokgame.data.model.LocalContactEntry;
import com.velvonix.tictokgame.utils.ClearAppDataBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class LocalContactEntryDao_Impl extends LocalContactEntryDao {
  // Database that every DBUtil call in this class runs against.
  public final RoomDatabase __db;

  // Created once in the constructor and reused for every insert; it pairs the SQL from createQuery
  // with bind, which fills the nine placeholders.
  public final EntityInsertAdapter<LocalContactEntry> __insertAdapterOfLocalContactEntry;

  public LocalContactEntryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLocalContactEntry = new EntityInsertAdapter<LocalContactEntry>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LocalContactEntry entity) {
        // Placeholders are numbered from 1 in the column order of createQuery; changing one list
        // without the other would write values into the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getContactId());
        // Nullable text fields are bound as SQL NULL rather than as some placeholder text, so a
        // null written here reads back as null.
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUserId());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        if (entity.getProfileUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getProfileUrl());
        }
        // isInvited is a nullable Boolean, so it has three stored states: true becomes 1, false
        // becomes 0 and null becomes NULL; the reads below turn any nonzero value back into true.
        final Integer _tmp;
        if (entity.isInvited() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isInvited() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        if (entity.getMobileNumber() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getMobileNumber());
        }
        if (entity.getEmailid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getEmailid());
        }
        // isUploadedAgain is a primitive boolean, so it is always stored as 1 or 0 and never as
        // NULL; the not-uploaded query compares against these integers.
        final int _tmp_1 = entity.isUploadedAgain() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
      }

      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL and leaves any other id unchanged, e.g. id
        // 0 gives NULL and id 42 gives 42. OR REPLACE makes a row that conflicts with an existing
        // one on a uniqueness constraint overwrite it instead of failing.
        return "INSERT OR REPLACE INTO `LocalContactEntry` (`id`,`contactId`,`userId`,`name`,`profileUrl`,`isInvited`,`mobileNumber`,`emailid`,`isUploadedAgain`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }
    };
  }

  @Override
  public Object clearTables(final ClearAppDataBase event,
      final Continuation<? super Unit> $completion) {
    // The transaction wraps the whole base-class step, so everything it writes is committed
    // together or rolled back together.
    return DBUtil.performInTransactionSuspending(__db, _cont -> delegateClearAppData(event, _cont),
        $completion);
  }

  // Runs the base class implementation; called inside the transaction above.
  private Object delegateClearAppData(final ClearAppDataBase event,
      final Continuation<? super Unit> $completion) {
    return super.clearTables(event, $completion);
  }

  @Override
  public void insertContact(final LocalContactEntry localContactEntry) {
    // The flags are read-only false and in-transaction true, so the insert runs on a writable
    // connection inside a transaction and blocks the calling thread until it ends.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return insertContact(localContactEntry, _connection);
    });
  }

  @Override
  public void clearTable() {
    // Same writable, transactional, blocking mode as insertContact.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return clearTable(_connection);
    });
  }

  @Override
  public List<LocalContactEntry> getAllContacts() {
    // Read-only connection without a transaction; the call blocks until the list has been built.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return getAllContacts(_connection);
    });
  }

  @Override
  public LocalContactEntry getContactByNumber(final String mobileNumber) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return getContactByNumber(mobileNumber, _connection);
    });
  }

  // Both flags are passed through to the SQL unchanged; see the connection overload for what a
  // null nullValue does.
  @Override
  public List<LocalContactEntry> getLocalContactEntryWhichAreNotUploaded(final boolean falseValue,
      final Boolean nullValue) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return getLocalContactEntryWhichAreNotUploaded(falseValue, nullValue, _connection);
    });
  }

  public final Object insertContact(final LocalContactEntry localContactEntry,
      final SQLiteConnection _connection) {
    // The adapter runs createQuery with this entity bound; null is returned only because the
    // lambda in insertContact must yield a value.
    __insertAdapterOfLocalContactEntry.insert(_connection, localContactEntry);
    return null;
  }

  public static Object clearTable(final SQLiteConnection _connection) {
    // Removes every row; a single step is enough to run the DELETE, since it yields no result
    // rows.
    final String _sql = "DELETE FROM LocalContactEntry";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
      return null;
    } finally {
      // Closing in finally releases the prepared statement even when step throws.
      _stmt.close();
    }
  }

  public static List<LocalContactEntry> getAllContacts(final SQLiteConnection _connection) {
    // Columns are listed explicitly, so the reads below use fixed positions 0 to 8 in this order
    // instead of looking them up by name.
    final String _sql = "SELECT `LocalContactEntry`.`id` AS `id`, `LocalContactEntry`.`contactId` AS `contactId`, `LocalContactEntry`.`userId` AS `userId`, `LocalContactEntry`.`name` AS `name`, `LocalContactEntry`.`profileUrl` AS `profileUrl`, `LocalContactEntry`.`isInvited` AS `isInvited`, `LocalContactEntry`.`mobileNumber` AS `mobileNumber`, `LocalContactEntry`.`emailid` AS `emailid`, `LocalContactEntry`.`isUploadedAgain` AS `isUploadedAgain` FROM LocalContactEntry";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final List<LocalContactEntry> _result = new ArrayList<LocalContactEntry>();
      // Each step moves to the next row; an empty table gives an empty list, never null.
      while (_stmt.step()) {
        final LocalContactEntry _item;
        final long _tmpId;
        _tmpId = _stmt.getLong(0);
        final long _tmpContactId;
        _tmpContactId = _stmt.getLong(1);
        final String _tmpUserId;
        if (_stmt.isNull(2)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _stmt.getText(2);
        }
        final String _tmpName;
        if (_stmt.isNull(3)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(3);
        }
        final String _tmpProfileUrl;
        if (_stmt.isNull(4)) {
          _tmpProfileUrl = null;
        } else {
          _tmpProfileUrl = _stmt.getText(4);
        }
        final Boolean _tmpIsInvited;
        final Integer _tmp;
        if (_stmt.isNull(5)) {
          _tmp = null;
        } else {
          _tmp = (int) (_stmt.getLong(5));
        }
        if (_tmp == null) {
          _tmpIsInvited = null;
        } else {
          // Only zero versus nonzero matters, e.g. 1 gives true, 0 gives false, and NULL was
          // already turned into null above.
          _tmpIsInvited = _tmp != 0;
        }
        final String _tmpMobileNumber;
        if (_stmt.isNull(6)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _stmt.getText(6);
        }
        final String _tmpEmailId;
        if (_stmt.isNull(7)) {
          _tmpEmailId = null;
        } else {
          _tmpEmailId = _stmt.getText(7);
        }
        final boolean _tmpIsUploadedAgain;
        final int _tmp_1;
        // No NULL check here, since the entity field is a primitive boolean; any nonzero value
        // becomes true.
        _tmp_1 = (int) (_stmt.getLong(8));
        _tmpIsUploadedAgain = _tmp_1 != 0;
        _item = new LocalContactEntry(_tmpId,_tmpContactId,_tmpUserId,_tmpName,_tmpProfileUrl,_tmpIsInvited,_tmpMobileNumber,_tmpEmailId,_tmpIsUploadedAgain);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  public static LocalContactEntry getContactByNumber(final String mobileNumber,
      final SQLiteConnection _connection) {
    // SELECT * has no fixed column order, so each index is found by name below;
    // getColumnIndexOrThrow fails if a column is missing.
    final String _sql = "SELECT * FROM LocalContactEntry WHERE mobileNumber = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null number binds NULL, and in SQL the test mobileNumber = NULL is never true, so the
      // method then returns null.
      if (mobileNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, mobileNumber);
      }
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactId");
      final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
      final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
      final int _columnIndexOfIsInvited = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isInvited");
      final int _columnIndexOfMobileNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mobileNumber");
      final int _columnIndexOfEmailId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emailid");
      final int _columnIndexOfIsUploadedAgain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploadedAgain");
      final LocalContactEntry _result;
      // Only the first matching row is read. If several rows share the number the rest are
      // ignored, and if none match the result is null.
      if (_stmt.step()) {
        final long _tmpId;
        _tmpId = _stmt.getLong(_columnIndexOfId);
        final long _tmpContactId;
        _tmpContactId = _stmt.getLong(_columnIndexOfContactId);
        final String _tmpUserId;
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId);
        }
        final String _tmpName;
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName);
        }
        final String _tmpProfileUrl;
        if (_stmt.isNull(_columnIndexOfProfileUrl)) {
          _tmpProfileUrl = null;
        } else {
          _tmpProfileUrl = _stmt.getText(_columnIndexOfProfileUrl);
        }
        final Boolean _tmpIsInvited;
        final Integer _tmp;
        if (_stmt.isNull(_columnIndexOfIsInvited)) {
          _tmp = null;
        } else {
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsInvited));
        }
        if (_tmp == null) {
          _tmpIsInvited = null;
        } else {
          _tmpIsInvited = _tmp != 0;
        }
        final String _tmpMobileNumber_1;
        if (_stmt.isNull(_columnIndexOfMobileNumber)) {
          _tmpMobileNumber_1 = null;
        } else {
          _tmpMobileNumber_1 = _stmt.getText(_columnIndexOfMobileNumber);
        }
        final String _tmpEmailId;
        if (_stmt.isNull(_columnIndexOfEmailId)) {
          _tmpEmailId = null;
        } else {
          _tmpEmailId = _stmt.getText(_columnIndexOfEmailId);
        }
        final boolean _tmpIsUploadedAgain;
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsUploadedAgain));
        _tmpIsUploadedAgain = _tmp_1 != 0;
        _result = new LocalContactEntry(_tmpId,_tmpContactId,_tmpUserId,_tmpName,_tmpProfileUrl,_tmpIsInvited,_tmpMobileNumber_1,_tmpEmailId,_tmpIsUploadedAgain);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  public static List<LocalContactEntry> getLocalContactEntryWhichAreNotUploaded(final boolean _tmpIsUploadedAgain,
      final Boolean _tmpIsUploadedAgain_1, final SQLiteConnection _connection) {
    // Finds rows whose isUploadedAgain equals either bound value. With false and null, the second
    // test compares with NULL and matches nothing, so only rows stored as 0 come back. With false
    // and true, every row matches.
    final String _sql = "SELECT * FROM LocalContactEntry WHERE isUploadedAgain = ? OR isUploadedAgain = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      final int _tmp;
      // The primitive flag always binds as 0 or 1.
      _tmp = _tmpIsUploadedAgain ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      final Integer _tmp_1;
      // The Boolean flag binds as 1, 0 or NULL, the same three-state mapping used for isInvited.
      if (_tmpIsUploadedAgain_1 == null) {
        _tmp_1 = null;
      } else {
        _tmp_1 = _tmpIsUploadedAgain_1 ? 1 : 0;
      }
      if (_tmp_1 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp_1);
      }
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactId");
      final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
      final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
      final int _columnIndexOfIsInvited = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isInvited");
      final int _columnIndexOfMobileNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mobileNumber");
      final int _columnIndexOfEmailId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emailid");
      final int _columnIndexOfIsUploadedAgain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploadedAgain");
      final List<LocalContactEntry> _result_1 = new ArrayList<LocalContactEntry>();
      // A row that meets both conditions is still returned only once, because they are joined with
      // OR.
      while (_stmt.step()) {
        final LocalContactEntry _item;
        final long _tmpId_1;
        _tmpId_1 = _stmt.getLong(_columnIndexOfId);
        final long _tmpContactId_1;
        _tmpContactId_1 = _stmt.getLong(_columnIndexOfContactId);
        final String _tmpUserId_1;
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId_1 = null;
        } else {
          _tmpUserId_1 = _stmt.getText(_columnIndexOfUserId);
        }
        final String _tmpName_1;
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName_1 = null;
        } else {
          _tmpName_1 = _stmt.getText(_columnIndexOfName);
        }
        final String _tmpProfileUrl_1;
        if (_stmt.isNull(_columnIndexOfProfileUrl)) {
          _tmpProfileUrl_1 = null;
        } else {
          _tmpProfileUrl_1 = _stmt.getText(_columnIndexOfProfileUrl);
        }
        final Boolean _tmpIsInvited_1;
        final Integer _tmp_2;
        if (_stmt.isNull(_columnIndexOfIsInvited)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsInvited));
        }
        if (_tmp_2 == null) {
          _tmpIsInvited_1 = null;
        } else {
          _tmpIsInvited_1 = _tmp_2 != 0;
        }
        final String _tmpMobileNumber_2;
        if (_stmt.isNull(_columnIndexOfMobileNumber)) {
          _tmpMobileNumber_2 = null;
        } else {
          _tmpMobileNumber_2 = _stmt.getText(_columnIndexOfMobileNumber);
        }
        final String _tmpEmailId_1;
        if (_stmt.isNull(_columnIndexOfEmailId)) {
          _tmpEmailId_1 = null;
        } else {
          _tmpEmailId_1 = _stmt.getText(_columnIndexOfEmailId);
        }
        final boolean _tmpIsUploadedAgain_2;
        final int _tmp_3;
        _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsUploadedAgain));
        _tmpIsUploadedAgain_2 = _tmp_3 != 0;
        _item = new LocalContactEntry(_tmpId_1,_tmpContactId_1,_tmpUserId_1,_tmpName_1,_tmpProfileUrl_1,_tmpIsInvited_1,_tmpMobileNumber_2,_tmpEmailId_1,_tmpIsUploadedAgain_2);
        _result_1.add(_item);
      }
      return _result_1;
    } finally {
      _stmt.close();
    }
  }

  @NonNull
  public static List<Class<?>> getDependencies() {
    // Returns an immutable empty list.
    return Collections.emptyList();
  }
}
