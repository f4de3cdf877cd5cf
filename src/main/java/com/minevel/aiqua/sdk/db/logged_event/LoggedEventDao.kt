package com.minevel.aiqua.sdk.db.logged_event

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteDatabaseCorruptException
import com.minevel.aiqua.sdk.model.LoggedEvent
import com.minevel.common.MinevelLogger
import com.minevel.common.security.SecurityUtil

/**
 * Process-wide singleton. open() must run first; before that, failures are absorbed and callers
 * get -1, 0 or an empty array.
 */
internal class LoggedEventDao private constructor(private val context: Context) {

    private val dbHelper = LoggedEventDbHelper(context)

    private var database: SQLiteDatabase? = null

    /**
     * Get the logged events whose timestamp is not earlier than the given one.
     *
     * @return logged event array
     */
    fun getEventsSince(timestamp: Long): Array<LoggedEvent> {
        try {
            // The bound is inclusive. The string argument is compared against the INTEGER column
            // with SQLite type affinity.
            return database!!
                .query(
                    "minevel_logged_event",
                    null,
                    "timestamp >= ?",
                    arrayOf(timestamp.toString()),
                    null,
                    null,
                    null,
                    null
                )
                ?.let { events -> readEventsFromCursor(events) } ?: emptyArray()
        } catch (e: Throwable) {
            MinevelLogger.d(e, "get events before timestamp failed")
            handleDatabaseError(e)
            return emptyArray()
        }
    }

    /**
     * Create an entry to the Logged Event Table.
     *
     * @param loggedEvent the event object
     * @return the ID of the newly created entry (-1 if failed)
     */
    fun insertEvent(loggedEvent: LoggedEvent): Long {
        val key = SecurityUtil.getDefaultAESKey(context)
        val event = SecurityUtil.encryptAES(loggedEvent.name, key)
        // A null or empty encrypted name writes nothing and returns -1. The encrypted parameters
        // are not checked, and that column accepts null.
        if (event != null && event.isNotEmpty()) {
            ContentValues().apply {
                put("name", event)
                put("timestamp", loggedEvent.timestamp)
                put("parameters", SecurityUtil.encryptAES(loggedEvent.parameters.toString(), key))
            }.let {
                try {
                    return database!!.insert("minevel_logged_event", null, it)
                } catch (e: Throwable) {
                    MinevelLogger.d(e, "create event failed")
                    handleDatabaseError(e)
                    return -1L
                }
            }
        }
        MinevelLogger.d("create event failed (no event name)")
        return -1L
    }

    private fun queryRecentEvents(maxSize: Int): Cursor? {
        return try {
            // Newest first, limited to maxSize rows.
            database!!.query("minevel_logged_event", null, null, null, null, null, "timestamp DESC", maxSize.toString())
        } catch (e: Throwable) {
            MinevelLogger.d(e, "get all events failed")
            handleDatabaseError(e)
            null
        }
    }

    private fun deleteWhere(where: String?, whereArgs: Array<String>?): Int {
        return try {
            database!!.delete("minevel_logged_event", where, whereArgs)
        } catch (e: Throwable) {
            MinevelLogger.d(e, "delete events failed")
            handleDatabaseError(e)
            0
        }
    }

    private fun readEventsFromCursor(cursor: Cursor): Array<LoggedEvent> {
        try {
            return cursor.use {
                mutableListOf<LoggedEvent>().also { list ->
                    val key = SecurityUtil.getDefaultAESKey(context)
                    while (cursor.moveToNext()) {
                        val event = LoggedEvent(
                            name = SecurityUtil.decryptAES(cursor.getString(cursor.getColumnIndexOrThrow("name")), key)
                                ?: continue,
                            timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("timestamp")),
                            parameters = SecurityUtil.decryptAES(
                                cursor.getString(cursor.getColumnIndexOrThrow("parameters")),
                                key
                            )
                        )
                        list.add(event)
                    }
                }
            }.toTypedArray()
        } catch (e: Throwable) {
            MinevelLogger.d(e, "get events from cursor failed")
            handleDatabaseError(e)
            return emptyArray()
        }
    }

    private fun handleDatabaseError(e: Throwable) {
        if (e is SQLiteDatabaseCorruptException) {
            database?.let {
                try {
                    MinevelLogger.d("trying to rebuild database")
                    dbHelper.rebuild(it)
                } catch (e: Throwable) {
                    MinevelLogger.e(e, "database rebuild failed")
                }
            }
        }
    }

    /**
     * Delete all events in the table.
     *
     * @return The number of entries that are deleted from the table.
     */
    fun deleteAllEvents(): Int {
        return deleteWhere(null, null)
    }

    /**
     * Delete all events that are more than 1 day old in the table.
     *
     * @return The number of entries that are deleted from the table.
     */
    fun deleteEventsOlderThanOneDay(): Int {
        // 86400 × 1000 = 86,400,000 ms, which is 24 hours. Timestamps are assumed to be epoch
        // milliseconds.
        return deleteWhere("timestamp < ?", arrayOf((System.currentTimeMillis() - 86400L * 1000).toString()))
    }

    /**
     * If the table holds more than 200 events, delete all but the newest 200.
     *
     * @return The number of entries that are deleted from the table.
     */
    fun deleteOverflowEvents(): Int {
        try {
            // Reading 201 rows is enough to tell whether the table holds more than 200.
            queryRecentEvents(201)?.use { cursor ->
                if (cursor.count <= 200) {
                    return 0
                }
                // The delete removes every row outside the newest 200 by timestamp, so exactly
                // 200 remain. Among rows sharing a timestamp the kept ones are unspecified.
                return deleteWhere(
                    "rowid NOT IN (SELECT rowid FROM minevel_logged_event ORDER BY timestamp DESC LIMIT 200)",
                    null
                )
            }
            // Reached only when the query failed and returned null.
            return 0
        } catch (e: Throwable) {
            MinevelLogger.d(e, "delete overflowed events failed")
            handleDatabaseError(e)
            return 0
        }
    }

    fun open(): LoggedEventDao {
        database = dbHelper.writableDatabase
        return this
    }

    companion object Provider {

        private var instance: LoggedEventDao? = null

        @JvmStatic
        @Synchronized
        internal fun getInstance(context: Context): LoggedEventDao {
            return instance ?: synchronized(this) {
                // Whichever context arrives first is kept. Contexts from later calls are ignored.
                instance ?: LoggedEventDao(context).also { instance = it }
            }
        }
    }
}
