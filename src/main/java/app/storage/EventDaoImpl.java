/*
 * Implements the event queries against a Room database. Each insert or delete runs in its own
 * transaction, which commits only if the statement completes. Reads use pooled RoomSQLiteQuery
 * objects, and their cursor and query are released in finally. The constructor compiles the
 * fixed-text deletes once, and calls share them through acquire and release. The multi-value
 * delete builds and compiles its SQL on every call, because its placeholder count depends on the
 * list size.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDaoImpl implements EventDao {
  public final RoomDatabase db;

  public final EntityInsertionAdapter<DbEntities.Event> __insertionAdapterOfEvent;

  public final EntityDeletionOrUpdateAdapter<DbEntities.Event> __deletionAdapterOfEvent;

  // Each shared statement below backs one fixed-text method and is reused between calls via
  // acquire and release.
  public final SharedSQLiteStatement __preparedStmtOfDeleteOldestEvents;

  public final SharedSQLiteStatement __preparedStmtOfDeleteEventBySyn;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllEvents;

  public EventDaoImpl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<DbEntities.Event>(db) {
      @Override
      public String createQuery() {
        // Binding order is id, event_syn, data, created_at. nullif stores NULL in place of an id
        // of 0, and OR ABORT makes a constraint failure throw.
        return "INSERT OR ABORT INTO `events` (`_id`,`event_syn`,`data`,`created_at`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbEntities.Event value) {
        stmt.bindLong(1, value.id);
        if (value.eventSyn == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.eventSyn);
        }
        if (value.data == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.data);
        }
        stmt.bindLong(4, value.createdAt);
      }
    };
    // Deletes match on _id alone, so the other fields of the passed event are ignored.
    this.__deletionAdapterOfEvent = new EntityDeletionOrUpdateAdapter<DbEntities.Event>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `events` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbEntities.Event value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfDeleteOldestEvents = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM events WHERE _id IN ( SELECT t._id FROM ( SELECT _id FROM events ORDER BY _id ASC LIMIT ? ) AS t)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEventBySyn = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM events WHERE event_syn=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllEvents = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "delete  from events";
        return _query;
      }
    };
  }

  @Override
  public long insertEvent(final DbEntities.Event event) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The id is returned only after the insert succeeds inside the transaction. If the insert
      // throws, nothing is returned and endTransaction rolls it back.
      long _result = this.__insertionAdapterOfEvent.insertAndReturnId(event);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteEvent(final DbEntities.Event event) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handle binds the event's id and runs the delete, so an id with no row deletes nothing and
      // raises no error.
      this.__deletionAdapterOfEvent.handle(event);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public String[] getEvents(final int limit) {
    // limit 0,? is SQLite's offset,count form: skip 0 rows and return at most limit rows. With no
    // ORDER BY, rows come back in whatever order SQLite scans them.
    final String _sql = "SELECT data FROM events limit 0,? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // The array is sized from getCount before iterating, so each row fills one slot and a NULL
      // data value becomes a null element.
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteOldestEvents(final int num) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldestEvents.acquire();
    int _argIndex = 1;
    // The subquery selects the num smallest _id values. For example, with ids 4, 9, 15, 20 and num
    // 2, it deletes 4 and 9. A num larger than the row count deletes every row.
    _stmt.bindLong(_argIndex, num);
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      __preparedStmtOfDeleteOldestEvents.release(_stmt);
    }
  }

  @Override
  public void deleteEventsBySyn(final List<String> eventSyn) {
    this.db.assertNotSuspendingTransaction();
    // The IN list gets one placeholder per element, so a list of three yields IN (?,?,? ). Because
    // the text varies with list size, this statement cannot be shared like the fixed ones.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM events WHERE event_syn IN (");
    final int _inputSize = eventSyn.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(" )");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
    int _argIndex = 1;
    // Values bind in list order starting at index 1. A null element binds NULL, which equals no
    // row under SQL comparison.
    for (String _item : eventSyn) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    this.db.beginTransaction();
    try {
      // Every listed value is removed by a single statement inside a single transaction, so either
      // all matches go or none do.
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteEventBySyn(final String eventSyn) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEventBySyn.acquire();
    int _argIndex = 1;
    // Every row carrying this event_syn is deleted, not just the first.
    if (eventSyn == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventSyn);
    }
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      __preparedStmtOfDeleteEventBySyn.release(_stmt);
    }
  }

  @Override
  public void deleteAllEvents() {
    this.db.assertNotSuspendingTransaction();
    // The statement takes no parameters, so it runs exactly as compiled.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEvents.acquire();
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      __preparedStmtOfDeleteAllEvents.release(_stmt);
    }
  }

  @Override
  public int countEvents() {
    final String _sql = "select count(*) as num from events";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _result;
      // count(*) returns a single row, so the 0 fallback only applies to an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column binds as a string or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
