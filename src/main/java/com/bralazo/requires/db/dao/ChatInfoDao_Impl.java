/*
 * Maps ChatInfo objects to and from rows of chat_info_table in a Room database, implementing
 * ChatInfoDao. The constructor builds an insert-or-replace adapter, delete and update adapters
 * that match rows by the LoginUserUid and targetId pair, and one shared raw DELETE statement. Each
 * write method wraps its statement in a transaction on the shared RoomDatabase. Reads come in
 * three shapes: one-shot queries returning a List or a single ChatInfo, LiveData queries that
 * re-run whenever chat_info_table changes, and paging factories that load the table in
 * LIMIT/OFFSET pages. Every read maps a cursor row the same way: seven columns go to the
 * constructor, and time, messageNumber, isNotification and groupMember are set afterwards.
 */
package com.bralazo.requires.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bralazo.requires.db.bean.ChatInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All fields are final and fixed in the constructor. Every method goes through the single
 * RoomDatabase passed in, so reads and writes here share its transaction state and its
 * invalidation tracker.
 */
public final class ChatInfoDao_Impl implements ChatInfoDao {
  /**
   * Database that every statement runs against. Its begin/end transaction calls bracket each
   * write, and its invalidation tracker drives the LiveData and paging results.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole ChatInfo with INSERT OR REPLACE, so inserting a row that clashes with an
   * existing one replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<ChatInfo> __insertionAdapterOfChatInfo;

  /**
   * Deletes the row whose LoginUserUid and targetId equal those of the passed ChatInfo; all other
   * fields of the object are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ChatInfo> __deletionAdapterOfChatInfo;

  /**
   * Rewrites all eleven columns of the row found through the object's LoginUserUid and targetId.
   */
  private final EntityDeletionOrUpdateAdapter<ChatInfo> __updateAdapterOfChatInfo;

