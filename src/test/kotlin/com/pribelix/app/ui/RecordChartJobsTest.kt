/*
 * Robolectric tests for the record figures (month, year, all) and the charts, plus a direct check
 * of ChartLogic. Data goes in through writeDay, using the logic objects of the simple input page.
 * The record or chart page is then opened from the drawer with openPage. Figures are read as
 * "label = value" strings from each RecordFragment list, and chart values come from the
 * MPAndroidChart data. A shot value is 1 for a hit, 0 for a miss and -1 for an arrow not shot.
 */
package com.pribelix.app.ui

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.pribelix.app.R
import com.pribelix.app.database.dto.ScoreSum
import com.pribelix.app.database.model.ScoreDetailModel
import com.pribelix.app.idle
import com.pribelix.app.writeDay
import com.pribelix.app.layoutAll
import com.pribelix.app.openPage
import com.pribelix.app.logic.ChartLogic
import com.pribelix.app.ui.activity.MainActivity
import com.pribelix.app.ui.fragment.MultiChartFragment
import com.pribelix.app.ui.fragment.SimpleInputRecordFragment
import com.pribelix.app.ui.record.RecordFragment
import com.pribelix.app.ui.record.RecordTabFragment
import com.pribelix.app.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class RecordChartJobsTest {
    /**
     * The current month as yyyy/MM, which the record page shows as its default title.
     */
    private val month = SimpleDateFormat("yyyy/MM", Locale.JAPAN).format(Date())

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /**
     * Writes one day of rows; each IntArray holds the four shots of one row.
     */
    private fun MainActivity.writeDay(date: String, vararg rows: IntArray) {
        val page = supportFragmentManager.findFragmentById(R.id.content) as SimpleInputRecordFragment
        writeDay(page.scoreLogic, page.scoreDetailLogic, date, *rows)
    }

    /** Picks a date in the date picker that the fragment shows under the tag, as the user does. */
    private fun pick(fragment: Fragment, tag: String, year: Int, month: Int, day: Int) {
        // The dialog is looked up in the child fragment manager first, then in the parent;
        // updateDate takes a 0-based month, as DatePickerDialog does.
        val dialog = (fragment.childFragmentManager.findFragmentByTag(tag)
            ?: fragment.parentFragmentManager.findFragmentByTag(tag)) as DialogFragment
        val picker = dialog.dialog as DatePickerDialog
        picker.updateDate(year, month, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun RecordTabFragment.rows(tab: Int): List<String> {
        val pager = requireView().findViewById<ViewPager>(R.id.record_pager)
        // Changing the pager page resumes that RecordFragment; only the page with the matching
        // key_type that is resumed is read, and it must show 10 rows.
        pager.currentItem = tab
        idle()
        val page = childFragmentManager.fragments.filterIsInstance<RecordFragment>()
            .first { it.arguments!!.getInt("key_type") == tab && it.isResumed }
        val list = page.requireView().findViewById<RecyclerView>(R.id.record_list)
        waitFor { list.adapter!!.itemCount == 10 }
        list.layoutAll()
        return (0 until 10).map { position ->
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView as android.view.ViewGroup
            (row.getChildAt(0) as TextView).text.toString() + " = " + (row.getChildAt(1) as TextView).text
        }
    }

    @Test
    fun recordsShowMonthYearAndAllFiguresAndTheCalendarPicksAMonth() {
        val activity = start()
        activity.writeDay("$month/01", intArrayOf(1, 1, 1, 1), intArrayOf(0, 1, 0, -1))
        activity.writeDay("2019/05/05", intArrayOf(0, 0, 0, 0))
        // 29 of 50 is 58 %, which a rate taken through a double truncates to 57
        activity.writeDay("2019/05/06", *Array(4) { intArrayOf(1, 1, 1, 1) }, intArrayOf(1, 1, -1, -1),
            *Array(2) { intArrayOf(1, 1, 1, 0) }, *Array(5) { intArrayOf(1, 0, 0, 0) })
        val tab = activity.openPage(R.id.nav_record) as RecordTabFragment
        assertEquals(month, activity.findViewById<Toolbar>(R.id.toolbar).title)
        val tabs = tab.requireView().findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("月", "年", "全体"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // Trace for this month: rows 1,1,1,1 and 0,1,0,-1 make 7 shots with 5 hits (71 %); the
        // fourth shot is 1 of 1; the four-hit row counts once as 皆中 and the one-hit row once as 1
        // 中.
        assertEquals(listOf("総的中率 = 5 / 7（71％）", "1 射目 = 1 / 2（50％）", "2 射目 = 2 / 2（100％）",
            "3 射目 = 1 / 2（50％）", "4 射目 = 1 / 1（100％）", "皆失 回数 = 0 回", "1 中 回数 = 1 回",
            "2 中 回数 = 0 回", "3 中 回数 = 0 回", "皆中 回数 = 1 回"), tab.rows(0))
        assertEquals("総的中率 = 5 / 7（71％）", tab.rows(1)[0])
        val all = tab.rows(2)
        // The older month adds 50 shots with 29 hits, so 34 of 57 in all; that is 59.6, shown as
        // 59 %. Its all-miss row counts as 皆失.
        assertEquals("総的中率 = 34 / 57（59％）", all[0])
        assertEquals("皆失 回数 = 1 回", all[5])

        tab.requireActivity().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_calender, 0)
        idle()
        // Month index 4 is May, so the title and the month figures switch to 2019/05.
        pick(tab, "fragment_date_picker_name", 2019, 4, 20)
        assertEquals("2019/05", activity.findViewById<Toolbar>(R.id.toolbar).title)
        assertEquals("総的中率 = 29 / 50（58％）", tab.rows(0)[0])
    }

    @Test
    fun chartsShowShotsHitsAndRatePerDayOfTheRange() {
        val activity = start()
        activity.writeDay("2026/01/05", intArrayOf(1, 1, 0, 0))
        activity.writeDay("2026/01/06", intArrayOf(-1, -1, -1, -1))
        activity.writeDay("2026/01/20", intArrayOf(1, 1, 1, 0), intArrayOf(1, -1, -1, -1))
        val chart = activity.openPage(R.id.nav_chart) as MultiChartFragment
        assertEquals(activity.getString(R.string.title_chart), activity.findViewById<Toolbar>(R.id.toolbar).title)
        val view = chart.requireView()
        // the default range runs from two months ago to one month ago
        val ago = { months: Int -> SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN).format(
            Calendar.getInstance().apply { add(Calendar.MONTH, -months) }.time) }
        assertEquals(ago(2), view.findViewById<TextView>(R.id.tachi_date_text_from).text)
        assertEquals(ago(1), view.findViewById<TextView>(R.id.tachi_date_text_to).text)

        view.findViewById<View>(R.id.tachi_date_text_from).performClick(); idle()
        // Month index 0 is January, so the range is set to the 1st through the 31st.
        pick(chart, "fragment_date_picker_from", 2026, 0, 1)
        view.findViewById<View>(R.id.tachi_date_text_to).performClick(); idle()
        pick(chart, "fragment_date_picker_to", 2026, 0, 31)
        assertEquals("2026/01/01", view.findViewById<TextView>(R.id.tachi_date_text_from).text)
        val bars = view.findViewById<BarChart>(R.id.bar_chart)
        val line = view.findViewById<LineChart>(R.id.line_chart)
        // The all-unshot day between the two is left out, so only two x values remain.
        waitFor { bars.data?.xVals == listOf("2026/01/05", "2026/01/20") }
        val (hits, shots) = bars.data.dataSets
        assertEquals(listOf(2f, 4f), (0 until 2).map { hits.getEntryForIndex(it).getVal() })
        // The bar sets come as hits, then shots: 2 of 4 and 4 of 5; the line shows these as 50 and
        // 80 %.
        assertEquals(listOf(4f, 5f), (0 until 2).map { shots.getEntryForIndex(it).getVal() })
        assertEquals(listOf("2026/01/05", "2026/01/20"), line.data.xVals)
        assertEquals(listOf(50f, 80f), (0 until 2).map { line.data.dataSets[0].getEntryForIndex(it).getVal() })
    }

    @Test
    fun chartLogicSkipsDaysWithoutShotsAndKeepsIndicesGapless() {
        // The line values trace as 7 of 10 giving 70 and 2 of 8 giving 25; the zero-shot middle
        // entry is dropped, so "c" takes x index 1, not 2.
        val sums = listOf(ScoreSum(1, 10, 7, "a"), ScoreSum(2, 0, 0, "b"), ScoreSum(3, 8, 2, "c"))
        val bars = ChartLogic.createBarChartData(sums)
        assertEquals(listOf("a", "c"), bars.xVals)
        assertEquals(listOf(0, 1), (0 until 2).map { bars.dataSets[1].getEntryForIndex(it).xIndex })
        val line = ChartLogic.createLineChartData(sums, RuntimeEnvironment.getApplication())
        assertEquals(listOf(70f, 25f), (0 until 2).map { line.dataSets[0].getEntryForIndex(it).getVal() })
        // A list holding only an empty sum yields no x values.
        assertEquals(emptyList<String>(), ChartLogic.createBarChartData(listOf(ScoreSum.empty())).xVals)
    }
}
