/*
 * Defines the Room database for the chat record, chat info and friend request tables and exposes a
 * DAO for each data area. A single shared instance is built lazily in the companion object and
 * reused by every caller. It allows queries on the main thread and, when the stored version
 * differs, drops and recreates the tables. Two helpers pick a files directory and create a folder
 * under it.
 */
package com.bralazo.requires.db

import android.content.Context
import android.os.Environment
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.bralazo.requires.base.BaseApp
import com.bralazo.requires.db.bean.ChatInfo
import com.bralazo.requires.db.bean.ChatRecord
import com.bralazo.requires.db.bean.FriendRequests
import com.bralazo.requires.db.dao.ChatInfoDao
import com.bralazo.requires.db.dao.ChatInfoRecordDao
import com.bralazo.requires.db.dao.ChatRecordDao
import com.bralazo.requires.db.dao.FriendRequestsDao
import com.bralazo.requires.db.dao.SearchDao
import java.io.File

@Database(
    entities = [ChatRecord::class, ChatInfo::class, FriendRequests::class],
    version = 5, // 数据库版本号 统一管理
    exportSchema = false // 是否导出数据库架构的标志。默认情况下为true
)
// 必须继承RoomDatabase 类
abstract class AppDatabase : RoomDatabase() {

    abstract fun getSearchDao(): SearchDao
    abstract val chatRecordDao: ChatRecordDao
    abstract fun getChatInfoRecordDao(): ChatInfoRecordDao
    abstract fun getChatInfoDao(): ChatInfoDao
    abstract fun getFriendRequestsDao(): FriendRequestsDao


    /**
     * Uses the app-specific external files directory when external storage is mounted or built in,
     * and internal storage otherwise.
     */
    fun getFilesPath(context: Context): String {
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
            || !Environment.isExternalStorageRemovable()
        ) {
            context.getExternalFilesDir(null)!!.path

        } else {
            context.filesDir.path
        }
    }

    /**
     * Makes the "/dataBase/public/" folder under that directory; mkdirs also creates missing
     * parent folders.
     */
    fun createAFile() {
        val context: Context = BaseApp.getContext()
        val filePath = getFilesPath(context) + "/dataBase/public/"
        val file = File(filePath)
        if (!file.exists()) {
            file.mkdirs()
        }
    }

    //单例模式
    companion object {

        @Volatile
        private var INSTANCE: AppDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): AppDatabase {
            // Reading the volatile field once lets later calls return without taking the lock.
            val database = INSTANCE
            if (database != null) return database
            synchronized(this) {
                // Rechecking under the lock makes a thread that waited return the instance another
                // thread built, not build a second one.
                INSTANCE?.let { return it }
                return Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java, "bix.db"
                )
                    //允许在主线程中进行查询操作
                    .allowMainThreadQueries()
                    //当版本号不一样需要升级时需要把以前的表删除
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
        }

    }
}
