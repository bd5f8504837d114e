/*
 * Robolectric tests for the per-row memo editor, the arrow-mark (yasho) screen and the memo list.
 * The row tests start MainActivity on the simple input page and open a child activity from a row
 * icon. They drive it to a result, hand the result back with receiveResult, and check both the
 * stored row and the colour of the row's icon. The memo-list test puts rows in the database
 * through restoreScoreDetail. It then works the filters, the toolbar search and an editor round
 * trip, and reopens the page to see its settings come back.
 */
package com.pribelix.app.ui

import android.app.Activity
import android.graphics.PorterDuffColorFilter
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.miguelcatalan.materialsearchview.MaterialSearchView
import com.pribelix.app.KyudoPreference
import com.pribelix.app.R
import com.pribelix.app.database.dto.Yasho
import com.pribelix.app.database.model.ScoreDetailModel
import com.pribelix.app.idle
import com.pribelix.app.layoutAll
import com.pribelix.app.openPage
import com.pribelix.app.ui.activity.EditMemoActivity
import com.pribelix.app.ui.activity.MainActivity
import com.pribelix.app.ui.activity.YashoFragmentActivity
import com.pribelix.app.ui.fragment.MemoListFragment
import com.pribelix.app.ui.fragment.SimpleInputRecordFragment
import com.pribelix.app.ui.fragment.YashoFragment
import com.pribelix.app.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MemoJobsTest {
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    private fun MainActivity.input() = supportFragmentManager.findFragmentById(R.id.content) as SimpleInputRecordFragment
    private fun MainActivity.row(position: Int): View =
        findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(position)!!.itemView
    /**
     * The toolbar title holds the shown date, so stored() reads the rows of whatever day the input
     * page shows.
     */
    private fun MainActivity.today() = findViewById<Toolbar>(R.id.toolbar).title.toString()
    private fun MainActivity.stored() = input().scoreDetailLogic.getScoreDetailListBySumDate(today()).toBlocking().first()

    /**
     * Sends one synthetic touch with the given action at view-local x, y, using the current uptime
     * as both down and event time, then recycles the event.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    @Test
    fun tachiMemoIsSavedForItsRowAndReturned() {
        val activity = start()
        // The memo icon of row 0 starts EditMemoActivity for a result; the same intent then builds
        // the editor.
        activity.row(0).findViewById<View>(R.id.memo_icon).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        val editor = Robolectric.buildActivity(EditMemoActivity::class.java, request.intent).setup().get()
        assertEquals("1 立ち目のメモ", editor.findViewById<Toolbar>(R.id.toolbar).title)
        editor.findViewById<EditText>(R.id.input_memo).setText("elbow dropped")
        assertTrue(editor.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_save, 0))
        assertTrue(editor.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        val returned = shadowOf(editor).resultIntent.getParcelableExtra<ScoreDetailModel>(ScoreDetailModel.KEY)!!
        assertEquals("elbow dropped", returned.memo)
        // The memo is already in the database before MainActivity receives the editor's result.
        assertEquals("elbow dropped", activity.stored()[0].memo)

        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(editor).resultIntent)
        // After the result is delivered, waitFor polls until the memo icon's colour filter becomes
        // data_exist.
        waitFor { (activity.row(0).findViewById<ImageView>(R.id.memo_icon).colorFilter as PorterDuffColorFilter).color ==
            ContextCompat.getColor(activity, R.color.data_exist) }

        // closing the editor leaves the memo as it was
        val again = Robolectric.buildActivity(EditMemoActivity::class.java, request.intent).setup().get()
        again.findViewById<EditText>(R.id.input_memo).setText("changed")
        // A home item added to a throwaway toolbar menu stands in for the up button; leaving this
        // way does not store the changed text.
        again.onOptionsItemSelected(Toolbar(again).menu.add(0, android.R.id.home, 0, ""))
        assertEquals("elbow dropped", activity.stored()[0].memo)
    }

    @Test
    fun arrowMarksAreDraggedSavedOnPauseAndPutBack() {
        val activity = start()
        activity.row(0).findViewById<View>(R.id.mato_icon).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        val controller = Robolectric.buildActivity(YashoFragmentActivity::class.java, request.intent).setup()
        val yasho = controller.get()
        // The mark views appear only after setup, so the test waits until a view with id first
        // exists.
        waitFor { yasho.findViewById<View>(R.id.first) != null }
        val tabs = yasho.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs)
        assertEquals("1  立ち目", tabs.getTabAt(0)!!.text)
        val first = yasho.findViewById<View>(R.id.first)
        val startX = first.x
        touch(first, MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(first, MotionEvent.ACTION_MOVE, 60f, 40f)
        touch(first, MotionEvent.ACTION_UP, 60f, 40f)
        // A down at (10, 10) and a move to (60, 40) shift the mark by 50 in x from its place
        // before the drag.
        assertEquals(startX + 50f, first.x)
        // turning the screen keeps the dragged spot, which the next pause saves again
        controller.recreate()
        waitFor { controller.get().findViewById<View>(R.id.first) != null }
        assertEquals(startX + 50f, controller.get().findViewById<View>(R.id.first).x)
        val fourthX = controller.get().findViewById<View>(R.id.fourth).x
        // Pausing the recreated activity stores the marks for row 0 as JSON in the row's yaho
        // field.
        controller.pause().stop().destroy()

        val saved = Gson().fromJson(activity.stored()[0].yaho, Yasho::class.java)
        assertEquals(startX + 50f, saved.first.x)
        // The stored JSON carries version 5.0.4 beside each mark's position, and the untouched
        // fourth mark keeps the x it had on screen.
        assertEquals("5.0.4", saved.version)
        assertEquals(fourthX, saved.fourth.x)

        // The cancelled result carries no data, yet the icon still turns to data_exist, since the
        // marks were stored on pause.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        waitFor { (activity.row(0).findViewById<ImageView>(R.id.mato_icon).colorFilter as PorterDuffColorFilter).color ==
            ContextCompat.getColor(activity, R.color.data_exist) }

        activity.row(0).findViewById<View>(R.id.mato_icon).performClick()
        val reopened = Robolectric.buildActivity(YashoFragmentActivity::class.java,
            shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        waitFor { reopened.findViewById<View>(R.id.first) != null }
        // Opening the row's screen again puts the marks back at the stored x and y.
        assertEquals(startX + 50f, reopened.findViewById<View>(R.id.first).x)
        assertEquals(saved.first.y, reopened.findViewById<View>(R.id.first).y)

        // a page without a row has nothing to save when it pauses
        val bare = Robolectric.buildActivity(YashoFragmentActivity::class.java).setup()
        // YashoFragment.newInstance(null) has no row; pausing it must complete without error.
        bare.get().supportFragmentManager.beginTransaction().add(android.R.id.content, YashoFragment.newInstance(null)).commitNow()
        bare.pause()
    }

    private fun openMemoList(activity: MainActivity) = activity.openPage(R.id.nav_memo) as MemoListFragment

    private fun MemoListFragment.memos(): List<String> {
        // layoutAll lays out every item so each position has a view holder; memo texts are read in
        // adapter order.
        val list = requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutAll()
        return (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.memo).text.toString()
        }
    }

    @Test
    fun memoListFiltersSearchesEditsAndRestoresItsSettings() {
        // restore_memo_conf makes the memo list keep its filter and order settings between visits.
        KyudoPreference(RuntimeEnvironment.getApplication()).writeBooleanVal("restore_memo_conf", true)
        val activity = start()
        val logic = activity.input().scoreDetailLogic
        // Writes a row straight to the database, with all four shots set to the same value; sumId
        // is the date's digits as a number, so "2026/01/10" gives 20260110.
        fun row(date: String, no: Int, shot: Int, memo: String?) = logic.restoreScoreDetail(ScoreDetailModel().apply {
            created = date; scoreNo = no; first = shot; second = shot; third = shot; fourth = shot
            this.memo = memo; sumId = date.replace("/", "").toLong()
        })
        row("2026/01/10", 0, 1, "early release")
        row("2026/01/10", 1, -1, null)
        row("2026/02/01", 0, 0, "")
        row("2026/02/03", 0, 1, "good hanare")
        var page = openMemoList(activity)
        assertEquals(activity.getString(R.string.drawer_memo_list), activity.findViewById<Toolbar>(R.id.toolbar).title)
        // newest day first; today's empty row of the input page is there too
        assertEquals(listOf("", "good hanare", "", "early release", ""), page.memos())
        val sticky = page.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter
            as com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>
        // Positions 3 and 4 are the two rows of one day and share a header id, while position 2
        // belongs to another day.
        assertEquals(sticky.getHeaderId(3), sticky.getHeaderId(4))
        assertTrue(sticky.getHeaderId(2) != sticky.getHeaderId(3))
        val header = sticky.onCreateHeaderViewHolder(page.requireView() as ViewGroup)
        sticky.onBindHeaderViewHolder(header, 3)
        assertEquals("2026/01/10", header.itemView.findViewById<TextView>(R.id.created).text)

        var view = page.requireView()
        // Turning off rows without shots drops today's empty row and the row whose shots are all
        // -1; the row of four misses stays, because its shots count.
        view.findViewById<RadioGroup>(R.id.filter_empty_group).check(R.id.disable_rdb)
        assertEquals(listOf("good hanare", "", "early release"), page.memos())
        // Turning off empty memos then drops the remaining row with an empty memo.
        view.findViewById<RadioGroup>(R.id.filter_empty_memo_group).check(R.id.empty_memo_disable_rdb)
        assertEquals(listOf("good hanare", "early release"), page.memos())
        view.findViewById<RadioGroup>(R.id.order_by_group).check(R.id.asc_rdb)
        assertEquals(listOf("early release", "good hanare"), page.memos())

        // toolbar search on the memo text
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.search_menu_search_view, 0)
        val search = activity.findViewById<MaterialSearchView>(R.id.search_view)
        assertTrue(search.isSearchOpen)
        (search.getChildAt(0) as EditText).setText("hanare")
        assertEquals(listOf("good hanare"), page.memos())
        (search.getChildAt(0) as EditText).setText("")
        assertEquals(listOf("early release", "good hanare"), page.memos())

        // a row opens the memo editor; the saved row replaces it in the list
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        // In ascending order, position 1 is the "good hanare" row; once the result is delivered,
        // the saved copy replaces it in the list.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        val editor = Robolectric.buildActivity(EditMemoActivity::class.java, request.intent).setup().get()
        editor.findViewById<EditText>(R.id.input_memo).setText("good hanare, keep it")
        editor.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_save, 0)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(editor).resultIntent); idle()
        assertEquals(listOf("early release", "good hanare, keep it"), page.memos())

        // with "restore memo settings" on, the filters come back on the next visit
        page = openMemoList(activity)
        view = page.requireView()
        // The reopened page shows the ascending order and the shot filter that were set on the
        // earlier visit.
        assertEquals(R.id.asc_rdb, view.findViewById<RadioGroup>(R.id.order_by_group).checkedRadioButtonId)
        assertEquals(R.id.disable_rdb, view.findViewById<RadioGroup>(R.id.filter_empty_group).checkedRadioButtonId)
        assertEquals(listOf("early release", "good hanare, keep it"), page.memos())
    }
}
