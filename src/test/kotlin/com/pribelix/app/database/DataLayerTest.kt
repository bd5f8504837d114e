/*
 * Checks the local database layer under Robolectric. It covers the upgrade of hand-made version 1
 * and 2 files, and checks that the legacy KyudoScoreSecond database and DbOpenHelper agree on
 * columns. It also covers writing and reading sum and detail rows, the graph, trend and advice
 * queries, RecordDao's totals, and the exact SQL the DAO builders emit. setUp takes ScoreLogic and
 * ScoreDetailLogic from the app component, and most tests seed days through writeDay before
 * querying them. In each row array 1 is a hit, 0 a miss and -1 an empty place, as the totals below
 * bear out.
 */
package com.pribelix.app.database

import android.app.Activity
import android.app.Application
import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import com.pribelix.app.Common.KyudoScoreSecond
import com.pribelix.app.Dao.RecordDao
import com.pribelix.app.MyApplication
import com.pribelix.app.R
import com.pribelix.app.database.dao.AdviceDao
import com.pribelix.app.database.dao.DetailDao
import com.pribelix.app.database.dao.SumDao
import com.pribelix.app.database.model.ScoreDetailModel
import com.pribelix.app.logic.AdviceLogic
import com.pribelix.app.logic.ScoreDetailLogic
import com.pribelix.app.logic.ScoreLogic
import com.pribelix.app.ui.fragment.CheckListFragment
import com.pribelix.app.ui.fragment.SimpleInputRecordFragment
import com.pribelix.app.writeDay
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private lateinit var app: Application
    private lateinit var scoreLogic: ScoreLogic
    private lateinit var detailLogic: ScoreDetailLogic

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // The logic objects as the component hands them to the input page.
        val page = SimpleInputRecordFragment()
        // The fragment is never attached to an activity; it only serves as the injection target,
        // and its fields are read straight after inject.
        MyApplication.getComponent(app).inject(page)
        scoreLogic = page.scoreLogic
        detailLogic = page.scoreDetailLogic
    }

    /**
     * Forwards to the shared writeDay with this test's logic objects; each IntArray is one detail
     * row of four places, and the returned models are indexed like the arrays, so a test can
     * change one and write it again.
     */
    private fun writeDay(date: String, vararg rows: IntArray) = writeDay(scoreLogic, detailLogic, date, *rows)

    private fun columns(db: SQLiteDatabase, table: String): List<String> =
        db.rawQuery("PRAGMA table_info($table)", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(1) else null }.toList()
        }

    @Test
    fun upgradesFromVersionsOneAndTwo() {
        // Each pass deletes the file and rebuilds the older schema by hand, so the helper must
        // upgrade from exactly that version; version 2 already has YASHO, version 1 does not.
        for (version in 1..2) {
            app.deleteDatabase("kyudo_score_db")
            // The databases folder may not exist yet, and SQLite cannot create a file inside a
            // missing folder.
            val file = app.getDatabasePath("kyudo_score_db").apply { parentFile!!.mkdirs() }
            SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
                old.execSQL("CREATE TABLE T_INDIVIDUAL(T_INDIVIDUAL_ID INTEGER NOT NULL PRIMARY KEY," +
                        "INDIVIDUAL_SHATH INTEGER NOT NULL,INDIVIDUAL_TYUTH INTEGER NOT NULL,CREATED TEXT,UPDATED TEXT,MEMO TEXT)")
                old.execSQL("CREATE TABLE T_INDIVIDUAL_DITAIL(T_INDIVIDUAL_DITAIL_ID INTEGER NOT NULL PRIMARY KEY," +
                        "T_INDIVIDUAL_ID INTEGER NOT NULL DEFAULT -1,SCORE_NO INTEGER NOT NULL,FIREST INTEGER NOT NULL," +
                        "SECOND INTEGER NOT NULL,THIRD INTEGER NOT NULL,FOURTH INTEGER NOT NULL,CREATED TEXT,MEMO TEXT" +
                        (if (version == 2) ",YASHO TEXT)" else ")"))
                // The value count must match the column count, hence the extra NULL for the YASHO
                // column in version 2.
                old.execSQL("INSERT INTO T_INDIVIDUAL_DITAIL VALUES(1,1,0,1,0,1,0,'2020/01/01','old'" +
                        (if (version == 2) ",NULL)" else ")"))
                // Setting version stores the schema version in the file, which DbOpenHelper
                // compares with its own to decide whether to upgrade.
                old.version = version
            }
            // Opening for write runs the upgrade; the checks then need version 3, a YASHO column
            // from either start, the full T_ADVICE column list in order, and the old row's MEMO
            // kept.
            val db = DbOpenHelper(app).writableDatabase
            assertEquals(3, db.version)
            assertTrue(columns(db, "T_INDIVIDUAL_DITAIL").contains("YASHO"))
            assertEquals(listOf("ADVICE_ID", "ADVICE_TEXT", "CREATED", "UPDATED", "DONE"), columns(db, "T_ADVICE"))
            db.rawQuery("SELECT MEMO FROM T_INDIVIDUAL_DITAIL", null).use { assertTrue(it.moveToFirst()); assertEquals("old", it.getString(0)) }
            // Closing lets the next pass delete the file.
            db.close()
        }
    }

    @Test
    fun recordDaoOpensTheSchemaThatTheInputPageWrites() {
        // A built but not created Activity is passed as the context for the legacy database.
        KyudoScoreSecond.initKyudoScoreSecond(Robolectric.buildActivity(Activity::class.java).get())
        val db = KyudoScoreSecond.getWritableDatabase()
        assertEquals(app.resources.getInteger(R.integer.db_version), db.version)
        val names = app.resources.getStringArray(R.array.table_names).toList()
        val helper = DbOpenHelper(app).readableDatabase
        // For every table named in R.array.table_names the column lists must match in names and
        // order, so a column added on one side only fails here.
        for (table in names) assertEquals(columns(helper, table), columns(db, table))
    }

    @Test
    fun sumAndDetailRowsAreWrittenAndReadBack() {
        // Totals count places that are not -1 as shots and places equal to 1 as hits: the two rows
        // give 2 + 4 = 6 shots and 1 + 4 = 5 hits.
        val rows = writeDay("2026/03/05", intArrayOf(1, 0, -1, -1), intArrayOf(1, 1, 1, 1))
        val sum = scoreLogic.getScoreSumByDate("2026/03/05").toBlocking().first().single()
        assertEquals(6, sum.sha)
        assertEquals(5, sum.tyu)
        // A date with no sum gives an empty list rather than an error.
        assertTrue(scoreLogic.getScoreSumByDate("2026/03/06").toBlocking().first().isEmpty())

        // Turning the third place from -1 to 0 changes the row in place; the update reports one
        // changed row.
        rows[0].third = 0
        assertEquals(1, detailLogic.updateScoreDetail(rows[0]))
        var read = detailLogic.getScoreDetailListBySumDate("2026/03/05").toBlocking().first()
        // Rows come back in scoreNo order, and each carries the id of its day's sum as sumId.
        assertEquals(listOf(0, 1), read.map { it.scoreNo })
        assertEquals(0, read[0].third)
        assertEquals(sum.id, read[0].sumId)

        // The single delete removes one row by its model; deleteScoreDetails then removes every
        // remaining row of the date and reports how many, here 1.
        assertEquals(1, detailLogic.deleteScoreDetail(rows[1]))
        read = detailLogic.getScoreDetailListBySumDate("2026/03/05").toBlocking().first()
        assertEquals(1, read.size)
        assertEquals(1, detailLogic.deleteScoreDetails("2026/03/05"))
        assertTrue(detailLogic.getScoreDetailListBySumDate("2026/03/05").toBlocking().first().isEmpty())
    }

    @Test
    fun graphRangeIsAscendingAndAnEmptyRangeGivesOnePlaceholder() {
        // Days are written out of order and April lies outside the range, so the result proves
        // both the date filter and the ascending sort.
        writeDay("2026/03/20", intArrayOf(1, 1, 0, 0))
        writeDay("2026/03/05", intArrayOf(1, 1, 1, 1))
        writeDay("2026/04/01", intArrayOf(0, 0, 0, 0))
        val range = scoreLogic.getGraphData("2026/03/01", "2026/03/31").toBlocking().first()
        assertEquals(listOf("2026/03/05", "2026/03/20"), range.map { it.created })
        // A range without data still returns one placeholder entry with zero shots rather than an
        // empty list.
        val empty = scoreLogic.getGraphData("2020/01/01", "2020/01/31").toBlocking().first()
        assertEquals(1, empty.size)
        assertEquals(0, empty[0].sha)
    }

    @Test
    fun trendTextAndIconCompareTodayWithYesterday() {
        // Day one has 4 shots and 2 hits (50%), and day two has 4 shots and 3 hits (75%). These
        // give the expected text and the direction of each arrow.
        writeDay("2026/03/05", intArrayOf(1, 1, 0, 0))
        writeDay("2026/03/06", intArrayOf(1, 1, 1, 0))
        val yesterday = scoreLogic.getTrendData("2026/03/05").toBlocking().first()[0]
        val today = scoreLogic.getTrendData("2026/03/06").toBlocking().first()[0]
        // A date with no data still yields one entry; it renders as R.string.no_trend, and two
        // such entries compare as neutral.
        val none = scoreLogic.getTrendData("2026/03/07").toBlocking().first()[0]
        assertEquals("4射 3中 75.00 ％", scoreLogic.getTrendData(today))
        assertEquals(app.getString(R.string.no_trend), scoreLogic.getTrendData(none))
        assertEquals(R.drawable.ic_action_action_trending_up_white, scoreLogic.getTrendResId(today, yesterday))
        assertEquals(R.drawable.ic_action_action_trending_down, scoreLogic.getTrendResId(yesterday, today))
        assertEquals(R.drawable.ic_action_action_trending_neutral, scoreLogic.getTrendResId(none, none))
    }

    @Test
    fun adviceIsWrittenUpdatedDoneAndFiltered() {
        // CheckListFragment is injected only to reach the AdviceLogic the component provides.
        val page = CheckListFragment()
        MyApplication.getComponent(app).inject(page)
        val logic: AdviceLogic = page.adviceLogic
        // insertAdvice returns the new id, which the update and the id checks below use.
        val a = logic.insertAdvice("2026/03/01", "keep the elbow up")
        val b = logic.insertAdvice("2026/03/10", "breathe out")
        // The update changes the text while created stays at the insert date, as checked below.
        logic.updateAdvice("2026/03/12", "breathe out slowly", b)
        // Runs a builder's query and blocks for the first emitted list.
        val all = { q: AdviceDao.SQLBuilder -> logic.getAdviceModelListByQuery(q.build()).toBlocking().first() }
        val newestFirst = all(AdviceDao.SQLBuilder.with().dispDone(false).orderBy(false))
        assertEquals(listOf(b, a), newestFirst.map { it.id })
        assertEquals("breathe out slowly", newestFirst[0].adviceText)
        assertEquals("2026/03/10", newestFirst[0].created)

        // The flag is set on the model, which done then writes with the date 2026/03/13.
        newestFirst[1].done = 1
        logic.done("2026/03/13", newestFirst[1])
        // dispDone(false) hides done advice, while dispDone(true) shows both.
        assertEquals(listOf(b), all(AdviceDao.SQLBuilder.with().dispDone(false)).map { it.id })
        // Under orderBy(false) the pair has now swapped. a, written last on 2026/03/13, comes
        // before b, written last on 2026/03/12, so this order does not follow CREATED alone.
        assertEquals(listOf(a, b), all(AdviceDao.SQLBuilder.with().dispDone(true).orderBy(false)).map { it.id })
        assertEquals(listOf(a), all(AdviceDao.SQLBuilder.with().advice("elbow").dispDone(true)).map { it.id })
        // An empty string leaves that side of dateBetween open: from 2026/03/05 keeps only b
        // (2026/03/10), and up to 2026/03/05 keeps only a (2026/03/01).
        assertEquals(listOf(b), all(AdviceDao.SQLBuilder.with().dateBetween("2026/03/05", "").dispDone(true)).map { it.id })
        assertEquals(listOf(a), all(AdviceDao.SQLBuilder.with().dateBetween("", "2026/03/05").dispDone(true)).map { it.id })
        assertEquals(listOf(a), all(AdviceDao.SQLBuilder.with().dateBetween("2026/02/01", "2026/03/05").dispDone(true)).map { it.id })
    }

    @Test
    fun recordDaoFiguresForMonthYearAndAll() {
        // March gives 4+4+2+4+0 = 14 shots and 7 hits. April adds 4 shots and 3 hits for the year
        // (18, 10), and 2025 adds 4 and 1 for all time (22, 11). pair lists hits before shots.
        writeDay("2026/03/05", intArrayOf(1, 1, 1, 1), intArrayOf(0, 0, 0, 0), intArrayOf(1, 0, -1, -1))
        writeDay("2026/03/20", intArrayOf(1, 1, 0, 0), intArrayOf(-1, -1, -1, -1))
        writeDay("2026/04/02", intArrayOf(1, 1, 1, 0))
        writeDay("2025/11/11", intArrayOf(0, 1, 0, 0))
        KyudoScoreSecond.initKyudoScoreSecond(Robolectric.buildActivity(Activity::class.java).get())
        val dao = RecordDao()
        fun pair(dto: com.pribelix.app.Dto.ScoreSumDto) = listOf(dto.tyu, dto.sya)

        assertEquals(listOf(7, 14), pair(dao.getYearMonthRecord("2026/03")))
        assertEquals(listOf(10, 18), pair(dao.getYearRecord("2026")))
        assertEquals(listOf(11, 22), pair(dao.getSynthesisRecord()))
        // shots 1 to 4: hits and shots at that place; then all-miss, one, two, three hits, all-hit rows
        assertEquals(listOf(3, 4, 2, 4, 1, 3, 1, 3), (1..4).flatMap { pair(dao.getYearMonthNoRecord("2026/03", it)) })
        // Numbers 5 to 9 count rows by their hits. (1,0,-1,-1) counts as a one-hit row and the all
        // -1 row is not an all-miss row, so March gives 1,1,1,0,1. April's three-hit row and
        // 2025's one-hit row then raise the year and all-time lists.
        assertEquals(listOf(1, 1, 1, 0, 1), (5..9).map { dao.getYearMonthNoRecord("2026/03", it).tyu })
        assertEquals(listOf(1, 1, 1, 1, 1), (5..9).map { dao.getYearNoRecord("2026", it).tyu })
        // Place 1 over 2026 holds 1,0,1,1,1, so 5 shots and 4 hits. Place 2 over all time holds
        // 1,0,0,1,1,1, so 6 shots and 4 hits.
        assertEquals(listOf(4, 5), pair(dao.getYearNoRecord("2026", 1)))
        assertEquals(listOf(1, 2, 1, 1, 1), (5..9).map { dao.getNoRecord(it).tyu })
        assertEquals(listOf(4, 6), pair(dao.getNoRecord(2)))
        // A month without data gives zeros, not null.
        assertEquals(listOf(0, 0), pair(dao.getYearMonthRecord("2019/01")))
    }

    @Test
    fun sqlBuildersJoinTheirFiltersWithAnd() {
        // Filters are joined by " and " and their values are appended in the same order. The memo
        // is wrapped in % for LIKE, dispEmptyData(false) keeps only rows with no -1 place, and
        // dispEmptyMemo(false) drops empty memos. The strings are compared exactly, doubled spaces
        // included, so any change to a builder's spacing fails here.
        val detail = DetailDao.SQLBuilder.with().dateBetween("2026/01/01", "2026/01/31").memo("ya")
                .dispEmptyData(false).dispEmptyMemo(false).orderBy(true).build()
        assertEquals("SELECT * FROM T_INDIVIDUAL_DITAIL WHERE CREATED between ? and ?  and MEMO like ?  and " +
                "FIREST != ? and SECOND != ? and THIRD != ? and FOURTH != ?  and  length(MEMO) != ? and MEMO != ? " +
                " ORDER BY CREATED ASC ,T_INDIVIDUAL_DITAIL_ID ASC", detail.sql)
        assertArrayEquals(arrayOf("2026/01/01", "2026/01/31", "%ya%", "-1", "-1", "-1", "-1", "0", ""), detail.values)
        // Null dates, an empty memo and dispEmptyData(true) add no clause, so no WHERE is written
        // and the default ascending order remains.
        val open = DetailDao.SQLBuilder.with().dateBetween(null, null).memo("").dispEmptyData(true).build()
        assertEquals("SELECT * FROM T_INDIVIDUAL_DITAIL   ORDER BY CREATED ASC ,T_INDIVIDUAL_DITAIL_ID ASC", open.sql)
        // SumDao defaults to T_INDIVIDUAL_ID descending, and both date filters are kept even when
        // they overlap.
        val sum = SumDao.SQLBuilder.with().created("2026/01/01").dateBetween("a", "b").build()
        assertEquals("SELECT * FROM T_INDIVIDUAL WHERE CREATED = ?  and CREATED between ? and ?  ORDER BY T_INDIVIDUAL_ID DESC", sum.sql)
        // dispDone(false) binds DONE to the string "0".
        val advice = AdviceDao.SQLBuilder.with().advice("x").dispDone(false).build()
        assertEquals("SELECT * FROM T_ADVICE WHERE ADVICE_TEXT like ?  and DONE = ?  ORDER BY CREATED ASC ,ADVICE_ID ASC", advice.sql)
        assertArrayEquals(arrayOf("%x%", "0"), advice.values)
    }
}
