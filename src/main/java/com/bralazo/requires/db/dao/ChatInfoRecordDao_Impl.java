/*
 * Loads every row of chat_info_table along with the chat_record_table rows whose infoTargetId
 * equals that row's targetId, and returns one ChatInfoRecordList per info row.
 * queryAllChatRecordList runs its query inside a transaction. A first pass over the cursor gathers
 * the distinct targetId values into an ArrayMap of empty lists. It then hands that map to the
 * private fetch helper, which fills those lists in place. A second pass over the same cursor
 * builds each ChatInfo and pairs it with the list stored under its targetId, so the helper must
 * run between the two passes.
 */
package com.bralazo.requires.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.bralazo.requires.db.bean.ChatInfo;
import com.bralazo.requires.db.bean.ChatInfoRecordList;
import com.bralazo.requires.db.bean.ChatRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements ChatInfoRecordDao by reading through the RoomDatabase given to the constructor, and
 * holds no other state.
 */
public final class ChatInfoRecordDao_Impl implements ChatInfoRecordDao {
  private final RoomDatabase __db;

  public ChatInfoRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<ChatInfoRecordList> queryAllChatRecordList() {
    final String _sql = "SELECT `chat_info_table`.`time` AS `time`, `chat_info_table`.`messageNumber` AS `messageNumber`, `chat_info_table`.`isNotification` AS `isNotification`, `chat_info_table`.`groupMember` AS `groupMember`, `chat_info_table`.`LoginUserUid` AS `LoginUserUid`, `chat_info_table`.`targetId` AS `targetId`, `chat_info_table`.`nickName` AS `nickName`, `chat_info_table`.`avatar` AS `avatar`, `chat_info_table`.`newInfo` AS `newInfo`, `chat_info_table`.`content` AS `content`, `chat_info_table`.`type` AS `type` FROM chat_info_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Columns are looked up with getColumnIndexOrThrow, so a missing info column makes the
        // whole call throw instead of being skipped as the helper does.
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
        // Maps each targetId to the list that will hold its records. Info rows sharing a targetId
        // also share one list object, and a null targetId can be a key too.
        final ArrayMap<String, ArrayList<ChatRecord>> _collectionChatRecord = new ArrayMap<String, ArrayList<ChatRecord>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfTargetId);
          // A list is added only when the key is absent, so each distinct targetId gets exactly
          // one list; for example, targetIds "a", "b", "a" give two keys.
          if (_collectionChatRecord.get(_tmpKey) == null) {
            _collectionChatRecord.put(_tmpKey, new ArrayList<ChatRecord>());
          }
        }
        // Rewinds to before the first row so the second loop's moveToNext starts again at row 0;
        // without this the second pass would read nothing.
        _cursor.moveToPosition(-1);
        // The helper appends matching ChatRecords into the very lists held in the map, and the
        // second pass wraps those same list objects, so this call must come before that loop.
        __fetchRelationshipchatRecordTableAscomHappyRequiresDbBeanChatRecord(_collectionChatRecord);
        final List<ChatInfoRecordList> _result = new ArrayList<ChatInfoRecordList>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ChatInfo _tmpChatInfo;
          // ChatInfo is left null only when all eleven selected columns are null. A row with just
          // one non-null column, for example only time, still yields a ChatInfo whose other fields
          // come from null columns.
          if (! (_cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfMessageNumber) && _cursor.isNull(_cursorIndexOfNotification) && _cursor.isNull(_cursorIndexOfGroupMember) && _cursor.isNull(_cursorIndexOfLoginUserUid) && _cursor.isNull(_cursorIndexOfTargetId) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfNewInfo) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfType))) {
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
            _tmpChatInfo = new ChatInfo(_tmpLoginUserUid,_tmpTargetId,_tmpNickName,_tmpAvatar,_tmpNewInfo,_tmpContent,_tmpType);
            _tmpChatInfo.setTime(_cursor.getLong(_cursorIndexOfTime));
            _tmpChatInfo.setMessageNumber(_cursor.getInt(_cursorIndexOfMessageNumber));
            final boolean _tmpNotification;
            // isNotification is stored as an integer, and any non-zero value, such as 2, reads as
            // true.
            _tmpNotification = _cursor.getInt(_cursorIndexOfNotification) != 0;
            _tmpChatInfo.setNotification(_tmpNotification);
            final String _tmpGroupMember;
            _tmpGroupMember = _cursor.getString(_cursorIndexOfGroupMember);
            _tmpChatInfo.setGroupMember(_tmpGroupMember);
          }  else  {
            _tmpChatInfo = null;
          }
          ArrayList<ChatRecord> _tmpChatRecordsCollection;
          final String _tmpKey_1;
          // The key is read straight from the cursor rather than from the ChatInfo, so a row whose
          // ChatInfo is null still gets its record list.
          _tmpKey_1 = _cursor.getString(_cursorIndexOfTargetId);
          _tmpChatRecordsCollection = _collectionChatRecord.get(_tmpKey_1);
          // If no list is found under the key, the item gets a new empty list instead of null.
          if (_tmpChatRecordsCollection == null) {
            _tmpChatRecordsCollection = new ArrayList<>();
          }
          final ChatInfoRecordList _item;
          _item = new ChatInfoRecordList(_tmpChatInfo,_tmpChatRecordsCollection);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released even when reading throws; the
        // transaction is then ended by the outer finally.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fills each list in _map in place with the ChatRecords whose infoTargetId equals its key, and
   * returns nothing. An empty map returns at once, so no query with an empty IN list is ever
   * built.
   */
  private void __fetchRelationshipchatRecordTableAscomHappyRequiresDbBeanChatRecord(
      final ArrayMap<String, ArrayList<ChatRecord>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split into chunks so a single query stays within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The chunks carry the caller's own list objects as values, so records added by the
      // recursive calls land in the lists the outer method later reads. For example, with a limit
      // of N and 2N+2 keys, the calls receive N, N and then 2 keys.
      ArrayMap<String, ArrayList<ChatRecord>> _tmpInnerMap = new ArrayMap<String, ArrayList<ChatRecord>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipchatRecordTableAscomHappyRequiresDbBeanChatRecord(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ChatRecord>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no empty call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipchatRecordTableAscomHappyRequiresDbBeanChatRecord(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `itemType`,`isReceive`,`sentStatus`,`localPath`,`fileName`,`fileSize`,`nickName`,`avatar`,`groupName`,`groupPortrait`,`groupMsgType`,`chatId`,`LoginUserUid`,`infoTargetId`,`uid`,`targetId`,`type`,`redEnvelopesType`,`redEnvelopesId`,`content` FROM `chat_record_table` WHERE `infoTargetId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one comma-separated placeholder per key, so three keys give "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1. A null key is bound as NULL, and in SQL `x IN (NULL)` is
    // never true, so a null key collects no records.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // No transaction is opened here; the helper is called only from queryAllChatRecordList, whose
    // transaction covers these reads.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Here getColumnIndex returns -1 for a missing column instead of throwing. Without
      // infoTargetId the rows cannot be matched to keys, so the method returns with the lists
      // unchanged, and the finally still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "infoTargetId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndex(_cursor, "itemType");
      final int _cursorIndexOfIsReceive = CursorUtil.getColumnIndex(_cursor, "isReceive");
      final int _cursorIndexOfSentStatus = CursorUtil.getColumnIndex(_cursor, "sentStatus");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndex(_cursor, "localPath");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndex(_cursor, "fileName");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndex(_cursor, "fileSize");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndex(_cursor, "nickName");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndex(_cursor, "avatar");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(_cursor, "groupName");
      final int _cursorIndexOfGroupPortrait = CursorUtil.getColumnIndex(_cursor, "groupPortrait");
      final int _cursorIndexOfGroupMsgType = CursorUtil.getColumnIndex(_cursor, "groupMsgType");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndex(_cursor, "chatId");
      final int _cursorIndexOfLoginUserUid = CursorUtil.getColumnIndex(_cursor, "LoginUserUid");
      final int _cursorIndexOfInfoTargetId = CursorUtil.getColumnIndex(_cursor, "infoTargetId");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndex(_cursor, "targetId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfRedEnvelopesType = CursorUtil.getColumnIndex(_cursor, "redEnvelopesType");
      final int _cursorIndexOfRedEnvelopesId = CursorUtil.getColumnIndex(_cursor, "redEnvelopesId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndex(_cursor, "content");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Each row is appended to the list for its infoTargetId. A targetId shared by several info
        // rows receives each record once, in the one shared list.
        final ArrayList<ChatRecord> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ChatRecord _item_1;
          final long _tmpChatId;
          // The constructor fields fall back to defaults when their column is missing: 0 for
          // chatId and type, and null for the strings and for redEnvelopesType.
          if (_cursorIndexOfChatId == -1) {
            _tmpChatId = 0;
          } else {
            _tmpChatId = _cursor.getLong(_cursorIndexOfChatId);
          }
          final String _tmpLoginUserUid;
          if (_cursorIndexOfLoginUserUid == -1) {
            _tmpLoginUserUid = null;
          } else {
            _tmpLoginUserUid = _cursor.getString(_cursorIndexOfLoginUserUid);
          }
          final String _tmpInfoTargetId;
          if (_cursorIndexOfInfoTargetId == -1) {
            _tmpInfoTargetId = null;
          } else {
            _tmpInfoTargetId = _cursor.getString(_cursorIndexOfInfoTargetId);
          }
          final String _tmpUid;
          if (_cursorIndexOfUid == -1) {
            _tmpUid = null;
          } else {
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
          }
          final String _tmpTargetId;
          if (_cursorIndexOfTargetId == -1) {
            _tmpTargetId = null;
          } else {
            _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
          }
          final int _tmpType;
          if (_cursorIndexOfType == -1) {
            _tmpType = 0;
          } else {
            _tmpType = _cursor.getInt(_cursorIndexOfType);
          }
          final Integer _tmpRedEnvelopesType;
          // redEnvelopesType is a boxed Integer, so an SQL NULL stays null instead of becoming 0;
          // fileSize below is read the same way into a Long.
          if (_cursorIndexOfRedEnvelopesType == -1 || _cursor.isNull(_cursorIndexOfRedEnvelopesType)) {
            _tmpRedEnvelopesType = null;
          } else {
            _tmpRedEnvelopesType = _cursor.getInt(_cursorIndexOfRedEnvelopesType);
          }
          final String _tmpRedEnvelopesId;
          if (_cursorIndexOfRedEnvelopesId == -1) {
            _tmpRedEnvelopesId = null;
          } else {
            _tmpRedEnvelopesId = _cursor.getString(_cursorIndexOfRedEnvelopesId);
          }
          final String _tmpContent;
          if (_cursorIndexOfContent == -1) {
            _tmpContent = null;
          } else {
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
          }
          // Only nine fields go through the constructor. The rest are set by setters only when
          // their column exists, so a missing column leaves whatever value ChatRecord itself gives
          // that field.
          _item_1 = new ChatRecord(_tmpChatId,_tmpLoginUserUid,_tmpInfoTargetId,_tmpUid,_tmpTargetId,_tmpType,_tmpRedEnvelopesType,_tmpRedEnvelopesId,_tmpContent);
          if (_cursorIndexOfItemType != -1) {
            final int _tmpItemType;
            _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
            _item_1.setItemType(_tmpItemType);
          }
          if (_cursorIndexOfIsReceive != -1) {
            final boolean _tmpIsReceive;
            // Any non-zero isReceive value counts as true.
            _tmpIsReceive = _cursor.getInt(_cursorIndexOfIsReceive) != 0;
            _item_1.setReceive(_tmpIsReceive);
          }
          if (_cursorIndexOfSentStatus != -1) {
            final int _tmpSentStatus;
            _tmpSentStatus = _cursor.getInt(_cursorIndexOfSentStatus);
            _item_1.setSentStatus(_tmpSentStatus);
          }
          if (_cursorIndexOfLocalPath != -1) {
            final String _tmpLocalPath;
            _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            _item_1.setLocalPath(_tmpLocalPath);
          }
          if (_cursorIndexOfFileName != -1) {
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            _item_1.setFileName(_tmpFileName);
          }
          if (_cursorIndexOfFileSize != -1) {
            final Long _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            }
            _item_1.setFileSize(_tmpFileSize);
          }
          if (_cursorIndexOfNickName != -1) {
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            _item_1.setNickName(_tmpNickName);
          }
          if (_cursorIndexOfAvatar != -1) {
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            _item_1.setAvatar(_tmpAvatar);
          }
          if (_cursorIndexOfGroupName != -1) {
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            _item_1.setGroupName(_tmpGroupName);
          }
          if (_cursorIndexOfGroupPortrait != -1) {
            final String _tmpGroupPortrait;
            _tmpGroupPortrait = _cursor.getString(_cursorIndexOfGroupPortrait);
            _item_1.setGroupPortrait(_tmpGroupPortrait);
          }
          if (_cursorIndexOfGroupMsgType != -1) {
            final int _tmpGroupMsgType;
            _tmpGroupMsgType = _cursor.getInt(_cursorIndexOfGroupMsgType);
            _item_1.setGroupMsgType(_tmpGroupMsgType);
          }
          // Records are appended in cursor order. The query has no ORDER BY, so their order within
          // a list is whatever SQLite returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the record cursor, including after the early return when infoTargetId is missing.
      _cursor.close();
    }
  }
}
