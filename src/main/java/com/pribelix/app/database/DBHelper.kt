/*
 * Opens an SQLite database whose schema comes from string-array resources rather than from
 * constants. onCreate runs every statement in create_table_querys through createTables. onUpgrade
 * re-runs that creation, then adds the YASHO column inside a transaction for databases at version
 * 1 or below. dropTables removes every table named in table_names.
 */
package com.pribelix.app.database

import android.content.Context
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.pribelix.app.R
import com.pribelix.app.database.dto.ScoreDetail

class DBHelper(
    private val context: Context?,
    name: String,
    factory: SQLiteDatabase.CursorFactory?,
    version: Int
) : SQLiteOpenHelper(context, name, factory, version) {

    override fun onCreate(db: SQLiteDatabase) {
        createTables(db)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // With MAX_OLD_VERSION at 1, an upgrade from version 2 or higher returns before any change
        // is made.
        if (oldVersion > MAX_OLD_VERSION) {
            return
        }
        // The Boolean from createTables is discarded here, so a failed CREATE statement does not
        // stop the ALTER below.
        onCreate(db)

        // The ALTER commits only if setTransactionSuccessful is reached; any exception is caught
        // and endTransaction then rolls it back.
        db.beginTransaction()
        try {
            if (oldVersion <= 1) {
                db.execSQL("ALTER TABLE ${ScoreDetail.TABLE} ADD COLUMN ${ScoreDetail.YASHO} TEXT;")
            }
            db.setTransactionSuccessful()
        } catch (e: Exception) {
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Returns true only when every statement ran. It returns false when the context is null, and
     * it stops at the first SQLException.
     */
    private fun createTables(db: SQLiteDatabase): Boolean {
        val create_tables: Array<String>
        context?.resources?.run {
            create_tables = getStringArray(R.array.create_table_querys)
            if (null != create_tables) {
                for (sql_create_table in create_tables) {
                    try {
                        db.execSQL(sql_create_table)
                    } catch (e: SQLException) {
                        e.printStackTrace()
                        return false
                    }
                }
                return true
            }
        }
        return false
    }

    /**
     * The context!! throws if the helper was built with a null context, and "if exists" lets names
     * of absent tables pass without error.
     */
    fun dropTables(db: SQLiteDatabase): Boolean {
        val table_names: Array<String>
        table_names = context!!.resources.getStringArray(R.array.table_names)
        for (table_name in table_names) {
            try {
                db.execSQL("drop table if exists $table_name")
            } catch (e: SQLException) {
                e.printStackTrace()
                return false
            }
        }
        return true
    }

    companion object {
        private const val MAX_OLD_VERSION = 1
    }
}
