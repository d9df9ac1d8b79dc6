/*
 * Builds Room's open helper for AppDatabase: a RoomOpenHelper delegate creates the schema and
 * stores IDENTITY_HASH in room_master_table, drops the tables when the schema must be rebuilt, and
 * on each open keeps the connection and starts the invalidation tracker before registered
 * callbacks run. The tracker watches the table names that the DAOs' LiveData queries observe.
 * clearAllTables empties all four tables in one transaction. Each DAO getter creates its DAO
 * lazily under the instance lock, and later calls return that same object.
 */
package com.bralazo.requires.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bralazo.requires.db.dao.ChatInfoDao;
import com.bralazo.requires.db.dao.ChatInfoDao_Impl;
import com.bralazo.requires.db.dao.ChatInfoRecordDao;
import com.bralazo.requires.db.dao.ChatInfoRecordDao_Impl;
import com.bralazo.requires.db.dao.ChatRecordDao;
import com.bralazo.requires.db.dao.ChatRecordDao_Impl;
import com.bralazo.requires.db.dao.FriendRequestsDao;
import com.bralazo.requires.db.dao.FriendRequestsDao_Impl;
import com.bralazo.requires.db.dao.SearchDao;
import com.bralazo.requires.db.dao.SearchDao_Impl;

import java.util.HashMap;
import java.util.Set;

/**
 * The database Room loads by name for AppDatabase. It creates the four tables the *_Impl DAOs
 * read and write (version 5; a different version drops them all, see fallbackToDestructiveMigration)
 * and hands out one instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Stored in room_master_table; a database file written with another schema fails to open.
  private static final String IDENTITY_HASH = "b1f3a1c4d5e60718293a4b5c6d7e8f90";

  // Each DAO field is volatile so that a DAO built inside its getter's synchronized block is seen
  // fully built by threads that read the field without taking the lock; null means the getter has
  // not yet been called.
  private volatile SearchDao _searchDao;

  private volatile ChatRecordDao _chatRecordDao;

  private volatile ChatInfoRecordDao _chatInfoRecordDao;

  private volatile ChatInfoDao _chatInfoDao;

  private volatile FriendRequestsDao _friendRequestsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares the 5 given here with the file's schema version, and it checks
    // IDENTITY_HASH, passed both as the identity hash and as the legacy hash, against the row in
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // chatId is the only AUTOINCREMENT key; chat_info_table and frien_requests_table key on
        // LoginUserUid with targetId, and tb_search_info keys on key_name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_record_table` (`itemType` INTEGER NOT NULL, `isReceive` INTEGER NOT NULL, `sentStatus` INTEGER NOT NULL, `localPath` TEXT, `fileName` TEXT, `fileSize` INTEGER, `nickName` TEXT, `avatar` TEXT, `groupName` TEXT, `groupPortrait` TEXT, `groupMsgType` INTEGER NOT NULL, `chatId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `LoginUserUid` TEXT NOT NULL, `infoTargetId` TEXT NOT NULL, `uid` TEXT NOT NULL, `targetId` TEXT, `type` INTEGER NOT NULL, `redEnvelopesType` INTEGER, `redEnvelopesId` TEXT, `content` TEXT)");
        // The composite key gives each logged-in user one row per targetId; the same targetId
        // under another LoginUserUid is a separate row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_info_table` (`time` INTEGER NOT NULL, `messageNumber` INTEGER NOT NULL, `isNotification` INTEGER NOT NULL, `groupMember` TEXT, `LoginUserUid` TEXT NOT NULL, `targetId` TEXT NOT NULL, `nickName` TEXT, `avatar` TEXT, `newInfo` TEXT, `content` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`LoginUserUid`, `targetId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `frien_requests_table` (`LoginUserUid` TEXT NOT NULL, `targetId` TEXT NOT NULL, `uid` TEXT NOT NULL, `nickName` TEXT, `avatar` TEXT, `newInfo` TEXT, `content` TEXT, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`LoginUserUid`, `targetId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_search_info` (`key_name` TEXT NOT NULL, `last_time` INTEGER NOT NULL, PRIMARY KEY(`key_name`))");
        // The master table and its hash row are written together with the tables, because every
        // later open compares this stored hash with IDENTITY_HASH.
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        _db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The tables are dropped first, then each registered callback is told of the destructive
        // migration on the same connection.
        _db.execSQL("DROP TABLE IF EXISTS `chat_record_table`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_info_table`");
        _db.execSQL("DROP TABLE IF EXISTS `frien_requests_table`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_search_info`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // This runs after createAllTables on a new file, so callbacks can already write to the
        // tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker starts, because the tracker and the base class both
        // work through it.
        mDatabase = _db;
        // Lets the LiveData and paged queries of the DAOs hear of every change to these tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // configuration.name is the database file name; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper does not open the file here: createAllTables, onCreate and onOpen run on the
    // first readable or writable access.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables named here can be observed; a table added to createAllTables must also be
    // named here before any LiveData query can watch it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "chat_record_table","chat_info_table","frien_requests_table","tb_search_info");
  }

  @Override
  public void clearAllTables() {
    // This is a blocking wipe, so calling it on the main thread throws.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes share one transaction, so a failure partway through leaves every table as
      // it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `chat_record_table`");
      _db.execSQL("DELETE FROM `chat_info_table`");
      _db.execSQL("DELETE FROM `frien_requests_table`");
      _db.execSQL("DELETE FROM `tb_search_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a full WAL checkpoint writes the deletes into the main
      // file. VACUUM then shrinks the file, but SQLite does not allow VACUUM inside a transaction,
      // so it is skipped while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SearchDao getSearchDao() {
    // On the fast path a built DAO is returned without locking. The null check is repeated under
    // the lock so that two racing threads build only one SearchDao_Impl.
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        if(_searchDao == null) {
          _searchDao = new SearchDao_Impl(this);
        }
        return _searchDao;
      }
    }
  }

  @Override
  public ChatRecordDao getChatRecordDao() {
    // This uses the same double-checked creation as getSearchDao; all five getters lock on this,
    // so creating one DAO briefly blocks creation of the others.
    if (_chatRecordDao != null) {
      return _chatRecordDao;
    } else {
      synchronized(this) {
        if(_chatRecordDao == null) {
          _chatRecordDao = new ChatRecordDao_Impl(this);
        }
        return _chatRecordDao;
      }
    }
  }

  @Override
  public ChatInfoRecordDao getChatInfoRecordDao() {
    if (_chatInfoRecordDao != null) {
      return _chatInfoRecordDao;
    } else {
      synchronized(this) {
        if(_chatInfoRecordDao == null) {
          _chatInfoRecordDao = new ChatInfoRecordDao_Impl(this);
        }
        return _chatInfoRecordDao;
      }
    }
  }

  @Override
  public ChatInfoDao getChatInfoDao() {
    if (_chatInfoDao != null) {
      return _chatInfoDao;
    } else {
      synchronized(this) {
        if(_chatInfoDao == null) {
          _chatInfoDao = new ChatInfoDao_Impl(this);
        }
        return _chatInfoDao;
      }
    }
  }

  @Override
  public FriendRequestsDao getFriendRequestsDao() {
    if (_friendRequestsDao != null) {
      return _friendRequestsDao;
    } else {
      synchronized(this) {
        if(_friendRequestsDao == null) {
          _friendRequestsDao = new FriendRequestsDao_Impl(this);
        }
        return _friendRequestsDao;
      }
    }
  }
}