  /**
   * Pooled DELETE statement reused across deleteIdChat calls. Each caller must acquire it, bind
   * both arguments, execute it and release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteIdChat;

  /**
   * Only builds the adapters and the shared statement; no SQL is executed here.
   */
  public ChatInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatInfo = new EntityInsertionAdapter<ChatInfo>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes in the method below: time is 1,
        // messageNumber 2, isNotification 3, and so on up to type at 11. Reordering a column means
        // renumbering every bind call that follows.
        return "INSERT OR REPLACE INTO `chat_info_table` (`time`,`messageNumber`,`isNotification`,`groupMember`,`LoginUserUid`,`targetId`,`nickName`,`avatar`,`newInfo`,`content`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies the object's fields into the eleven placeholders. Numeric fields are bound
      // directly, and nullable Strings are routed to bindNull when they are null.
      @Override
      public void bind(SupportSQLiteStatement stmt, ChatInfo value) {
        // time and messageNumber are primitives, so they are bound straight as integers with no
        // null check.
        stmt.bindLong(1, value.getTime());
        stmt.bindLong(2, value.getMessageNumber());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // readers below turn any nonzero value back into true.
        _tmp = value.isNotification() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Each nullable String is checked first. A null is stored as SQL NULL through bindNull
        // rather than passed to bindString.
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
      }
    };
    this.__deletionAdapterOfChatInfo = new EntityDeletionOrUpdateAdapter<ChatInfo>(__db) {
      @Override
      public String createQuery() {
        // Matching on both columns means a ChatInfo with the same targetId under another
        // LoginUserUid is left alone. If either field is null it binds NULL, and since `= NULL`
        // matches no row, nothing is deleted.
        return "DELETE FROM `chat_info_table` WHERE `LoginUserUid` = ? AND `targetId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatInfo value) {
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
        // UPDATE OR ABORT makes a constraint conflict abort this statement with an exception
        // rather than replace another row. Indexes 12 and 13 repeat LoginUserUid and targetId for
        // the WHERE clause, so the key columns are set to the very values they were matched on and
        // do not change.
        return "UPDATE OR ABORT `chat_info_table` SET `time` = ?,`messageNumber` = ?,`isNotification` = ?,`groupMember` = ?,`LoginUserUid` = ?,`targetId` = ?,`nickName` = ?,`avatar` = ?,`newInfo` = ?,`content` = ?,`type` = ? WHERE `LoginUserUid` = ? AND `targetId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatInfo value) {
        // Indexes 1 to 11 mirror the insert binding exactly; only the two WHERE indexes are added.
        stmt.bindLong(1, value.getTime());
        stmt.bindLong(2, value.getMessageNumber());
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
        // The same two key values are bound again, this time for the WHERE clause. If no row holds
        // this pair, the update touches zero rows and raises no error.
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
    this.__preparedStmtOfDeleteIdChat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order is targetId first, then LoginUserUid, which is the reverse of the
        // entity delete adapter. deleteIdChat binds its arguments in this order.
        final String _query = "DELETE  FROM chat_info_table where targetId=? and LoginUserUid=? ";
        return _query;
      }
    };
  }

  /**
   * Runs the insert in its own transaction and returns the row id that
   * SupportSQLiteStatement.executeInsert reports for the written row. That value is -1 if no row
   * was inserted.
   */
  @Override
  public long insert(ChatInfo chat) {
    // Fails fast when called from a context tied to a suspending Room transaction, because these
    // blocking methods cannot take part in one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the object through the bind method above and executes the INSERT
      // OR REPLACE once.
      long _result = __insertionAdapterOfChatInfo.insertAndReturnId(chat);
      // The transaction is marked for commit only after the insert returned. If the insert threw,
      // endTransaction in finally rolls it back instead.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // This must run on every path, or the database would be left inside an open transaction for
      // later calls on this thread.
      __db.endTransaction();
    }
  }

  /**
   * Deletes by the object's LoginUserUid and targetId. A pair with no row deletes nothing and
   * raises no error.
   */
  @Override
  public void delete(ChatInfo chat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of affected rows, which is dropped here, so callers cannot tell
      // whether anything was deleted.
      __deletionAdapterOfChatInfo.handle(chat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites every stored field of the matching row with the object's values. A caller that
   * means to change one field should start from a full ChatInfo, such as one read by
   * getChatInfoById; otherwise the other columns take whatever the object holds.
   */
  @Override
  public void updateInfo(ChatInfo chat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count is discarded, so updating a pair that has no row is
      // a silent no-op.
      __updateAdapterOfChatInfo.handle(chat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by key pair without needing a ChatInfo object. For example, deleteIdChat("t1", "u1")
   * deletes where targetId is t1 and LoginUserUid is u1. Passing null for either argument binds
   * NULL, which equals nothing in SQL, so no row is removed.
   */
  @Override
  public void deleteIdChat(String targetId, String loginUserUid) {
    __db.assertNotSuspendingTransaction();
    // acquire lends out the pooled statement built in the constructor. The release in finally is
    // what lets later calls reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdChat.acquire();
    // Index 1 is targetId and index 2 is LoginUserUid, following the placeholder order of the SQL
    // built in the constructor.
    int _argIndex = 1;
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
    // The transaction wraps only the execution. If it throws, setTransactionSuccessful is skipped
    // and the delete is rolled back.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which this method does not pass
      // on.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement returns to the pool whether the delete
      // succeeded or threw.
      __preparedStmtOfDeleteIdChat.release(_stmt);
    }
  }

  /**
   * One-shot read of every row in the table, with no filter and no ordering. It blocks the calling
   * thread, and on an empty table it returns an empty list rather than null.
   */
  @Override
  public List<ChatInfo> queryAllChatInfo() {
    final String _sql = "SELECT `chat_info_table`.`time` AS `time`, `chat_info_table`.`messageNumber` AS `messageNumber`, `chat_info_table`.`isNotification` AS `isNotification`, `chat_info_table`.`groupMember` AS `groupMember`, `chat_info_table`.`LoginUserUid` AS `LoginUserUid`, `chat_info_table`.`targetId` AS `targetId`, `chat_info_table`.`nickName` AS `nickName`, `chat_info_table`.`avatar` AS `avatar`, `chat_info_table`.`newInfo` AS `newInfo`, `chat_info_table`.`content` AS `content`, `chat_info_table`.`type` AS `type` FROM chat_info_table";
    // The second argument is the number of bind arguments, zero here because the query has no
    // placeholders. RoomSQLiteQuery.acquire draws from a pool, so the statement is released in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first; null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name, before the loop. getColumnIndexOrThrow throws
      // if the SQL stops selecting one of these aliases, so every SELECT in this class must keep
      // all eleven.
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMessageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "messageNumber");
      final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotification");
      final int _cursorIndexOfGroupMember = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMember");
      final int _cursorIndexOfLoginUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "LoginUserUid");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfNewInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "newInfo");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // getCount presizes the list to the number of rows, so adding in the loop never grows it.
      final List<ChatInfo> _result = new ArrayList<ChatInfo>(_cursor.getCount());
      // The cursor starts before the first row, so an empty result skips the loop at once.
      while(_cursor.moveToNext()) {
        final String _tmpLoginUserUid;
        _tmpLoginUserUid = _cursor.getString(_cursorIndexOfLoginUserUid);
        final String _tmpTargetId;
        _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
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
        // Only seven columns reach the constructor. time, messageNumber, isNotification and
        // groupMember are set afterwards from the same row, so the returned object ends up holding
        // the stored values for all eleven columns.
        final ChatInfo _item = new ChatInfo(_tmpLoginUserUid,_tmpTargetId,_tmpNickName,_tmpAvatar,_tmpNewInfo,_tmpContent,_tmpType);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final int _tmpMessageNumber;
        _tmpMessageNumber = _cursor.getInt(_cursorIndexOfMessageNumber);
        _item.setMessageNumber(_tmpMessageNumber);
        final boolean _tmpIsNotification;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNotification);
        // This reverses the 1/0 encoding used when writing: 0 reads back as false, and any other
        // number, for example 1 or 2, reads as true.
        _tmpIsNotification = _tmp != 0;
        _item.setNotification(_tmpIsNotification);
        final String _tmpGroupMember;
        _tmpGroupMember = _cursor.getString(_cursorIndexOfGroupMember);
        _item.setGroupMember(_tmpGroupMember);
        // Rows are appended in cursor order, so the list keeps whatever order the query produced.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled statement are given back here, so a one-shot call leaves
      // nothing open even if mapping throws.
      _statement.release();
    }
  }

  /**
   * Observable search on nickName. The returned LiveData runs the query when it becomes active and
   * again after every change to chat_info_table, emitting a fresh list each time.
   */
  @Override
  public LiveData<List<ChatInfo>> fuzzyQuery(String name) {
    // '%' || ? || '%' wraps the argument in wildcards, so the name "ann" matches nicknames such as
    // "Joanna" and, because SQLite's LIKE ignores ASCII case by default, "Anna". An empty name
    // matches every row with a non-null nickName, while a null name makes the pattern NULL and
    // matches none. A % or _ inside name still acts as a wildcard.
    final String _sql = "SELECT `chat_info_table`.`time` AS `time`, `chat_info_table`.`messageNumber` AS `messageNumber`, `chat_info_table`.`isNotification` AS `isNotification`, `chat_info_table`.`groupMember` AS `groupMember`, `chat_info_table`.`LoginUserUid` AS `LoginUserUid`, `chat_info_table`.`targetId` AS `targetId`, `chat_info_table`.`nickName` AS `nickName`, `chat_info_table`.`avatar` AS `avatar`, `chat_info_table`.`newInfo` AS `newInfo`, `chat_info_table`.`content` AS `content`, `chat_info_table`.`type` AS `type` FROM chat_info_table WHERE nickName LIKE '%' || ? || '%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The table name array tells the invalidation tracker which table to watch, and false means
    // the query is not wrapped in a transaction. The callable runs on Room's query executor each
    // time the LiveData refreshes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat_info_table"}, false, new Callable<List<ChatInfo>>() {
      @Override
      public List<ChatInfo> call() throws Exception {
        // The statement was bound once, when fuzzyQuery was called, and is reused on every
        // refresh. The search term therefore cannot change for this LiveData; calling fuzzyQuery
        // again yields a new one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfMessageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "messageNumber");
          final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotification");
          final int _cursorIndexOfGroupMember = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMember");
          final int _cursorIndexOfLoginUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "LoginUserUid");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfNewInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "newInfo");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // The list is built fresh on each refresh, so observers get a new list object every time
          // rather than a changed old one.
          final List<ChatInfo> _result = new ArrayList<ChatInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpLoginUserUid;
            _tmpLoginUserUid = _cursor.getString(_cursorIndexOfLoginUserUid);
            final String _tmpTargetId;
            _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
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
            final ChatInfo _item = new ChatInfo(_tmpLoginUserUid,_tmpTargetId,_tmpNickName,_tmpAvatar,_tmpNewInfo,_tmpContent,_tmpType);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final int _tmpMessageNumber;
            _tmpMessageNumber = _cursor.getInt(_cursorIndexOfMessageNumber);
            _item.setMessageNumber(_tmpMessageNumber);
            final boolean _tmpIsNotification;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotification);
            _tmpIsNotification = _tmp != 0;
            _item.setNotification(_tmpIsNotification);
            final String _tmpGroupMember;
            _tmpGroupMember = _cursor.getString(_cursorIndexOfGroupMember);
            _item.setGroupMember(_tmpGroupMember);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement stays alive because later
          // refreshes run it again.
          _cursor.close();
        }
      }

      // The pooled statement is released when this callable is garbage-collected, which happens
      // once nothing keeps the LiveData alive.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable form of queryAllChatInfo: the same columns, no filter and no ordering, re-emitted
   * after each change to chat_info_table.
   */
  @Override
  public LiveData<List<ChatInfo>> queryObservedAllChatInfo() {
    final String _sql = "SELECT `chat_info_table`.`time` AS `time`, `chat_info_table`.`messageNumber` AS `messageNumber`, `chat_info_table`.`isNotification` AS `isNotification`, `chat_info_table`.`groupMember` AS `groupMember`, `chat_info_table`.`LoginUserUid` AS `LoginUserUid`, `chat_info_table`.`targetId` AS `targetId`, `chat_info_table`.`nickName` AS `nickName`, `chat_info_table`.`avatar` AS `avatar`, `chat_info_table`.`newInfo` AS `newInfo`, `chat_info_table`.`content` AS `content`, `chat_info_table`.`type` AS `type` FROM chat_info_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the statement is created up front; no query runs until the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat_info_table"}, false, new Callable<List<ChatInfo>>() {
      @Override
      public List<ChatInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfMessageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "messageNumber");
          final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotification");
          final int _cursorIndexOfGroupMember = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMember");
          final int _cursorIndexOfLoginUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "LoginUserUid");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfNewInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "newInfo");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<ChatInfo> _result = new ArrayList<ChatInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpLoginUserUid;
            _tmpLoginUserUid = _cursor.getString(_cursorIndexOfLoginUserUid);
            final String _tmpTargetId;
            _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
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
            final ChatInfo _item = new ChatInfo(_tmpLoginUserUid,_tmpTargetId,_tmpNickName,_tmpAvatar,_tmpNewInfo,_tmpContent,_tmpType);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final int _tmpMessageNumber;
            _tmpMessageNumber = _cursor.getInt(_cursorIndexOfMessageNumber);
            _item.setMessageNumber(_tmpMessageNumber);
            final boolean _tmpIsNotification;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotification);
            _tmpIsNotification = _tmp != 0;
            _item.setNotification(_tmpIsNotification);
            final String _tmpGroupMember;
            _tmpGroupMember = _cursor.getString(_cursorIndexOfGroupMember);
            _item.setGroupMember(_tmpGroupMember);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable list of all rows, newest first by the time column, across every LoginUserUid.
   */
  @Override
  public LiveData<List<ChatInfo>> queryObservedAll() {
    // ORDER BY time DESC puts larger time values first, and rows with equal time come in no fixed
    // order. For example, times 300, 100 and 200 are emitted as 300, 200, 100.
    final String _sql = "Select `chat_info_table`.`time` AS `time`, `chat_info_table`.`messageNumber` AS `messageNumber`, `chat_info_table`.`isNotification` AS `isNotification`, `chat_info_table`.`groupMember` AS `groupMember`, `chat_info_table`.`LoginUserUid` AS `LoginUserUid`, `chat_info_table`.`targetId` AS `targetId`, `chat_info_table`.`nickName` AS `nickName`, `chat_info_table`.`avatar` AS `avatar`, `chat_info_table`.`newInfo` AS `newInfo`, `chat_info_table`.`content` AS `content`, `chat_info_table`.`type` AS `type` from chat_info_table  ORDER BY time DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat_info_table"}, false, new Callable<List<ChatInfo>>() {
      @Override
      public List<ChatInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfMessageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "messageNumber");
          final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotification");
          final int _cursorIndexOfGroupMember = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMember");
          final int _cursorIndexOfLoginUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "LoginUserUid");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfNewInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "newInfo");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<ChatInfo> _result = new ArrayList<ChatInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpLoginUserUid;
            _tmpLoginUserUid = _cursor.getString(_cursorIndexOfLoginUserUid);
            final String _tmpTargetId;
            _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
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
            final ChatInfo _item = new ChatInfo(_tmpLoginUserUid,_tmpTargetId,_tmpNickName,_tmpAvatar,_tmpNewInfo,_tmpContent,_tmpType);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final int _tmpMessageNumber;
            _tmpMessageNumber = _cursor.getInt(_cursorIndexOfMessageNumber);
            _item.setMessageNumber(_tmpMessageNumber);
            final boolean _tmpIsNotification;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotification);
            _tmpIsNotification = _tmp != 0;
            _item.setNotification(_tmpIsNotification);
            final String _tmpGroupMember;
            _tmpGroupMember = _cursor.getString(_cursorIndexOfGroupMember);
            _item.setGroupMember(_tmpGroupMember);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same as queryObservedAll, but limited to rows whose LoginUserUid equals the argument, newest
   * first.
   */
  @Override
  public LiveData<List<ChatInfo>> queryObservedAll(String loginUserUid) {
    // With a null argument, LoginUserUid=? binds NULL, which never compares equal, so the LiveData
    // then emits an empty list on every refresh.
    final String _sql = "Select `chat_info_table`.`time` AS `time`, `chat_info_table`.`messageNumber` AS `messageNumber`, `chat_info_table`.`isNotification` AS `isNotification`, `chat_info_table`.`groupMember` AS `groupMember`, `chat_info_table`.`LoginUserUid` AS `LoginUserUid`, `chat_info_table`.`targetId` AS `targetId`, `chat_info_table`.`nickName` AS `nickName`, `chat_info_table`.`avatar` AS `avatar`, `chat_info_table`.`newInfo` AS `newInfo`, `chat_info_table`.`content` AS `content`, `chat_info_table`.`type` AS `type` from chat_info_table WHERE  LoginUserUid=? ORDER BY time DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (loginUserUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loginUserUid);
    }
    // Any change to chat_info_table triggers a re-run, including writes to rows of other
    // LoginUserUid values, because the tracker watches the whole table rather than the filtered
    // rows.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat_info_table"}, false, new Callable<List<ChatInfo>>() {
      @Override
      public List<ChatInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfMessageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "messageNumber");
          final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotification");
          final int _cursorIndexOfGroupMember = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMember");
          final int _cursorIndexOfLoginUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "LoginUserUid");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfNewInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "newInfo");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<ChatInfo> _result = new ArrayList<ChatInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpLoginUserUid;
            _tmpLoginUserUid = _cursor.getString(_cursorIndexOfLoginUserUid);
            final String _tmpTargetId;
            _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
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
            final ChatInfo _item = new ChatInfo(_tmpLoginUserUid,_tmpTargetId,_tmpNickName,_tmpAvatar,_tmpNewInfo,_tmpContent,_tmpType);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final int _tmpMessageNumber;
            _tmpMessageNumber = _cursor.getInt(_cursorIndexOfMessageNumber);
            _item.setMessageNumber(_tmpMessageNumber);
            final boolean _tmpIsNotification;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotification);
            _tmpIsNotification = _tmp != 0;
            _item.setNotification(_tmpIsNotification);
            final String _tmpGroupMember;
            _tmpGroupMember = _cursor.getString(_cursorIndexOfGroupMember);
            _item.setGroupMember(_tmpGroupMember);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup of one row by both keys; it returns null when no row matches.
   */
  @Override
  public ChatInfo getChatInfoById(String targetId, String loginUserUid) {
    // The placeholder order is targetId then LoginUserUid, which matches the parameter order of
    // this method.
    final String _sql = "SELECT `chat_info_table`.`time` AS `time`, `chat_info_table`.`messageNumber` AS `messageNumber`, `chat_info_table`.`isNotification` AS `isNotification`, `chat_info_table`.`groupMember` AS `groupMember`, `chat_info_table`.`LoginUserUid` AS `LoginUserUid`, `chat_info_table`.`targetId` AS `targetId`, `chat_info_table`.`nickName` AS `nickName`, `chat_info_table`.`avatar` AS `avatar`, `chat_info_table`.`newInfo` AS `newInfo`, `chat_info_table`.`content` AS `content`, `chat_info_table`.`type` AS `type` FROM chat_info_table WHERE targetId=? and LoginUserUid=?";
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
    // Runs synchronously on the caller's thread, unlike the LiveData queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMessageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "messageNumber");
      final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotification");
      final int _cursorIndexOfGroupMember = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMember");
      final int _cursorIndexOfLoginUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "LoginUserUid");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfNewInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "newInfo");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final ChatInfo _result;
      // On an empty result, moveToFirst returns false and the else branch yields null. If several
      // rows matched, only the first would be read.
      if(_cursor.moveToFirst()) {
        final String _tmpLoginUserUid;
        _tmpLoginUserUid = _cursor.getString(_cursorIndexOfLoginUserUid);
        final String _tmpTargetId;
        _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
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
        _result = new ChatInfo(_tmpLoginUserUid,_tmpTargetId,_tmpNickName,_tmpAvatar,_tmpNewInfo,_tmpContent,_tmpType);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final int _tmpMessageNumber;
        _tmpMessageNumber = _cursor.getInt(_cursorIndexOfMessageNumber);
        _result.setMessageNumber(_tmpMessageNumber);
        final boolean _tmpIsNotification;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNotification);
        _tmpIsNotification = _tmp != 0;
        _result.setNotification(_tmpIsNotification);
        final String _tmpGroupMember;
        _tmpGroupMember = _cursor.getString(_cursorIndexOfGroupMember);
        _result.setGroupMember(_tmpGroupMember);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here because, unlike in the LiveData queries, this statement is used only once.
      _statement.release();
    }
  }

  /**
   * Lookup by targetId alone, ignoring LoginUserUid; it returns null when no row has that
   * targetId.
   */
  @Override
  public ChatInfo getChatInfoById(String targetId) {
    // Without a LoginUserUid filter, several rows can share this targetId. The query has no ORDER
    // BY, so this code does not fix which of them moveToFirst returns.
    final String _sql = "SELECT `chat_info_table`.`time` AS `time`, `chat_info_table`.`messageNumber` AS `messageNumber`, `chat_info_table`.`isNotification` AS `isNotification`, `chat_info_table`.`groupMember` AS `groupMember`, `chat_info_table`.`LoginUserUid` AS `LoginUserUid`, `chat_info_table`.`targetId` AS `targetId`, `chat_info_table`.`nickName` AS `nickName`, `chat_info_table`.`avatar` AS `avatar`, `chat_info_table`.`newInfo` AS `newInfo`, `chat_info_table`.`content` AS `content`, `chat_info_table`.`type` AS `type` FROM chat_info_table WHERE targetId=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (targetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMessageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "messageNumber");
      final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotification");
      final int _cursorIndexOfGroupMember = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMember");
      final int _cursorIndexOfLoginUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "LoginUserUid");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfNewInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "newInfo");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final ChatInfo _result;
      // Same mapping as the two-key lookup; rows after the first are never read.
      if(_cursor.moveToFirst()) {
        final String _tmpLoginUserUid;
        _tmpLoginUserUid = _cursor.getString(_cursorIndexOfLoginUserUid);
        final String _tmpTargetId;
        _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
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
        _result = new ChatInfo(_tmpLoginUserUid,_tmpTargetId,_tmpNickName,_tmpAvatar,_tmpNewInfo,_tmpContent,_tmpType);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final int _tmpMessageNumber;
        _tmpMessageNumber = _cursor.getInt(_cursorIndexOfMessageNumber);
        _result.setMessageNumber(_tmpMessageNumber);
        final boolean _tmpIsNotification;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNotification);
        _tmpIsNotification = _tmp != 0;
        _result.setNotification(_tmpIsNotification);
        final String _tmpGroupMember;
        _tmpGroupMember = _cursor.getString(_cursorIndexOfGroupMember);
        _result.setGroupMember(_tmpGroupMember);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Paged source of the rows for one LoginUserUid. Each create call yields a new
   * LimitOffsetDataSource over the same bound statement.
   */
  @Override
  public DataSource.Factory<Integer, ChatInfo> getAllChatInfoReverse(String loginUserUid) {
    // There is no ORDER BY here, so page order is whatever SQLite returns for this filter, and it
    // can differ from the time-sorted queries above.
    final String _sql = "Select `chat_info_table`.`time` AS `time`, `chat_info_table`.`messageNumber` AS `messageNumber`, `chat_info_table`.`isNotification` AS `isNotification`, `chat_info_table`.`groupMember` AS `groupMember`, `chat_info_table`.`LoginUserUid` AS `LoginUserUid`, `chat_info_table`.`targetId` AS `targetId`, `chat_info_table`.`nickName` AS `nickName`, `chat_info_table`.`avatar` AS `avatar`, `chat_info_table`.`newInfo` AS `newInfo`, `chat_info_table`.`content` AS `content`, `chat_info_table`.`type` AS `type` from chat_info_table WHERE LoginUserUid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (loginUserUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loginUserUid);
    }
    // The paging library calls create again after a source is invalidated, so the factory reuses
    // the statement bound above instead of rebinding.
    return new DataSource.Factory<Integer, ChatInfo>() {
      @Override
      public LimitOffsetDataSource<ChatInfo> create() {
        // LimitOffsetDataSource adds LIMIT and OFFSET to the statement for each page, counts rows
        // to get the total size, and invalidates itself when chat_info_table changes. false means
        // pages are not read inside a transaction.
        return new LimitOffsetDataSource<ChatInfo>(__db, _statement, false, "chat_info_table") {
          // Maps one page's cursor to ChatInfo objects with the same steps as the list queries.
          // The cursor is not closed here; it belongs to the data source that passed it in.
          @Override
          protected List<ChatInfo> convertRows(Cursor cursor) {
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            final int _cursorIndexOfMessageNumber = CursorUtil.getColumnIndexOrThrow(cursor, "messageNumber");
            final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(cursor, "isNotification");
            final int _cursorIndexOfGroupMember = CursorUtil.getColumnIndexOrThrow(cursor, "groupMember");
            final int _cursorIndexOfLoginUserUid = CursorUtil.getColumnIndexOrThrow(cursor, "LoginUserUid");
            final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
            final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(cursor, "nickName");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
            final int _cursorIndexOfNewInfo = CursorUtil.getColumnIndexOrThrow(cursor, "newInfo");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            // Sized to this page's row count only, not to the whole table.
            final List<ChatInfo> _result = new ArrayList<ChatInfo>(cursor.getCount());
            while(cursor.moveToNext()) {
              final String _tmpLoginUserUid;
              _tmpLoginUserUid = cursor.getString(_cursorIndexOfLoginUserUid);
              final String _tmpTargetId;
              _tmpTargetId = cursor.getString(_cursorIndexOfTargetId);
              final String _tmpNickName;
              _tmpNickName = cursor.getString(_cursorIndexOfNickName);
              final String _tmpAvatar;
              _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
              final String _tmpNewInfo;
              _tmpNewInfo = cursor.getString(_cursorIndexOfNewInfo);
              final String _tmpContent;
              _tmpContent = cursor.getString(_cursorIndexOfContent);
              final int _tmpType;
              _tmpType = cursor.getInt(_cursorIndexOfType);
              final ChatInfo _item = new ChatInfo(_tmpLoginUserUid,_tmpTargetId,_tmpNickName,_tmpAvatar,_tmpNewInfo,_tmpContent,_tmpType);
              final long _tmpTime;
              _tmpTime = cursor.getLong(_cursorIndexOfTime);
              _item.setTime(_tmpTime);
              final int _tmpMessageNumber;
              _tmpMessageNumber = cursor.getInt(_cursorIndexOfMessageNumber);
              _item.setMessageNumber(_tmpMessageNumber);
              final boolean _tmpIsNotification;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfNotification);
              _tmpIsNotification = _tmp != 0;
              _item.setNotification(_tmpIsNotification);
              final String _tmpGroupMember;
              _tmpGroupMember = cursor.getString(_cursorIndexOfGroupMember);
              _item.setGroupMember(_tmpGroupMember);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Paged source over all rows, newest first by time, with no LoginUserUid filter.
   */
  @Override
  public DataSource.Factory<Integer, ChatInfo> getTimeChatInfoReverse() {
    // Pages are cut by OFFSET from this sorted query, so inserting a row with a newer time shifts
    // later rows down by one. That same table change invalidates the source, and the paging
    // library then reloads from a new one.
    final String _sql = "Select `chat_info_table`.`time` AS `time`, `chat_info_table`.`messageNumber` AS `messageNumber`, `chat_info_table`.`isNotification` AS `isNotification`, `chat_info_table`.`groupMember` AS `groupMember`, `chat_info_table`.`LoginUserUid` AS `LoginUserUid`, `chat_info_table`.`targetId` AS `targetId`, `chat_info_table`.`nickName` AS `nickName`, `chat_info_table`.`avatar` AS `avatar`, `chat_info_table`.`newInfo` AS `newInfo`, `chat_info_table`.`content` AS `content`, `chat_info_table`.`type` AS `type` from chat_info_table ORDER BY time DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, ChatInfo>() {
      @Override
      public LimitOffsetDataSource<ChatInfo> create() {
        return new LimitOffsetDataSource<ChatInfo>(__db, _statement, false, "chat_info_table") {
          @Override
          protected List<ChatInfo> convertRows(Cursor cursor) {
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            final int _cursorIndexOfMessageNumber = CursorUtil.getColumnIndexOrThrow(cursor, "messageNumber");
            final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(cursor, "isNotification");
            final int _cursorIndexOfGroupMember = CursorUtil.getColumnIndexOrThrow(cursor, "groupMember");
            final int _cursorIndexOfLoginUserUid = CursorUtil.getColumnIndexOrThrow(cursor, "LoginUserUid");
            final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
            final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(cursor, "nickName");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
            final int _cursorIndexOfNewInfo = CursorUtil.getColumnIndexOrThrow(cursor, "newInfo");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            // Each page is mapped separately, so the list holds at most one page of rows, in
            // time-descending order.
            final List<ChatInfo> _result = new ArrayList<ChatInfo>(cursor.getCount());
            while(cursor.moveToNext()) {
              final String _tmpLoginUserUid;
              _tmpLoginUserUid = cursor.getString(_cursorIndexOfLoginUserUid);
              final String _tmpTargetId;
              _tmpTargetId = cursor.getString(_cursorIndexOfTargetId);
              final String _tmpNickName;
              _tmpNickName = cursor.getString(_cursorIndexOfNickName);
              final String _tmpAvatar;
              _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
              final String _tmpNewInfo;
              _tmpNewInfo = cursor.getString(_cursorIndexOfNewInfo);
              final String _tmpContent;
              _tmpContent = cursor.getString(_cursorIndexOfContent);
              final int _tmpType;
              _tmpType = cursor.getInt(_cursorIndexOfType);
              final ChatInfo _item = new ChatInfo(_tmpLoginUserUid,_tmpTargetId,_tmpNickName,_tmpAvatar,_tmpNewInfo,_tmpContent,_tmpType);
              final long _tmpTime;
              _tmpTime = cursor.getLong(_cursorIndexOfTime);
              _item.setTime(_tmpTime);
              final int _tmpMessageNumber;
              _tmpMessageNumber = cursor.getInt(_cursorIndexOfMessageNumber);
              _item.setMessageNumber(_tmpMessageNumber);
              final boolean _tmpIsNotification;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfNotification);
              _tmpIsNotification = _tmp != 0;
              _item.setNotification(_tmpIsNotification);
              final String _tmpGroupMember;
              _tmpGroupMember = cursor.getString(_cursorIndexOfGroupMember);
              _item.setGroupMember(_tmpGroupMember);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
