/*
 * Implements ChatRecordDao on top of a Room database and stores each ChatRecord as one row of
 * chat_record_table, which has twenty columns. Writes go through statement holders that the
 * constructor builds once: two insert adapters that differ only in how they handle conflicts, a
 * delete adapter and an update adapter that both match on chatId, and a shared statement that
 * deletes in bulk by infoTargetId and LoginUserUid. Each write method opens and closes its own
 * transaction. Reads bind their arguments into a pooled RoomSQLiteQuery and rebuild each
 * ChatRecord from the cursor, first with a nine-argument constructor and then with eleven setters.
 * The blocking reads release their query before returning, while the LiveData and paging reads
 * keep the bound query and refresh whenever chat_record_table changes.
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

import com.bralazo.requires.db.bean.ChatRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The class holds no per-call state. Its only fields are the database handle and five statement
 * holders, all assigned once in the constructor and never reassigned.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatRecordDao_Impl implements ChatRecordDao {
  // Every adapter and query runs against this database. It also supplies the transactions around
  // each write and the invalidation tracker that drives the LiveData and paging reads.
  private final RoomDatabase __db;

  // This adapter uses INSERT OR ABORT and only insert uses it, so a key conflict fails with an
  // exception instead of overwriting the stored row.
  private final EntityInsertionAdapter<ChatRecord> __insertionAdapterOfChatRecord;

  // This adapter uses INSERT OR REPLACE and sits behind insertAll and insertChat. A new row that
  // clashes with an existing unique key replaces that row instead of failing.
  private final EntityInsertionAdapter<ChatRecord> __insertionAdapterOfChatRecord_1;

  // Deletion matches on chatId alone, so every other field of the record passed in has no effect
  // on which row goes.
  private final EntityDeletionOrUpdateAdapter<ChatRecord> __deletionAdapterOfChatRecord;

  // The update writes all twenty columns of the row whose chatId matches the record passed in.
  private final EntityDeletionOrUpdateAdapter<ChatRecord> __updateAdapterOfChatRecord;

  // The statement is compiled once and reused by every deleteAllByIdChat call. Each acquire must
  // be paired with a release, or the shared statement stays checked out.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByIdChat;

  // All five holders are created up front. Each one supplies its SQL through createQuery and
  // compiles it against this database when it first hands out a statement.
  public ChatRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatRecord = new EntityInsertionAdapter<ChatRecord>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions used below: position 1 is itemType,
        // position 12 is chatId and position 20 is content. nullif(?, 0) turns a chatId of 0 into
        // NULL, so a record still holding chatId 0 is never written with key 0. A chatId of 42 is
        // written as 42.
        return "INSERT OR ABORT INTO `chat_record_table` (`itemType`,`isReceive`,`sentStatus`,`localPath`,`fileName`,`fileSize`,`nickName`,`avatar`,`groupName`,`groupPortrait`,`groupMsgType`,`chatId`,`LoginUserUid`,`infoTargetId`,`uid`,`targetId`,`type`,`redEnvelopesType`,`redEnvelopesId`,`content`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatRecord value) {
        stmt.bindLong(1, value.getItemType());
        final int _tmp;
        // The boolean is stored as an integer, with true as 1 and false as 0. This matches the
        // non-zero test the readers apply when turning it back into a boolean.
        _tmp = value.isReceive() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getSentStatus());
        // Nullable text columns such as localPath stay SQL NULL when the field is null, rather
        // than being stored as an empty string.
        if (value.getLocalPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocalPath());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileName());
        }
        // fileSize is a boxed Long, so a missing size is kept as NULL rather than being written as
        // 0. The readers rely on that to tell "no size" apart from a size of zero.
        if (value.getFileSize() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFileSize());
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
        if (value.getGroupName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGroupName());
        }
        if (value.getGroupPortrait() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGroupPortrait());
        }
        // groupMsgType, like itemType, sentStatus and type, is bound without a null check, so it
        // is always written as a number.
        stmt.bindLong(11, value.getGroupMsgType());
        // chatId is always bound as a number here. The nullif in the SQL then decides whether that
        // number is stored or replaced by NULL.
        stmt.bindLong(12, value.getChatId());
        if (value.getLoginUserUid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLoginUserUid());
        }
        if (value.getInfoTargetId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getInfoTargetId());
        }
        if (value.getUid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUid());
        }
        if (value.getTargetId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTargetId());
        }
        stmt.bindLong(17, value.getType());
        // redEnvelopesType is a nullable Integer and is written as NULL when absent. The readers
        // map NULL back to null instead of 0.
        if (value.getRedEnvelopesType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getRedEnvelopesType());
        }
        if (value.getRedEnvelopesId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRedEnvelopesId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getContent());
        }
      }
    };
    // Same column list and binder as the abort adapter; only the conflict clause differs. A column
    // added or moved in one binder has to be matched in the other two binders, or values land in
    // the wrong columns.
    this.__insertionAdapterOfChatRecord_1 = new EntityInsertionAdapter<ChatRecord>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing one on a unique key makes
        // SQLite delete the old row and insert this one. Every column then takes the new value,
        // including nullable fields left null.
        return "INSERT OR REPLACE INTO `chat_record_table` (`itemType`,`isReceive`,`sentStatus`,`localPath`,`fileName`,`fileSize`,`nickName`,`avatar`,`groupName`,`groupPortrait`,`groupMsgType`,`chatId`,`LoginUserUid`,`infoTargetId`,`uid`,`targetId`,`type`,`redEnvelopesType`,`redEnvelopesId`,`content`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatRecord value) {
        stmt.bindLong(1, value.getItemType());
        final int _tmp;
        _tmp = value.isReceive() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getSentStatus());
        if (value.getLocalPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocalPath());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileName());
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFileSize());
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
        if (value.getGroupName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGroupName());
        }
        if (value.getGroupPortrait() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGroupPortrait());
        }
        stmt.bindLong(11, value.getGroupMsgType());
        // chatId again passes through nullif. A batch in insertAll can therefore mix new records
        // with replacements. For example, with a stored row keyed 7, a record with chatId 0 is
        // inserted with a NULL chatId, and a record with chatId 7 replaces the stored row.
        stmt.bindLong(12, value.getChatId());
        if (value.getLoginUserUid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLoginUserUid());
        }
        if (value.getInfoTargetId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getInfoTargetId());
        }
        if (value.getUid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUid());
        }
        if (value.getTargetId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTargetId());
        }
        stmt.bindLong(17, value.getType());
        if (value.getRedEnvelopesType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getRedEnvelopesType());
        }
        if (value.getRedEnvelopesId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRedEnvelopesId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getContent());
        }
      }
    };
    // This adapter's binder fills only the single placeholder in its WHERE clause.
    this.__deletionAdapterOfChatRecord = new EntityDeletionOrUpdateAdapter<ChatRecord>(__db) {
      @Override
      public String createQuery() {
        // A chatId that matches no row deletes nothing and raises no error. delete discards the
        // affected-row count that handle returns.
        return "DELETE FROM `chat_record_table` WHERE `chatId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatRecord value) {
        // The chatId is bound as is, without the nullif mapping the inserts apply, so a record
        // holding 0 is matched against the key 0 itself.
        stmt.bindLong(1, value.getChatId());
      }
    };
    this.__updateAdapterOfChatRecord = new EntityDeletionOrUpdateAdapter<ChatRecord>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation during the update throw instead of being resolved.
        // The WHERE clause takes its key from position 21, after the twenty SET values.
        return "UPDATE OR ABORT `chat_record_table` SET `itemType` = ?,`isReceive` = ?,`sentStatus` = ?,`localPath` = ?,`fileName` = ?,`fileSize` = ?,`nickName` = ?,`avatar` = ?,`groupName` = ?,`groupPortrait` = ?,`groupMsgType` = ?,`chatId` = ?,`LoginUserUid` = ?,`infoTargetId` = ?,`uid` = ?,`targetId` = ?,`type` = ?,`redEnvelopesType` = ?,`redEnvelopesId` = ?,`content` = ? WHERE `chatId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatRecord value) {
        // Positions 1 to 20 follow the same order as the insert binders, and position 21 is the
        // key for the WHERE clause.
        stmt.bindLong(1, value.getItemType());
        final int _tmp;
        _tmp = value.isReceive() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getSentStatus());
        if (value.getLocalPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocalPath());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileName());
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFileSize());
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
        if (value.getGroupName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGroupName());
        }
        if (value.getGroupPortrait() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGroupPortrait());
        }
        stmt.bindLong(11, value.getGroupMsgType());
        // chatId is set to the same value it is matched on, so an update never moves a row to
        // another key. For example, chatId 15 is bound as 15 at both position 12 and position 21.
        stmt.bindLong(12, value.getChatId());
        if (value.getLoginUserUid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLoginUserUid());
        }
        if (value.getInfoTargetId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getInfoTargetId());
        }
        if (value.getUid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUid());
        }
        if (value.getTargetId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTargetId());
        }
        stmt.bindLong(17, value.getType());
        if (value.getRedEnvelopesType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getRedEnvelopesType());
        }
        if (value.getRedEnvelopesId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRedEnvelopesId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getContent());
        }
        // Without this extra bind, the WHERE placeholder would stay unbound, which SQLite treats
        // as NULL, and the update would match no row.
        stmt.bindLong(21, value.getChatId());
      }
    };
    // The bulk delete for one conversation removes every row whose infoTargetId and LoginUserUid
    // both equal the bound values.
    this.__preparedStmtOfDeleteAllByIdChat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparisons are plain equality. Binding NULL for either argument makes that
        // comparison NULL, so the statement then deletes nothing.
        final String _query = "DELETE  FROM chat_record_table where infoTargetId=? and LoginUserUid=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ChatRecord item) {
    // Throws before any transaction is opened if the calling thread is inside a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfChatRecord.insertAndReturnId(item);
      // Success is marked only after the insert has returned. Reaching finally without this mark
      // makes endTransaction roll the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final ChatRecord... chatInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatRecord_1.insert(chatInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertChat(final ChatRecord student) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatRecord_1.insert(student);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ChatRecord item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChatRecord.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUser(final ChatRecord user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChatRecord.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllByIdChat(final String infoTargetId, final String loginUserUid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByIdChat.acquire();
    // Bind positions are 1-based and follow the order of the placeholders in the SQL: 1 is
    // infoTargetId and 2 is LoginUserUid.
    int _argIndex = 1;
    if (infoTargetId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, infoTargetId);
    }
    _argIndex = 2;
    if (loginUserUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, loginUserUid);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing inside finally keeps an exception from leaving the shared statement checked out.
      __preparedStmtOfDeleteAllByIdChat.release(_stmt);
    }
  }

  @Override
  public ChatRecord getChatUserRecordById(final long time) {
    // Each column is selected under its own name so that the index lookups below can find it
    // wherever it sits in the cursor.
    final String _sql = "SELECT `chat_record_table`.`itemType` AS `itemType`, `chat_record_table`.`isReceive` AS `isReceive`, `chat_record_table`.`sentStatus` AS `sentStatus`, `chat_record_table`.`localPath` AS `localPath`, `chat_record_table`.`fileName` AS `fileName`, `chat_record_table`.`fileSize` AS `fileSize`, `chat_record_table`.`nickName` AS `nickName`, `chat_record_table`.`avatar` AS `avatar`, `chat_record_table`.`groupName` AS `groupName`, `chat_record_table`.`groupPortrait` AS `groupPortrait`, `chat_record_table`.`groupMsgType` AS `groupMsgType`, `chat_record_table`.`chatId` AS `chatId`, `chat_record_table`.`LoginUserUid` AS `LoginUserUid`, `chat_record_table`.`infoTargetId` AS `infoTargetId`, `chat_record_table`.`uid` AS `uid`, `chat_record_table`.`targetId` AS `targetId`, `chat_record_table`.`type` AS `type`, `chat_record_table`.`redEnvelopesType` AS `redEnvelopesType`, `chat_record_table`.`redEnvelopesId` AS `redEnvelopesId`, `chat_record_table`.`content` AS `content` FROM chat_record_table WHERE chatId=?";
    // Takes a query with one argument slot from a shared pool. The query must be released once the
    // cursor is finished, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread. false skips copying the cursor into memory, and
    // null means there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once per query. A missing column throws here instead of
      // yielding -1, so a table lacking any of these columns fails before any row is read.
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfIsReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceive");
      final int _cursorIndexOfSentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sentStatus");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfGroupPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPortrait");
      final int _cursorIndexOfGroupMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMsgType");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfLoginUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "LoginUserUid");
      final int _cursorIndexOfInfoTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "infoTargetId");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRedEnvelopesType = CursorUtil.getColumnIndexOrThrow(_cursor, "redEnvelopesType");
      final int _cursorIndexOfRedEnvelopesId = CursorUtil.getColumnIndexOrThrow(_cursor, "redEnvelopesId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final ChatRecord _result;
      // moveToFirst is false on an empty result, which gives null. Only the first row is read even
      // when more rows match.
      if(_cursor.moveToFirst()) {
        final long _tmpChatId;
        // The nine values read first feed the ChatRecord constructor in its parameter order. The
        // remaining eleven columns are applied through setters once the object exists.
        _tmpChatId = _cursor.getLong(_cursorIndexOfChatId);
        final String _tmpLoginUserUid;
        _tmpLoginUserUid = _cursor.getString(_cursorIndexOfLoginUserUid);
        final String _tmpInfoTargetId;
        _tmpInfoTargetId = _cursor.getString(_cursorIndexOfInfoTargetId);
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        final String _tmpTargetId;
        _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final Integer _tmpRedEnvelopesType;
        // The column is checked with isNull because the cursor reads NULL as 0. For example, a row
        // with no redEnvelopesType yields null rather than Integer 0.
        if (_cursor.isNull(_cursorIndexOfRedEnvelopesType)) {
          _tmpRedEnvelopesType = null;
        } else {
          _tmpRedEnvelopesType = _cursor.getInt(_cursorIndexOfRedEnvelopesType);
        }
        final String _tmpRedEnvelopesId;
        _tmpRedEnvelopesId = _cursor.getString(_cursorIndexOfRedEnvelopesId);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _result = new ChatRecord(_tmpChatId,_tmpLoginUserUid,_tmpInfoTargetId,_tmpUid,_tmpTargetId,_tmpType,_tmpRedEnvelopesType,_tmpRedEnvelopesId,_tmpContent);
        _result.setItemType(_cursor.getInt(_cursorIndexOfItemType));
        final boolean _tmpIsReceive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsReceive);
        // Any non-zero value reads as true, so a stored 1 gives true and a stored 0 gives false.
        _tmpIsReceive = _tmp != 0;
        _result.setReceive(_tmpIsReceive);
        _result.setSentStatus(_cursor.getInt(_cursorIndexOfSentStatus));
        _result.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
        _result.setFileName(_cursor.getString(_cursorIndexOfFileName));
        final Long _tmpFileSize;
        // fileSize follows the same NULL rule: a row with no stored size gives null, and a stored
        // 2048 gives 2048L.
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        _result.setFileSize(_tmpFileSize);
        _result.setNickName(_cursor.getString(_cursorIndexOfNickName));
        _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
        _result.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
        _result.setGroupPortrait(_cursor.getString(_cursorIndexOfGroupPortrait));
        _result.setGroupMsgType(_cursor.getInt(_cursorIndexOfGroupMsgType));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, on every path including an
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ChatRecord setChatRedStatusById(final String id) {
    final String _sql = "SELECT `chat_record_table`.`itemType` AS `itemType`, `chat_record_table`.`isReceive` AS `isReceive`, `chat_record_table`.`sentStatus` AS `sentStatus`, `chat_record_table`.`localPath` AS `localPath`, `chat_record_table`.`fileName` AS `fileName`, `chat_record_table`.`fileSize` AS `fileSize`, `chat_record_table`.`nickName` AS `nickName`, `chat_record_table`.`avatar` AS `avatar`, `chat_record_table`.`groupName` AS `groupName`, `chat_record_table`.`groupPortrait` AS `groupPortrait`, `chat_record_table`.`groupMsgType` AS `groupMsgType`, `chat_record_table`.`chatId` AS `chatId`, `chat_record_table`.`LoginUserUid` AS `LoginUserUid`, `chat_record_table`.`infoTargetId` AS `infoTargetId`, `chat_record_table`.`uid` AS `uid`, `chat_record_table`.`targetId` AS `targetId`, `chat_record_table`.`type` AS `type`, `chat_record_table`.`redEnvelopesType` AS `redEnvelopesType`, `chat_record_table`.`redEnvelopesId` AS `redEnvelopesId`, `chat_record_table`.`content` AS `content` FROM chat_record_table WHERE redEnvelopesId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and redEnvelopesId=NULL is never true in SQL. The method then returns
    // null even when rows with a null redEnvelopesId exist.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfIsReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceive");
      final int _cursorIndexOfSentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sentStatus");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfGroupPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPortrait");
      final int _cursorIndexOfGroupMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMsgType");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfLoginUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "LoginUserUid");
      final int _cursorIndexOfInfoTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "infoTargetId");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRedEnvelopesType = CursorUtil.getColumnIndexOrThrow(_cursor, "redEnvelopesType");
      final int _cursorIndexOfRedEnvelopesId = CursorUtil.getColumnIndexOrThrow(_cursor, "redEnvelopesId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final ChatRecord _result;
      // Row mapping is the same as in getChatUserRecordById. A column added to ChatRecord has to
      // be read in every copy of this mapping, or that field stays at its default.
      if(_cursor.moveToFirst()) {
        final long _tmpChatId;
        _tmpChatId = _cursor.getLong(_cursorIndexOfChatId);
        final String _tmpLoginUserUid;
        _tmpLoginUserUid = _cursor.getString(_cursorIndexOfLoginUserUid);
        final String _tmpInfoTargetId;
        _tmpInfoTargetId = _cursor.getString(_cursorIndexOfInfoTargetId);
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        final String _tmpTargetId;
        _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final Integer _tmpRedEnvelopesType;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopesType)) {
          _tmpRedEnvelopesType = null;
        } else {
          _tmpRedEnvelopesType = _cursor.getInt(_cursorIndexOfRedEnvelopesType);
        }
        final String _tmpRedEnvelopesId;
        _tmpRedEnvelopesId = _cursor.getString(_cursorIndexOfRedEnvelopesId);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _result = new ChatRecord(_tmpChatId,_tmpLoginUserUid,_tmpInfoTargetId,_tmpUid,_tmpTargetId,_tmpType,_tmpRedEnvelopesType,_tmpRedEnvelopesId,_tmpContent);
        _result.setItemType(_cursor.getInt(_cursorIndexOfItemType));
        final boolean _tmpIsReceive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsReceive);
        _tmpIsReceive = _tmp != 0;
        _result.setReceive(_tmpIsReceive);
        _result.setSentStatus(_cursor.getInt(_cursorIndexOfSentStatus));
        _result.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
        _result.setFileName(_cursor.getString(_cursorIndexOfFileName));
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        _result.setFileSize(_tmpFileSize);
        _result.setNickName(_cursor.getString(_cursorIndexOfNickName));
        _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
        _result.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
        _result.setGroupPortrait(_cursor.getString(_cursorIndexOfGroupPortrait));
        _result.setGroupMsgType(_cursor.getInt(_cursorIndexOfGroupMsgType));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatRecord> queryAllRecord() {
    final String _sql = "SELECT `chat_record_table`.`itemType` AS `itemType`, `chat_record_table`.`isReceive` AS `isReceive`, `chat_record_table`.`sentStatus` AS `sentStatus`, `chat_record_table`.`localPath` AS `localPath`, `chat_record_table`.`fileName` AS `fileName`, `chat_record_table`.`fileSize` AS `fileSize`, `chat_record_table`.`nickName` AS `nickName`, `chat_record_table`.`avatar` AS `avatar`, `chat_record_table`.`groupName` AS `groupName`, `chat_record_table`.`groupPortrait` AS `groupPortrait`, `chat_record_table`.`groupMsgType` AS `groupMsgType`, `chat_record_table`.`chatId` AS `chatId`, `chat_record_table`.`LoginUserUid` AS `LoginUserUid`, `chat_record_table`.`infoTargetId` AS `infoTargetId`, `chat_record_table`.`uid` AS `uid`, `chat_record_table`.`targetId` AS `targetId`, `chat_record_table`.`type` AS `type`, `chat_record_table`.`redEnvelopesType` AS `redEnvelopesType`, `chat_record_table`.`redEnvelopesId` AS `redEnvelopesId`, `chat_record_table`.`content` AS `content` FROM chat_record_table";
    // The query has no argument slots because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfIsReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceive");
      final int _cursorIndexOfSentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sentStatus");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfGroupPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPortrait");
      final int _cursorIndexOfGroupMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMsgType");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfLoginUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "LoginUserUid");
      final int _cursorIndexOfInfoTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "infoTargetId");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRedEnvelopesType = CursorUtil.getColumnIndexOrThrow(_cursor, "redEnvelopesType");
      final int _cursorIndexOfRedEnvelopesId = CursorUtil.getColumnIndexOrThrow(_cursor, "redEnvelopesId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      // The capacity equals the row count, so the list never has to grow while it is being filled.
      final List<ChatRecord> _result = new ArrayList<ChatRecord>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row exactly once and runs
      // zero times on an empty result.
      while(_cursor.moveToNext()) {
        final ChatRecord _item;
        final long _tmpChatId;
        _tmpChatId = _cursor.getLong(_cursorIndexOfChatId);
        final String _tmpLoginUserUid;
        _tmpLoginUserUid = _cursor.getString(_cursorIndexOfLoginUserUid);
        final String _tmpInfoTargetId;
        _tmpInfoTargetId = _cursor.getString(_cursorIndexOfInfoTargetId);
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        final String _tmpTargetId;
        _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final Integer _tmpRedEnvelopesType;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopesType)) {
          _tmpRedEnvelopesType = null;
        } else {
          _tmpRedEnvelopesType = _cursor.getInt(_cursorIndexOfRedEnvelopesType);
        }
        final String _tmpRedEnvelopesId;
        _tmpRedEnvelopesId = _cursor.getString(_cursorIndexOfRedEnvelopesId);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item = new ChatRecord(_tmpChatId,_tmpLoginUserUid,_tmpInfoTargetId,_tmpUid,_tmpTargetId,_tmpType,_tmpRedEnvelopesType,_tmpRedEnvelopesId,_tmpContent);
        _item.setItemType(_cursor.getInt(_cursorIndexOfItemType));
        final boolean _tmpIsReceive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsReceive);
        _tmpIsReceive = _tmp != 0;
        _item.setReceive(_tmpIsReceive);
        _item.setSentStatus(_cursor.getInt(_cursorIndexOfSentStatus));
        _item.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
        _item.setFileName(_cursor.getString(_cursorIndexOfFileName));
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        _item.setFileSize(_tmpFileSize);
        _item.setNickName(_cursor.getString(_cursorIndexOfNickName));
        _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
        _item.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
        _item.setGroupPortrait(_cursor.getString(_cursorIndexOfGroupPortrait));
        _item.setGroupMsgType(_cursor.getInt(_cursorIndexOfGroupMsgType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatRecord> getChatRecordById(final String infoTargetId, final String loginUserUid) {
    final String _sql = "SELECT `chat_record_table`.`itemType` AS `itemType`, `chat_record_table`.`isReceive` AS `isReceive`, `chat_record_table`.`sentStatus` AS `sentStatus`, `chat_record_table`.`localPath` AS `localPath`, `chat_record_table`.`fileName` AS `fileName`, `chat_record_table`.`fileSize` AS `fileSize`, `chat_record_table`.`nickName` AS `nickName`, `chat_record_table`.`avatar` AS `avatar`, `chat_record_table`.`groupName` AS `groupName`, `chat_record_table`.`groupPortrait` AS `groupPortrait`, `chat_record_table`.`groupMsgType` AS `groupMsgType`, `chat_record_table`.`chatId` AS `chatId`, `chat_record_table`.`LoginUserUid` AS `LoginUserUid`, `chat_record_table`.`infoTargetId` AS `infoTargetId`, `chat_record_table`.`uid` AS `uid`, `chat_record_table`.`targetId` AS `targetId`, `chat_record_table`.`type` AS `type`, `chat_record_table`.`redEnvelopesType` AS `redEnvelopesType`, `chat_record_table`.`redEnvelopesId` AS `redEnvelopesId`, `chat_record_table`.`content` AS `content` FROM chat_record_table WHERE infoTargetId=? and LoginUserUid=?";
    // Two argument slots, filled in placeholder order: infoTargetId first, then loginUserUid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (infoTargetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, infoTargetId);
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
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfIsReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceive");
      final int _cursorIndexOfSentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sentStatus");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfGroupPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPortrait");
      final int _cursorIndexOfGroupMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMsgType");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfLoginUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "LoginUserUid");
      final int _cursorIndexOfInfoTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "infoTargetId");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRedEnvelopesType = CursorUtil.getColumnIndexOrThrow(_cursor, "redEnvelopesType");
      final int _cursorIndexOfRedEnvelopesId = CursorUtil.getColumnIndexOrThrow(_cursor, "redEnvelopesId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      // Each matching row becomes a fresh ChatRecord, so changing the returned objects does not
      // touch the table until one is written back.
      final List<ChatRecord> _result = new ArrayList<ChatRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatRecord _item;
        final long _tmpChatId;
        _tmpChatId = _cursor.getLong(_cursorIndexOfChatId);
        final String _tmpLoginUserUid;
        _tmpLoginUserUid = _cursor.getString(_cursorIndexOfLoginUserUid);
        final String _tmpInfoTargetId;
        _tmpInfoTargetId = _cursor.getString(_cursorIndexOfInfoTargetId);
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        final String _tmpTargetId;
        _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final Integer _tmpRedEnvelopesType;
        if (_cursor.isNull(_cursorIndexOfRedEnvelopesType)) {
          _tmpRedEnvelopesType = null;
        } else {
          _tmpRedEnvelopesType = _cursor.getInt(_cursorIndexOfRedEnvelopesType);
        }
        final String _tmpRedEnvelopesId;
        _tmpRedEnvelopesId = _cursor.getString(_cursorIndexOfRedEnvelopesId);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item = new ChatRecord(_tmpChatId,_tmpLoginUserUid,_tmpInfoTargetId,_tmpUid,_tmpTargetId,_tmpType,_tmpRedEnvelopesType,_tmpRedEnvelopesId,_tmpContent);
        _item.setItemType(_cursor.getInt(_cursorIndexOfItemType));
        final boolean _tmpIsReceive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsReceive);
        _tmpIsReceive = _tmp != 0;
        _item.setReceive(_tmpIsReceive);
        _item.setSentStatus(_cursor.getInt(_cursorIndexOfSentStatus));
        _item.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
        _item.setFileName(_cursor.getString(_cursorIndexOfFileName));
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        _item.setFileSize(_tmpFileSize);
        _item.setNickName(_cursor.getString(_cursorIndexOfNickName));
        _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
        _item.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
        _item.setGroupPortrait(_cursor.getString(_cursorIndexOfGroupPortrait));
        _item.setGroupMsgType(_cursor.getInt(_cursorIndexOfGroupMsgType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ChatRecord>> queryObservedAllRecordById(final String id) {
    final String _sql = "SELECT `chat_record_table`.`itemType` AS `itemType`, `chat_record_table`.`isReceive` AS `isReceive`, `chat_record_table`.`sentStatus` AS `sentStatus`, `chat_record_table`.`localPath` AS `localPath`, `chat_record_table`.`fileName` AS `fileName`, `chat_record_table`.`fileSize` AS `fileSize`, `chat_record_table`.`nickName` AS `nickName`, `chat_record_table`.`avatar` AS `avatar`, `chat_record_table`.`groupName` AS `groupName`, `chat_record_table`.`groupPortrait` AS `groupPortrait`, `chat_record_table`.`groupMsgType` AS `groupMsgType`, `chat_record_table`.`chatId` AS `chatId`, `chat_record_table`.`LoginUserUid` AS `LoginUserUid`, `chat_record_table`.`infoTargetId` AS `infoTargetId`, `chat_record_table`.`uid` AS `uid`, `chat_record_table`.`targetId` AS `targetId`, `chat_record_table`.`type` AS `type`, `chat_record_table`.`redEnvelopesType` AS `redEnvelopesType`, `chat_record_table`.`redEnvelopesId` AS `redEnvelopesId`, `chat_record_table`.`content` AS `content` FROM chat_record_table WHERE infoTargetId=?";
    // The id is bound once, here. Every later rerun reuses that same id, so observing a different
    // id needs a separate call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The table list tells the invalidation tracker which writes trigger a rerun. false means the
    // callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat_record_table"}, false, new Callable<List<ChatRecord>>() {
      @Override
      public List<ChatRecord> call() throws Exception {
        // Runs on Room's query executor rather than the caller's thread, once for each
        // recomputation of the LiveData value.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfIsReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceive");
          final int _cursorIndexOfSentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sentStatus");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfGroupPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPortrait");
          final int _cursorIndexOfGroupMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMsgType");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfLoginUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "LoginUserUid");
          final int _cursorIndexOfInfoTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "infoTargetId");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRedEnvelopesType = CursorUtil.getColumnIndexOrThrow(_cursor, "redEnvelopesType");
          final int _cursorIndexOfRedEnvelopesId = CursorUtil.getColumnIndexOrThrow(_cursor, "redEnvelopesId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          // Each run builds a new list, so an observer receives a fresh list object after every
          // change.
          final List<ChatRecord> _result = new ArrayList<ChatRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatRecord _item;
            final long _tmpChatId;
            _tmpChatId = _cursor.getLong(_cursorIndexOfChatId);
            final String _tmpLoginUserUid;
            _tmpLoginUserUid = _cursor.getString(_cursorIndexOfLoginUserUid);
            final String _tmpInfoTargetId;
            _tmpInfoTargetId = _cursor.getString(_cursorIndexOfInfoTargetId);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            final String _tmpTargetId;
            _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final Integer _tmpRedEnvelopesType;
            if (_cursor.isNull(_cursorIndexOfRedEnvelopesType)) {
              _tmpRedEnvelopesType = null;
            } else {
              _tmpRedEnvelopesType = _cursor.getInt(_cursorIndexOfRedEnvelopesType);
            }
            final String _tmpRedEnvelopesId;
            _tmpRedEnvelopesId = _cursor.getString(_cursorIndexOfRedEnvelopesId);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _item = new ChatRecord(_tmpChatId,_tmpLoginUserUid,_tmpInfoTargetId,_tmpUid,_tmpTargetId,_tmpType,_tmpRedEnvelopesType,_tmpRedEnvelopesId,_tmpContent);
            _item.setItemType(_cursor.getInt(_cursorIndexOfItemType));
            final boolean _tmpIsReceive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsReceive);
            _tmpIsReceive = _tmp != 0;
            _item.setReceive(_tmpIsReceive);
            _item.setSentStatus(_cursor.getInt(_cursorIndexOfSentStatus));
            _item.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
            _item.setFileName(_cursor.getString(_cursorIndexOfFileName));
            final Long _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            }
            _item.setFileSize(_tmpFileSize);
            _item.setNickName(_cursor.getString(_cursorIndexOfNickName));
            _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
            _item.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
            _item.setGroupPortrait(_cursor.getString(_cursorIndexOfGroupPortrait));
            _item.setGroupMsgType(_cursor.getInt(_cursorIndexOfGroupMsgType));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement stays bound so the next
          // recomputation can run it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ChatRecord>> queryObservedAllRecord() {
    final String _sql = "SELECT `chat_record_table`.`itemType` AS `itemType`, `chat_record_table`.`isReceive` AS `isReceive`, `chat_record_table`.`sentStatus` AS `sentStatus`, `chat_record_table`.`localPath` AS `localPath`, `chat_record_table`.`fileName` AS `fileName`, `chat_record_table`.`fileSize` AS `fileSize`, `chat_record_table`.`nickName` AS `nickName`, `chat_record_table`.`avatar` AS `avatar`, `chat_record_table`.`groupName` AS `groupName`, `chat_record_table`.`groupPortrait` AS `groupPortrait`, `chat_record_table`.`groupMsgType` AS `groupMsgType`, `chat_record_table`.`chatId` AS `chatId`, `chat_record_table`.`LoginUserUid` AS `LoginUserUid`, `chat_record_table`.`infoTargetId` AS `infoTargetId`, `chat_record_table`.`uid` AS `uid`, `chat_record_table`.`targetId` AS `targetId`, `chat_record_table`.`type` AS `type`, `chat_record_table`.`redEnvelopesType` AS `redEnvelopesType`, `chat_record_table`.`redEnvelopesId` AS `redEnvelopesId`, `chat_record_table`.`content` AS `content` FROM chat_record_table";
    // With nothing to bind, the statement goes straight to the callable, which keeps it for the
    // life of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat_record_table"}, false, new Callable<List<ChatRecord>>() {
      @Override
      public List<ChatRecord> call() throws Exception {
        // A fresh cursor is opened for each recomputation and closed in finally, while the
        // statement itself is kept.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfIsReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceive");
          final int _cursorIndexOfSentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sentStatus");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfGroupPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPortrait");
          final int _cursorIndexOfGroupMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMsgType");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfLoginUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "LoginUserUid");
          final int _cursorIndexOfInfoTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "infoTargetId");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRedEnvelopesType = CursorUtil.getColumnIndexOrThrow(_cursor, "redEnvelopesType");
          final int _cursorIndexOfRedEnvelopesId = CursorUtil.getColumnIndexOrThrow(_cursor, "redEnvelopesId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final List<ChatRecord> _result = new ArrayList<ChatRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatRecord _item;
            final long _tmpChatId;
            _tmpChatId = _cursor.getLong(_cursorIndexOfChatId);
            final String _tmpLoginUserUid;
            _tmpLoginUserUid = _cursor.getString(_cursorIndexOfLoginUserUid);
            final String _tmpInfoTargetId;
            _tmpInfoTargetId = _cursor.getString(_cursorIndexOfInfoTargetId);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            final String _tmpTargetId;
            _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final Integer _tmpRedEnvelopesType;
            if (_cursor.isNull(_cursorIndexOfRedEnvelopesType)) {
              _tmpRedEnvelopesType = null;
            } else {
              _tmpRedEnvelopesType = _cursor.getInt(_cursorIndexOfRedEnvelopesType);
            }
            final String _tmpRedEnvelopesId;
            _tmpRedEnvelopesId = _cursor.getString(_cursorIndexOfRedEnvelopesId);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _item = new ChatRecord(_tmpChatId,_tmpLoginUserUid,_tmpInfoTargetId,_tmpUid,_tmpTargetId,_tmpType,_tmpRedEnvelopesType,_tmpRedEnvelopesId,_tmpContent);
            _item.setItemType(_cursor.getInt(_cursorIndexOfItemType));
            final boolean _tmpIsReceive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsReceive);
            _tmpIsReceive = _tmp != 0;
            _item.setReceive(_tmpIsReceive);
            _item.setSentStatus(_cursor.getInt(_cursorIndexOfSentStatus));
            _item.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
            _item.setFileName(_cursor.getString(_cursorIndexOfFileName));
            final Long _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            }
            _item.setFileSize(_tmpFileSize);
            _item.setNickName(_cursor.getString(_cursorIndexOfNickName));
            _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
            _item.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
            _item.setGroupPortrait(_cursor.getString(_cursorIndexOfGroupPortrait));
            _item.setGroupMsgType(_cursor.getInt(_cursorIndexOfGroupMsgType));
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

  @Override
  public DataSource.Factory<Integer, ChatRecord> queryObservedDataSource(final String id) {
    final String _sql = "SELECT `chat_record_table`.`itemType` AS `itemType`, `chat_record_table`.`isReceive` AS `isReceive`, `chat_record_table`.`sentStatus` AS `sentStatus`, `chat_record_table`.`localPath` AS `localPath`, `chat_record_table`.`fileName` AS `fileName`, `chat_record_table`.`fileSize` AS `fileSize`, `chat_record_table`.`nickName` AS `nickName`, `chat_record_table`.`avatar` AS `avatar`, `chat_record_table`.`groupName` AS `groupName`, `chat_record_table`.`groupPortrait` AS `groupPortrait`, `chat_record_table`.`groupMsgType` AS `groupMsgType`, `chat_record_table`.`chatId` AS `chatId`, `chat_record_table`.`LoginUserUid` AS `LoginUserUid`, `chat_record_table`.`infoTargetId` AS `infoTargetId`, `chat_record_table`.`uid` AS `uid`, `chat_record_table`.`targetId` AS `targetId`, `chat_record_table`.`type` AS `type`, `chat_record_table`.`redEnvelopesType` AS `redEnvelopesType`, `chat_record_table`.`redEnvelopesId` AS `redEnvelopesId`, `chat_record_table`.`content` AS `content` FROM chat_record_table WHERE infoTargetId=? ORDER BY infoTargetId COLLATE NOCASE ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, so infoTargetId=NULL matches nothing and every page comes back empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Every DataSource from this factory shares the single bound statement built above, so all of
    // them query the same id.
    return new DataSource.Factory<Integer, ChatRecord>() {
      @Override
      public LimitOffsetDataSource<ChatRecord> create() {
        // false means pages are not loaded inside a transaction. The table name registers the
        // observer that invalidates this DataSource when chat_record_table changes.
        return new LimitOffsetDataSource<ChatRecord>(__db, _statement, false, "chat_record_table") {
          @Override
          protected List<ChatRecord> convertRows(Cursor cursor) {
            // Indexes are looked up again for each page because every page arrives on a new
            // cursor.
            final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(cursor, "itemType");
            final int _cursorIndexOfIsReceive = CursorUtil.getColumnIndexOrThrow(cursor, "isReceive");
            final int _cursorIndexOfSentStatus = CursorUtil.getColumnIndexOrThrow(cursor, "sentStatus");
            final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(cursor, "localPath");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
            final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(cursor, "nickName");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            final int _cursorIndexOfGroupPortrait = CursorUtil.getColumnIndexOrThrow(cursor, "groupPortrait");
            final int _cursorIndexOfGroupMsgType = CursorUtil.getColumnIndexOrThrow(cursor, "groupMsgType");
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
            final int _cursorIndexOfLoginUserUid = CursorUtil.getColumnIndexOrThrow(cursor, "LoginUserUid");
            final int _cursorIndexOfInfoTargetId = CursorUtil.getColumnIndexOrThrow(cursor, "infoTargetId");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfRedEnvelopesType = CursorUtil.getColumnIndexOrThrow(cursor, "redEnvelopesType");
            final int _cursorIndexOfRedEnvelopesId = CursorUtil.getColumnIndexOrThrow(cursor, "redEnvelopesId");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final List<ChatRecord> _result = new ArrayList<ChatRecord>(cursor.getCount());
            // The cursor is empty when the offset lies past the last row, which gives an empty
            // page.
            while(cursor.moveToNext()) {
              final ChatRecord _item;
              final long _tmpChatId;
              _tmpChatId = cursor.getLong(_cursorIndexOfChatId);
              final String _tmpLoginUserUid;
              _tmpLoginUserUid = cursor.getString(_cursorIndexOfLoginUserUid);
              final String _tmpInfoTargetId;
              _tmpInfoTargetId = cursor.getString(_cursorIndexOfInfoTargetId);
              final String _tmpUid;
              _tmpUid = cursor.getString(_cursorIndexOfUid);
              final String _tmpTargetId;
              _tmpTargetId = cursor.getString(_cursorIndexOfTargetId);
              final int _tmpType;
              _tmpType = cursor.getInt(_cursorIndexOfType);
              final Integer _tmpRedEnvelopesType;
              if (cursor.isNull(_cursorIndexOfRedEnvelopesType)) {
                _tmpRedEnvelopesType = null;
              } else {
                _tmpRedEnvelopesType = cursor.getInt(_cursorIndexOfRedEnvelopesType);
              }
              final String _tmpRedEnvelopesId;
              _tmpRedEnvelopesId = cursor.getString(_cursorIndexOfRedEnvelopesId);
              final String _tmpContent;
              _tmpContent = cursor.getString(_cursorIndexOfContent);
              _item = new ChatRecord(_tmpChatId,_tmpLoginUserUid,_tmpInfoTargetId,_tmpUid,_tmpTargetId,_tmpType,_tmpRedEnvelopesType,_tmpRedEnvelopesId,_tmpContent);
              _item.setItemType(cursor.getInt(_cursorIndexOfItemType));
              final boolean _tmpIsReceive;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsReceive);
              _tmpIsReceive = _tmp != 0;
              _item.setReceive(_tmpIsReceive);
              _item.setSentStatus(cursor.getInt(_cursorIndexOfSentStatus));
              _item.setLocalPath(cursor.getString(_cursorIndexOfLocalPath));
              _item.setFileName(cursor.getString(_cursorIndexOfFileName));
              final Long _tmpFileSize;
              if (cursor.isNull(_cursorIndexOfFileSize)) {
                _tmpFileSize = null;
              } else {
                _tmpFileSize = cursor.getLong(_cursorIndexOfFileSize);
              }
              _item.setFileSize(_tmpFileSize);
              _item.setNickName(cursor.getString(_cursorIndexOfNickName));
              _item.setAvatar(cursor.getString(_cursorIndexOfAvatar));
              _item.setGroupName(cursor.getString(_cursorIndexOfGroupName));
              _item.setGroupPortrait(cursor.getString(_cursorIndexOfGroupPortrait));
              _item.setGroupMsgType(cursor.getInt(_cursorIndexOfGroupMsgType));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, ChatRecord> getAllStudentReverse(final String id) {
    // ORDER BY chatId DESC gives every row a fixed position when chatId values are distinct. LIMIT
    // and OFFSET paging depends on that so consecutive pages neither overlap nor skip rows.
    final String _sql = "Select `chat_record_table`.`itemType` AS `itemType`, `chat_record_table`.`isReceive` AS `isReceive`, `chat_record_table`.`sentStatus` AS `sentStatus`, `chat_record_table`.`localPath` AS `localPath`, `chat_record_table`.`fileName` AS `fileName`, `chat_record_table`.`fileSize` AS `fileSize`, `chat_record_table`.`nickName` AS `nickName`, `chat_record_table`.`avatar` AS `avatar`, `chat_record_table`.`groupName` AS `groupName`, `chat_record_table`.`groupPortrait` AS `groupPortrait`, `chat_record_table`.`groupMsgType` AS `groupMsgType`, `chat_record_table`.`chatId` AS `chatId`, `chat_record_table`.`LoginUserUid` AS `LoginUserUid`, `chat_record_table`.`infoTargetId` AS `infoTargetId`, `chat_record_table`.`uid` AS `uid`, `chat_record_table`.`targetId` AS `targetId`, `chat_record_table`.`type` AS `type`, `chat_record_table`.`redEnvelopesType` AS `redEnvelopesType`, `chat_record_table`.`redEnvelopesId` AS `redEnvelopesId`, `chat_record_table`.`content` AS `content` from chat_record_table WHERE infoTargetId=? ORDER BY chatId DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null id the WHERE clause compares against NULL, so the factory produces only empty
    // pages.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // A new DataSource is created after each invalidation. A row inserted with a higher chatId
    // then moves every existing row one position later in the offsets.
    return new DataSource.Factory<Integer, ChatRecord>() {
      @Override
      public LimitOffsetDataSource<ChatRecord> create() {
        return new LimitOffsetDataSource<ChatRecord>(__db, _statement, false, "chat_record_table") {
          @Override
          protected List<ChatRecord> convertRows(Cursor cursor) {
            final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(cursor, "itemType");
            final int _cursorIndexOfIsReceive = CursorUtil.getColumnIndexOrThrow(cursor, "isReceive");
            final int _cursorIndexOfSentStatus = CursorUtil.getColumnIndexOrThrow(cursor, "sentStatus");
            final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(cursor, "localPath");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
            final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(cursor, "nickName");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            final int _cursorIndexOfGroupPortrait = CursorUtil.getColumnIndexOrThrow(cursor, "groupPortrait");
            final int _cursorIndexOfGroupMsgType = CursorUtil.getColumnIndexOrThrow(cursor, "groupMsgType");
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
            final int _cursorIndexOfLoginUserUid = CursorUtil.getColumnIndexOrThrow(cursor, "LoginUserUid");
            final int _cursorIndexOfInfoTargetId = CursorUtil.getColumnIndexOrThrow(cursor, "infoTargetId");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfRedEnvelopesType = CursorUtil.getColumnIndexOrThrow(cursor, "redEnvelopesType");
            final int _cursorIndexOfRedEnvelopesId = CursorUtil.getColumnIndexOrThrow(cursor, "redEnvelopesId");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final List<ChatRecord> _result = new ArrayList<ChatRecord>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ChatRecord _item;
              final long _tmpChatId;
              // As in the other readers, chatId is read as a primitive long. A row whose chatId is
              // NULL would therefore come back as 0.
              _tmpChatId = cursor.getLong(_cursorIndexOfChatId);
              final String _tmpLoginUserUid;
              _tmpLoginUserUid = cursor.getString(_cursorIndexOfLoginUserUid);
              final String _tmpInfoTargetId;
              _tmpInfoTargetId = cursor.getString(_cursorIndexOfInfoTargetId);
              final String _tmpUid;
              _tmpUid = cursor.getString(_cursorIndexOfUid);
              final String _tmpTargetId;
              _tmpTargetId = cursor.getString(_cursorIndexOfTargetId);
              final int _tmpType;
              _tmpType = cursor.getInt(_cursorIndexOfType);
              final Integer _tmpRedEnvelopesType;
              if (cursor.isNull(_cursorIndexOfRedEnvelopesType)) {
                _tmpRedEnvelopesType = null;
              } else {
                _tmpRedEnvelopesType = cursor.getInt(_cursorIndexOfRedEnvelopesType);
              }
              final String _tmpRedEnvelopesId;
              _tmpRedEnvelopesId = cursor.getString(_cursorIndexOfRedEnvelopesId);
              final String _tmpContent;
              _tmpContent = cursor.getString(_cursorIndexOfContent);
              _item = new ChatRecord(_tmpChatId,_tmpLoginUserUid,_tmpInfoTargetId,_tmpUid,_tmpTargetId,_tmpType,_tmpRedEnvelopesType,_tmpRedEnvelopesId,_tmpContent);
              _item.setItemType(cursor.getInt(_cursorIndexOfItemType));
              final boolean _tmpIsReceive;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsReceive);
              _tmpIsReceive = _tmp != 0;
              _item.setReceive(_tmpIsReceive);
              _item.setSentStatus(cursor.getInt(_cursorIndexOfSentStatus));
              _item.setLocalPath(cursor.getString(_cursorIndexOfLocalPath));
              _item.setFileName(cursor.getString(_cursorIndexOfFileName));
              final Long _tmpFileSize;
              if (cursor.isNull(_cursorIndexOfFileSize)) {
                _tmpFileSize = null;
              } else {
                _tmpFileSize = cursor.getLong(_cursorIndexOfFileSize);
              }
              _item.setFileSize(_tmpFileSize);
              _item.setNickName(cursor.getString(_cursorIndexOfNickName));
              _item.setAvatar(cursor.getString(_cursorIndexOfAvatar));
              _item.setGroupName(cursor.getString(_cursorIndexOfGroupName));
              _item.setGroupPortrait(cursor.getString(_cursorIndexOfGroupPortrait));
              _item.setGroupMsgType(cursor.getInt(_cursorIndexOfGroupMsgType));
              _result.add(_item);
            }
            // The returned list becomes the page contents exactly as given, with the highest
            // chatId first.
            return _result;
          }
        };
      }
    };
  }
}
