/*
 * Reads and writes per-date score totals in the T_INDIVIDUAL table through a BriteDatabase,
 * returning queries as Observables that re-run when that table changes. Each query builds its SQL
 * with SumDao.SQLBuilder, turns every cursor row into a ScoreSum through createFromCursor, then
 * reshapes the list. Writes go through ScoreSumContentsBuilder. getPar supplies the percentage
 * behind both the formatted trend text and the choice of trend icon.
 */
package com.pribelix.app.logic

import android.app.Application
import android.content.ContentValues
import android.database.Cursor
import com.pribelix.app.R
import com.pribelix.app.database.dao.SumDao
import com.pribelix.app.database.dto.ScoreSum
import com.squareup.sqlbrite.BriteDatabase
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import rx.Observable

@Singleton
class ScoreLogic @Inject constructor(private val database: BriteDatabase, private val context : Application) {

    companion object {
        @JvmStatic
        fun getPar(scoreSum: ScoreSum): Double {
            return if (scoreSum.sha != 0) scoreSum.tyu * 1.0 / scoreSum.sha * 1.0 * 100 else 0.0
        }

        /**
         * Filled with sha, tyu and getPar, e.g. 8, 6, 75.0 becomes "8射 6中 75.00 ％".
         */
        private const val FORMAT_TREND = "%d射 %d中 %.2f ％"

        private const val ORDER_BY_ASC = true
    }

    fun getScoreSumByDate(date: String): Observable<List<ScoreSum>> {
        val builder = SumDao.SQLBuilder.with()
                .created(date)
                .build()
        return database.createQuery("T_INDIVIDUAL", builder.sql, *builder.values)
                .mapToList { cursor: Cursor -> createFromCursor(cursor) }
                .map { list: List<ScoreSum> -> convertEmpty(list) }

    }

    fun insertSum(date: String, sha: Int, tyu: Int): Long {

        // Only CREATED, sha and tyu are set, so ID, UPDATED and MEMO are left to the table's
        // defaults.
        val builder = ScoreSumContentsBuilder()
                .created(date)
                .sha(sha)
                .tyu(tyu)

        // Returns the new row id, or -1 if the insert fails.
        return database.insert("T_INDIVIDUAL", builder.build())
    }

    fun updateSum(date: String, sha: Int, tyu: Int, sumId: Long): Int {

        val builder = ScoreSumContentsBuilder()
                .created(date)
                .sha(sha)
                .tyu(tyu)

        // Rewrites only the row whose T_INDIVIDUAL_ID equals sumId, including its CREATED value,
        // and returns how many rows changed (0 if none match).
        return database.update("T_INDIVIDUAL", builder.build(),
                "T_INDIVIDUAL_ID = ? ",
                *arrayOf(sumId.toString()))
    }


    /**
     * Emits only the first row for the date. getDataList keeps the list non-empty so first()
     * cannot throw, and the filter suppresses any emission whose sha is 0.
     */
    fun getTodayDataNoEmpty(date: String): Observable<ScoreSum> {

        val builder = SumDao.SQLBuilder.with()
                .created(date)
                .build()

        return database.createQuery("T_INDIVIDUAL", builder.sql, *builder.values)
                .mapToList { cursor: Cursor -> createFromCursor(cursor) }
                .map { list: List<ScoreSum> -> getDataList(list) }
                .map { list: List<ScoreSum> -> list.first() }
                .filter { scoreSum: ScoreSum -> scoreSum.sha != 0 }

    }


    /**
     * Rows between the two dates come back in ascending order. A range with no rows yields a
     * single ScoreSum.empty() entry instead of an empty list.
     */
    fun getGraphData(dateFrom: String, dateTo: String): Observable<List<ScoreSum>> {

        val builder = SumDao.SQLBuilder.with()
                .dateBetween(dateFrom, dateTo)
                .orderBy(ORDER_BY_ASC)
                .build()

        return database.createQuery("T_INDIVIDUAL", builder.sql, *builder.values)
                .mapToList { cursor: Cursor -> createFromCursor(cursor) }
                .map { list: List<ScoreSum> -> getDataList(list) }

    }

