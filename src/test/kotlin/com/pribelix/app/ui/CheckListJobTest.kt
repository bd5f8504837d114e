/*
 * Exercises the check-list page inside MainActivity: adding advice through the floating button and
 * EditAdviceActivity, editing by tap, and marking done by long press. It also covers the done
 * filter, the folding header, toolbar search and the from-date picker. With the
 * restore_advice_conf preference on, the chosen filters must come back when the page is opened
 * again. The helpers lay out every list item so each row's advice text can be read by position.
 */
package com.pribelix.app.ui

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.miguelcatalan.materialsearchview.MaterialSearchView
import com.pribelix.app.KyudoPreference
import com.pribelix.app.R
import com.pribelix.app.idle
import com.pribelix.app.layoutAll
import com.pribelix.app.openPage
import com.pribelix.app.ui.activity.EditAdviceActivity
import com.pribelix.app.ui.activity.MainActivity
import com.pribelix.app.ui.fragment.CheckListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CheckListJobTest {
    /**
     * Uses the same date pattern as the editor title, so expected titles can be built from it.
     */
    private val today = SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN).format(Date())

    private fun open(activity: MainActivity) = activity.openPage(R.id.nav_check) as CheckListFragment

    /**
     * layoutAll makes a view holder exist for every position, which texts and the tap and
     * long-press steps rely on.
     */
    private fun CheckListFragment.list() = requireView().findViewById<RecyclerView>(R.id.list_view).layoutAll()

    private fun CheckListFragment.texts() = list().let { list ->
        (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.advice).text.toString()
        }
    }

    /** Writes the advice in the editor and saves it, returning to the list. */
    private fun edit(activity: MainActivity, text: String, expectedTitle: String) {
        // The page opens the editor for a result, and the editor is built from that intent and
        // saved from its toolbar menu. Its result is then handed back with RESULT_OK, after which
        // idle lets the list reload.
        val request = shadowOf(activity).nextStartedActivityForResult
        val editor = Robolectric.buildActivity(EditAdviceActivity::class.java, request.intent).setup().get()
        assertEquals(expectedTitle, editor.findViewById<Toolbar>(R.id.toolbar).title)
        editor.findViewById<EditText>(R.id.input_memo).setText(text)
        editor.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_save, 0)
        assertTrue(editor.isFinishing)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(editor).resultIntent)
        idle()
    }

    @Test
    fun adviceIsAddedEditedMarkedDoneFilteredAndItsSettingsRestored() {
        // Written before the activity is built, so the page sees it from its first visit.
        KyudoPreference(RuntimeEnvironment.getApplication()).writeBooleanVal("restore_advice_conf", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var page = open(activity)
        assertEquals(activity.getString(R.string.drawer_check_list), activity.findViewById<Toolbar>(R.id.toolbar).title)
        var view = page.requireView()

        view.findViewById<View>(R.id.fab).performClick()
        // A new advice's editor is titled with R.string.advice_edit_text filled in with today.
        edit(activity, "keep the bow hand still", activity.getString(R.string.advice_edit_text, today))
        view.findViewById<View>(R.id.fab).performClick()
        edit(activity, "breathe out", activity.getString(R.string.advice_edit_text, today))
        assertEquals(2, page.texts().size)
        assertTrue(page.texts().containsAll(listOf("keep the bow hand still", "breathe out")))

        // a tap edits the advice; the editor is titled with the day it was added
        val position = page.texts().indexOf("breathe out")
        page.list().findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        edit(activity, "breathe out slowly", today)
        assertEquals("breathe out slowly", page.texts()[position])

        // a long press marks it done; it leaves the list unless "show done" is chosen
        page.list().findViewHolderForAdapterPosition(position)!!.itemView.performLongClick(); idle()
        assertEquals(listOf("keep the bow hand still"), page.texts())
        // Choosing show-done brings the done advice back, so both rows show again.
        view.findViewById<RadioGroup>(R.id.filter_done_group).check(R.id.show_done_data)
        assertEquals(2, page.texts().size)

        // the header folds open and shut
        view.findViewById<View>(R.id.expand_action_button).performClick()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.expand_linear).visibility)
        view.findViewById<View>(R.id.expand_action_button).performClick()
        assertEquals(View.GONE, view.findViewById<View>(R.id.expand_linear).visibility)

        // search on the advice text
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.search_menu_search_view, 0)
        val search = activity.findViewById<MaterialSearchView>(R.id.search_view)
        (search.getChildAt(0) as EditText).setText("bow")
        assertEquals(listOf("keep the bow hand still"), page.texts())
        (search.getChildAt(0) as EditText).setText("")

        // a "from" date after today leaves nothing
        view.findViewById<View>(R.id.add_date_text_from).performClick(); idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("fragment_date_picker_from") as DialogFragment
        (dialog.dialog as DatePickerDialog).apply { updateDate(2999, 0, 1) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("2999/01/01", view.findViewById<TextView>(R.id.add_date_text_from).text)
        // No advice is dated after 2999/01/01, so the list is empty.
        assertEquals(emptyList<String>(), page.texts())

        // with "restore advice settings" on, the filters come back on the next visit
        page = open(activity)
        view = page.requireView()
        assertEquals(R.id.show_done_data, view.findViewById<RadioGroup>(R.id.filter_done_group).checkedRadioButtonId)
        assertEquals("2999/01/01", view.findViewById<TextView>(R.id.add_date_text_from).text)
        assertEquals(emptyList<String>(), page.texts())
    }
}
