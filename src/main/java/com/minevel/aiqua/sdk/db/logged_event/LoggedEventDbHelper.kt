/*
 * Defines the SQLite schema for logged events, kept in a database named minevel_logged_event.db at
 * schema version 2, with a nullable parameters column beside the required name and timestamp.
 * Upgrades and downgrades both call rebuild, which drops the table and recreates it empty.
 */
package com.minevel.aiqua.sdk.db.logged_event

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.minevel.common.MinevelLogger
import com.minevel.common.security.SecurityUtil

internal class LoggedEventDbHelper(context: Context) :
    SQLiteOpenHelper(
        SecurityUtil.getDatabaseContext(
            context,
            "minevel_logged_event.db",
            2
        ),
        "minevel_logged_event.db",
        null,
        2
    ) {

    override fun onCreate(db: SQLiteDatabase) {
        // _id INTEGER PRIMARY KEY aliases SQLite's rowid, which deleteOverflowEvents in the DAO
        // uses to keep only the newest 200 rows.
        db.execSQL(
            """
    CREATE TABLE minevel_logged_event (
        _id INTEGER PRIMARY KEY,
        name TEXT NOT NULL,
        timestamp INTEGER NOT NULL,
        parameters TEXT
    )
"""
        )
        // The timestamp index serves the DAO's timestamp range deletes and newest-first ordering.
        db.execSQL(
            """
    CREATE INDEX IF NOT EXISTS idx_timestamp
    ON minevel_logged_event (timestamp)
"""
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        MinevelLogger.d("onUpgrade [%s]: %d -> %d", "minevel_logged_event.db", oldVersion, newVersion)
        rebuild(db)
    }

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        MinevelLogger.d("onDowngrade [%s]: %d -> %d", "minevel_logged_event.db", oldVersion, newVersion)
        rebuild(db)
    }

    fun rebuild(db: SQLiteDatabase) {
        try {
            db.execSQL("DROP TABLE IF EXISTS minevel_logged_event")
        } catch (e: Throwable) {
            MinevelLogger.d(e, "drop database failed: %s", "minevel_logged_event.db")
        }
        onCreate(db)
    }
}
