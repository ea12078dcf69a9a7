/*
 * Implements the config queries against a Room database using hand-bound SQL. Reads use pooled
 * RoomSQLiteQuery objects and return the first column of the cursor. Writes run inside a
 * transaction that commits only when the statement finishes without throwing. The constructor
 * builds the insert adapter and the shared update statement once, and later calls reuse them, so
 * each acquire of the shared statement is paired with a release in a finally block.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigDaoImpl implements ConfigDao {
  public final RoomDatabase db;

  public final EntityInsertionAdapter<DbEntities.Config> __insertionAdapterOfConfig;

  // Reused across updateConfig calls, so each acquire must be matched by a release.
  public final SharedSQLiteStatement __preparedStmtOfUpdateConfig;

  public ConfigDaoImpl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfConfig = new EntityInsertionAdapter<DbEntities.Config>(db) {
      @Override
      public String createQuery() {
        // nullif binds NULL in place of an id of 0, so a Config with an unset id does not write 0
        // as its key. OR ABORT makes a constraint failure throw.
        return "INSERT OR ABORT INTO `configs` (`_id`,`name`,`value`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbEntities.Config value) {
        // Parameter indexes follow the column list in createQuery: 1 is id, 2 is name, 3 is value.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.value == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.value);
        }
      }
    };
    this.__preparedStmtOfUpdateConfig = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "update configs set value = ? where name = ?";
        return _query;
      }
    };
  }

  @Override
  public void updateConfig(final String name, final String value) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConfig.acquire();
    // Placeholders follow SQL order, so value is index 1 and name is index 2, the reverse of the
    // method's parameter order.
    int _argIndex = 1;
    if (value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, value);
    }
    _argIndex = 2;
    // A null name binds NULL, and name = NULL matches no row under SQL comparison, so nothing is
    // updated.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the update back.
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      __preparedStmtOfUpdateConfig.release(_stmt);
    }
  }

  @Override
  public String getConfigValue(final String name) {
    final String _sql = "select value from configs where name =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final String _result;
      // A missing row and a stored NULL both yield null, so callers cannot tell them apart here;
      // countConfigs can.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query return both to Room even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertConfigs(final DbEntities.Config... configs) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // All configs are inserted in one transaction, so a failure on any row rolls back the whole
      // batch.
      this.__insertionAdapterOfConfig.insert(configs);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int countConfigs(final String name) {
    final String _sql = "select count(*) from configs where name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row, so the 0 branch only guards an empty cursor.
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
