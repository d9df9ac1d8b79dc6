/*
 * Stores and reads friend request rows in the SQLite table frien_requests_table through the Room
 * library, and also updates rows of chat_info_table. The constructor builds the reusable statement
 * holders over one RoomDatabase. Each of the four write methods runs its statement between
 * beginTransaction, setTransactionSuccessful and endTransaction, so an exception before the
 * success mark rolls the change back. The three read methods bind arguments into a pooled
 * RoomSQLiteQuery, map each cursor row to a FriendRequests through its nine-argument constructor,
 * and close the cursor in finally. The observed query returns LiveData that Room re-runs whenever
 * frien_requests_table changes, so writes made here refresh its observers.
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

import com.bralazo.requires.db.bean.ChatInfo;
import com.bralazo.requires.db.bean.FriendRequests;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FriendRequestsDao_Impl implements FriendRequestsDao {
  // Database handle shared by every adapter and query in this class; all transactions and cursors
  // go through it.
  private final RoomDatabase __db;

  // Writes a whole FriendRequests row; the SQL uses INSERT OR REPLACE, so saving a request that
  // collides with an existing row overwrites it instead of failing.
  private final EntityInsertionAdapter<FriendRequests> __insertionAdapterOfFriendRequests;

  // Deletes the row whose LoginUserUid and targetId match the given entity; the other seven fields
  // of the entity are ignored.
  private final EntityDeletionOrUpdateAdapter<FriendRequests> __deletionAdapterOfFriendRequests;

  // Rewrites every column of a chat_info_table row, located by the entity's LoginUserUid and
  // targetId.
  private final EntityDeletionOrUpdateAdapter<ChatInfo> __updateAdapterOfChatInfo;

  // Single compiled DELETE reused across calls to deleteIdFriendRequests; callers must acquire it,
  // bind, execute and then release it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteIdFriendRequests;

  public FriendRequestsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholder order in the SQL below fixes the bind indexes 1 to 9 used in bind; a new column
    // must be added to both in the same position.
    this.__insertionAdapterOfFriendRequests = new EntityInsertionAdapter<FriendRequests>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `frien_requests_table` (`LoginUserUid`,`targetId`,`uid`,`nickName`,`avatar`,`newInfo`,`content`,`type`,`time`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FriendRequests value) {
        // Each nullable String field is bound as SQL NULL when absent, since bindString does not
        // take null.
        if (value.getLoginUserUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLoginUserUid());
        }
        if (value.getTargetId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTargetId());
        }
        if (value.getUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUid());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNickName());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatar());
        }
        if (value.getNewInfo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNewInfo());
        }
        if (value.getContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContent());
        }
        // type and time are primitives, so they are always bound as integers and never as NULL.
        stmt.bindLong(8, value.getType());
        stmt.bindLong(9, value.getTime());
      }
    };
    this.__deletionAdapterOfFriendRequests = new EntityDeletionOrUpdateAdapter<FriendRequests>(__db) {
      @Override
      public String createQuery() {
        // Column order here is LoginUserUid then targetId, which is the reverse of the argument
        // order of deleteIdFriendRequests.
        return "DELETE FROM `frien_requests_table` WHERE `LoginUserUid` = ? AND `targetId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FriendRequests value) {
        if (value.getLoginUserUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLoginUserUid());
        }
        if (value.getTargetId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTargetId());
        }
      }
    };
    this.__updateAdapterOfChatInfo = new EntityDeletionOrUpdateAdapter<ChatInfo>(__db) {
      @Override
      public String createQuery() {
        // On a constraint violation OR ABORT cancels just this statement; the transaction in
        // updateInfo then ends without the success mark and rolls back.
        return "UPDATE OR ABORT `chat_info_table` SET `time` = ?,`messageNumber` = ?,`isNotification` = ?,`groupMember` = ?,`LoginUserUid` = ?,`targetId` = ?,`nickName` = ?,`avatar` = ?,`newInfo` = ?,`content` = ?,`type` = ? WHERE `LoginUserUid` = ? AND `targetId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatInfo value) {
        stmt.bindLong(1, value.getTime());
        stmt.bindLong(2, value.getMessageNumber());
        // SQLite has no boolean type, so isNotification is stored as 1 for true and 0 for false.
        final int _tmp;
        _tmp = value.isNotification() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getGroupMember() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupMember());
        }
        if (value.getLoginUserUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLoginUserUid());
        }
        if (value.getTargetId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTargetId());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNickName());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAvatar());
        }
        if (value.getNewInfo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNewInfo());
        }
        if (value.getContent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContent());
        }
        stmt.bindLong(11, value.getType());
        // LoginUserUid and targetId are bound twice: indexes 5 and 6 set the new values, and 12
        // and 13 feed the WHERE clause. Because both come from the same entity, a row can be found
        // only by its current key values, and those columns are rewritten to themselves.
        if (value.getLoginUserUid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLoginUserUid());
        }
        if (value.getTargetId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTargetId());
        }
      }
    };
    // Holds the DELETE used by deleteIdFriendRequests, taking targetId as the first argument and
    // LoginUserUid as the second.
    this.__preparedStmtOfDeleteIdFriendRequests = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM frien_requests_table where targetId=? and LoginUserUid=? ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final FriendRequests friendRequests) {
    // Room throws here if the call is made inside a coroutine-based transaction from another
    // thread, which would otherwise deadlock the connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row ID of the written row; with REPLACE a colliding row is deleted
      // first, so the ID can differ from the old row's.
      long _result = __insertionAdapterOfFriendRequests.insertAndReturnId(friendRequests);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FriendRequests friendRequests) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Running handle inside the transaction means the delete is undone if anything throws before
      // setTransactionSuccessful.
      __deletionAdapterOfFriendRequests.handle(friendRequests);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateInfo(final ChatInfo chatInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When no row matches the entity's LoginUserUid and targetId, nothing is changed and no
      // error is raised.
      __updateAdapterOfChatInfo.handle(chatInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteIdFriendRequests(final String targetId, final String loginUserUid) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before beginTransaction on the shared statement; release in finally returns
    // it for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdFriendRequests.acquire();
    int _argIndex = 1;
    // Arguments bind in SQL order: deleteIdFriendRequests("u2", "me") removes the row with
    // targetId u2 and LoginUserUid me. A null argument binds NULL, and since column = NULL is
    // never true in SQL, nothing is deleted.
    if (targetId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, targetId);
    }
    _argIndex = 2;
    if (loginUserUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, loginUserUid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must come after endTransaction so the statement is not handed to another caller
      // while still in use.
      __preparedStmtOfDeleteIdFriendRequests.release(_stmt);
    }
  }

  @Override
  public List<FriendRequests> queryAllFriendRequests() {
    // No WHERE or ORDER BY, so this returns the rows of every logged-in user, in whatever order
    // SQLite scans them.
    final String _sql = "SELECT `frien_requests_table`.`LoginUserUid` AS `LoginUserUid`, `frien_requests_table`.`targetId` AS `targetId`, `frien_requests_table`.`uid` AS `uid`, `frien_requests_table`.`nickName` AS `nickName`, `frien_requests_table`.`avatar` AS `avatar`, `frien_requests_table`.`newInfo` AS `newInfo`, `frien_requests_table`.`content` AS `content`, `frien_requests_table`.`type` AS `type`, `frien_requests_table`.`time` AS `time` FROM frien_requests_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and blocks it until all rows are read; the false flag asks for no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLoginUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "LoginUserUid");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfNewInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "newInfo");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // Presizing with getCount avoids regrowing the list; an empty table yields an empty list,
      // never null.
      final List<FriendRequests> _result = new ArrayList<FriendRequests>(_cursor.getCount());
      // Column indexes are looked up once above by alias and reused for each row, so a missing
      // column fails before any row is read.
      while(_cursor.moveToNext()) {
        final FriendRequests _item;
        final String _tmpLoginUserUid;
        _tmpLoginUserUid = _cursor.getString(_cursorIndexOfLoginUserUid);
        final String _tmpTargetId;
        _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        final String _tmpNewInfo;
        _tmpNewInfo = _cursor.getString(_cursorIndexOfNewInfo);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item = new FriendRequests(_tmpLoginUserUid,_tmpTargetId,_tmpUid,_tmpNickName,_tmpAvatar,_tmpNewInfo,_tmpContent,_tmpType,_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<FriendRequests>> queryObservedAll(final String loginUserUid) {
    // Rows are filtered to one user and sorted newest first: times 300, 100, 200 come back as 300,
    // 200, 100.
    final String _sql = "Select `frien_requests_table`.`LoginUserUid` AS `LoginUserUid`, `frien_requests_table`.`targetId` AS `targetId`, `frien_requests_table`.`uid` AS `uid`, `frien_requests_table`.`nickName` AS `nickName`, `frien_requests_table`.`avatar` AS `avatar`, `frien_requests_table`.`newInfo` AS `newInfo`, `frien_requests_table`.`content` AS `content`, `frien_requests_table`.`type` AS `type`, `frien_requests_table`.`time` AS `time` from frien_requests_table WHERE  LoginUserUid=? ORDER BY time DESC ";
    // The bound statement is kept by the Callable below and reused on every re-run, so the user id
    // is fixed for the life of this LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (loginUserUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loginUserUid);
    }
    // Room watches frien_requests_table and re-runs call on a background thread while the LiveData
    // has observers; the false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"frien_requests_table"}, false, new Callable<List<FriendRequests>>() {
      @Override
      public List<FriendRequests> call() throws Exception {
        // The cursor is closed after each run, but the statement stays open because the next
        // invalidation runs it again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLoginUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "LoginUserUid");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfNewInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "newInfo");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final List<FriendRequests> _result = new ArrayList<FriendRequests>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FriendRequests _item;
            final String _tmpLoginUserUid;
            _tmpLoginUserUid = _cursor.getString(_cursorIndexOfLoginUserUid);
            final String _tmpTargetId;
            _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            final String _tmpNewInfo;
            _tmpNewInfo = _cursor.getString(_cursorIndexOfNewInfo);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item = new FriendRequests(_tmpLoginUserUid,_tmpTargetId,_tmpUid,_tmpNickName,_tmpAvatar,_tmpNewInfo,_tmpContent,_tmpType,_tmpTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared statement is released only when this Callable is garbage collected, since it is
      // needed until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public FriendRequests getFriendRequestsById(final String targetId, final String loginUserUid) {
    // Argument order is targetId then LoginUserUid, matching the bind indexes below.
    final String _sql = "SELECT `frien_requests_table`.`LoginUserUid` AS `LoginUserUid`, `frien_requests_table`.`targetId` AS `targetId`, `frien_requests_table`.`uid` AS `uid`, `frien_requests_table`.`nickName` AS `nickName`, `frien_requests_table`.`avatar` AS `avatar`, `frien_requests_table`.`newInfo` AS `newInfo`, `frien_requests_table`.`content` AS `content`, `frien_requests_table`.`type` AS `type`, `frien_requests_table`.`time` AS `time` FROM frien_requests_table WHERE targetId=? and LoginUserUid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (targetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetId);
    }
    _argIndex = 2;
    if (loginUserUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loginUserUid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLoginUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "LoginUserUid");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfNewInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "newInfo");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final FriendRequests _result;
      // Only the first matching row is read; any further rows are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpLoginUserUid;
        _tmpLoginUserUid = _cursor.getString(_cursorIndexOfLoginUserUid);
        final String _tmpTargetId;
        _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        final String _tmpNewInfo;
        _tmpNewInfo = _cursor.getString(_cursorIndexOfNewInfo);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result = new FriendRequests(_tmpLoginUserUid,_tmpTargetId,_tmpUid,_tmpNickName,_tmpAvatar,_tmpNewInfo,_tmpContent,_tmpType,_tmpTime);
      } else {
        // No match returns null rather than throwing, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
