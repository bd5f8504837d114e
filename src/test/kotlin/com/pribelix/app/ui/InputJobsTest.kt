/*
 * Robolectric tests of the record-input screens: the simple daily input in MainActivity, the older
 * paged input, the month calendar, sharing, and the TachiDate parcel. Each test starts
 * MainActivity through start and checks results in two places: the views, and the database, read
 * through the page fragment's scoreDetailLogic and scoreLogic by blocking on their observables. A
 * shot value is 1 for a hit, 0 for a miss and -1 for an arrow not shot; a sum row counts shots as
 * sha and hits as tyu. idle follows each tap so queued work finishes before anything is read.
 */
package com.pribelix.app.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.pribelix.app.KyudoPreference
import com.pribelix.app.R
import com.pribelix.app.idle
import com.pribelix.app.waitFor
import com.pribelix.app.database.model.ScoreDetailModel
import com.pribelix.app.infinitpager.InfinitePagerAdapter
import com.pribelix.app.infinitpager.InfiniteViewPager
import com.pribelix.app.logic.ShareLogic
import com.pribelix.app.model.TachiDate
import com.pribelix.app.monthview.MonthViewPager
import com.pribelix.app.ui.activity.EndlessCalenderActivity
import com.pribelix.app.ui.activity.MainActivity
import com.pribelix.app.ui.fragment.InputRecordFragment
import com.pribelix.app.ui.fragment.InputTabFragment
import com.pribelix.app.ui.fragment.SimpleInputRecordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class InputJobsTest {
    /**
     * Formats today plus offset days as yyyy/MM/dd, the form used for toolbar titles and stored
     * dates; offsets cross month and year ends through Calendar.add.
     */
    private fun day(offset: Int) = SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN)
        .format(Calendar.getInstance().apply { add(Calendar.DATE, offset) }.time)

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    private fun MainActivity.title() = findViewById<Toolbar>(R.id.toolbar).title.toString()
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun MainActivity.row(position: Int): View =
        findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(position)!!.itemView
    private fun MainActivity.tap(id: Int) { findViewById<View>(id).performClick(); idle() }
    private fun MainActivity.page() = supportFragmentManager.findFragmentById(R.id.content) as SimpleInputRecordFragment
    /**
     * Reads the rows stored for the date through the current SimpleInputRecordFragment; page()
     * casts, so these helpers work only while the simple input page is shown.
     */
    private fun MainActivity.stored(date: String) = page().scoreDetailLogic.getScoreDetailListBySumDate(date).toBlocking().first()
    /**
     * single() also asserts that exactly one sum row exists for the date.
     */
    private fun MainActivity.sum(date: String) = page().scoreLogic.getScoreSumByDate(date).toBlocking().first().single()
    private fun MainActivity.rows() = findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount

    @Test
    fun simpleInputRecordsADay() {
        val activity = start()
        val today = day(0)
        // each shot cycles none -> hit -> miss -> none, and the row and the sum are stored at once
        val first = activity.row(0).findViewById<View>(R.id.firest)
        first.performClick(); idle()
        assertEquals(1, activity.stored(today)[0].first)
        assertEquals("1 射 1 中", activity.text(R.id.tachi_result))
        assertEquals("100.00％", activity.text(R.id.percent))
        assertEquals(1, activity.sum(today).tyu)
        // waitFor polls the today_data text until it matches, instead of reading it once after
        // idle.
        waitFor { activity.findViewById<TextView>(R.id.today_data).text == "1射 1中 100.00 ％" }
        // Tapping the second shot twice takes it from -1 to 1 to 0, a miss, giving 2 shots with 1
        // hit, 50.00%.
        activity.row(0).findViewById<View>(R.id.second).performClick(); idle()
        activity.row(0).findViewById<View>(R.id.second).performClick(); idle()
        assertEquals(0, activity.stored(today)[0].second)
        assertEquals("2 射 1 中", activity.text(R.id.tachi_result))
        assertEquals("50.00％", activity.text(R.id.percent))
        // Two more taps take the first shot from 1 through 0 to -1, so only the missed second shot
        // counts: 1 shot, no hit.
        first.performClick(); first.performClick(); idle()
        assertEquals(-1, activity.stored(today)[0].first)
        assertEquals("1 射 0 中", activity.text(R.id.tachi_result))
        assertEquals(1, activity.sum(today).sha)

        // the add button adds a row; the review dialog comes at the 15th add
        activity.page().reviewLogic.onClickAddCount = 14
        // The change-log dialog shown at start is kept by identity; after the first add it must
        // still be the latest dialog, which proves no new dialog appeared.
        val changeLog = ShadowDialog.getLatestDialog()
        activity.tap(R.id.action_add)
        assertSame(changeLog, ShadowDialog.getLatestDialog())
        activity.tap(R.id.action_add)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        // One starting row plus two adds gives three rows, stored with scoreNo 0, 1 and 2 in that
        // order.
        assertEquals(3, activity.rows())
        assertEquals(listOf(0, 1, 2), activity.stored(today).map { it.scoreNo })
    }

    @Test
    fun onlyTheLastRowIsDeletedAndUndoBringsItBack() {
        val activity = start()
        val today = day(0)
        // After one add there are two rows; hitting the third shot of the second row gives the
        // day's sum one shot.
        activity.tap(R.id.action_add)
        activity.row(1).findViewById<View>(R.id.third).performClick(); idle()
        assertEquals(1, activity.sum(today).sha)
        val changeLog = ShadowDialog.getLatestDialog()
        // Tapping a row that is not the last opens no dialog and removes nothing.
        activity.row(0).findViewById<View>(R.id.card_view).performClick(); idle()
        assertSame(changeLog, ShadowDialog.getLatestDialog())
        assertEquals(2, activity.rows())

        activity.row(1).findViewById<View>(R.id.card_view).performClick(); idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick(); idle()
        assertEquals(1, activity.rows())
        assertEquals(1, activity.stored(today).size)
        assertEquals(0, activity.sum(today).sha)

        // The snackbar's undo restores the row with its third shot still a hit, so the sum has one
        // shot again and the rows read -1 and 1 in the third place.
        activity.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick(); idle()
        assertEquals(2, activity.rows())
        assertEquals(1, activity.sum(today).sha)
        assertEquals(listOf(-1, 1), activity.stored(today).map { it.third })
    }

    @Test
    fun previousAndNextDayMoveThePageAcrossMonthEnds() {
        val activity = start()
        activity.row(0).findViewById<View>(R.id.firest).performClick(); idle()
        // The previous day shows a page with one stored row and a sum of zero shots; the hit
        // recorded just before stays on today.
        activity.tap(R.id.pref_date)
        assertEquals(day(-1), activity.title())
        assertEquals(1, activity.stored(day(-1)).size)
        assertEquals(0, activity.sum(day(-1)).sha)
        // Two steps forward go from yesterday through today to tomorrow.
        activity.tap(R.id.next_date)
        activity.tap(R.id.next_date)
        assertEquals(day(1), activity.title())

        // the calendar returns a day (request code 12); the next day of a month's end is the 1st
        activity.tap(R.id.action_calender)
        val request = shadowOf(activity).nextStartedActivityForResult
        // The calendar receives a TachiDate carrying the simple-input request code, which the test
        // sends back in the picked result.
        assertEquals(TachiDate.REQ_CODE_SIMPLE_INPUT, request.intent.getParcelableExtra<TachiDate>(TachiDate.KEY)!!.reqCode)
        val picked = Intent().putExtra(TachiDate.KEY, TachiDate(2024, 2, 29, TachiDate.REQ_CODE_SIMPLE_INPUT))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, picked); idle()
        // 2024 is a leap year, so after 2024/02/29 the next day is 2024/03/01, and two steps back
        // from there land on 2024/02/28.
        assertEquals("2024/02/29", activity.title())
        activity.tap(R.id.next_date)
        assertEquals("2024/03/01", activity.title())
        activity.tap(R.id.pref_date)
        activity.tap(R.id.pref_date)
        assertEquals("2024/02/28", activity.title())
    }

    @Test
    fun oldInputPagesThroughDaysAndStoresTheSameWay() {
        // With use_old set, MainActivity opens InputTabFragment with the paged input instead of
        // the simple page.
        KyudoPreference(RuntimeEnvironment.getApplication()).writeBooleanVal("use_old", true)
        val activity = start()
        val tab = activity.supportFragmentManager.findFragmentById(R.id.content) as InputTabFragment
        assertEquals(day(0), activity.title())
        val pager = tab.requireView().findViewById<InfiniteViewPager>(R.id.record_pager)
        // The test expects this pager position to map to today's date.
        val position = tab.getCalenderByPosition(Int.MAX_VALUE / 2 - 100)
        assertEquals(day(0), SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN).format(position.time))
        // a swipe to the next page, as ViewPager moves on a fling
        ViewPager::class.java.getDeclaredMethod("setCurrentItemInternal", Int::class.java, Boolean::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(pager, pager.currentItem + 1, false, false); idle()
        assertEquals(day(1), activity.title())

        // The child manager holds more than one page at once; the parent check limits the search
        // to a page whose view is attached, and its key_date picks tomorrow.
        val page = tab.childFragmentManager.fragments.filterIsInstance<InputRecordFragment>()
            .first { it.requireView().parent != null && it.arguments!!.getString("key_date") == day(1) }
        val list = page.requireView().findViewById<RecyclerView>(R.id.list_view)
        // The fourth shot of row 0 becomes a hit; add_tachi at position 1 adds a second row whose
        // fourth shot stays -1.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.fourth).performClick(); idle()
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.add_tachi).performClick(); idle()
        val rows = page.scoreDetailLogic.getScoreDetailListBySumDate(day(1)).toBlocking().first()
        assertEquals(listOf(1, -1), rows.map { it.fourth })
        assertEquals("1 射 1 中", page.requireView().findViewById<TextView>(R.id.tachi).text)
        assertEquals(1, page.scoreLogic.getScoreSumByDate(day(1)).toBlocking().first().single().tyu)

        // a pager over no pages at all stays empty instead of dividing by zero
        val empty = InfiniteViewPager(activity)
        empty.adapter = InfinitePagerAdapter(object : androidx.viewpager.widget.PagerAdapter() {
            override fun getCount() = 0
            override fun isViewFromObject(view: View, item: Any) = false
        })
        // With a count of zero, the current item stays at 0.
        assertEquals(0, empty.currentItem)
    }

    @Test
    fun calendarShowsMonthsAndReturnsTheTappedDay() {
        // Both request codes are run: simple input expects the picked day back as a result, while
        // the other code opens MainActivity with year, month and date int extras.
        for (reqCode in listOf(TachiDate.REQ_CODE_SIMPLE_INPUT, TachiDate.REQ_CODE_INPUT)) {
            val intent = Intent(RuntimeEnvironment.getApplication(), EndlessCalenderActivity::class.java)
                .putExtra(TachiDate.KEY, TachiDate(2026, 3, 5, reqCode))
            val calendar = Robolectric.buildActivity(EndlessCalenderActivity::class.java, intent).setup().get()
            idle()
            val toolbar = calendar.findViewById<Toolbar>(R.id.toolbar)
            assertEquals("2026/03", toolbar.title)
            val months = calendar.findViewById<MonthViewPager>(R.id.month_view)
            // One page forward shows April, and one back returns to March before the grid is read;
            // TachiDate months are 1-based, matching the title.
            months.setCurrentItem(months.currentItem + 1, false); idle()
            assertEquals("2026/04", calendar.findViewById<Toolbar>(R.id.toolbar).title)
            months.setCurrentItem(months.currentItem - 1, false); idle()
            // March 2026 starts on a Sunday: the grid opens with the Monday before it
            val grid = (months.getChildAt(0) as View).findViewById<android.widget.GridView>(R.id.day_grid_view)
            // Cells are made straight from the grid adapter, not from laid-out children; the
            // leading February cells have no 10, so the first "10" is March 10.
            val cells = (0 until grid.adapter.count).map { grid.adapter.getView(it, null, grid) as TextView }
            val tenth = cells.first { it.text == "10" }
            tenth.performClick()
            assertTrue(calendar.isFinishing)
            val result = shadowOf(calendar).resultIntent
            if (reqCode == TachiDate.REQ_CODE_SIMPLE_INPUT) {
                assertEquals(TachiDate(2026, 3, 10, reqCode), result.getParcelableExtra<TachiDate>(TachiDate.KEY))
            } else {
                val main = shadowOf(calendar).nextStartedActivity
                assertEquals(MainActivity::class.java.name, main.component!!.className)
                assertEquals(listOf(2026, 3, 10), listOf("year", "month", "date").map { main.getIntExtra(it, 0) })
            }
        }
    }

    @Test
    fun shareSendsTheDayAsTextAndAnEmptyDayNothing() {
        val activity = start()
        activity.row(0).findViewById<View>(R.id.firest).performClick()
        activity.row(0).findViewById<View>(R.id.second).performClick()
        activity.row(0).findViewById<View>(R.id.second).performClick(); idle()
        activity.tap(R.id.action_share)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        // Trace: the first shot 1 gives ○, the second tapped twice is 0 and gives ×, and the
        // unshot third and fourth give -, so 1 hit of 2 and a rate of 50; the date loses its
        // slashes.
        assertEquals(day(0).replace("/", "") + "\n1:○×--\n\n的中 1/2\n的中率 50\n#弓道スコアブック", text)

        ShareLogic.shareTodaysData(emptyList<ScoreDetailModel>(), activity, day(0))
        // An empty list starts no chooser at all.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun tachiDateTravelsAsAParcelable() {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(TachiDate(2026, 3, 5, TachiDate.REQ_CODE_SIMPLE_INPUT), 0)
        // The parcel is rewound to position 0 before reading; comparing against reqCode 12 shows
        // REQ_CODE_SIMPLE_INPUT comes back as that value.
        parcel.setDataPosition(0)
        assertEquals(TachiDate(2026, 3, 5, 12), parcel.readParcelable<TachiDate>(TachiDate::class.java.classLoader))
        parcel.recycle()
    }
}
