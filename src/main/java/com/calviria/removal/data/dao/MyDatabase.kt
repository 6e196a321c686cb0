/*
 * Opens the SQLite file records.db at version 1 and hands out one shared RecordDao bound to this
 * helper. getDataBase lazily builds a single helper per process, and every caller reads records
 * through that helper's DAO.
 */
package com.calviria.removal.data.dao

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import dao.RecordDao

/**
 * The app's database: one "records" table with a row per transferred item.
 */
class MyDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, "records.db", null, 1) {

    /**
     * Created once per helper, so every caller of recordDao shares this one DAO and its
     * connection.
     */
    private val recordDao = RecordDao(this)

    fun recordDao(): RecordDao = recordDao

    /**
     * Runs only when records.db does not exist yet; send_flag stores TransFile.sendFlag as an
     * integer.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE records (" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "file_name TEXT NOT NULL, " +
                    "file_size INTEGER NOT NULL, " +
                    "file_type TEXT NOT NULL, " +
                    "file_path TEXT NOT NULL, " +
                    "send_flag INTEGER NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        /**
         * Volatile so a thread that skips the lock still sees a fully built helper.
         */
        @Volatile
        private var database: MyDatabase? = null

        /** The one database of the process. */
        fun getDataBase(context: Context): MyDatabase =
            database ?: synchronized(this) {
                // Checked again inside the lock so two racing threads build only one helper; the
                // application context keeps it from holding an Activity.
                database ?: MyDatabase(context.applicationContext).also { database = it }
            }
    }
}
