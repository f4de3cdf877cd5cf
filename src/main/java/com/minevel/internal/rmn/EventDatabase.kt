/*
 * Stores events as AES-encrypted JSON rows in one SQLite table, each with an integer id and the
 * insertion time in milliseconds. Every operation goes through openDatabase, which creates the
 * helper on first use and reuses it until close. If the database cannot be opened, insert returns
 * -1, the delete methods and count return 0, loadEvents returns an empty list and clear does
 * nothing. Rows come in through insert. deleteExpired and deleteOverflow trim them by age and
 * count, deleteById removes one row, and loadEvents decrypts them oldest first.
 */
package com.minevel.internal.rmn

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.minevel.common.MinevelLogger
import com.minevel.common.security.SecurityUtil
import org.json.JSONObject

/**
 * [EventDatabase] is a database to save unsent events.
 *
 * NOTE: all the methods should be called in [EventTracker]'s executor
 */
internal class EventDatabase {
    /**
     * Null until the first openDatabase call, and reset by close so that the next call builds a
     * new helper.
     */
    private var helper: SQLiteOpenHelper? = null

    fun close() {
        helper?.close()
        helper = null
    }

    fun clear(context: Context) {
        val db = openDatabase(context) ?: return
        db.delete(EVENTS, null, null)
    }

    fun insert(context: Context, eventInfo: JSONObject): Long {
        val db = openDatabase(context) ?: return -1
        val values = ContentValues()
        values.put(TIMESTAMP, System.currentTimeMillis())
        // The row holds only ciphertext; loadEvents decrypts it with the same default key.
        values.put(EVENT_INFO, SecurityUtil.encryptAES(eventInfo.toString(), SecurityUtil.getDefaultAESKey(context)))
        return db.insert(EVENTS, null, values)
    }

    /**
     * @return number of events deleted
     */
    fun deleteExpired(context: Context): Int {
        val db = openDatabase(context) ?: return 0
        // With EXPIRATION at 86,400,000 ms and a clock reading of 100,000,000, rows stamped below
        // 13,600,000 are removed.
        return db.delete(EVENTS, "$TIMESTAMP < ?", arrayOf((System.currentTimeMillis() - EXPIRATION).toString()))
    }

    /**
     * @return number of events deleted
     */
    fun deleteById(context: Context, eventId: Long): Int {
        val db = openDatabase(context) ?: return 0
        return db.delete(EVENTS, "$_ID = ?", arrayOf(eventId.toString()))
    }

    /**
     * @return number of events deleted
     */
    fun deleteOverflow(context: Context): Int {
        // For example, 230 stored rows give 30 to delete, while 200 or fewer give zero or less and
        // nothing is deleted; count also yields 0 when the database cannot be opened.
        val countToBeDelete = count(context) - MAX_EVENTS
        if (countToBeDelete <= 0) return 0
        val db = openDatabase(context) ?: return 0
        // The oldest countToBeDelete rows by timestamp go, so MAX_EVENTS remain. Among rows sharing
        // a timestamp the ones deleted are unspecified.
        return db.delete(EVENTS, "$_ID IN (SELECT $_ID FROM $EVENTS ORDER BY $TIMESTAMP LIMIT ?)", arrayOf(countToBeDelete.toString()))
    }

    fun loadEvents(context: Context): List<Pair<Long, JSONObject>> {
        val events: MutableList<Pair<Long, JSONObject>> = arrayListOf()
        openDatabase(context)?.query(EVENTS, arrayOf(_ID, EVENT_INFO), null, null, null, null, TIMESTAMP)
            ?.use { c ->
                if (c.moveToFirst()) {
                    // The key is fetched once per load and used for every row.
                    val key = SecurityUtil.getDefaultAESKey(context)
                    do {
                        try {
                            val id = c.getLong(c.getColumnIndexOrThrow(_ID))
                            val e = c.getString(c.getColumnIndexOrThrow(EVENT_INFO))
                            // A null decryption result becomes an empty JSONObject that is still
                            // returned with its id, while a throw anywhere in the row skips only
                            // that row.
                            val json = SecurityUtil.decryptAES(e, key)?.run(::JSONObject) ?: JSONObject()
                            events.add(Pair(id, json))
                        } catch (e: Throwable) {
                            MinevelLogger.Loggers.d(e, "parse event failed")
                        }
                    } while (c.moveToNext())
                }
            }
        return events
    }

    fun count(context: Context): Int {
        var count = 0
        // Counts rows by reading the size of a cursor over all ids; the ordering does not affect
        // the result.
        openDatabase(context)?.query(EVENTS, arrayOf(_ID), null, null, null, null, TIMESTAMP)
            ?.use { c -> count = c.count }
        return count
    }

    private fun openDatabase(context: Context): SQLiteDatabase? {
        return try {
            // Reuses the cached helper; otherwise it builds one on the context from
            // SecurityUtil.getDatabaseContext and caches it before opening. Any throw is logged
            // and turns into null.
            helper?.writableDatabase
                ?: EventDbHelper(SecurityUtil.getDatabaseContext(context, DATABASE, 2))
                .also { helper = it }.writableDatabase
        } catch (t: Throwable) {
            MinevelLogger.Loggers.d(t, "open database failed")
            null
        }
    }

    internal class EventDbHelper(context: Context) :
        SQLiteOpenHelper(context, DATABASE, null, VERSION) {
            override fun onCreate(db: SQLiteDatabase?) {
                try {
                    MinevelLogger.Loggers.d("onCreate: %s, %d", DATABASE, VERSION)
                    // A failure here is only logged, so the table may be missing and later queries
                    // can throw.
                    db?.execSQL(TABLE_SQL)
                } catch (t: Throwable) {
                    MinevelLogger.Loggers.d(t, "create events table failed")
                }
            }

            override fun onUpgrade(db: SQLiteDatabase?, oldV: Int, newV: Int) {
                MinevelLogger.Loggers.d("onUpgrade [%s]: %d -> %d", DATABASE, oldV, newV)
                try {
                    // Stored events are dropped instead of migrated whenever the version changes.
                    db?.execSQL("DROP TABLE IF EXISTS $EVENTS")
                } catch (t: Throwable) {
                    MinevelLogger.Loggers.d(t, "drop database failed: %s", DATABASE)
                }
                // Recreates the empty table after the drop.
                onCreate(db)
            }

            override fun onDowngrade(db: SQLiteDatabase?, oldV: Int, newV: Int) {
                MinevelLogger.Loggers.d("onDowngrade [%s]: %d -> %d", DATABASE, oldV, newV)
                try {
                    // Downgrades drop the stored events in the same way before recreating the
                    // table.
                    db?.execSQL("DROP TABLE IF EXISTS $EVENTS")
                } catch (t: Throwable) {
                    MinevelLogger.Loggers.d(t, "drop event table failed")
                }
                onCreate(db)
            }
        }

    private companion object {
        private const val VERSION = 2
        private const val DATABASE = "minevel_rmn_events.db"
        private const val EVENTS = "events"
        private const val _ID = "_id"
        private const val TIMESTAMP = "timestamp"
        private const val EVENT_INFO = "eventInfo"
        private const val MAX_EVENTS = 200
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 ms.
         */
        private const val EXPIRATION: Long = 24 * 60 * 60 * 1000 // 24 hours

        private val TABLE_SQL = """CREATE TABLE $EVENTS (
    $_ID INTEGER PRIMARY KEY,
    $TIMESTAMP INTEGER NOT NULL,
    $EVENT_INFO TEXT
)"""
    }
}
