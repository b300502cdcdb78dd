/*
 * Stores, updates, deletes and reads rows of the GameMetaDataModel table for the abstract DAO it
 * extends, running every statement on a connection borrowed from the RoomDatabase in __db through
 * Room's DBUtil helpers. Rows enter through the insert adapter, change through single-column
 * UPDATE statements, leave through DELETE statements, and come back through four SELECT methods
 * that each build one model object per row. Writes ask DBUtil for a writable connection inside a
 * transaction; reads ask for a read-only connection with no transaction. Every database method
 * except clearGameMetaData suspends through a Kotlin Continuation. Ping lists are stored as JSON
 * text through TypeConverters, and booleans are stored as 0 or 1.
 */
package com.velvonix.tictokgame.room;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.velvonix.tictokgame.data.model.GameMetaDataModel;
import com.velvonix.tictokgame.data.model.PingData;
import com.velvonix.tictokgame.utils.ClearAppDataBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each abstract query method of GameMetaDataDao is overridden with hand-bound SQL. Three methods
 * that have bodies in the superclass are wrapped so that their bodies run inside one database
 * transaction.
 */
public final class GameMetaDataDao_Impl extends GameMetaDataDao {
  /**
   * Supplies the connections for every query and transaction in this class. It is set once in the
   * constructor and is never reassigned.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for each insertGameMetaData call. It supplies the
   * INSERT text and copies one entity's fields into that statement's 15 placeholders.
   */
  public final EntityInsertAdapter<GameMetaDataModel> __insertAdapterOfGameMetaDataModel;

