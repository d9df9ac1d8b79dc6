/*
 * Turns each SearchDao call into SQL on tb_search_info, using adapters and shared statements that
 * the constructor builds once. A write binds its arguments and runs between beginTransaction and
 * endTransaction. Success is marked only after the statement returns, so an exception rolls the
 * write back. Each query acquires a pooled RoomSQLiteQuery and binds it once. The invalidation
 * tracker then re-runs readAll on that query, and the query goes back to the pool only when its
 * callable is finalized.
 */
package com.bralazo.requires.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bralazo.requires.db.bean.SearchInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the search history in tb_search_info (key_name is the key, last_time orders it).
 * Each write runs in its own transaction; the two queries return LiveData that re-runs whenever the
 * table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchDao_Impl implements SearchDao {
  // All adapters and statements below are tied to this database, and every transaction in this
  // class begins and ends on it.
  private final RoomDatabase __db;

  // insert: a key that is already stored is replaced, so searching it again moves it up.
  private final EntityInsertionAdapter<SearchInfo> __insertionAdapterOfSearchInfo;

  // insertAll: a key that is already stored makes the insert throw.
  private final EntityInsertionAdapter<SearchInfo> __insertionAdapterOfSearchInfo_1;

  // The delete adapter matches rows by key_name alone; the last_time of the passed object is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<SearchInfo> __deletionAdapterOfSearchInfo;

  // The update binds key_name twice, as the new value and in the WHERE clause, so it only changes
  // last_time of the row with that key. A key that is not stored updates nothing and does not
  // throw.
  private final EntityDeletionOrUpdateAdapter<SearchInfo> __updateAdapterOfSearchInfo;

  // Each SharedSQLiteStatement reuses one compiled statement across calls through acquire and
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSearch;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFormName;

  public SearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchInfo = new EntityInsertionAdapter<SearchInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_search_info` (`key_name`,`last_time`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchInfo value) {
        if (value.getKeyName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyName());
        }
        // last_time is the value that both queries and deleteAll order by, newest first.
        stmt.bindLong(2, value.getLastTime());
      }
    };
    this.__insertionAdapterOfSearchInfo_1 = new EntityInsertionAdapter<SearchInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `tb_search_info` (`key_name`,`last_time`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchInfo value) {
        if (value.getKeyName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyName());
        }
        stmt.bindLong(2, value.getLastTime());
      }
    };
    this.__deletionAdapterOfSearchInfo = new EntityDeletionOrUpdateAdapter<SearchInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_search_info` WHERE `key_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchInfo value) {
        if (value.getKeyName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyName());
        }
      }
    };
    this.__updateAdapterOfSearchInfo = new EntityDeletionOrUpdateAdapter<SearchInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tb_search_info` SET `key_name` = ?,`last_time` = ? WHERE `key_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchInfo value) {
        if (value.getKeyName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyName());
        }
        stmt.bindLong(2, value.getLastTime());
        if (value.getKeyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKeyName());
        }
      }
    };
    this.__preparedStmtOfDeleteSearch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_search_info WHERE key_name = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery picks the five newest keys and every other row is deleted. For example,
        // with seven keys whose last_time values are 1 to 7, the keys with 1 and 2 go. With five
        // rows or fewer, nothing is deleted. When several rows share a last_time at the cut-off,
        // SQL does not fix which of them are kept.
        final String _query = "DELETE FROM tb_search_info WHERE key_name NOT IN ( SELECT key_name FROM tb_search_info ORDER BY last_time DESC LIMIT 5)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFormName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This is a substring match: for name "ab", keys "abc" and "xab" are deleted. SQLite's
        // LIKE ignores ASCII case, and any % or _ in name acts as a wildcard. A null name makes
        // the pattern NULL, which matches no row.
        final String _query = "DELETE FROM tb_search_info WHERE key_name like '%'||?||'%'";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SearchInfo users) {
    // This throws if it is called inside a suspending Room transaction, where a blocking DAO call
    // could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchInfo.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final SearchInfo... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter inserts the array row by row. If any row hits an existing key, the exception
      // skips setTransactionSuccessful, so endTransaction rolls back the earlier rows of the same
      // call too.
      __insertionAdapterOfSearchInfo_1.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SearchInfo... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each object updates its own row by key; the count of changed rows that the adapter returns
      // is discarded.
      __updateAdapterOfSearchInfo.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SearchInfo user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A key that is not stored deletes nothing.
      __deletionAdapterOfSearchInfo.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSearch(final String name) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearch.acquire();
    int _argIndex = 1;
    // A null name binds NULL, and key_name = NULL matches no row, so nothing is deleted.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSearch.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // This has no arguments to bind; the whole trim to five keys runs as a single statement
      // inside the transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteFormName(final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFormName.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFormName.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SearchInfo>> queryAllSearch() {
    final String _sql = "SELECT `tb_search_info`.`key_name` AS `key_name`, `tb_search_info`.`last_time` AS `last_time` FROM tb_search_info  ORDER BY last_time DESC";
    // The query takes no arguments. It stays with the LiveData for every re-run and is released
    // only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false means the callable is not wrapped in a transaction. It runs on Room's query
    // executor while the LiveData is observed, and again after each change the tracker reports for
    // tb_search_info.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_search_info"}, false, new Callable<List<SearchInfo>>() {
      @Override
      public List<SearchInfo> call() throws Exception {
        return readAll(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SearchInfo>> queryLimit(final int mType) {
    final String _sql = "SELECT `tb_search_info`.`key_name` AS `key_name`, `tb_search_info`.`last_time` AS `last_time` FROM tb_search_info  ORDER BY last_time DESC LIMIT ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // mType is bound as the LIMIT: 5 gives the five newest keys, 0 gives an empty list, and in
    // SQLite a negative LIMIT means no limit.
    _statement.bindLong(_argIndex, mType);
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_search_info"}, false, new Callable<List<SearchInfo>>() {
      @Override
      public List<SearchInfo> call() throws Exception {
        return readAll(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs a query of both columns and maps each row to a SearchInfo; the cursor is closed, the
  // statement stays with its LiveData for the next run.
  private List<SearchInfo> readAll(RoomSQLiteQuery _statement) {
    // The false means the cursor is not copied into memory first, and null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, outside the loop; a missing column throws
      // before any row is read.
      final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "key_name");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time");
      // The row count is used as the initial capacity, so the list does not grow while it is
      // filled.
      final List<SearchInfo> _result = new ArrayList<SearchInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpKeyName;
        _tmpKeyName = _cursor.getString(_cursorIndexOfKeyName);
        final long _tmpLastTime;
        _tmpLastTime = _cursor.getLong(_cursorIndexOfLastTime);
        // Each row becomes a new SearchInfo, so the lists of two runs share no objects.
        final SearchInfo _item = new SearchInfo(_tmpKeyName,_tmpLastTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed even when mapping throws, but the statement is left open for the next
      // run of the same LiveData.
      _cursor.close();
    }
  }
}
