/*
 * Defines the SQLite schema for encrypted event strings, kept in a database named
 * minevel_event_string at schema version 2. Any version change, up or down, goes through rebuild,
 * which drops the table and recreates it empty, so stored rows never survive a version change.
 */
package com.minevel.aiqua.sdk.db.event_string

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.minevel.common.MinevelLogger
import com.minevel.common.security.SecurityUtil

internal class EventStringDbHelper(context: Context) :
    SQLiteOpenHelper(
        SecurityUtil.getDatabaseContext(
            context,
            "minevel_event_string",
            2
        ),
        "minevel_event_string",
        null,
        2
    ) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            """
    CREATE TABLE minevel_event_string (
        _id INTEGER PRIMARY KEY,
        event_string TEXT NOT NULL,
        timestamp INTEGER NOT NULL
    )
"""
        )
        // The timestamp index backs the DAO's oldest-first query, which sorts by timestamp and
        // takes at most 101 rows.
        db.execSQL(
            """
    CREATE INDEX IF NOT EXISTS idx_timestamp
    ON minevel_event_string (timestamp)
"""
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        MinevelLogger.d("onUpgrade [%s]: %d -> %d", "minevel_event_string", oldVersion, newVersion)
        rebuild(db)
    }

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        MinevelLogger.d("onDowngrade [%s]: %d -> %d", "minevel_event_string", oldVersion, newVersion)
        rebuild(db)
    }

    fun rebuild(db: SQLiteDatabase) {
        // A failed drop is only logged; onCreate still runs, and its CREATE TABLE throws if the
        // table is still there.
        try {
            db.execSQL("DROP TABLE IF EXISTS minevel_event_string")
        } catch (e: Throwable) {
            MinevelLogger.d(e, "drop database failed: %s", "minevel_event_string")
        }
        onCreate(db)
    }
}