  /**
   * Only stores the database and builds the insert adapter; no SQL runs here, so constructing the
   * DAO has no effect on the table.
   */
  public GameMetaDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter's two overrides must agree: createQuery lists 15 columns, and bind fills
    // placeholders 1 to 15 in that same order.
    this.__insertAdapterOfGameMetaDataModel = new EntityInsertAdapter<GameMetaDataModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes a row that collides on a unique key overwrite the old row instead of
        // failing. The first placeholder goes through nullif(?, 0), so an entity with uniqueId 0
        // stores NULL in that column, while any other value, say 7, is written unchanged.
        return "INSERT OR REPLACE INTO `GameMetaDataModel` (`uniqueId`,`userId`,`type`,`challengeId`,`batteryPercentage`,`pings`,`subType`,`lowMemoryDetected`,`callFindRunningMatchAPI`,`isSyncWithServer`,`gameLongTime`,`gameId`,`bootCode`,`isGameFinished`,`stackTrace`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final GameMetaDataModel entity) {
        // uniqueId is a primitive int, so it is always bound as a number. The nullif in the SQL,
        // not this line, turns 0 into NULL.
        statement.bindLong(1, entity.getUniqueId());
        // Each nullable text field follows the same pattern: a Java null becomes SQL NULL, and any
        // other string, including an empty one, is stored as text.
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUserId());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getType());
        }
        if (entity.getChallengeId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getChallengeId());
        }
        if (entity.getBatteryPercentage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getBatteryPercentage());
        }
        final TypeConverters _tmp = TypeConverters.INSTANCE;
        // The ping list is turned into JSON text by TypeConverters. If the converter returns null,
        // the column gets SQL NULL instead of text.
        final String _tmp_1 = TypeConverters.pingListToJson(entity.getPings());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_1);
        }
        if (entity.getSubType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getSubType());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The read methods
        // treat any nonzero value as true.
        final int _tmp_2 = entity.getLowMemoryDetected() ? 1 : 0;
        statement.bindLong(8, (long) _tmp_2);
        final int _tmp_3 = entity.getCallFindRunningMatchAPI() ? 1 : 0;
        statement.bindLong(9, (long) _tmp_3);
        final int _tmp_4 = entity.isSyncWithServer() ? 1 : 0;
        statement.bindLong(10, (long) _tmp_4);
        // gameLongTime is a primitive long and is always bound. deleteOlderThan compares against
        // this column.
        statement.bindLong(11, entity.getGameLongTime());
        // gameId is a nullable Integer, so it is bound as an integer column value or as NULL. It
        // is never bound as text.
        if (entity.getGameId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getGameId());
        }
        if (entity.getBootCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getBootCode());
        }
        // isGameFinished is stored as 0 or 1. Most UPDATE and SELECT statements below filter on
        // it, so this value decides which later calls reach the row.
        final int _tmp_5 = entity.isGameFinished() ? 1 : 0;
        statement.bindLong(14, (long) _tmp_5);
        if (entity.getStackTrace() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getStackTrace());
        }
      }
    };
  }

  /**
   * Removes every row whatever its flags, and runs on the calling thread, blocking it until the
   * delete commits. Unlike every other database method here, it takes no Continuation.
   */
  @Override
  public void clearGameMetaData() {
    final String _sql = "DELETE FROM GameMetaDataModel";
    // The arguments false and true request a writable connection and a transaction, so the delete
    // either commits completely or not at all.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE returns no rows, so one step runs it to completion. The block returns null only
        // because the lambda must return a value.
        _stmt.step();
        return null;
      } finally {
        // Closing in finally releases the prepared statement even when step throws, so a failed
        // delete does not leave it open on the connection.
        _stmt.close();
      }
    });
  }

  /**
   * Runs the adapter's INSERT OR REPLACE for the single entity given, inside a write transaction.
   * It suspends until the write completes and produces Unit.
   */
  @Override
  public Object insertGameMetaData(final GameMetaDataModel events,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The adapter prepares its statement on this connection, binds the entity through bind, and
      // executes the statement.
      __insertAdapterOfGameMetaDataModel.insert(_connection, events);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Despite its name, this sets isGameFinished to 1 for the row with the given uniqueId. After
   * that, every query filtered on isGameFinished = 0 skips the row, and getLowMemoryGameMetaData
   * can return it while it is still unsynced.
   */
  @Override
  public Object updateVersion(final int uniqueId, final Continuation<? super Unit> $completion) {
    final String _sql = "UPDATE GameMetaDataModel SET isGameFinished = 1 where uniqueId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int id is widened to long for binding. No row has uniqueId 0 after an insert,
        // because nullif stores that value as NULL, so passing 0 changes nothing.
        _stmt.bindLong(_argIndex, (long) uniqueId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object updateNameAndValue(final String batteryPercentage, final String userId,
      final Continuation<? super Unit> $completion) {
    // Overwrites batteryPercentage on every unfinished row of the given user, not just one row.
    // Finished rows keep their old value.
    final String _sql = "UPDATE GameMetaDataModel SET batteryPercentage = ? where userId = ? and isGameFinished = 0";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null batteryPercentage clears the column to SQL NULL.
        if (batteryPercentage == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, batteryPercentage);
        }
        _argIndex = 2;
        // In SQL, userId = NULL is never true. A null userId therefore matches no rows, and the
        // update silently changes nothing.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Delegates to updateChallengeId. versionName becomes the new challengeId, and gameId is used as
   * the userId filter, so a row changes only when its userId text equals the gameId given.
   */
  @Override
  public Object updateValueByName(final String versionName, final String gameId,
      final Continuation<? super Unit> $completion) {
    return updateChallengeId(versionName, gameId, $completion);
  }

  @Override
  public Object updateChallengeId(final String challengeId, final String userId,
      final Continuation<? super Unit> $completion) {
    // Sets challengeId on every unfinished row of one user. As with the other userId filters, a
    // null userId updates nothing.
    final String _sql = "UPDATE GameMetaDataModel SET challengeId = ? where userId = ? and isGameFinished = 0";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (challengeId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, challengeId);
        }
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Sets callFindRunningMatchAPI on every unfinished row, whatever its user. Rows set to true are
   * the ones getGameMetaDataSnapshot returns, as long as they still exist.
   */
  @Override
  public Object updateFlag(final boolean callFindRunningMatchAPI,
      final Continuation<? super Unit> $completion) {
    final String _sql = "UPDATE GameMetaDataModel SET callFindRunningMatchAPI = ? where isGameFinished = 0";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The boolean is stored as 1 or 0, matching how the insert adapter encodes it.
        final int _tmp = callFindRunningMatchAPI ? 1 : 0;
        _stmt.bindLong(_argIndex, (long) _tmp);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Sets isSyncWithServer on the single row with the given uniqueId. A value of true, stored as 1,
   * makes the row eligible for deletion by clearTable and hides it from getLowMemoryGameMetaData.
   */
  @Override
  public Object updateFlagAndCount(final boolean isSyncWithServer, final int uniqueId,
      final Continuation<? super Unit> $completion) {
    final String _sql = "UPDATE GameMetaDataModel SET isSyncWithServer = ? where uniqueId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = isSyncWithServer ? 1 : 0;
        _stmt.bindLong(_argIndex, (long) _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, (long) uniqueId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object updatePingData(final List<PingData> pings,
      final Continuation<? super Unit> $completion) {
    // Replaces the entire pings value, not appending to it, on every unfinished row at once. An
    // empty list or null overwrites any pings already stored.
    final String _sql = "UPDATE GameMetaDataModel SET pings = ? where isGameFinished = 0";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Uses the same JSON conversion as the insert adapter, so the read methods can decode the
        // value back with toPingList.
        final String _tmp_1 = TypeConverters.pingListToJson(pings);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp_1);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Despite its name, this writes the reason text into the subType column of the row with the
   * given uniqueId. A null reason clears the column.
   */
  @Override
  public Object updateGameStatus(final String reason, final int uniqueId,
      final Continuation<? super Unit> $completion) {
    final String _sql = "UPDATE GameMetaDataModel SET subType = ? where uniqueId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (reason == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, reason);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, (long) uniqueId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Despite its name, this writes the stackTrace column of the row with the given uniqueId. It
   * does not check isGameFinished, so finished rows can be updated too.
   */
  @Override
  public Object updateGameVersion(final String stackTrace, final int uniqueId,
      final Continuation<? super Unit> $completion) {
    final String _sql = "UPDATE GameMetaDataModel SET stackTrace = ? where uniqueId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (stackTrace == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, stackTrace);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, (long) uniqueId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Despite its name, this writes the type column of the row with the given uniqueId, and leaves
   * gameLongTime untouched.
   */
  @Override
  public Object updateGameTime(final String type, final int uniqueId,
      final Continuation<? super Unit> $completion) {
    final String _sql = "UPDATE GameMetaDataModel SET type = ? where uniqueId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, type);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, (long) uniqueId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Sets the lowMemoryDetected flag on every unfinished row of one user. A null userId matches
   * nothing, and finished rows keep their old flag.
   */
  @Override
  public Object lowMemoryDetected(final boolean lowMemoryDetected, final String userId,
      final Continuation<? super Unit> $completion) {
    final String _sql = "UPDATE GameMetaDataModel SET lowMemoryDetected = ? where userId = ? and isGameFinished = 0";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = lowMemoryDetected ? 1 : 0;
        _stmt.bindLong(_argIndex, (long) _tmp);
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteOlderThan(final long epocTime, final Continuation<? super Unit> $completion) {
    // The comparison is strict. With epocTime 1000, a row with gameLongTime 999 is deleted and a
    // row with 1000 is kept. This runs regardless of the finished or synced flags.
    final String _sql = "DELETE FROM GameMetaDataModel where gameLongTime < ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, epocTime);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object clearTable(final Continuation<? super Unit> $completion) {
    // Deletes only rows with isSyncWithServer = 1, which updateFlagAndCount sets. Rows not yet
    // synced survive.
    final String _sql = "DELETE FROM GameMetaDataModel where isSyncWithServer = 1";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Returns every unfinished row, meaning isGameFinished = 0. The result is an empty list, not
   * null, when none match.
   */
  @Override
  public Object getGameMetaDataList(final Continuation<? super List<GameMetaDataModel>> $completion) {
    final String _sql = "SELECT `GameMetaDataModel`.`uniqueId` AS `uniqueId`, `GameMetaDataModel`.`userId` AS `userId`, `GameMetaDataModel`.`type` AS `type`, `GameMetaDataModel`.`challengeId` AS `challengeId`, `GameMetaDataModel`.`batteryPercentage` AS `batteryPercentage`, `GameMetaDataModel`.`pings` AS `pings`, `GameMetaDataModel`.`subType` AS `subType`, `GameMetaDataModel`.`lowMemoryDetected` AS `lowMemoryDetected`, `GameMetaDataModel`.`callFindRunningMatchAPI` AS `callFindRunningMatchAPI`, `GameMetaDataModel`.`isSyncWithServer` AS `isSyncWithServer`, `GameMetaDataModel`.`gameLongTime` AS `gameLongTime`, `GameMetaDataModel`.`gameId` AS `gameId`, `GameMetaDataModel`.`bootCode` AS `bootCode`, `GameMetaDataModel`.`isGameFinished` AS `isGameFinished`, `GameMetaDataModel`.`stackTrace` AS `stackTrace` FROM GameMetaDataModel where isGameFinished = 0";
    // The arguments true and false request a read-only connection with no transaction, since the
    // SELECT writes nothing.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions follow the explicit projection order of the query.
        final int _columnIndexOfUniqueId = 0;
        final int _columnIndexOfUserId = 1;
        final int _columnIndexOfType = 2;
        final int _columnIndexOfChallengeId = 3;
        final int _columnIndexOfBatteryPercentage = 4;
        final int _columnIndexOfPings = 5;
        final int _columnIndexOfSubType = 6;
        final int _columnIndexOfLowMemoryDetected = 7;
        final int _columnIndexOfCallFindRunningMatchAPI = 8;
        final int _columnIndexOfIsSyncWithServer = 9;
        final int _columnIndexOfGameLongTime = 10;
        final int _columnIndexOfGameId = 11;
        final int _columnIndexOfBootCode = 12;
        final int _columnIndexOfIsGameFinished = 13;
        final int _columnIndexOfStackTrace = 14;
        final List<GameMetaDataModel> _result = new ArrayList<GameMetaDataModel>();
        // step returns true for each row and false once the rows run out. Each pass reads the
        // current row into one new model.
        while (_stmt.step()) {
          final GameMetaDataModel _item;
          final int _tmpUniqueId;
          // uniqueId is read as a long and cast down to int. Values outside the int range would
          // wrap rather than fail.
          _tmpUniqueId = (int) (_stmt.getLong(_columnIndexOfUniqueId));
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final String _tmpChallengeId;
          if (_stmt.isNull(_columnIndexOfChallengeId)) {
            _tmpChallengeId = null;
          } else {
            _tmpChallengeId = _stmt.getText(_columnIndexOfChallengeId);
          }
          final String _tmpBatteryPercentage;
          if (_stmt.isNull(_columnIndexOfBatteryPercentage)) {
            _tmpBatteryPercentage = null;
          } else {
            _tmpBatteryPercentage = _stmt.getText(_columnIndexOfBatteryPercentage);
          }
          final List<PingData> _tmpPings;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfPings)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfPings);
          }
          // toPingList receives the stored JSON text, or null when the column is NULL. Whatever it
          // returns becomes the model's pings.
          _tmpPings = TypeConverters.toPingList(_tmp);
          final String _tmpSubType;
          if (_stmt.isNull(_columnIndexOfSubType)) {
            _tmpSubType = null;
          } else {
            _tmpSubType = _stmt.getText(_columnIndexOfSubType);
          }
          final boolean _tmpLowMemoryDetected;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfLowMemoryDetected));
          // Any nonzero stored value becomes true. For example, 2 reads as true and 0 reads as
          // false.
          _tmpLowMemoryDetected = _tmp_2 != 0;
          final boolean _tmpCallFindRunningMatchAPI;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfCallFindRunningMatchAPI));
          _tmpCallFindRunningMatchAPI = _tmp_3 != 0;
          final boolean _tmpIsSyncWithServer;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsSyncWithServer));
          _tmpIsSyncWithServer = _tmp_4 != 0;
          final long _tmpGameLongTime;
          _tmpGameLongTime = _stmt.getLong(_columnIndexOfGameLongTime);
          final Integer _tmpGameId;
          // gameId stays null when the column is NULL, so a missing id is not turned into 0.
          if (_stmt.isNull(_columnIndexOfGameId)) {
            _tmpGameId = null;
          } else {
            _tmpGameId = (int) (_stmt.getLong(_columnIndexOfGameId));
          }
          final String _tmpBootCode;
          if (_stmt.isNull(_columnIndexOfBootCode)) {
            _tmpBootCode = null;
          } else {
            _tmpBootCode = _stmt.getText(_columnIndexOfBootCode);
          }
          final boolean _tmpIsGameFinished;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsGameFinished));
          _tmpIsGameFinished = _tmp_5 != 0;
          final String _tmpStackTrace;
          if (_stmt.isNull(_columnIndexOfStackTrace)) {
            _tmpStackTrace = null;
          } else {
            _tmpStackTrace = _stmt.getText(_columnIndexOfStackTrace);
          }
          // The constructor takes the 15 values positionally, so this order must match the model's
          // constructor parameters; several share the same type and would not cause a compile
          // error if swapped.
          _item = new GameMetaDataModel(_tmpUniqueId,_tmpUserId,_tmpType,_tmpChallengeId,_tmpBatteryPercentage,_tmpPings,_tmpSubType,_tmpLowMemoryDetected,_tmpCallFindRunningMatchAPI,_tmpIsSyncWithServer,_tmpGameLongTime,_tmpGameId,_tmpBootCode,_tmpIsGameFinished,_tmpStackTrace);
          _result.add(_item);
        }
        // If no rows matched, the list is returned empty.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Returns rows that are finished but not yet synced, that is isGameFinished = 1 and
   * isSyncWithServer = 0. The decoding matches getGameMetaDataList column for column.
   */
  @Override
  public Object getLowMemoryGameMetaData(final Continuation<? super List<GameMetaDataModel>> $completion) {
    final String _sql = "SELECT `GameMetaDataModel`.`uniqueId` AS `uniqueId`, `GameMetaDataModel`.`userId` AS `userId`, `GameMetaDataModel`.`type` AS `type`, `GameMetaDataModel`.`challengeId` AS `challengeId`, `GameMetaDataModel`.`batteryPercentage` AS `batteryPercentage`, `GameMetaDataModel`.`pings` AS `pings`, `GameMetaDataModel`.`subType` AS `subType`, `GameMetaDataModel`.`lowMemoryDetected` AS `lowMemoryDetected`, `GameMetaDataModel`.`callFindRunningMatchAPI` AS `callFindRunningMatchAPI`, `GameMetaDataModel`.`isSyncWithServer` AS `isSyncWithServer`, `GameMetaDataModel`.`gameLongTime` AS `gameLongTime`, `GameMetaDataModel`.`gameId` AS `gameId`, `GameMetaDataModel`.`bootCode` AS `bootCode`, `GameMetaDataModel`.`isGameFinished` AS `isGameFinished`, `GameMetaDataModel`.`stackTrace` AS `stackTrace` FROM GameMetaDataModel where isGameFinished = 1 and isSyncWithServer = 0";
    // Runs as a plain read, so a row that updateFlagAndCount marks as synced after this read
    // finishes can still appear in a list already returned.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions follow the explicit projection order of the query.
        final int _columnIndexOfUniqueId = 0;
        final int _columnIndexOfUserId = 1;
        final int _columnIndexOfType = 2;
        final int _columnIndexOfChallengeId = 3;
        final int _columnIndexOfBatteryPercentage = 4;
        final int _columnIndexOfPings = 5;
        final int _columnIndexOfSubType = 6;
        final int _columnIndexOfLowMemoryDetected = 7;
        final int _columnIndexOfCallFindRunningMatchAPI = 8;
        final int _columnIndexOfIsSyncWithServer = 9;
        final int _columnIndexOfGameLongTime = 10;
        final int _columnIndexOfGameId = 11;
        final int _columnIndexOfBootCode = 12;
        final int _columnIndexOfIsGameFinished = 13;
        final int _columnIndexOfStackTrace = 14;
        final List<GameMetaDataModel> _result = new ArrayList<GameMetaDataModel>();
        while (_stmt.step()) {
          final GameMetaDataModel _item;
          final int _tmpUniqueId;
          // The same narrowing cast to int as in getGameMetaDataList applies to uniqueId here.
          _tmpUniqueId = (int) (_stmt.getLong(_columnIndexOfUniqueId));
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final String _tmpChallengeId;
          if (_stmt.isNull(_columnIndexOfChallengeId)) {
            _tmpChallengeId = null;
          } else {
            _tmpChallengeId = _stmt.getText(_columnIndexOfChallengeId);
          }
          final String _tmpBatteryPercentage;
          if (_stmt.isNull(_columnIndexOfBatteryPercentage)) {
            _tmpBatteryPercentage = null;
          } else {
            _tmpBatteryPercentage = _stmt.getText(_columnIndexOfBatteryPercentage);
          }
          final List<PingData> _tmpPings;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfPings)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfPings);
          }
          // Pings are decoded by the same TypeConverters call used everywhere else, so all four
          // read methods produce identical models for the same stored row.
          _tmpPings = TypeConverters.toPingList(_tmp);
          final String _tmpSubType;
          if (_stmt.isNull(_columnIndexOfSubType)) {
            _tmpSubType = null;
          } else {
            _tmpSubType = _stmt.getText(_columnIndexOfSubType);
          }
          final boolean _tmpLowMemoryDetected;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfLowMemoryDetected));
          _tmpLowMemoryDetected = _tmp_2 != 0;
          final boolean _tmpCallFindRunningMatchAPI;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfCallFindRunningMatchAPI));
          _tmpCallFindRunningMatchAPI = _tmp_3 != 0;
          final boolean _tmpIsSyncWithServer;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsSyncWithServer));
          _tmpIsSyncWithServer = _tmp_4 != 0;
          final long _tmpGameLongTime;
          _tmpGameLongTime = _stmt.getLong(_columnIndexOfGameLongTime);
          final Integer _tmpGameId;
          if (_stmt.isNull(_columnIndexOfGameId)) {
            _tmpGameId = null;
          } else {
            _tmpGameId = (int) (_stmt.getLong(_columnIndexOfGameId));
          }
          final String _tmpBootCode;
          if (_stmt.isNull(_columnIndexOfBootCode)) {
            _tmpBootCode = null;
          } else {
            _tmpBootCode = _stmt.getText(_columnIndexOfBootCode);
          }
          final boolean _tmpIsGameFinished;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsGameFinished));
          _tmpIsGameFinished = _tmp_5 != 0;
          final String _tmpStackTrace;
          if (_stmt.isNull(_columnIndexOfStackTrace)) {
            _tmpStackTrace = null;
          } else {
            _tmpStackTrace = _stmt.getText(_columnIndexOfStackTrace);
          }
          // The argument order is the same as in the other read methods. A change to the model's
          // constructor must be copied to all four places.
          _item = new GameMetaDataModel(_tmpUniqueId,_tmpUserId,_tmpType,_tmpChallengeId,_tmpBatteryPercentage,_tmpPings,_tmpSubType,_tmpLowMemoryDetected,_tmpCallFindRunningMatchAPI,_tmpIsSyncWithServer,_tmpGameLongTime,_tmpGameId,_tmpBootCode,_tmpIsGameFinished,_tmpStackTrace);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * WHERE callFindRunningMatchAPI with no comparison matches rows whose flag is nonzero, so rows
   * stored as 1 by updateFlag or the insert adapter appear and rows stored as 0 do not. Unlike the
   * other reads, it ignores isGameFinished.
   */
  @Override
  public Object getGameMetaDataSnapshot(final Continuation<? super List<GameMetaDataModel>> $completion) {
    final String _sql = "SELECT `GameMetaDataModel`.`uniqueId` AS `uniqueId`, `GameMetaDataModel`.`userId` AS `userId`, `GameMetaDataModel`.`type` AS `type`, `GameMetaDataModel`.`challengeId` AS `challengeId`, `GameMetaDataModel`.`batteryPercentage` AS `batteryPercentage`, `GameMetaDataModel`.`pings` AS `pings`, `GameMetaDataModel`.`subType` AS `subType`, `GameMetaDataModel`.`lowMemoryDetected` AS `lowMemoryDetected`, `GameMetaDataModel`.`callFindRunningMatchAPI` AS `callFindRunningMatchAPI`, `GameMetaDataModel`.`isSyncWithServer` AS `isSyncWithServer`, `GameMetaDataModel`.`gameLongTime` AS `gameLongTime`, `GameMetaDataModel`.`gameId` AS `gameId`, `GameMetaDataModel`.`bootCode` AS `bootCode`, `GameMetaDataModel`.`isGameFinished` AS `isGameFinished`, `GameMetaDataModel`.`stackTrace` AS `stackTrace` FROM GameMetaDataModel WHERE callFindRunningMatchAPI";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions follow the explicit projection order of the query.
        final int _columnIndexOfUniqueId = 0;
        final int _columnIndexOfUserId = 1;
        final int _columnIndexOfType = 2;
        final int _columnIndexOfChallengeId = 3;
        final int _columnIndexOfBatteryPercentage = 4;
        final int _columnIndexOfPings = 5;
        final int _columnIndexOfSubType = 6;
        final int _columnIndexOfLowMemoryDetected = 7;
        final int _columnIndexOfCallFindRunningMatchAPI = 8;
        final int _columnIndexOfIsSyncWithServer = 9;
        final int _columnIndexOfGameLongTime = 10;
        final int _columnIndexOfGameId = 11;
        final int _columnIndexOfBootCode = 12;
        final int _columnIndexOfIsGameFinished = 13;
        final int _columnIndexOfStackTrace = 14;
        final List<GameMetaDataModel> _result = new ArrayList<GameMetaDataModel>();
        while (_stmt.step()) {
          final GameMetaDataModel _item;
          final int _tmpUniqueId;
          // Every column is decoded exactly as in the two queries above, so the three
          // snapshot-style results are interchangeable.
          _tmpUniqueId = (int) (_stmt.getLong(_columnIndexOfUniqueId));
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final String _tmpChallengeId;
          if (_stmt.isNull(_columnIndexOfChallengeId)) {
            _tmpChallengeId = null;
          } else {
            _tmpChallengeId = _stmt.getText(_columnIndexOfChallengeId);
          }
          final String _tmpBatteryPercentage;
          if (_stmt.isNull(_columnIndexOfBatteryPercentage)) {
            _tmpBatteryPercentage = null;
          } else {
            _tmpBatteryPercentage = _stmt.getText(_columnIndexOfBatteryPercentage);
          }
          final List<PingData> _tmpPings;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfPings)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfPings);
          }
          _tmpPings = TypeConverters.toPingList(_tmp);
          final String _tmpSubType;
          if (_stmt.isNull(_columnIndexOfSubType)) {
            _tmpSubType = null;
          } else {
            _tmpSubType = _stmt.getText(_columnIndexOfSubType);
          }
          final boolean _tmpLowMemoryDetected;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfLowMemoryDetected));
          _tmpLowMemoryDetected = _tmp_2 != 0;
          final boolean _tmpCallFindRunningMatchAPI;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfCallFindRunningMatchAPI));
          _tmpCallFindRunningMatchAPI = _tmp_3 != 0;
          final boolean _tmpIsSyncWithServer;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsSyncWithServer));
          _tmpIsSyncWithServer = _tmp_4 != 0;
          final long _tmpGameLongTime;
          _tmpGameLongTime = _stmt.getLong(_columnIndexOfGameLongTime);
          final Integer _tmpGameId;
          if (_stmt.isNull(_columnIndexOfGameId)) {
            _tmpGameId = null;
          } else {
            _tmpGameId = (int) (_stmt.getLong(_columnIndexOfGameId));
          }
          final String _tmpBootCode;
          if (_stmt.isNull(_columnIndexOfBootCode)) {
            _tmpBootCode = null;
          } else {
            _tmpBootCode = _stmt.getText(_columnIndexOfBootCode);
          }
          final boolean _tmpIsGameFinished;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsGameFinished));
          _tmpIsGameFinished = _tmp_5 != 0;
          final String _tmpStackTrace;
          if (_stmt.isNull(_columnIndexOfStackTrace)) {
            _tmpStackTrace = null;
          } else {
            _tmpStackTrace = _stmt.getText(_columnIndexOfStackTrace);
          }
          // Same positional construction as the other read methods.
          _item = new GameMetaDataModel(_tmpUniqueId,_tmpUserId,_tmpType,_tmpChallengeId,_tmpBatteryPercentage,_tmpPings,_tmpSubType,_tmpLowMemoryDetected,_tmpCallFindRunningMatchAPI,_tmpIsSyncWithServer,_tmpGameLongTime,_tmpGameId,_tmpBootCode,_tmpIsGameFinished,_tmpStackTrace);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Returns the unfinished rows of one user. A null userId binds SQL NULL, which matches nothing,
   * so the list comes back empty.
   */
  @Override
  public Object getGameMetaDataByKey(final String userId,
      final Continuation<? super List<GameMetaDataModel>> $completion) {
    // SELECT * leaves the column order to the table definition, so positions are looked up by name
    // below instead of being fixed.
    final String _sql = "SELECT * FROM GameMetaDataModel where userId = ? and isGameFinished = 0";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        // getColumnIndexOrThrow throws if a named column is absent from the result, so a renamed
        // column fails here rather than reading the wrong position.
        final int _columnIndexOfUniqueId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uniqueId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfChallengeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "challengeId");
        final int _columnIndexOfBatteryPercentage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "batteryPercentage");
        final int _columnIndexOfPings = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pings");
        final int _columnIndexOfSubType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subType");
        final int _columnIndexOfLowMemoryDetected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lowMemoryDetected");
        final int _columnIndexOfCallFindRunningMatchAPI = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callFindRunningMatchAPI");
        final int _columnIndexOfIsSyncWithServer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSyncWithServer");
        final int _columnIndexOfGameLongTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameLongTime");
        final int _columnIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameId");
        final int _columnIndexOfBootCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bootCode");
        final int _columnIndexOfIsGameFinished = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isGameFinished");
        final int _columnIndexOfStackTrace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stackTrace");
        final List<GameMetaDataModel> _result = new ArrayList<GameMetaDataModel>();
        while (_stmt.step()) {
          final GameMetaDataModel _item;
          final int _tmpUniqueId;
          _tmpUniqueId = (int) (_stmt.getLong(_columnIndexOfUniqueId));
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final String _tmpChallengeId;
          if (_stmt.isNull(_columnIndexOfChallengeId)) {
            _tmpChallengeId = null;
          } else {
            _tmpChallengeId = _stmt.getText(_columnIndexOfChallengeId);
          }
          final String _tmpBatteryPercentage;
          if (_stmt.isNull(_columnIndexOfBatteryPercentage)) {
            _tmpBatteryPercentage = null;
          } else {
            _tmpBatteryPercentage = _stmt.getText(_columnIndexOfBatteryPercentage);
          }
          final List<PingData> _tmpPings;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfPings)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfPings);
          }
          // The pings decoding matches the other read methods; only the way column positions are
          // found differs.
          _tmpPings = TypeConverters.toPingList(_tmp);
          final String _tmpSubType;
          if (_stmt.isNull(_columnIndexOfSubType)) {
            _tmpSubType = null;
          } else {
            _tmpSubType = _stmt.getText(_columnIndexOfSubType);
          }
          final boolean _tmpLowMemoryDetected;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfLowMemoryDetected));
          _tmpLowMemoryDetected = _tmp_2 != 0;
          final boolean _tmpCallFindRunningMatchAPI;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfCallFindRunningMatchAPI));
          _tmpCallFindRunningMatchAPI = _tmp_3 != 0;
          final boolean _tmpIsSyncWithServer;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsSyncWithServer));
          _tmpIsSyncWithServer = _tmp_4 != 0;
          final long _tmpGameLongTime;
          _tmpGameLongTime = _stmt.getLong(_columnIndexOfGameLongTime);
          final Integer _tmpGameId;
          if (_stmt.isNull(_columnIndexOfGameId)) {
            _tmpGameId = null;
          } else {
            _tmpGameId = (int) (_stmt.getLong(_columnIndexOfGameId));
          }
          final String _tmpBootCode;
          if (_stmt.isNull(_columnIndexOfBootCode)) {
            _tmpBootCode = null;
          } else {
            _tmpBootCode = _stmt.getText(_columnIndexOfBootCode);
          }
          final boolean _tmpIsGameFinished;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsGameFinished));
          _tmpIsGameFinished = _tmp_5 != 0;
          final String _tmpStackTrace;
          if (_stmt.isNull(_columnIndexOfStackTrace)) {
            _tmpStackTrace = null;
          } else {
            _tmpStackTrace = _stmt.getText(_columnIndexOfStackTrace);
          }
          // Same positional construction as the other read methods, with indices taken from the
          // name lookups above.
          _item = new GameMetaDataModel(_tmpUniqueId,_tmpUserId,_tmpType,_tmpChallengeId,_tmpBatteryPercentage,_tmpPings,_tmpSubType,_tmpLowMemoryDetected,_tmpCallFindRunningMatchAPI,_tmpIsSyncWithServer,_tmpGameLongTime,_tmpGameId,_tmpBootCode,_tmpIsGameFinished,_tmpStackTrace);
          _result.add(_item);
        }
        // The list keeps the rows in the order SQLite returned them. The query has no ORDER BY, so
        // that order is not guaranteed.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Runs the superclass's insertOrReplaceGameData inside one suspending transaction. Every DAO
   * call that body makes commits together, or all roll back if the body throws.
   */
  @Override
  public Object insertOrReplaceGameData(final String userId, final Integer gameId,
      final String bootId, final Continuation<? super Unit> $completion) {
    // Qualifying the call with GameMetaDataDao_Impl.super reaches the inherited body. Calling the
    // method on this instead would re-enter this override and wrap the transaction again.
    return DBUtil.performInTransactionSuspending(__db, (_cont) -> GameMetaDataDao_Impl.super.insertOrReplaceGameData(userId, gameId, bootId, _cont), $completion);
  }

  /**
   * Runs the inherited resetDataBase body inside a single transaction, so its statements are
   * applied together or not at all.
   */
  @Override
  public Object resetDataBase(final String userId, final Integer gameId, final String bootId,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (_cont) -> GameMetaDataDao_Impl.super.resetDataBase(userId, gameId, bootId, _cont), $completion);
  }

  /**
   * Runs the inherited clearTables body, with the given event, inside one transaction. A failure
   * partway through rolls back the statements that body had already run.
   */
  @Override
  public Object clearTables(final ClearAppDataBase event,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (_cont) -> GameMetaDataDao_Impl.super.clearTables(event, _cont), $completion);
  }

  // No type converter classes have to be supplied to this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list returned is empty and cannot be modified.
    return Collections.emptyList();
  }
}
