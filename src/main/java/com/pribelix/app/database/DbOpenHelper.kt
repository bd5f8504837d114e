/*
 * Creates and upgrades the "kyudo_score_db" database at version 3, with three tables built from
 * DDL constants. A fresh install runs all three CREATE statements in onCreate. An upgrade runs
 * step functions in order, and each step skips itself when oldVersion is already past it. A
 * version-1 database therefore gets both the YASHO column and the advice table.
 */
package com.pribelix.app.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.pribelix.app.database.dto.Advice
import com.pribelix.app.database.dto.ScoreDetail
import com.pribelix.app.database.dto.ScoreSum

class DbOpenHelper(context: Context?) : SQLiteOpenHelper(context, "kyudo_score_db", null, VERSION) {
  override fun onCreate(db: SQLiteDatabase) {
    db.execSQL(CREATE_SCORE_SUM)
    db.execSQL(CREATE_SCORE_DETAIL)
    db.execSQL(CREATE_ADVICE)
  }

  override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // The order matters: from version 1 both steps run, while from version 2 update1to2 returns at
    // once and only the advice table is created.
    update1to2(db, oldVersion)
    update2to3(db, oldVersion)
  }

  private fun update1to2(db: SQLiteDatabase, oldVersion: Int) {
    if(oldVersion > 1) {
      return
    }
    db.execSQL("ALTER TABLE ${ScoreDetail.TABLE} ADD COLUMN ${ScoreDetail.YASHO} TEXT;")
  }

  private fun update2to3(db: SQLiteDatabase, oldVersion: Int) {
    if(oldVersion > 2) {
      return
    }
    db.execSQL(CREATE_ADVICE)
  }


  companion object {
    /**
     * Fresh installs use only onCreate and upgrades use only the steps, so both paths must reach
     * the same schema for this number.
     */
    private const val VERSION = 3

    private const val CREATE_SCORE_SUM = "CREATE TABLE ${ScoreSum.TABLE}(" +
        "${ScoreSum.ID} INTEGER NOT NULL PRIMARY KEY," +
        "${ScoreSum.SHA} INTEGER NOT NULL," +
        "${ScoreSum.TYU} INTEGER NOT NULL," +
        "${ScoreSum.CREATED} TEXT," +
        "${ScoreSum.UPDATED} TEXT," +
        "${ScoreSum.MEMO} TEXT)"

    /**
     * SUM_ID defaults to -1 when an insert omits it. YASHO is listed here so that fresh installs
     * match the column update1to2 adds.
     */
    private const val CREATE_SCORE_DETAIL = "CREATE TABLE ${ScoreDetail.TABLE}(" +
        "${ScoreDetail.ID} INTEGER NOT NULL PRIMARY KEY," +
        "${ScoreDetail.SUM_ID} INTEGER NOT NULL DEFAULT -1," +
        "${ScoreDetail.SCORE_NO} INTEGER NOT NULL," +
        "${ScoreDetail.FIRST} INTEGER NOT NULL," +
        "${ScoreDetail.SECOND} INTEGER NOT NULL," +
        "${ScoreDetail.THIRD} INTEGER NOT NULL," +
        "${ScoreDetail.FOURTH} INTEGER NOT NULL," +
        "${ScoreDetail.CREATED} TEXT," +
        "${ScoreDetail.MEMO} TEXT," +
        "${ScoreDetail.YASHO} TEXT)"

    /**
     * DONE defaults to 0 when an insert omits it.
     */
    private const val CREATE_ADVICE = "CREATE TABLE ${Advice.TABLE}(" +
        "${Advice.ID} INTEGER NOT NULL PRIMARY KEY," +
        "${Advice.ADVICE_TEXT} TEXT," +
        "${Advice.CREATED} TEXT," +
        "${Advice.UPDATED} TEXT," +
        "${Advice.DONE} INTEGER NOT NULL DEFAULT 0)"
  }
}
