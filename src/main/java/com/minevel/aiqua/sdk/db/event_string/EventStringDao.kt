package com.minevel.aiqua.sdk.db.event_string

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteDatabaseCorruptException
import com.minevel.common.MinevelLogger
import com.minevel.common.security.SecurityUtil
import org.json.JSONObject

/**
 * Process-wide singleton obtained through getInstance. open() must run before any other call;
 * until then every database!! throws, the catch blocks absorb it, and callers get -1, 0 or an
 * empty result.
 */
internal class EventStringDao private constructor(private val context: Context) {

    private val dbHelper = EventStringDbHelper(context)

    private var database: SQLiteDatabase? = null

    /**
     * Create an entry to the Event String Table.
     *
     * @param event the event
     * @param timeStamp the timestamp
     * @return the ID of the newly created entry (-1 if failed)
     */
    fun insertEvent(event: JSONObject, timeStamp: Long): Long {
        return ContentValues().apply {
            // The stored string is the encrypted form. consumeEvents matches rows by this stored
            // ciphertext, so it never has to encrypt the plaintext again to find a row.
            put("event_string", SecurityUtil.encryptAES(event.toString(), SecurityUtil.getDefaultAESKey(context)))
            put("timestamp", timeStamp)
        }.let {
            try {
                database!!.insert("minevel_event_string", null, it)
            } catch (e: Throwable) {
                MinevelLogger.d(e, "create event failed")
                handleDatabaseError(e)
                -1L
            }
        }
    }

    /**
     * Get the events (among the oldest 101 in the table) whose string is in the delivered collection and delete
     * them from the table.
     * If a delivered object doesn't have a corresponding string in the table or the database CRUD operation failed,
     * it won't be passed to the callback.
     *
     * @param events the collection containing event strings that should be marked as delivered
     * @return the number of entries that are deleted from the table
     */
    fun consumeEvents(
        events: List<String>,
        callback: EventCallback?
    ): Int {
        var deletedCount = 0
        val deletedStringList = mutableListOf<String>()
        val deletedJsonList = mutableListOf<JSONObject>()
        try {
            val key = SecurityUtil.getDefaultAESKey(context)
            // Only the oldest 101 rows are scanned. Delivered strings whose rows fall outside that
            // window are not deleted and not reported.
            queryAllEvents()?.use { cursor ->
                while (cursor.moveToNext()) {
                    val rawString = cursor.getString(cursor.getColumnIndexOrThrow("event_string"))
                    SecurityUtil.decryptAES(rawString, key)?.let { decrypted ->
                        if (decrypted in events) {
                            // The raw ciphertext is kept so each delete targets the exact stored
                            // value.
                            deletedStringList.add(rawString)
                            // If this parse throws, the outer catch returns 0 and nothing is
                            // deleted.
                            deletedJsonList.add(JSONObject(decrypted))
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            MinevelLogger.d(e, "delete events failed")
            handleDatabaseError(e)
            return deletedCount
        }

        try {
            // With no matches, no transaction is opened and 0 is returned.
            if (deletedStringList.isNotEmpty()) {
                database!!.beginTransaction()
            } else {
                return deletedCount
            }
        } catch (e: Throwable) {
            MinevelLogger.d(e, "delete events failed")
            handleDatabaseError(e)
            return deletedCount
        }

        var endTransactionThrowable: Throwable? = null
        val deliveredEvents = mutableListOf<JSONObject>()
        try {
            deletedStringList.forEachIndexed { index, s ->
                try {
                    // Rows with identical ciphertext are all removed by the first delete. Later
                    // deletes for them return 0, so they are neither counted nor reported twice.
                    val count = database!!.delete(
                        "minevel_event_string",
                        "event_string == ?",
                        arrayOf(s)
                    )
                    if (count > 0) {
                        deliveredEvents.add(deletedJsonList[index])
                        deletedCount++
                    }
                } catch (e: Throwable) {
                    // A failed delete only skips that row. The other rows still go into the same
                    // transaction.
                    MinevelLogger.d(e, "delete event failed: %d", index)
                }
            }
            // The transaction is marked successful only if something was deleted. Otherwise
            // endTransaction rolls back.
            if (deletedCount > 0) {
                database!!.setTransactionSuccessful()
                for (deliveredEvent in deliveredEvents) {
                    // Callbacks run inside the transaction after it is marked successful. If one
                    // throws, the remaining callbacks are skipped, but the deletions still commit.
                    callback?.onEventDelivered(deliveredEvent)
                }
            }
        } catch (e: Throwable) {
            endTransactionThrowable = e
        }
        try {
            // endTransaction must always run to release the transaction. An earlier failure is
            // rethrown only afterwards, so it reaches the same log and rebuild path.
            database!!.endTransaction()
            endTransactionThrowable?.let { throw it }
        } catch (e: Throwable) {
            MinevelLogger.d(e, "delete events failed")
            handleDatabaseError(e)
            return deletedCount
        }
        return deletedCount
    }

    private fun readEventsFromCursor(cursor: Cursor): Array<String> {
        try {
            return cursor.use {
                mutableListOf<String>().also { list ->
                    val key = SecurityUtil.getDefaultAESKey(context)
                    while (cursor.moveToNext()) {
                        val event = SecurityUtil.decryptAES(
                            cursor.getString(cursor.getColumnIndexOrThrow("event_string")),
                            key
                        ) ?: continue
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

    /**
     * Only corruption triggers a rebuild. A rebuild drops the table, losing every stored row, and
     * a failed rebuild is only logged.
     */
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

    private fun queryAllEvents(): Cursor? {
        return try {
            // Oldest first, at most 101 rows. This window is shared by getEvents and
            // consumeEvents.
            database!!.query("minevel_event_string", null, null, null, null, null, "timestamp ASC", "101")
        } catch (e: Throwable) {
            MinevelLogger.d(e, "get all events failed")
            handleDatabaseError(e)
            null
        }
    }

    /**
     * Delete all events in the table.
     *
     * @return The number of entries that are deleted from the table.
     */
    fun deleteAllEvents(): Int {
        return try {
            database!!.delete("minevel_event_string", null, null)
        } catch (e: Throwable) {
            MinevelLogger.d(e, "delete all events failed")
            handleDatabaseError(e)
            0
        }
    }

    /**
     * Get up to 101 of the oldest events in the table sorted by timestamp.
     *
     * @return event string array
     */
    fun getEvents(): Array<String> {
        // Rows that fail decryption are skipped, so the result can be shorter than the number of
        // rows read.
        return queryAllEvents()?.let { cursor -> readEventsFromCursor(cursor) } ?: emptyArray()
    }

    /**
     * Get the number of entries in the table.
     *
     * @return the number of rows in the table
     */
    fun getEventCount(): Int {
        return try {
            // Counts every row, including rows that would fail decryption.
            DatabaseUtils.queryNumEntries(database!!, "minevel_event_string").toInt()
        } catch (e: Throwable) {
            MinevelLogger.d(e, "get row count failed")
            handleDatabaseError(e)
            0
        }
    }

    fun open(): EventStringDao {
        database = dbHelper.writableDatabase
        return this
    }

    interface EventCallback {
        fun onEventDelivered(event: JSONObject)
    }

    companion object Provider {

        private var instance: EventStringDao? = null

        @JvmStatic
        @Synchronized
        internal fun getInstance(context: Context): EventStringDao {
            // Whichever context arrives first is kept for the lifetime of the instance. Contexts
            // from later calls are ignored.
            return instance ?: synchronized(this) {
                instance ?: EventStringDao(context).also { instance = it }
            }
        }
    }

}