     fun getTrendData(date: String): Observable<List<ScoreSum>> {
        val builder = SumDao.SQLBuilder.with()
                .created(date)
                .build()
        return database.createQuery("T_INDIVIDUAL", builder.sql, *builder.values)
                .mapToList { cursor: Cursor -> createFromCursor(cursor) }
                .map { list: List<ScoreSum> -> getDataList(list) }
    }

    /**
     * Null or empty input becomes a one-element placeholder list, so callers can always take an
     * element.
     */
    private fun getDataList(dataList: List<ScoreSum>?): List<ScoreSum> {
        if (dataList == null || dataList.isEmpty()) {
            return listOf(ScoreSum.empty())
        }
        return dataList
    }

    private fun convertEmpty(list: List<ScoreSum>): List<ScoreSum> {
        return if (list.isEmpty()) emptyList() else list
    }

    /**
     * A sha of 0 shows the no-trend string instead of formatting a 0.0 percentage.
     */
    fun getTrendData(dto: ScoreSum): String {
        val result: String
        if (dto.sha == 0) {
            result = context.getString(R.string.no_trend)
        } else {
            val format = FORMAT_TREND
            // Locale.JAPAN keeps the decimal separator a period regardless of the device locale.
            result = String.format(Locale.JAPAN, format, dto.sha, dto.tyu
                    , getPar(dto))
        }
        return result
    }

    fun getTrendResId(todayData: ScoreSum, yesterdayData: ScoreSum): Int {

        val todayPar = getPar(todayData)
        val yesterdayPar = getPar(yesterdayData)

        // Compares doubles exactly, so two days that both have sha 0 (both 0.0) give the neutral
        // icon.
        return if (todayPar == yesterdayPar) {
            R.drawable.ic_action_action_trending_neutral
        } else if (todayPar > yesterdayPar) {
            R.drawable.ic_action_action_trending_up_white
        } else {
            R.drawable.ic_action_action_trending_down
        }
    }

    private fun createFromCursor(cursor: Cursor): ScoreSum {

        // Columns are looked up by name, so column order in the query does not matter.
        return ScoreSum(
                cursor.getLong(cursor.getColumnIndex("T_INDIVIDUAL_ID")),
                cursor.getInt(cursor.getColumnIndex("INDIVIDUAL_SHATH")),
                cursor.getInt(cursor.getColumnIndex("INDIVIDUAL_TYUTH")),
                cursor.getString(cursor.getColumnIndex("CREATED")),
                cursor.getString(cursor.getColumnIndex("UPDATED")),
                cursor.getString(cursor.getColumnIndex("MEMO"))
        )
    }

    /**
     * Accumulates columns into one ContentValues. build hands back that same instance rather than
     * a copy, so each write creates a fresh builder.
     */
    class ScoreSumContentsBuilder {

        private val values = ContentValues()

        fun id(id: Long): ScoreSumContentsBuilder {
            values.put("T_INDIVIDUAL_ID", id)
            return this
        }

        fun sha(sha: Int): ScoreSumContentsBuilder {
            values.put("INDIVIDUAL_SHATH", sha)
            return this
        }

        fun tyu(tyu: Int): ScoreSumContentsBuilder {
            values.put("INDIVIDUAL_TYUTH", tyu)
            return this
        }

        fun created(created: String?): ScoreSumContentsBuilder {
            values.put("CREATED", created)
            return this
        }

        fun updated(updated: String?): ScoreSumContentsBuilder {
            values.put("UPDATED", updated)
            return this
        }

        fun memo(memo: String?): ScoreSumContentsBuilder {
            values.put("MEMO", memo)
            return this
        }

        fun build(): ContentValues {
            return values
        }
    }
}
